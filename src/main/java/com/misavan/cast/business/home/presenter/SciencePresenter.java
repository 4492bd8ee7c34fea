/*
 * Serves two families of science content, the scientific list and details and the science list
 * filtered by a String type, plus the user's collection list and like, unlike and like-status
 * requests. Each request goes through a HomeModel with the stored context and the view's
 * bindLifecycle() value, so a view must be attached when the call is made. A shared pattern
 * handles replies: success casts the payload to BaseResponse and calls a view method if the view
 * is still there. Failure shows a short toast of the handled error message under the same check.
 */
package com.misavan.cast.business.home.presenter;

import android.content.Context;

import com.misavan.cast.business.home.contract.ScienceContract;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.HashMap;

public class SciencePresenter extends ScienceContract.Presenter {
    private Context context;
    /**
     * Raw HomeModel built by the constructor; the presenter holds no other state besides the
     * context.
     */
    private HomeModel model;

    public SciencePresenter(Context context) {
        this.context = context;
        this.model = new HomeModel<>();
    }

    @Override
    public void getScientificList(int page, boolean isLoad, boolean cancelable) {
        // This list takes only a page, while getScienceList below adds a type filter; the two use
        // different model and view methods.
        model.getScientificList(context, page, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null)
                    getView().getScientificList((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // No view callback is made on error; the user sees only the toast.
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getScienceList(int page, String type, boolean isLoad, boolean cancelable) {
        // The parameter order differs from the model's. This method takes page then type, but the
        // model takes type then page. Because one is an int and the other a String, a swapped call
        // fails to compile.
        model.getScienceList(context, type, page, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().getScienceList((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    /**
     * Scientific details and science details are separate model endpoints, each with its own view
     * callback.
     */
    @Override
    public void getScientificDetail(String id, boolean isLoad, boolean cancelable) {
        model.getScientificDetail(context, id, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null)
                    getView().getScientificDetail((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getScienceDetail(String id, boolean isLoad, boolean cancelable) {
        model.getScienceDetail(context, id, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().getScienceDetail((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getMyCollectionList(int page, boolean isLoad, boolean cancelable) {
        // Collection results come from the model's getScientificLikeList and are delivered through
        // the view's getScientificList callback, the same one the plain scientific list uses. That
        // callback therefore receives both kinds of response.
        model.getScientificLikeList(context, page, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null)
                    getView().getScientificList((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void addScientificLike(HashMap<String, String> map, boolean isLoad, boolean cancelable) {
        // The map is forwarded untouched; its required keys are set by the model or the server,
        // not here.
        model.addScientificLike(context, map, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // Like and cancel results are delivered only when a view is still attached.
                if (getView() != null) getView().addScientificLike((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void cancelScientificLike(String id, boolean isLoad, boolean cancelable) {
        // Unlike addScientificLike, cancelling identifies the like by id alone.
        model.cancelScientificLike(context, id, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().cancelScientificLike((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void isScientificLike(String id, boolean isLoad, boolean cancelable) {
        // The like-status answer is passed straight to the view; nothing is cached here.
        model.isScientificLike(context, id, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().isScientificLike((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }
}
