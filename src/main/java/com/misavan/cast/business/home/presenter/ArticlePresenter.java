/*
 * Forwards article-screen requests to HomeModel, covering article lists and details, comments,
 * comment likes and collecting. Every call passes getView().bindLifecycle() as the transformer, so
 * the view must be attached when a method runs. The callbacks re-check getView() because the view
 * may detach before the response arrives. Successful responses are cast to BaseResponse and handed
 * to the matching view method, while errors go through ExceptionHandle and appear as a short toast
 * without reaching the view.
 */
package com.misavan.cast.business.home.presenter;

import android.content.Context;

import com.misavan.cast.business.home.contract.ArticleContract;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.HashMap;

public class ArticlePresenter extends ArticleContract.Presenter {

    /**
     * Built once in the constructor and shared by all request methods.
     */
    private HomeModel model;
    /**
     * The context given to the constructor; it is passed as the first argument of every model
     * call.
     */
    private Context context;

    public ArticlePresenter(Context context) {
        this.context = context;
        model = new HomeModel();
    }

    @Override
    public void getDisabuseLists(int page, int type, boolean isShowDialog, boolean cancelable) {
        // page and type are forwarded in the same order in which they were received.
        model.getArticleList(context,page, type, isShowDialog, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // A response that arrives after the view has detached is dropped with no other
                // effect.
                if (getView() == null) {
                    return;
                }
                getView().getDisabuseList((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                // The message comes from running the error through handleException; with no view
                // attached, the error is discarded silently.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getDisabuseDetail(String id, boolean isShowDialog, boolean cancelable) {
        // Fetches one article by its id and hands the result to getDisabuseDetail.
        model.getArticleDetail(context,id, isShowDialog, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {

                if (getView() == null) {
                    return;
                }
                getView().getDisabuseDetail((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getCommentList(String id, int page, boolean isShowDialog, boolean cancelable) {
        // The isShowDialog and cancelable parameters are not used: the model always receives false
        // and true in their places, so a call with true, false still sends false, true.
        model.getCommentList(context,id, page,false,true, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() == null) {
                    return;
                }
                getView().getCommentList((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void addComment(HashMap<String, String> map, boolean isShowDialog, boolean cancelable) {

        // The caller's map is passed to the model as the comment payload.
        model.addComment(context,map, isShowDialog, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {

                if (getView() == null) {
                    return;
                }
                getView().addComment((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void addCommentLikenum(HashMap<String, String> map, boolean isShowDialog, boolean cancelable) {

        // Liking takes a map, while cancelCommentLikenum below takes only an id string.
        model.addCommentLikenum(context,map, isShowDialog, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() == null) {
                    return;
                }
                getView().addCommentLikenum((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void cancelCommentLikenum(String id, boolean isShowDialog, boolean cancelable) {
        // Reverses addCommentLikenum using the id alone.
        model.cancelCommentLikenum( context,id, isShowDialog, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() == null) {
                    return;
                }
                getView().cancelCommentLikenum((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void college(HashMap<String, String> map, boolean isShowDialog, boolean cancelable) {
        // Collecting sends a map; cancleCollege below undoes it using the id alone.
        model.college(context,map, isShowDialog, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() == null) {
                    return;
                }
                getView().college((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void cancleCollege(String id, boolean isShowDialog, boolean cancelable) {
        // The presenter method is spelled cancleCollege but calls the model's cancelCollege, so
        // search for both spellings when tracing this request.
        model.cancelCollege( context,id, isShowDialog, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() == null) {
                    return;
                }
                getView().cancleCollege((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void MyArticleList(int page, int type, boolean isShowDialog, boolean cancelable) {
        // type becomes its decimal string before sending, e.g. 42 becomes "42". The model takes
        // the type before page, the reverse of this method's parameter order.
        model.getArticleCollectList(context,type+"",page, isShowDialog, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() == null) {
                    return;
                }
                // Delivers through getDisabuseList, the same callback that getDisabuseLists uses,
                // so the view handles both list sources in one place.
                getView().getDisabuseList((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void isCollege(String id, boolean isShowDialog, boolean cancelable) {
        // Calls islikeCollectAndCount and hands its response to isCollege unchanged.
        model.islikeCollectAndCount(context,id, isShowDialog, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() == null) {
                    return;
                }
                getView().isCollege((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }
}
