/*
 * Covers system notifications with a View and Presenter pair. It has a paged list returned as
 * SystemNotification, a detail lookup by String id returned as SystemNotificationDetails, and
 * removal by id that returns a raw BaseResponse. Each request also carries isShowLoading and
 * cancelable.
 */
package com.misavan.cast.business.home.contract;

import com.misavan.cast.business.entity.SystemNotification;
import com.misavan.cast.business.entity.SystemNotificationDetails;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;

import io.reactivex.ObservableTransformer;

/**
 * 用途：系统通知契约类
 */
public interface NotificationContract {
    interface View extends BaseView {

        void getPushDetail(BaseResponse<SystemNotificationDetails> response);

        void getPushList(BaseResponse<SystemNotification> response);

        void removePushList(BaseResponse response);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPushDetail(String id, boolean isShowLoading, boolean cancelable);

        /**
         * The list is paged by an int page.
         */
        public abstract void getPushList(int page, boolean isShowLoading, boolean cancelable);

        /**
         * Removal takes a String id, the same as getPushDetail.
         */
        public abstract void removePushList(String id, boolean isShowLoading, boolean cancelable);
    }
}
