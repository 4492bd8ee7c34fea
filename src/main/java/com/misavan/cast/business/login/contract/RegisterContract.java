/*
 * Pairs a registration presenter with its view. The presenter takes request fields as a string map
 * plus two dialog flags, and the view receives the responses, a text message and a lifecycle
 * transformer.
 */
package com.misavan.cast.business.login.contract;

import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public interface RegisterContract {
    /**
     * All four requests share one signature, so a new request can follow the same map-plus-flags
     * form.
     */
    abstract class Presenter extends BasePresenter<View> {
        // 注册
        public abstract void register(HashMap<String, String> params, boolean showDialog, boolean cancelable);

        // 绑定手机号
        public abstract void bindPhone(HashMap<String, String> params, boolean showDialog, boolean cancelable);

        //验证码
        public abstract void getcode(HashMap<String, String> params, boolean showDialog, boolean cancelable);

        //忘记密码
        public abstract void changePwd(HashMap<String, String> params, boolean showDialog, boolean cancelable);

    }

    interface View extends BaseView {

        //注册返回
        void result(BaseResponse result);

        //获取验证码
        void code(BaseResponse result);

        void setMsT(String msg);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

}
