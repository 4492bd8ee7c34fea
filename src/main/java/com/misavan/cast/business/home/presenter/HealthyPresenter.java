/*
 * Routes a health screen's two requests, the carousel and the latest-news list, to a HealthyModel
 * created in the constructor, with the view's bindLifecycle() result passed along on each one.
 * Replies are cast to BaseResponse and handed to the matching view method, and errors become a
 * short toast built from ExceptionHandle.handleException. The view must be attached when a request
 * starts, since getView() is used unchecked there.
 */
package com.misavan.cast.business.home.presenter;

import android.content.Context;

import com.misavan.cast.business.home.contract.HealthyContract;
import com.misavan.cast.business.home.model.HealthyModel;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

public class HealthyPresenter extends HealthyContract.Presenter {
    /**
     * Handed to both model calls.
     */
    private Context context;
    private HealthyModel model;

    public HealthyPresenter(Context context) {
        this.context = context;
        model = new HealthyModel();
    }


    @Override
    public void getCarousel(boolean isNeedDialog, boolean cancelable) {
        // No request values besides the two flags; the reply goes to getCarousel on the view.
        model.getCarousel(context, isNeedDialog, cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        // Checked again because getView() may return null once the reply comes in,
                        // in which case the result is dropped.
                        if (getView() != null) {
                            getView().getCarousel((BaseResponse) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            // The view gets no failure callback; the toast is the only signal.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        }
                    }
                });
    }

    /**
     * Unlike HomePresenter.getLastesNews, a type is sent with the page, so the caller picks the
     * list. Neither value is checked here.
     */
    @Override
    public void getLastesNews(int type, int page, boolean isNeedDialog, boolean cancelable) {
        // type goes ahead of page in the model call, in the same order as this method's
        // parameters.
        model.getLastesNews(context, type, page, isNeedDialog, cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().getLastesNews((BaseResponse) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        }
                    }
                });
    }
}
