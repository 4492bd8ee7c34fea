/*
 * Sets out the View and Presenter pair for articles, their comments and collecting them. Presenter
 * requests send ids as Strings, pages and types as ints, or fields as a HashMap<String, String>,
 * and each also carries isShowLoading and cancelable. View callbacks take a BaseResponse typed
 * with Comment, Article, IsCollection or a List of ArticleDetails, and a raw one where no body
 * type is given.
 */
package com.misavan.cast.business.home.contract;

import com.misavan.cast.business.entity.Article;
import com.misavan.cast.business.entity.ArticleDetails;
import com.misavan.cast.business.entity.Comment;
import com.misavan.cast.business.entity.IsCollection;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.List;

/**
 * 用途：文章契约类
 */
public interface ArticleContract {
    interface View extends BaseView {

        /**
         * This is a raw BaseResponse: college, addComment, both comment-like toggles and
         * cancleCollege declare no body type.
         */
        void college(BaseResponse response);

        void getCommentList(BaseResponse<Comment> response);

        void addComment(BaseResponse response);

        void cancelCommentLikenum(BaseResponse response);

        void addCommentLikenum(BaseResponse response);

        void getDisabuseList(BaseResponse<Article> response);

        /**
         * Details arrive as a List of ArticleDetails, not as a single object.
         */
        void getDisabuseDetail(BaseResponse<List<ArticleDetails>> response);

        void isCollege(BaseResponse<IsCollection> response);

        void cancleCollege(BaseResponse response);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void college(HashMap<String, String> params, boolean isShowLoading, boolean cancelable);

        /**
         * Comments are fetched by the article id newid together with an int page.
         */
        public abstract void getCommentList(String newid, int page, boolean isShowLoading, boolean cancelable);

        public abstract void addComment(HashMap<String, String> params, boolean isShowLoading, boolean cancelable);

        /**
         * Cancelling a like needs only the comment id cmtid, while adding one takes a HashMap of
         * fields.
         */
        public abstract void cancelCommentLikenum(String cmtid, boolean isShowLoading, boolean cancelable);

        public abstract void addCommentLikenum(HashMap<String, String> params, boolean isShowLoading, boolean cancelable);

        public abstract void getDisabuseLists(int page, int type, boolean isShowLoading, boolean cancelable);

        public abstract void getDisabuseDetail(String id, boolean isShowLoading, boolean cancelable);

        public abstract void isCollege(String id, boolean isShowLoading, boolean cancelable);

        public abstract void cancleCollege(String id, boolean isShowLoading, boolean cancelable);

        public abstract void MyArticleList(int page, int type, boolean isShowLoading, boolean cancelable);


    }
}
