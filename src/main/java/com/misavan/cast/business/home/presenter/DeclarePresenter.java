/*
 * Connects a declaration and article screen to HomeModel. Each request method hands the model the
 * stored context, its arguments, the result of the view's bindLifecycle() and a listener. On
 * success the listener casts the reply to BaseResponse and passes it to the view method of the
 * same purpose. On error it shows the message from ExceptionHandle.handleException as a short
 * toast. A single HomeModel and the context are shared by every request, and a view must be
 * attached before any request method runs, because getView() is dereferenced without a check when
 * the request is built.
 */
package com.misavan.cast.business.home.presenter;

import android.content.Context;

import com.misavan.cast.business.home.contract.DeclareContract;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.HashMap;

public class DeclarePresenter extends DeclareContract.Presenter {
    /**
     * Kept for the presenter's lifetime and handed to every model call.
     */
    private Context context;
    /**
     * Created once in the constructor, so all requests of this presenter go through the same
     * HomeModel.
     */
    private HomeModel model;

    public DeclarePresenter(Context context) {
        this.context = context;
        model = new HomeModel();
    }


    @Override
    public void getDeclareLists(int page, int type, boolean isNeedDialog, boolean cancelable) {
        // Both flags reach the model as given. The reply lands in getDeclareList, the same view
        // method that MyDeclare and MyColletionDeclare use, so the view cannot tell from the call
        // which of the three requests answered.
        model.getArticleList(context, page, type, isNeedDialog,cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        // getView() is checked again because it may return null by the time the
                        // reply arrives, and in that case the result is dropped.
                        if (getView() != null) {
                            // The cast relies on the model delivering a BaseResponse; any other
                            // type throws ClassCastException here.
                            getView().getDeclareList((BaseResponse) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // On failure the view gets no callback. The toast is the only signal, and
                        // it is skipped if the view has gone.
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        }
                    }
                });
    }

    @Override
    public void getDeclareDetail(String id, boolean isNeedDialog, boolean cancelable) {
        // Sends only the id, and the reply goes to the view's getDeclareDetail.
        model.getArticleDetail(context, id, isNeedDialog,cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().getDeclareDetail((BaseResponse) o);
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
    public void ApplyDeclare(HashMap<String, String> map, boolean isNeedDialog, boolean cancelable) {
        // The map is passed to the model as is; its keys and values are not checked here.
        model.applyDeclare(context, map, isNeedDialog,cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().ApplyDeclare((BaseResponse) o);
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
    public void MyDeclare(int page, boolean isNeedDialog, boolean cancelable) {
        // Only a page is sent here. Unlike getDeclareLists, no type is passed.
        model.getDeclareList(context, page, isNeedDialog,cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            // This reply shares getDeclareList with getDeclareLists, so the view
                            // handles both answers through one method.
                            getView().getDeclareList((BaseResponse) o);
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

    /**
     * This request runs with the fixed flags false for isNeedDialog and true for cancelable,
     * whatever the caller passes.
     */
    @Override
    public void MyColletionDeclare(int page, int type, boolean isNeedDialog, boolean cancelable) {
        // The numeric type is sent as text, so 3 becomes "3". It goes ahead of page in the model
        // call.
        model.getArticleCollectList(context, type + "", page, false, true,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().getDeclareList((BaseResponse) o);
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
    public void addArticleCollect(HashMap<String, String> map, boolean isNeedDialog, boolean cancelable) {
        // Like the collection list, this call uses the fixed flags false and true. The map goes to
        // the model's college method unchanged.
        model.college(context, map, false, true,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().addArticleCollect((BaseResponse) o);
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
    public void cancelArticleCollect(String id, boolean isNeedDialog, boolean cancelable) {
        // Sends the id alone to cancelCollege with the same fixed flags, and the reply goes to
        // cancelArticleCollect.
        model.cancelCollege(context, id, false, true,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().cancelArticleCollect((BaseResponse) o);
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
    public void islikeCollectAndCount(String articleId, boolean isNeedDialog, boolean cancelable) {
        // articleId is the only request value. The fixed flags apply here too, and the reply goes
        // to the view method of the same name.
        model.islikeCollectAndCount(context, articleId, false, true,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().islikeCollectAndCount((BaseResponse) o);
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
