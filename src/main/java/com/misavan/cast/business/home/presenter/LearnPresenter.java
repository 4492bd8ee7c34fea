/*
 * Drives a learning and group screen through HomeModel: the learning list, city list, interested
 * and group users, user data, group activities, pushes, adding a friend and removing from a list.
 * Each request method hands the model the stored context, its arguments, the view's
 * bindLifecycle() result and a listener. The listener casts the reply to BaseResponse for the
 * matching view method, or shows a short toast built by ExceptionHandle.handleException on error.
 * AddFriends alone first turns its string map into multipart request bodies via
 * generateRequestBody, and the view must be attached when any request starts, since getView() is
 * dereferenced unchecked there.
 */
package com.misavan.cast.business.home.presenter;

import android.content.Context;

import com.misavan.cast.business.home.contract.LearnContract;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LearnPresenter extends LearnContract.Presenter {
    /**
     * Passed to every model call.
     */
    private Context context;
    /**
     * Built once in the constructor and shared by all requests.
     */
    private HomeModel model;

    public LearnPresenter(Context context) {
        this.context = context;
        model = new HomeModel();
    }


    /**
     * 根据map的key 循环创建多个RequestBody
     *
     * @return Map<String, RequestBody>
     */
    private Map<String, RequestBody> generateRequestBody(Map<String, String> maps) {
        // A HashMap is built here, which is why AddFriends can cast the returned Map back to
        // HashMap without failing.
        Map<String, RequestBody> requestBodies = new HashMap<>();
        // Each key yields one part, so the result has as many entries as the input map, and an
        // empty map gives an empty result. A null map throws NullPointerException at keySet.
        for (String key : maps.keySet()) {
            // Each value is sent as text with the multipart/form-data media type, and a null value
            // is replaced by an empty string. For a map with uid=7 and note=null this gives two
            // parts: uid with content 7 and note with empty content.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"),
                    maps.get(key) == null ? "" : maps.get(key));
            requestBodies.put(key, body);
        }
        return requestBodies;
    }

    /**
     * type, areaId and page are passed straight through to the model without any bounds checks.
     */
    @Override
    public void getLearnLists(int type, int areaId, int page, boolean isNeedDialog, boolean cancelable) {
        // The reply goes to getLearnList on the view, a name that differs from this method's.
        model.getLearnList(context, type, areaId, page, isNeedDialog, cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        // getView() is checked again because it may return null by the time the
                        // reply comes, and the result is then dropped.
                        if (getView() != null) {
                            getView().getLearnList((BaseResponse) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            // Failures reach the user only as a short toast; the view gets no
                            // error callback.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        }
                    }
                });
    }

    @Override
    public void getCity(boolean isNeedDialog, boolean cancelable) {
        // Only the flags are sent. The model method is getCityList, while the view receives
        // getCity.
        model.getCityList(context, isNeedDialog, cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().getCity((BaseResponse) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        }
                    }
                });
    }

    /**
     * id and page are sent unchanged. The reply goes to getAllInterestUser.
     */
    @Override
    public void getAllInterestUser(String id, int page, boolean isNeedDialog, boolean cancelable) {
        model.getAllInterestUser(context, id, page, isNeedDialog, cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().getAllInterestUser((BaseResponse) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        }
                    }
                });
    }

    @Override
    public void getAllGroupUser(HashMap<String, String> map, boolean isNeedDialog, boolean cancelable) {
        // The map goes to the model unchanged, as plain strings, unlike AddFriends, which converts
        // its map first.
        model.getAllGroupUser(context, map, isNeedDialog, cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().getAllGroupUser((BaseResponse) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        }
                    }
                });
    }

    @Override
    public void getUserData(String userid, boolean isNeedDialog, boolean cancelable) {
        // userid is the only request value, and the reply goes to getUserData.
        model.getUserData(context, userid, isNeedDialog, cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().getUserData((BaseResponse) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        }
                    }
                });
    }

    /**
     * type, groupId and page reach the model in that order, followed by the two flags.
     */
    @Override
    public void getGroupActivityList(String type, String groupId, int page, boolean isNeedDialog, boolean cancelable) {
        model.getGroupActivityList(context, type, groupId, page,
                isNeedDialog, cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().getGroupActivityList((BaseResponse) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        }
                    }
                });
    }

    /**
     * The model takes page before id, the reverse of this method's parameter order.
     */
    @Override
    public void getPushByXuehui(String id, int page, boolean isNeedDialog, boolean cancelable) {
        model.getPushByXuehui(context, page, id, isNeedDialog, cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().getPushByXuehui((BaseResponse) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        }
                    }
                });
    }


    @Override
    public void AddFriends(HashMap<String, String> map, boolean isNeedDialog, boolean cancelable) {
        // Converted first, so the model receives RequestBody parts rather than strings, and a null
        // value in map is sent as an empty part.
        Map<String, RequestBody> requestBodyMap = generateRequestBody(map);
        // The cast holds because generateRequestBody returns a HashMap in every case.
        model.AddFriend(context, (HashMap<String, RequestBody>) requestBodyMap, isNeedDialog, cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().AddFriends((BaseResponse) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        }
                    }
                });
    }

    @Override
    public void removeList(String xhid, String userId, boolean isNeedDialog, boolean cancelable) {
        // xhid is sent to the model's removePushList, and the reply goes to removeList on the
        // view.
        model.removePushList(context, xhid, isNeedDialog, cancelable,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().removeList((BaseResponse) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        }
                    }
                });
    }
}
