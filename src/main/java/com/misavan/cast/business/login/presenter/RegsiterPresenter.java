/*
 * Sends register, phone-binding, code and password-change requests through one ResgisterModel and
 * returns the replies to the attached RegisterContract view. Every method fetches the view's
 * lifecycle transformer up front, so it must be called while a view is attached. Register,
 * bindPhone and changePwd deliver their replies to result only. Getcode delivers to code and then
 * passes the message to setMsT. Failures in all four become a short toast built by
 * ExceptionHandle, skipped once the view is gone.
 */
package com.misavan.cast.business.login.presenter;

import android.content.Context;

import com.misavan.cast.business.login.contract.RegisterContract;
import com.misavan.cast.business.login.model.ResgisterModel;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.HashMap;

public class RegsiterPresenter extends RegisterContract.Presenter {

    private Context context;
    private ResgisterModel model;

    /**
     * Both BindPhoneActivity and ForgetActivity build this presenter with themselves as the
     * context.
     */
    public RegsiterPresenter(Context context) {
        this.context = context;
        model = new ResgisterModel();
    }

    @Override
    public void register(HashMap<String, String> params, boolean showDialog, boolean cancelable) {
        model.register(context, params, showDialog, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override public void onNext(Object response) {
                // A reply that arrives after the view has detached is dropped, and the cast
                // expects the model to deliver a BaseResponse.
                if (getView() != null) {
                    getView().result((BaseResponse) response);  //更新UI 写出自己的个性化实现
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
    public void bindPhone(HashMap<String, String> params, boolean showDialog, boolean cancelable) {
        // The view decides what success means from the response code; this presenter passes every
        // reply through unchanged.
        model.bindPhone(context, params, showDialog, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override public void onNext(Object response) {
                if (getView() != null) {
                    getView().result((BaseResponse) response);  //更新UI 写出自己的个性化实现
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
    public void getcode(HashMap<String, String> params, boolean showDialog, boolean cancelable) {
        model.getcode(context, params, showDialog, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override public void onNext(Object response) {
                if (getView() != null) {
                    // Unlike the other three requests, a code reply goes to code(), where the
                    // screens hand the get-code button to TimerUtils, and its message also goes to
                    // setMsT.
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

    @Override
    public void changePwd(HashMap<String, String> params, boolean showDialog, boolean cancelable) {
        // The password-change reply goes to result, where ForgetActivity finishes on code 0.
        model.changePwd(context, params, showDialog, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override public void onNext(Object response) {
                if (getView() != null) {
                    getView().result((BaseResponse) response);  //更新UI 写出自己的个性化实现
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
