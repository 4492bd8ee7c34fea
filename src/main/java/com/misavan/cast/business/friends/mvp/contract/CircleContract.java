/*
 * Defines the MVP contract for the friends-circle screen. The View interface lists the callbacks a
 * screen implements to receive results, and the abstract Presenter, bound to that View through
 * BasePresenter, lists the requests a screen can start. Results come back either as update2 calls
 * carrying the list position or id the request was made for, or as raw BaseResponse objects for
 * the interest and dynamic calls. bindLifecycle lets the presenter tie each network stream to the
 * screen's lifecycle.
 */
package com.misavan.cast.business.friends.mvp.contract;

import com.misavan.cast.business.entity.FirendsCircleBean;
import com.misavan.cast.business.friends.bean.CommentConfig;
import com.misavan.cast.business.friends.bean.CommentItem;
import com.misavan.cast.business.friends.bean.FavortItem;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.List;

public interface CircleContract {

    interface View extends BaseView{

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * loadType comes back unchanged from Presenter.loadData, so the view can tell which kind
         * of load this response answers.
         */
        void update2loadData(int loadType, BaseResponse<List<FirendsCircleBean>> datas);

        void update2DeleteCircle(String circleId);

        void update2AddFavorite(int circlePosition, FavortItem addItem);

        void update2DeleteFavort(int circlePosition, String favortId);

        /**
         * Receives both the locally built comment item and the server response; the item can be
         * null when the comment type is neither public nor reply.
         */
        void update2AddComment(int circlePosition, CommentItem addItem, BaseResponse response);

        void update2DeleteComment(int circlePosition, String commentId);

        /**
         * visibility is an Android View visibility constant; the presenter passes View.VISIBLE.
         */
        void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig);

        void addInterest(BaseResponse response);

        void exitInterest(BaseResponse response);

        void getInterestCircle(BaseResponse response);

        void isAddInterest(BaseResponse response);
        void addDyNamic(BaseResponse response);
        void addDyNamicInterest(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadData(int loadType, HashMap<String, String> params);

        public abstract void deleteCircle(String circleId);

        public abstract void addFavort(int circlePosition, HashMap<String, String> favort);

        public abstract void deleteFavort(int circlePosition, String favortId, HashMap<String, String> delfavort);

        public abstract void deleteComment(int circlePosition, String commentId);

        public abstract void addInterest(HashMap<String, String> params);
        public abstract void exitInterest(String params);

        public abstract void getInterestCircle(String params);

        public abstract void isAddInterest(String params);

        public abstract void addDyNamic(HashMap<String, String> params);
        public abstract void addDyNamicInterest(HashMap<String, String> params);
    }

}
