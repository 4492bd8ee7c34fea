/*
 * Drives an interest circle's screen: each method builds request parts, calls InterestModel and
 * routes the reply through Reply to the CircleContract.View method of the same purpose. Likes and
 * unlikes take two steps: a listener call to InterestModel updates the view, then sendFavort posts
 * the params to the server and drops the answer. A new comment, by contrast, appears only after
 * the server replies, built from the current user's data. Every request method calls
 * getView().bindLifecycle() as it starts, so a view must be attached at call time.
 */
package com.misavan.cast.business.friends.mvp.presenter;

import android.content.Context;

import com.misavan.cast.business.friends.bean.CommentConfig;
import com.misavan.cast.business.friends.bean.CommentItem;
import com.misavan.cast.business.friends.listener.IDataRequestListener;
import com.misavan.cast.business.friends.mvp.contract.CircleContract;
import com.misavan.cast.business.friends.mvp.modle.InterestModel;
import com.misavan.cast.business.friends.utils.DatasUtil;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.RequestBodyUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;

import java.util.HashMap;

/**
 * CirclePresenter's work over one interest circle's posts (InterestModel), with joining, leaving
 * and asking about the circle. Each reply goes to the view's matching method while a view is
 * attached.
 */
public class InterestPresenter extends CirclePresenter {

    private final InterestModel interestModel = new InterestModel();
    /**
     * Kept here as well as passed to super, since every request below hands it to the model and
     * addComment reads the user id from prefs with it.
     */
    private final Context context;

    public InterestPresenter(CircleContract.View view, Context context) {
        super(view, context);
        this.context = context;
    }

    /**
     * Hands the reply on while the view is attached; errors have shown their toast already.
     */
    private abstract class Reply implements ObserverResponseListener {
        abstract void reply(CircleContract.View view, BaseResponse response);

        @Override
        public void onNext(Object o) {
            // The reply can arrive after the screen has gone; getView() is checked at delivery
            // time, not when the request was made.
            if (getView() != null) {
                // Every request here answers with a BaseResponse; any other object would make this
                // cast throw ClassCastException.
                reply(getView(), (BaseResponse) o);
            }
        }

        @Override
        public void onError(ExceptionHandle.ResponeThrowable e) {

        }
    }

    @Override
    public void loadData(final int loadType, HashMap<String, String> params) {
        // No progress dialog, cancelable; loadType is captured and handed back to the view
        // unchanged with the response.
        interestModel.getFriendsCircleList(context, RequestBodyUtils.generateRequestBody(params), false, true, getView().bindLifecycle(), new Reply() {
            @Override
            void reply(CircleContract.View view, BaseResponse response) {
                view.update2loadData(loadType, response);
            }
        });
    }

    /**
     * Likes and unlikes both go to zanByInterest; the view shows the change before the reply.
     */
    @Override
    public void addFavort(final int circlePosition, HashMap<String, String> params) {
        interestModel.addFavort(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object object) {
                if (getView() != null) {
                    getView().update2AddFavorite(circlePosition, DatasUtil.createCurUserFavortItem());
                }
            }
        });
        // Runs right after the listener call and independently of it, so the view's like appears
        // whether or not this request succeeds.
        sendFavort(params);
    }

    @Override
    public void deleteFavort(final int circlePosition, final String favortId, HashMap<String, String> params) {
        interestModel.deleteFavort(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object object) {
                if (getView() != null) {
                    getView().update2DeleteFavort(circlePosition, favortId);
                }
            }
        });
        sendFavort(params);
    }

    private void sendFavort(HashMap<String, String> params) {
        // Likes and unlikes both use the model's addFavort; the params decide which, and the empty
        // reply drops the server's answer.
        interestModel.addFavort(context, RequestBodyUtils.generateRequestBody(params), false, true, getView().bindLifecycle(), new Reply() {
            @Override
            void reply(CircleContract.View view, BaseResponse response) {
            }
        });
    }

    @Override
    public void addComment(final String content, final CommentConfig config) {
        // Without a config there is no post to comment on, so nothing is sent.
        if (config == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Falls back to -1 when login stored no id; the value is sent as text, e.g. 42 becomes
        // "42".
        params.put("userid", SharedPreferencesUtils.getParam(context, "userId", -1) + "");
        params.put("circleid", config.id);
        // touserid is sent only for a reply; a public comment leaves the key out of the request.
        if (config.replyUser != null) {
            params.put("touserid", config.replyUser.getId());
        }
        params.put("content", content);
        interestModel.addComment(context, RequestBodyUtils.generateRequestBody(params), false, true, getView().bindLifecycle(), new Reply() {
            @Override
            void reply(CircleContract.View view, BaseResponse response) {
                // Built only after success, from the current user; replyUser picks reply or public
                // by the same null test that decided touserid.
                CommentItem addItem = config.replyUser == null ? DatasUtil.createPublicComment(content)
                        : DatasUtil.createReplyComment(config.replyUser, content);
                view.update2AddComment(config.circlePosition, addItem, response);
            }
        });
    }

    @Override
    public void addInterest(HashMap<String, String> params) {
        // Joining and leaving show a cancelable progress dialog, while the detail and membership
        // queries below load without one.
        interestModel.AddInterest(context, params, true, true, getView().bindLifecycle(), new Reply() {
            @Override
            void reply(CircleContract.View view, BaseResponse response) {
                view.addInterest(response);
            }
        });
    }

    @Override
    public void exitInterest(String id) {
        interestModel.exitInterest(context, id, true, true, getView().bindLifecycle(), new Reply() {
            @Override
            void reply(CircleContract.View view, BaseResponse response) {
                view.exitInterest(response);
            }
        });
    }

    @Override
    public void getInterestCircle(String id) {
        interestModel.getInterestDetail(context, id, false, true, getView().bindLifecycle(), new Reply() {
            @Override
            void reply(CircleContract.View view, BaseResponse response) {
                view.getInterestCircle(response);
            }
        });
    }

    @Override
    public void isAddInterest(String id) {
        interestModel.isAddInterest(context, id, false, true, getView().bindLifecycle(), new Reply() {
            @Override
            void reply(CircleContract.View view, BaseResponse response) {
                view.isAddInterest(response);
            }
        });
    }
}
