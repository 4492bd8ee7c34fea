/*
 * Loads the social screens' friends list, interest-circle user list and forum list through a
 * HomeModel, and hands each BaseResponse to the attached view. Each request passes the context,
 * the view's bindLifecycle() value and a listener that checks getView() for null before calling
 * the view on success or showing a toast of the handled error on failure. Model and view method
 * names differ here, so each call maps one presenter method onto a differently named model method.
 */
package com.misavan.cast.business.home.presenter;

import android.content.Context;

import com.misavan.cast.business.home.contract.SocialContract;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

public class SocialContractPresenter extends SocialContract.Presenter {
    private Context context;
    /**
     * Raw HomeModel created in the constructor; every request goes through this single instance.
     */
    private HomeModel model;

    public SocialContractPresenter(Context context) {
        this.context = context;
        this.model = new HomeModel<>();
    }

    @Override
    public void getFriendsLists(int page, String interestId, boolean isLoading, boolean cancelable) {
        // The friends list comes from the model's getActivityList, which takes interestId before
        // page. That is the reverse of this method's parameter order.
        model.getActivityList(context, interestId, page, isLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // The result is delivered to the view's getFriendsList, singular, even though this
                // method is getFriendsLists.
                if (getView() != null)
                    getView().getFriendsList((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Errors are shown as a toast only while a view is attached; otherwise they are
                // dropped.
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getInterestIncircleList(int page, boolean isLoading, boolean cancelable) {
        // The interest-circle list is fetched with the model's getInterestUserList and takes only
        // a page, with no interest id.
        model.getInterestUserList(context, page, isLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null)
                    getView().getInterestIncircleList((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getForumList(int page, int type, boolean isLoading, boolean cancelable) {
        // The forum list is fetched through the model's getArticleList, which takes both page and
        // type.
        model.getArticleList(context, page, type, isLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // If the view has been detached, the forum page result is discarded.
                if (getView() != null) getView().getForumList((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getForumDetail(String id, boolean isLoading, boolean cancelable) {
    }

    @Override
    public void getFriendsDetail(String id, boolean isLoading, boolean cancelable) {
    }
}
