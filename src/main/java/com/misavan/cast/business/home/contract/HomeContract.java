/*
 * Links the View and Presenter for the carousel, latest news, item details, the sign-in check and
 * sign, click records and the version check. The Presenter also has initMenu, which takes a
 * RecyclerView and carries no flags. Every other request carries isShowLoading and cancelable.
 */
package com.misavan.cast.business.home.contract;

import android.support.v7.widget.RecyclerView;

import com.misavan.cast.business.entity.ArticleDetails;
import com.misavan.cast.business.entity.Carousel;
import com.misavan.cast.business.entity.LasterNews;
import com.misavan.cast.business.entity.SignBean;
import com.misavan.cast.business.entity.Version;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * 用途：首页契约类
 */
public interface HomeContract {
    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * Carousel items arrive as a List of Carousel, while news arrives as one LasterNews
         * object.
         */
        void getCarousel(BaseResponse<List<Carousel>> response);

        void getLastesNews(BaseResponse<LasterNews> response);

        void getXq(BaseResponse<List<ArticleDetails>> response);

        /**
         * checkSign returns a SignBean, while sign returns only a raw BaseResponse.
         */
        void checkSign(BaseResponse<SignBean> response);

        void sign(BaseResponse response);

        void clickRecord(BaseResponse response);

        void checkVersion(BaseResponse<Version> response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getCarousel(boolean isShowLoading, boolean cancelable);

        public abstract void getLastesNews(int page, boolean isShowLoading, boolean cancelable);

        public abstract void getXq(String id, boolean isShowLoading, boolean cancelable);

        public abstract void checkSign(boolean isShowLoading, boolean cancelable);

        /**
         * sign has no parameters besides the two flags.
         */
        public abstract void sign(boolean isShowLoading, boolean cancelable);

        /**
         * menu is the only data clickRecord takes, and it is a String.
         */
        public abstract void clickRecord(String menu, boolean isShowLoading, boolean cancelable);

        public abstract void initMenu(RecyclerView mRecyclerView);

        /**
         * The app type is sent as a String, and the result comes back as a Version.
         */
        public abstract void checkVersion(String type, boolean isShowLoading, boolean cancelable);
    }
}
