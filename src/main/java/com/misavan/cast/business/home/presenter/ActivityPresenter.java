/*
 * Turns activity-list requests from the view into HomeModel calls and routes each response back to
 * a view callback. Each method passes getView().bindLifecycle() as the transformer, so a view must
 * be attached when the method is called. The callbacks check getView() again because the view may
 * be gone by the time a response arrives. Responses reach the view cast to BaseResponse, while
 * failures are turned into a message by ExceptionHandle and shown as a short toast.
 */
package com.misavan.cast.business.home.presenter;

import android.content.Context;

import com.misavan.cast.business.home.contract.ActivityContract;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

public class ActivityPresenter extends ActivityContract.Presenter {

    /**
     * Created once in the constructor and shared by every request method.
     */
    private HomeModel model;
    private Context context;

    public ActivityPresenter(Context context) {
        this.context = context;
        model = new HomeModel();
    }

    @Override
    public void getActivityBeforeList(int page, String type, boolean isShowDialog, boolean cancelable) {
        // The model takes type before page, the reverse of this method's parameter order.
        model.getAllActivity(context,type, page, isShowDialog, cancelable, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        // Drops the response when the view has detached, so a late result never
                        // reaches a missing view.
                        if (getView() == null) {
                            return;
                        }
                        getView().getActivityBeforeList((BaseResponse) o);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() == null) {
                            return;
                        }
                        // The error is passed through handleException before its message is read;
                        // nothing is shown if the view is gone.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    }
                });
    }

    @Override
    public void getActivityCollege(int page, String type, boolean isShowDialog, boolean cancelable) {
        // type is not forwarded; only page and the two flags reach the model.
        model.getActivityCollectList(context,page, isShowDialog, cancelable, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() == null) {
                            return;
                        }
                        // Delivers to getActivityMyApply, the same view callback that
                        // getActivityRelease uses, so the view cannot tell those two results apart
                        // by callback.
                        getView().getActivityMyApply((BaseResponse) o);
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
    public void getActivityApply(int page, String type, boolean isShowDialog, boolean cancelable) {
        // Both page and type are ignored; the model call takes only the flags.
        model.getMyApply(context,isShowDialog, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() == null) {
                    return;
                }
                // The only method here that delivers to getActivityMyApplys.
                getView().getActivityMyApplys((BaseResponse) o);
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
    public void getActivityRelease(int page, String type, boolean isShowDialog, boolean cancelable) {
        // page and type are unused here, as in getActivityApply.
        model.getPublishByUser(context,isShowDialog, cancelable, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getActivityMyApply((BaseResponse) o);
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
