/*
 * Starts registration-related network calls the same way LoginModel does: each method fetches one
 * Observable from Api.getApiService() and passes it, with the listener, transformer and dialog
 * flags, to the inherited subscribe.
 */
package com.misavan.cast.business.login.model;

import android.content.Context;

import com.misavan.cast.common.api.Api;
import com.misavan.cast.common.base.BaseModel;
import com.misavan.cast.common.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class ResgisterModel<T> extends BaseModel {

    /**
     * The method names match RegisterContract.Presenter, so a presenter can forward each call with
     * the same map and flags.
     */
    public void register(Context context, HashMap<String, String> params, boolean showDialog, boolean cancelable,
                         ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().register(params), listener, transformer, showDialog, cancelable);
    }

    public void bindPhone(Context context, HashMap<String, String> params, boolean showDialog, boolean cancelable,
                         ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().bindPhone(params), listener, transformer, showDialog, cancelable);
    }

    public void getcode(Context context, HashMap<String, String> params, boolean showDialog, boolean cancelable,
                        ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Uses requestPIN, as LoginModel.code does.
        subscribe(context, Api.getApiService().requestPIN(params), listener, transformer, showDialog, cancelable);
    }

    public void changePwd(Context context, HashMap<String, String> params, boolean showDialog, boolean cancelable,
                        ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // changePwd is served by the forgetPassword endpoint, not by a separate change-password
        // call.
        subscribe(context, Api.getApiService().forgetPassword(params), listener, transformer, showDialog, cancelable);
    }


}
