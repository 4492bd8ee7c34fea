/*
 * Gives the View and Presenter pair for declared results: a typed list, details, applying, and
 * collecting or uncollecting an article. Presenter requests carry ids as Strings, pages and types
 * as ints, or HashMap<String, String> fields, plus isShowLoading and cancelable. View callbacks
 * receive a BaseResponse, which is raw for ApplyDeclare and for both collect actions.
 */
package com.misavan.cast.business.home.contract;

import com.misavan.cast.business.entity.Article;
import com.misavan.cast.business.entity.ArticleDetails;
import com.misavan.cast.business.entity.IsCollection;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.List;

/**
 * 用途：成果声明类
 */
public interface DeclareContract {
    interface View extends BaseView {

        void getDeclareList(BaseResponse<Article> response);

        void getDeclareDetail(BaseResponse<List<ArticleDetails>> response);

        void ApplyDeclare(BaseResponse response);

        /**
         * Returns IsCollection, the same body type that ArticleContract.View.isCollege uses.
         */
        void islikeCollectAndCount(BaseResponse<IsCollection> response);

        void addArticleCollect(BaseResponse response);

        /**
         * The collection list comes as a List of Article.NewsListBean, while getDeclareList gets
         * the Article wrapper.
         */
        void getMyCollectionList(BaseResponse<List<Article.NewsListBean>> response);

        void cancelArticleCollect(BaseResponse response);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getDeclareLists(int page, int type, boolean isShowLoading, boolean cancelable);

        public abstract void getDeclareDetail(String id, boolean isShowLoading, boolean cancelable);

        /**
         * The HashMap carries every field as a String key with a String value.
         */
        public abstract void ApplyDeclare(HashMap<String, String> map, boolean isShowLoading, boolean cancelable);

        public abstract void islikeCollectAndCount(String id, boolean isShowLoading, boolean cancelable);

        public abstract void addArticleCollect(HashMap<String, String> params, boolean isShowLoading, boolean cancelable);

        public abstract void MyColletionDeclare(int page, int type, boolean isShowLoading, boolean cancelable);

        public abstract void cancelArticleCollect(String id, boolean isShowLoading, boolean cancelable);

        /**
         * Unlike the other list requests here, this one takes no type.
         */
        public abstract void MyDeclare(int page, boolean isShowLoading, boolean cancelable);

    }
}
