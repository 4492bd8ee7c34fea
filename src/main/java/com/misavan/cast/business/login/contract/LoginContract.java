package com.misavan.cast.business.login.contract;

import com.misavan.cast.business.entity.Login;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Pairs the login screen with its presenter, which reports back through View.
 */
public interface LoginContract {
    /**
     * Each request takes its parameters as a map plus the dialog flags, which are handed
     * on unchanged.
     */
    abstract class Presenter extends BasePresenter<View> {

        //登录
        public abstract void login(HashMap<String, String> params, boolean showDialog, boolean cancelable);

        // 免密登录
        public abstract void freelogin(HashMap<String, String> params, boolean showDialog, boolean cancelable);

        //验证码
        public abstract void code(HashMap<String, String> params, boolean showDialog, boolean cancelable);
    }

    /**
     * bindLifecycle yields a transformer of the same shape the models accept per request.
     */
    interface View extends BaseView {
        // 登录返回
        void result(BaseResponse<Login> result);

        //退出登录
        void logoutResult(BaseResponse result);

        //获取验证码
        void code(BaseResponse result);

        void setMsT(String msg);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

}
