package com.misavan.cast.business.home.presenter;

import android.content.Context;

import com.joanzapata.pdfview.PDFView;
import com.misavan.cast.business.home.contract.PaperContract;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.HashMap;

/**
 * Drives the paper screens: a paged paper list, a paper's details, adding, cancelling and checking
 * a like, each sent through a HomeModel. Each request passes the stored context, its arguments and
 * the view's bindLifecycle() value to the model along with an anonymous ObserverResponseListener.
 * On success the listener casts the payload to BaseResponse and hands it to the view method of
 * matching name if a view is still attached. On error it toasts the message
 * ExceptionHandle.handleException produces, again only while a view is attached.
 */
public class PaperPresenter extends PaperContract.Presenter {
    private Context context;
    /**
     * Raw HomeModel created in the constructor and used by every request.
     */
    private HomeModel model;

    public PaperPresenter(Context context) {
        this.context = context;
        this.model = new HomeModel<>();
    }

    @Override
    public void getPaperLists(int page, boolean isLoad, boolean cancelable) {
        // The presenter method is named getPaperLists, but it calls the model's getPaperList and
        // the view's getPaperList.
        model.getPaperList(context, page, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // If the view has been detached by the time the response arrives, the list is
                // silently discarded.
                if (getView() != null)
                    getView().getPaperList((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Error text comes from ExceptionHandle.handleException applied to the throwable,
                // not from the throwable itself.
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getPaperDetail(String id, boolean isLoad, boolean cancelable) {
        model.getPaperDetail(context, id, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null)
                    getView().getPaperDetail((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void addPaperLike(HashMap<String, String> map, boolean isLoad, boolean cancelable) {
        // The like request sends its fields as the given map, while cancelling needs the separate
        // id and userId strings.
        model.addPaperLike(context, map, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null)
                    getView().addPaperLike((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void cancelPaperLike(String id, String userId, boolean isLoad, boolean cancelable) {
        // id and userId reach the model in the same order as this method's parameters. Both are
        // Strings, so a swap would still compile.
        model.cancelPaperLike(context, id, userId, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null)
                    getView().cancelPaperLike((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void isPaperLike(String id, boolean isLoad, boolean cancelable) {
        // The like-state query returns its answer only through the view's isPaperLike callback;
        // the presenter keeps no like state of its own.
        model.isPaperLike(context, id, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null)
                    getView().isPaperLike((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }


    @Override
    public void downLoadPdf(String url, String fileName, PDFView pdfView) {
    }
}
