/*
 * Ties a View to a Presenter for friend circles, forums and the interest circle list. Both detail
 * lookups take a String id and return a List of ArticleDetails. Friends lists return Meeting,
 * forum lists return Article and the interest list returns InterestList, and each request carries
 * isShowLoading and cancelable.
 */
package com.misavan.cast.business.home.contract;

import com.misavan.cast.business.entity.Article;
import com.misavan.cast.business.entity.ArticleDetails;
import com.misavan.cast.business.entity.InterestList;
import com.misavan.cast.business.entity.Meeting;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * 用途：社会团队契约类
 */
public interface SocialContract {
    interface View extends BaseView {

        /**
         * Friends lists reuse the Meeting body type, the same one ActivityContract uses.
         */
        void getFriendsList(BaseResponse<Meeting> response);

        void getFriendsDetail(BaseResponse<List<ArticleDetails>> response);

        void getForumList(BaseResponse<Article> response);

        void getForumDetail(BaseResponse<List<ArticleDetails>> response);

        void getInterestIncircleList(BaseResponse<InterestList> response);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * page and interestId are sent together, the same shape as getScienceList.
         */
        public abstract void getFriendsLists(int page, String interestId, boolean isShowLoading, boolean cancelable);

        public abstract void getFriendsDetail(String id, boolean isShowLoading, boolean cancelable);

        /**
         * type is sent as an int, and the list is paged by page.
         */
        public abstract void getForumList(int page, int type, boolean isShowLoading, boolean cancelable);

        public abstract void getForumDetail(String id, boolean isShowLoading, boolean cancelable);

        /**
         * The interest circle list is paged by page alone, with no type or id.
         */
        public abstract void getInterestIncircleList(int page, boolean isShowLoading, boolean cancelable);
    }
}
