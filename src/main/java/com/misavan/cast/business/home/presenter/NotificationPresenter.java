/*
 * Requests the push notification list, a single push's details and push removal through a
 * HomeModel, and forwards each BaseResponse to the attached view. Every request passes the
 * context, the view's bindLifecycle() value and a listener that checks getView() for null before
 * calling the view on success or toasting the handled error message on failure.
 */
package com.misavan.cast.business.home.presenter;

import android.content.Context;

import com.misavan.cast.business.entity.Menus;
import com.misavan.cast.business.home.contract.NotificationContract;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.ArrayList;

public class NotificationPresenter extends NotificationContract.Presenter {
    private ArrayList<Menus> data;
    private Context context;
    /**
     * Raw HomeModel type; a new instance is created per presenter, as in the other presenters
     * here.
     */
    private HomeModel model;

    public NotificationPresenter(Context context) {
        this.context = context;
        this.model = new HomeModel<>();
    }

    @Override
    public void getPushList(int page, boolean isLoad, boolean cancelable) {
        // getView() is dereferenced here before any null check, so calling this with no view
        // attached throws.
        model.getPushList(context, page, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // The page result reaches the view only while one is attached; a late response is
                // discarded.
                if (getView() != null) getView().getPushList((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getPushDetail(String id, boolean isLoad, boolean cancelable) {
        // Push details are fetched through the model's getActivityDetail, not a push-specific
        // method, and the result is delivered to the view's getPushDetail.
        model.getActivityDetail(context, id, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().getPushDetail((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void removePushList(String id, boolean isLoad, boolean cancelable) {
        // Removal goes through the model's generic removeList with the push id.
        model.removeList(context, id, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().removePushList((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }
}
