/*
 * Issues the friends circle's network calls through BaseModel.subscribe, each pairing one Api
 * service call with the caller's dialog flags, lifecycle transformer and response listener. The
 * four listener-only methods share requestServer, which runs an empty AsyncTask and calls
 * loadSuccess with null on the main thread, so callers get their success callback without any
 * network round trip. The type parameter T only types the transformer.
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

/**
 * The friends circle's requests: the feed, likes, comments, posts, deleting a post and the cover
 * picture. The listener-only methods send nothing; they hand the view's update to the main thread.
 */
public class CircleModel<T> extends BaseModel {

    public void deleteCircle(IDataRequestListener listener) {
        requestServer(listener);
    }

    public void addFavort(IDataRequestListener listener) {
        requestServer(listener);
    }

    public void deleteFavort(IDataRequestListener listener) {
        requestServer(listener);
    }

    public void deleteComment(IDataRequestListener listener) {
        requestServer(listener);
    }

    // Reports success on the main thread once the caller's code has returned
    private void requestServer(final IDataRequestListener listener) {
        // doInBackground does no work, so the only effect is a hop to the main thread; loadSuccess
        // runs after the calling method has returned, never inside it.
        new AsyncTask<Object, Integer, Object>() {
            @Override
            protected Object doInBackground(Object... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Object result) {
                // Runs on the main thread, so the listener may touch views; result is always null
                // here.
                listener.loadSuccess(result);
            }
        }.execute();
    }

    /**
     * requestBodyMap holds the request parts as RequestBodyUtils.generateRequestBody builds them
     * in the presenters; showDialog, cancelable and transformer go to subscribe unchanged.
     */
    public void getFriendsCircleList(Context context, Map<String, RequestBody> requestBodyMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().getFriendsCircleList(requestBodyMap), listener, transformer, showDialog, cancelable);
    }

    /**
     * Likes and unlikes alike: the parts say which.
     */
    public void addFavort(Context context, Map<String, RequestBody> requestBodyMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().addFavort(requestBodyMap), listener, transformer, showDialog, cancelable);
    }

    public void addComment(Context context, Map<String, RequestBody> requestBodyMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().addComment(requestBodyMap), listener, transformer, showDialog, cancelable);
    }

    public void addDyNamic(Context context, Map<String, RequestBody> requestBodyMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().addDyNamic(requestBodyMap), listener, transformer, showDialog, cancelable);
    }

    public void addDyNamicInterest(Context context, Map<String, RequestBody> requestBodyMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().addDyNamicInterest(requestBodyMap), listener, transformer, showDialog, cancelable);
    }

    /**
     * Takes HashMap rather than Map, as does getFriendHeadImg, so only a HashMap can be passed.
     */
    public void delectFriendMyData(Context context, HashMap<String, RequestBody> requestBodyMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().delectFriendMyData(requestBodyMap), listener, transformer, showDialog, cancelable);
    }

    public void getFriendHeadImg(Context context, HashMap<String, RequestBody> requestBodyMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().getFriendHeadImg(requestBodyMap), listener, transformer, showDialog, cancelable);
    }
}
