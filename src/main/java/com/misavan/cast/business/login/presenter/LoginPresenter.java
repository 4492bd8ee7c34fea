/*
 * Forwards login, free-login and code requests from the view to a LoginModel and routes each reply
 * back to the view. Each method passes four things to the model: the stored Context, the caller's
 * dialog flags, the view's bindLifecycle transformer and a listener. In the listener, onNext casts
 * the reply to BaseResponse and hands it to the view, and onError turns the failure into a short
 * toast. Both callbacks check getView() first, so a reply that arrives after the view has detached
 * is dropped.
 */
package com.misavan.cast.business.login.presenter;

import android.content.Context;

import com.misavan.cast.business.login.contract.LoginContract;
import com.misavan.cast.business.login.model.LoginModel;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.HashMap;

public class LoginPresenter extends LoginContract.Presenter {

    private Context context;
    private LoginModel model;

    /**
     * The context is kept for every model call, and one LoginModel serves all three requests.
     */
    public LoginPresenter(Context context) {
        this.context = context;
        model = new LoginModel();
    }

    @Override
    public void login(HashMap<String, String> params, boolean showDialog, boolean cancelable) {
        // The view must be attached when this is called, because its bindLifecycle transformer is
        // fetched here to tie the request to the view's lifecycle.
        model.login(context, params, showDialog, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override public void onNext(Object response) {
                if (getView() != null) {
                    getView().result((BaseResponse) response);  //更新UI 写出自己的个性化实现
                    // After result, the server's message text is also handed to the view through
                    // setMsT.
                    getView().setMsT(((BaseResponse) response).getMessage());
                }
            }

            @Override public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // The toast text comes from ExceptionHandle.handleException and is shown only
                    // while a view is still attached.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                }
            }
        });
    }

    @Override
    public void freelogin(HashMap<String, String> params, boolean showDialog, boolean cancelable) {
        model.freelogin(context, params, showDialog, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override public void onNext(Object response) {
                if (getView() != null) {
                    getView().result((BaseResponse) response);  //更新UI 写出自己的个性化实现
                    getView().setMsT(((BaseResponse) response).getMessage());
                }
            }

            @Override public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                }
            }
        });
    }

    @Override
    public void code(HashMap<String, String> params, boolean showDialog, boolean cancelable) {
        // Same flow as login, except that a reply goes to the view's code callback instead of
        // result.
        model.code(context, params, showDialog, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override public void onNext(Object response) {
                if (getView() != null) {
                    getView().code((BaseResponse) response);  //更新UI 写出自己的个性化实现
                    getView().setMsT(((BaseResponse) response).getMessage());
                }
            }

            @Override public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                }
            }
        });
    }
}
