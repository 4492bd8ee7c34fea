/*
 * Starts login-related network calls. Each method takes one Observable from Api.getApiService()
 * and passes it, with the caller's listener, transformer and two dialog flags, to the inherited
 * subscribe. The type parameter T only types the transformer, which has the same form as the one
 * the contract views return from bindLifecycle.
 */
package com.misavan.cast.business.login.model;

import android.content.Context;

import com.misavan.cast.common.api.Api;
import com.misavan.cast.common.base.BaseModel;
import com.misavan.cast.common.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class LoginModel<T> extends BaseModel {

    public void login(Context context, HashMap<String, String> params, boolean showDialog, boolean cancelable,
                      ObservableTransformer<T, T> transformer, final ObserverResponseListener listener) {
        // showDialog and cancelable are only passed through; subscribe decides what they do.
        subscribe(context, Api.getApiService().login(params), listener, transformer, showDialog, cancelable);
    }

    public void freelogin(Context context, HashMap<String, String> params, boolean showDialog, boolean cancelable,
                      ObservableTransformer<T, T> transformer, final ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().freelogin(params), listener, transformer, showDialog, cancelable);
    }

    /**
     * threeLogin has no counterpart in LoginContract.Presenter, unlike login, freelogin and code.
     */
    public void threeLogin(Context context, HashMap<String, String> params, boolean showDialog, boolean cancelable,
                           ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().threeLogin(params), listener, transformer, showDialog, cancelable);
    }

    /**
     * Verification codes go to the requestPIN endpoint, the same one ResgisterModel.getcode uses.
     */
    public void code(Context context, HashMap<String, String> params, boolean showDialog, boolean cancelable,
                     ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().requestPIN(params), listener, transformer, showDialog, cancelable);
    }

    /**
     * logout and getIsJoin send no request fields, so they take no map.
     */
    public void logout(Context context,  boolean showDialog, boolean cancelable,
                     ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().logout(), listener, transformer, showDialog, cancelable);
    }

    public void getIsJoin(Context context,  boolean showDialog, boolean cancelable,
                       ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().getIsJoin(), listener, transformer, showDialog, cancelable);
    }

}
