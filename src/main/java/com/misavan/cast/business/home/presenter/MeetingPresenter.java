/*
 * Loads meeting lists, meeting and activity details, and sends collect and exit requests through a
 * HomeModel, then passes each result back to the attached view. Each method with a body follows
 * the same steps. It calls the model method of matching purpose with the stored context, its own
 * arguments, the view's bindLifecycle() value and an anonymous ObserverResponseListener. On
 * success that listener casts the payload to BaseResponse and calls the view method of the same
 * name. On failure it shows a short toast built from ExceptionHandle.handleException, and both
 * callbacks first check getView() so that results arriving after the view is gone are dropped.
 */
package com.misavan.cast.business.home.presenter;

import android.content.Context;

import com.misavan.cast.business.entity.Menus;
import com.misavan.cast.business.home.contract.MeetingContract;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class MeetingPresenter extends MeetingContract.Presenter {
    private ArrayList<Menus> data;
    /**
     * Handed to every model call, and held for as long as the presenter lives.
     */
    private Context context;
    /**
     * Declared as a raw HomeModel, so calls on it are unchecked; each presenter instance builds
     * its own model rather than sharing one.
     */
    private HomeModel model;

    /**
     * Only stores the context and creates the model. A view must be attached, so that getView()
     * returns non-null, before any request method runs.
     */
    public MeetingPresenter(Context context) {
        this.context = context;
        this.model = new HomeModel<>();
    }

    @Override
    public void getYesMeetingList(int page, int type, boolean isLoad, boolean cancelable) {
        // bindLifecycle() is called on getView() before any null check. A view must therefore be
        // attached when the request starts, or this line throws a NullPointerException.
        model.getYesMeetingList(context, page, type, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // The model delivers the payload as Object; it is cast to BaseResponse without a
                // check, so any other type throws ClassCastException here.
                if (getView() != null) getView().getYesMeetingList((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The toast itself does not use the view, yet it is still skipped once the view is
                // detached, so errors that arrive late produce no message.
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    /**
     * Same flow as the other list request, but both the model call and the view callback are the
     * getNoMeetingList variants.
     */
    @Override
    public void getNoMeetingList(int page, int type, boolean isLoad, boolean cancelable) {
        // isLoad and cancelable go to the model unchanged; this class never reads them.
        model.getNoMeetingList(context, page, type, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().getNoMeetingList((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getMeetingDetails(String id, boolean isLoad, boolean cancelable) {
        // Detail requests take only an id and no page, and the whole response goes to the view
        // unchanged.
        model.getMeetingDetails(context, id, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().getMeetingDetails((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getActivityDetails(String id, boolean isLoad, boolean cancelable) {
        model.getActivityDetails(context, id, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().getActivityDetails((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void addActivityCollect(HashMap<String, String> map, boolean isLoad, boolean cancelable) {
        // The map is passed to the model as given; this class neither builds nor checks its keys.
        model.addActivityCollect(context, map, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().addActivityCollect((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void cancelActivityCollect(String id, boolean isLoad, boolean cancelable) {
        // Cancelling a collect takes just an id, while adding one takes a map.
        model.cancelActivityCollect(context, id, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().cancelActivityCollect((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void exitActivity(String id, boolean isLoad, boolean cancelable) {
        // Leaving an activity and leaving a meeting go through separate model methods and separate
        // view callbacks.
        model.exitActivity(context, id, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().exitActivity((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void exitMeet(String id, boolean isLoad, boolean cancelable) {
        model.exitMeet(context, id, isLoad, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().exitMeet((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void isActivityLike(String id, boolean isLoad, boolean cancelable) {
    }
}
