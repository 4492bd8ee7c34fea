package com.misavan.cast.business.my.model;

import android.content.Context;

import com.misavan.cast.common.api.Api;
import com.misavan.cast.common.base.BaseModel;
import com.misavan.cast.common.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Each method builds one ApiService call and hands it to BaseModel.subscribe with the caller's
 * flags. T only types the schedulers transformer, which maps the call's stream to the same type.
 */
public class MyModel<T> extends BaseModel {


    /**
     * 获取本部所有老师
     *
     * @param groupId
     * @param isPro
     * @param cancelable
     * @param schedulers
     * @param observerResponseListener
     */
    public void getGroupUserList(Context context, int groupId, boolean isPro, boolean cancelable, ObservableTransformer<T, T> schedulers, ObserverResponseListener observerResponseListener) {
        // subscribe takes the listener before the schedulers, the reverse of this method's
        // parameter order. Keep that order when adding calls.
        subscribe(context, Api.getApiService().getGroupUserList(groupId), observerResponseListener, schedulers, isPro, cancelable);
    }

    /**
     * 获取所有收藏
     */
    public void getAllCollect(Context context, boolean isPro, boolean cancelable, ObservableTransformer<T, T> schedulers, ObserverResponseListener observerResponseListener) {
        subscribe(context, Api.getApiService().getAllCollect(), observerResponseListener, schedulers, isPro, cancelable);
    }

    /**
     * get Publish By User
     *
     * @param context
     * @param isPro
     * @param cancelable
     * @param schedulers
     * @param observerResponseListener
     */
    public void getPublishByUser(Context context, boolean isPro, boolean cancelable, ObservableTransformer<T, T> schedulers, ObserverResponseListener observerResponseListener) {
        subscribe(context, Api.getApiService().getPublishByUser(), observerResponseListener, schedulers, isPro, cancelable);
    }

    /**
     * get mine score rank
     *
     * @param context
     * @param requestBodyMap
     * @param isPro
     * @param cancelable
     * @param schedulers
     * @param observerResponseListener
     */
    public void getScoreRank(Context context, HashMap<String, RequestBody> requestBodyMap, boolean isPro, boolean cancelable, ObservableTransformer<T, T> schedulers, ObserverResponseListener observerResponseListener) {
        // The map goes to the API call unchanged, so the caller supplies every field. The area and
        // group rank calls work the same way.
        subscribe(context, Api.getApiService().getScoreRank(requestBodyMap), observerResponseListener, schedulers, isPro, cancelable);
    }

    /**
     * get mine area rank
     *
     * @param context
     * @param requestBodyMap
     * @param isPro
     * @param cancelable
     * @param schedulers
     * @param observerResponseListener
     */
    public void getAreaRank(Context context, HashMap<String, RequestBody> requestBodyMap, boolean isPro, boolean cancelable, ObservableTransformer<T, T> schedulers, ObserverResponseListener observerResponseListener) {
        subscribe(context, Api.getApiService().getAreaRank(requestBodyMap), observerResponseListener, schedulers, isPro, cancelable);
    }

    /**
     * get mine group rank
     *
     * @param context
     * @param requestBodyMap
     * @param isPro
     * @param cancelable
     * @param schedulers
     * @param observerResponseListener
     */
    public void getGroupRank(Context context, HashMap<String, RequestBody> requestBodyMap, boolean isPro, boolean cancelable, ObservableTransformer<T, T> schedulers, ObserverResponseListener observerResponseListener) {
        subscribe(context, Api.getApiService().getGroupRank(requestBodyMap), observerResponseListener, schedulers, isPro, cancelable);
    }
}
