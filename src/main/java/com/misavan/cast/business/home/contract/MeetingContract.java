/*
 * Sets up the View and Presenter for meetings and activities: two paged lists, two detail lookups,
 * exit actions and collect status. Presenter requests take a String id, an int page and type, or
 * HashMap<String, String> fields, each with isShowLoading and cancelable. View callbacks receive a
 * BaseResponse typed with Meeting, MeetingDetails or IsCollection, and a raw one for exits and
 * collect toggles.
 */
package com.misavan.cast.business.home.contract;

import com.misavan.cast.business.entity.IsCollection;
import com.misavan.cast.business.entity.Meeting;
import com.misavan.cast.business.entity.MeetingDetails;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * 用途：活动详情类
 */
public interface MeetingContract {
    interface View extends BaseView {

        void getNoMeetingList(BaseResponse<Meeting> response);

        void getYesMeetingList(BaseResponse<Meeting> response);

        /**
         * Meeting details and activity details share the MeetingDetails body type.
         */
        void getMeetingDetails(BaseResponse<MeetingDetails> response);

        void getActivityDetails(BaseResponse<MeetingDetails> response);

        void exitMeet(BaseResponse response);

        /**
         * isActivityLike returns IsCollection, the same body type as isCollege and isPaperLike.
         */
        void isActivityLike(BaseResponse<IsCollection> response);

        void addActivityCollect(BaseResponse response);

        void cancelActivityCollect(BaseResponse response);

        void exitActivity(BaseResponse response);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The page comes before the type, and getYesMeetingList uses the same shape.
         */
        public abstract void getNoMeetingList(int page, int type, boolean isShowLoading, boolean cancelable);

        public abstract void getYesMeetingList(int page, int type, boolean isShowLoading, boolean cancelable);

        public abstract void getMeetingDetails(String id, boolean isShowLoading, boolean cancelable);

        public abstract void getActivityDetails(String id, boolean isShowLoading, boolean cancelable);

        public abstract void exitMeet(String id, boolean isShowLoading, boolean cancelable);

        public abstract void isActivityLike(String id, boolean isShowLoading, boolean cancelable);

        /**
         * Adding a collect sends a HashMap of fields, while cancelActivityCollect needs only the
         * id.
         */
        public abstract void addActivityCollect(HashMap<String, String> params, boolean isShowLoading, boolean cancelable);

        public abstract void cancelActivityCollect(String id, boolean isShowLoading, boolean cancelable);

        /**
         * exitActivity and exitMeet both take just an id and return a raw BaseResponse.
         */
        public abstract void exitActivity(String id, boolean isShowLoading, boolean cancelable);

    }
}
