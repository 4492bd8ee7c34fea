/*
 * Pairs an MVP View with its Presenter for Meeting lists. Each Presenter request takes an int
 * page, a String type and the isShowLoading and cancelable flags. The View callbacks receive
 * BaseResponse wrappers, and bindLifecycle gives an RxJava ObservableTransformer from T to T.
 */
package com.misavan.cast.business.home.contract;

import com.misavan.cast.business.entity.Meeting;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * 用途：活动契约类
 */
public interface ActivityContract {
    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void getActivityBeforeList(BaseResponse<Meeting> response);

        void getActivityMyApply(BaseResponse<Meeting> response);

        /**
         * Unlike the other two callbacks, this one receives a List of Meeting.NewsListBean
         * directly rather than the Meeting wrapper.
         */
        void getActivityMyApplys(BaseResponse<List<Meeting.NewsListBean>> response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getActivityBeforeList(int page, String type, boolean isShowLoading, boolean cancelable);

        /**
         * Takes an int page plus a type sent as a String, the same shape as the other three
         * requests.
         */
        public abstract void getActivityApply(int page, String type, boolean isShowLoading, boolean cancelable);

        public abstract void getActivityRelease(int page, String type, boolean isShowLoading, boolean cancelable);

        public abstract void getActivityCollege(int page, String type, boolean isShowLoading, boolean cancelable);

    }
}
