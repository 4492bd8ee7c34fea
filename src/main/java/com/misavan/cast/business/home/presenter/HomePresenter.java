/*
 * Drives a home screen through HomeModel: carousel, latest news, version check, article detail,
 * sign-in status, sign-in and click recording. Every request method passes the stored context, its
 * arguments, the view's bindLifecycle() result and a listener to one model method. The listener
 * casts the reply to BaseResponse for the view method of the same purpose, or shows a short toast
 * from ExceptionHandle.handleException on failure. One HomeModel made in the constructor serves
 * all requests, and the view must be attached before a request starts, since getView() is
 * dereferenced unchecked at that point.
 */
package com.misavan.cast.business.home.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.misavan.cast.business.entity.Menus;
import com.misavan.cast.business.home.contract.HomeContract;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.ArrayList;

public class HomePresenter extends HomeContract.Presenter {
    /**
     * Given to every model call.
     */
    private Context context;
    /**
     * One HomeModel for the presenter's lifetime, built in the constructor.
     */
    private HomeModel model;
    private ArrayList<Menus> data;

    public HomePresenter(Context context) {
        this.context = context;
        model = new HomeModel();
    }

    @Override
    public void initMenu(RecyclerView rv_menu) {

    }

    @Override
    public void getCarousel(boolean isNeedDialog, boolean cancelable) {
        // Sends no request values, and the reply goes to getCarousel on the view.
        model.getCarousel(context, isNeedDialog, cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        // getView() is checked again because it may return null when the reply
                        // arrives, and the response is then dropped.
                        if (getView() != null) {
                            getView().getCarousel((BaseResponse) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            // The view gets no failure callback. The toast is the only signal, and
                            // it is skipped if the view is gone.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        }
                    }
                });
    }

    /**
     * Only the page is sent. The page size is not chosen here either.
     */
    @Override
    public void getLastesNews(int page, boolean isNeedDialog, boolean cancelable) {
        model.getLastesNews(context, page, isNeedDialog, cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().getLastesNews((BaseResponse) o);
                        }
                    }

                    // Error handling matches every other request in this class: a short toast and
                    // no view callback.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        }
                    }
                });
    }

    /**
     * The presenter compares nothing itself. type is sent unchanged, and the raw BaseResponse goes
     * to checkVersion.
     */
    @Override
    public void checkVersion(String type, boolean isNeedDialog, boolean cancelable) {
        model.getVersion(context, type, isNeedDialog, cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().checkVersion((BaseResponse) o);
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

    @Override
    public void getXq(String id, boolean isNeedDialog, boolean cancelable) {
        // Uses the same model call, getArticleDetail, as DeclarePresenter.getDeclareDetail, but
        // the reply goes to getXq.
        model.getArticleDetail(context, id, isNeedDialog, cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().getXq((BaseResponse) o);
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

    @Override
    public void checkSign(boolean isNeedDialog, boolean cancelable) {
        // Only the flags are sent. The reply goes to checkSign, and no sign request is started
        // from here.
        model.checkSign(context, isNeedDialog, cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().checkSign((BaseResponse) o);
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

    @Override
    public void sign(boolean isNeedDialog, boolean cancelable) {
        // The model method is Sign with a capital letter, while the reply goes to the view's sign.
        model.Sign(context, isNeedDialog, cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().sign((BaseResponse) o);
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

    @Override
    public void clickRecord(String id, boolean isNeedDialog, boolean cancelable) {
        // id is sent unchanged, and the view's clickRecord receives the reply.
        model.clickRecord(context, id, isNeedDialog, cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().clickRecord((BaseResponse) o);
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
