/*
 * Pairs a View and Presenter for a carousel and a paged news list: getCarousel takes no id and
 * returns HealthImg, and getLastesNews takes an int type and page and returns Article.
 */
package com.misavan.cast.business.home.contract;

import com.misavan.cast.business.entity.Article;
import com.misavan.cast.business.entity.HealthImg;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;

import io.reactivex.ObservableTransformer;

/**
 * 用途：行业展望契约类
 */
public interface HealthyContract {
    interface View extends BaseView {

        void getCarousel(BaseResponse<HealthImg> response);

        void getLastesNews(BaseResponse<Article> response);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCarousel(boolean isShowLoading, boolean cancelable);

        /**
         * Here type comes before page, the reverse of getForumList and getNoMeetingList.
         */
        public abstract void getLastesNews(int type, int page, boolean isShowLoading, boolean cancelable);

    }
}
