/*
 * Defines the View and Presenter pair for learning lists, group and interest members, friends,
 * cities, pushed notices, user data and group activities. Presenter requests take Strings for ids,
 * ints for pages and types, or HashMap<String, String> fields, and all of them carry isShowLoading
 * and cancelable. View callbacks receive a BaseResponse typed with Learn, GroupUser, City,
 * SystemNotification, UserData or Meeting, or a raw one.
 */
package com.misavan.cast.business.home.contract;

import com.misavan.cast.business.entity.City;
import com.misavan.cast.business.entity.GroupUser;
import com.misavan.cast.business.entity.Learn;
import com.misavan.cast.business.entity.Meeting;
import com.misavan.cast.business.entity.SystemNotification;
import com.misavan.cast.business.entity.UserData;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.List;

/**
 * 用途：学习契约类
 */
public interface LearnContract {
    interface View extends BaseView {
        void getLearnList(BaseResponse<Learn> response);

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * Both member lists come back as GroupUser, although getAllInterestUser takes an id and a
         * page while getAllGroupUser takes a HashMap.
         */
        void getAllInterestUser(BaseResponse<GroupUser> response);

        void getAllGroupUser(BaseResponse<GroupUser> response);

        /**
         * AddFriends and removeList return a raw BaseResponse with no body type.
         */
        void AddFriends(BaseResponse response);

        /**
         * Cities come as a List of City and are fetched without any id or page.
         */
        void getCity(BaseResponse<List<City>> response);

        void removeList(BaseResponse response);

        void getPushByXuehui(BaseResponse<SystemNotification> response);

        void getUserData(BaseResponse<UserData> response);

        /**
         * Group activities reuse the Meeting body type that ActivityContract and MeetingContract
         * also use.
         */
        void getGroupActivityList(BaseResponse<Meeting> response);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Paged by page, with type and areaId sent as ints.
         */
        public abstract void getLearnLists(int type, int areaId, int page, boolean isShowLoading, boolean cancelable);

        public abstract void getPushByXuehui(String id, int page, boolean isShowLoading, boolean cancelable);

        /**
         * Removal needs both xhid and userId as Strings.
         */
        public abstract void removeList(String xhid, String userId, boolean isShowLoading, boolean cancelable);

        public abstract void getAllInterestUser(String id, int page, boolean isShowLoading, boolean cancelable);

        public abstract void getAllGroupUser(HashMap<String, String> map, boolean isShowLoading, boolean cancelable);

        public abstract void AddFriends(HashMap<String, String> map, boolean isShowLoading, boolean cancelable);

        public abstract void getCity(boolean isShowLoading, boolean cancelable);

        public abstract void getUserData(String id, boolean isShowLoading, boolean cancelable);

        /**
         * Takes a String type and group id together with an int page.
         */
        public abstract void getGroupActivityList(String type, String groupId, int page, boolean isShowLoading, boolean cancelable);

    }
}
