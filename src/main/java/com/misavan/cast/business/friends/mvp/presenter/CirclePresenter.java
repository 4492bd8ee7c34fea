/*
 * Drives the friends-circle screen by turning the view's requests into CircleModel calls and
 * feeding the results back through the CircleContract.View callbacks. Network calls first convert
 * String params into multipart RequestBody parts with generateRequestBody and tie the stream to
 * the view's lifecycle through bindLifecycle. Likes, unlikes, comment deletion and circle deletion
 * instead update the view through CircleModel's listener-based methods. Two references to the view
 * are in use: the view field, which recycle clears, and getView() from BasePresenter, which
 * recycle leaves alone; each callback checks one or both before touching the screen.
 */
package com.misavan.cast.business.friends.mvp.presenter;

import android.content.Context;
import android.view.View;

import com.misavan.cast.business.friends.bean.CommentConfig;
import com.misavan.cast.business.friends.bean.CommentItem;
import com.misavan.cast.business.friends.bean.FavortItem;
import com.misavan.cast.business.friends.listener.IDataRequestListener;
import com.misavan.cast.business.friends.mvp.contract.CircleContract;
import com.misavan.cast.business.friends.mvp.modle.CircleModel;
import com.misavan.cast.business.friends.utils.DatasUtil;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CirclePresenter extends CircleContract.Presenter{

    private CircleModel circleModel;
    private CircleContract.View view;
    private final Context context;


    /**
     * The model is created here, so each presenter owns one CircleModel for its whole life;
     * context is kept for building requests and for reading the stored user id.
     */
    public CirclePresenter(CircleContract.View view, Context context) {
        circleModel = new CircleModel();
        this.view = view;
        this.context = context;
    }


    @Override
    public void loadData(final int loadType,HashMap<String,String> params) {
        final Map<String, RequestBody> requestBody = generateRequestBody(params);
        // getView() must be non-null at call time, since bindLifecycle is called on it before the
        // request is subscribed.
        circleModel.getFriendsCircleList(context, requestBody, false, true,getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                // Both the BasePresenter view and the view field are checked, so a recycle()
                // between request and reply drops the result.
                if (getView()!= null) {
                    BaseResponse response = (BaseResponse) o;
                    if (view != null) {
                        view.update2loadData(loadType,response);
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
        });


    }




    // Wraps each param as a multipart/form-data body; null values are sent as ""
    private Map<String, RequestBody> generateRequestBody(Map<String, String> params) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        // params must not be null because its keySet is iterated; for example,
        // {"circleid":"12","touserid":null} yields two parts, the second with an empty body.
        for (String key : params.keySet()) {
            requestBodyMap.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), params.get(key) == null ? "" : params.get(key)));
        }
        return requestBodyMap;
    }

    @Override
    public void deleteCircle(final String circleId) {
        // No request parameters are sent; once the listener reports success, the view removes the
        // circle using the same circleId.
        circleModel.deleteCircle(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object object) {
                if (view != null) {
                    view.update2DeleteCircle(circleId);
                }
            }
        });
    }



    //与服务器交互的点赞与取消点赞
    @Override
    public void addFavort(final int circlePosition, final HashMap<String,String> params) {
        // The view receives a favort item for the current user from DatasUtil through this
        // listener step, independent of the network request started below.
        circleModel.addFavort(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object object) {
                FavortItem addItem = DatasUtil.createCurUserFavortItem();
                if (view != null) {
                    view.update2AddFavorite(circlePosition, addItem);
                }
            }
        });

        final Map<String, RequestBody> requestBody = generateRequestBody(params);
        // The server reply does not reach the view, so the screen's state after liking comes only
        // from the listener step above.
        circleModel.addFavort(context, requestBody, false, true,getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView()!= null) {
                    BaseResponse response = (BaseResponse) o;
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
        });
    }

    @Override
    public void deleteFavort(final int circlePosition, final String unFavortId,HashMap<String,String> delfavort) {
        // As in addFavort, the view is updated through the listener step, using the position and
        // id passed in.
        circleModel.deleteFavort(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object object) {
                if (view != null) {
                    view.update2DeleteFavort(circlePosition, unFavortId);
                }
            }
        });
        final Map<String, RequestBody> requestBody = generateRequestBody(delfavort);
        // The removal request goes through the model's addFavort call with the delfavort params,
        // and its reply does not reach the view.
        circleModel.addFavort(context, requestBody, false, true,getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView()!= null) {
                    BaseResponse response = (BaseResponse) o;
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
        });
    }



    /**
     * Not part of the contract; a null config returns before any request is built.
     */
    public void addComment(final String content, final CommentConfig config) {
        if (config == null) {
            return;
        }


        HashMap<String, String> params = new HashMap<>();

        // The stored user id is read with a default of -1, so with none stored the server receives
        // userid "-1"; appending "" gives the value's string form.
        params.put("userid", SharedPreferencesUtils.getParam(context, "userId", -1) + "");

        params.put("circleid", config.id);
        // touserid is added only when replying to someone; a public comment leaves it out.
        if (config.replyUser != null) {
            params.put("touserid", config.replyUser.getId());
        }
        params.put("content", content);

        final Map<String, RequestBody> requestBody = generateRequestBody(params);
        circleModel.addComment(context, requestBody, false, true,getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                // The displayed item is built locally from config and content, not from the
                // response; a commentType that is neither PUBLIC nor REPLY leaves addItem null,
                // and the view still receives it.
                CommentItem addItem = null;
                if (config.commentType == CommentConfig.Type.PUBLIC) {
                    addItem = DatasUtil.createPublicComment(content);
                } else if (config.commentType == CommentConfig.Type.REPLY) {
                    addItem = DatasUtil.createReplyComment(config.replyUser, content);
                }

                if (view != null) {
                    // config.circlePosition tells the view which list entry the new comment
                    // belongs to.
                    view.update2AddComment(config.circlePosition, addItem,(BaseResponse) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
        });
    }

    @Override
    public void deleteComment(final int circlePosition, final String commentId) {
        // Only the listener route is used; no request carries commentId.
        circleModel.deleteComment(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object object) {
                if (view != null) {
                    view.update2DeleteComment(circlePosition, commentId);
                }
            }
        });
    }

    @Override
    public void addInterest(HashMap<String, String> params) {

    }

    @Override
    public void exitInterest(String params) {

    }

    @Override
    public void getInterestCircle(String params) {

    }

    @Override
    public void isAddInterest(String params) {

    }

    @Override
    public void addDyNamic(HashMap<String, String> params) {
        final Map<String, RequestBody> requestBody = generateRequestBody(params);
        // Unlike the like and comment callbacks, this reports through getView() rather than the
        // view field, so recycle() does not stop delivery.
        circleModel.addDyNamic(context, requestBody, false, true,getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView()!= null) {
                    getView().addDyNamic((BaseResponse) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
        });
    }

    @Override
    public void addDyNamicInterest(HashMap<String, String> params) {
        final Map<String, RequestBody> requestBody = generateRequestBody(params);
        // Same flow as addDyNamic, sending to the model's addDyNamicInterest and reporting through
        // getView().
        circleModel.addDyNamicInterest(context, requestBody, false, true,getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView()!= null) {
                    getView().addDyNamicInterest((BaseResponse) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
        });
    }

    /**
     * Only ever shows the input box; commentConfig is passed along so the view knows which circle,
     * position and reply target the text belongs to.
     */
    public void showEditTextBody(CommentConfig commentConfig) {
        if (view != null) {
            view.updateEditTextBodyVisible(View.VISIBLE,commentConfig);
        }
    }

    /**
     * Clears only the view field: callbacks that test view stop updating the screen, while
     * requests already sent still complete and callbacks that test only getView() still deliver.
     */
    public void recycle() {
        view = null;
    }

}
