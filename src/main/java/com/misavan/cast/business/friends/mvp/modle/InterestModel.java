/*
 * Gives the interest-circle screens their data calls in two styles. The listener-only methods all
 * route through requestServer, which reports success without contacting a server. The
 * Context-taking methods each build one call on Api.getApiService() and hand it to
 * BaseModel.subscribe, along with the listener, the lifecycle transformer and the dialog flags.
 * The class type parameter T fixes the element type each transformer must accept.
 */
package com.misavan.cast.business.friends.mvp.modle;

import android.content.Context;
import android.os.AsyncTask;

import com.misavan.cast.business.friends.listener.IDataRequestListener;
import com.misavan.cast.common.api.Api;
import com.misavan.cast.common.base.BaseModel;
import com.misavan.cast.common.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class InterestModel<T> extends BaseModel {

    /**
     * Each of the six listener-only methods shares requestServer, so every listener gets
     * loadSuccess(null) once the task finishes, whatever operation the method is named for.
     */
    public void loadData(IDataRequestListener listener){
        requestServer(listener);
    }

    public void deleteCircle(IDataRequestListener listener){
        requestServer(listener);
    }

    public void addFavort(IDataRequestListener listener){
        requestServer(listener);
    }

    public void deleteFavort(IDataRequestListener listener){
        requestServer(listener);
    }

    public void addComment(IDataRequestListener listener){
        requestServer(listener);
    }

    public void deleteComment(IDataRequestListener listener){
        requestServer(listener);
    }

    // Does no work in the background; just reports success on the main thread
    private void requestServer(final IDataRequestListener listener){
        // A new AsyncTask is created on every call because an AsyncTask instance can be executed
        // only once.
        new AsyncTask<Object, Integer, Object>() {
            @Override
            protected Object doInBackground(Object... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Object result) {
                // result is always the null returned by doInBackground, so listeners cannot rely
                // on the argument.
                listener.loadSuccess(result);
            }
        }.execute();
    }

    //兴趣相关
    public void getFriendsCircleList(Context context, Map<String, RequestBody> requestBodyMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener trendsListener) {
        // Sends the multipart form map to queryMyQuanByInterest; showDialog and cancelable are
        // passed to subscribe unchanged, as in every method below.
        subscribe(context, Api.getApiService().queryMyQuanByInterest(requestBodyMap), trendsListener, transformer ,showDialog, cancelable);
    }

    public void addFavort(Context mContext, Map<String, RequestBody> requestBodyMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener currentObserverListener){
        // Sends the multipart map to the addFavortInterest endpoint.
        subscribe(mContext, Api.getApiService().addFavortInterest(requestBodyMap), currentObserverListener, transformer ,showDialog, cancelable);
    }

    public void addDyNamic(Context mContext, Map<String, RequestBody> requestBodyMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener currentObserverListener){
        // Posts to the addDyNamicInterest endpoint, the same one the addDyNamicInterest method
        // below uses.
        subscribe(mContext, Api.getApiService().addDyNamicInterest(requestBodyMap), currentObserverListener, transformer ,showDialog, cancelable);
    }

    public void addComment(Context mContext, Map<String, RequestBody> requestBodyMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener currentObserverListener){
        // Sends the comment form parts to addCommentInterest.
        subscribe(mContext, Api.getApiService().addCommentInterest(requestBodyMap), currentObserverListener, transformer ,showDialog, cancelable);
    }

    public void isAddInterest(Context context,String id, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener currentObserverListener){
        // Passes the interest id as a plain string to isApplyInterest rather than as multipart
        // parts.
        subscribe(context, Api.getApiService().isApplyInterest(id), currentObserverListener, transformer ,showDialog, cancelable);
    }

    /**
     * Unlike the multipart methods, this passes the plain String map straight to applyInterest, so
     * its values are not wrapped in RequestBody and nulls are not replaced here.
     */
    public void AddInterest(Context context,HashMap<String,String> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener currentObserverListener){
        subscribe(context, Api.getApiService().applyInterest(params), currentObserverListener, transformer ,showDialog, cancelable);
    }

    /**
     * Calls the exitInterest endpoint with the id alone.
     */
    public void exitInterest(Context context,String id, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener currentObserverListener){
        subscribe(context, Api.getApiService().exitInterest(id), currentObserverListener, transformer ,showDialog, cancelable);
    }

    public void addDyNamicInterest(Context mContext, Map<String, RequestBody> requestBodyMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener currentObserverListener){
        subscribe(mContext, Api.getApiService().addDyNamicInterest(requestBodyMap), currentObserverListener, transformer ,showDialog, cancelable);
    }

    public void getInterestDetail(Context context,String interestId,boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener currentObserverListener){
        // Looks up one interest by its id through getInterestDetail.
        subscribe(context, Api.getApiService().getInterestDetail(interestId), currentObserverListener, transformer ,showDialog, cancelable);
    }


}
