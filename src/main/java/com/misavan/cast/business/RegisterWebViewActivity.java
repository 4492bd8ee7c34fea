/*
 * Replaces the inherited init with a request for the user's encoded pass, so the page loads only
 * after the server answers. A response with code 0 loads Api.baseUrl + "share/yqCode/" + the
 * returned data under the invitation string.
 */
package com.misavan.cast.business;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.api.Api;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

/**
 * The user's invitation to register: the invitation page of the user's invite code, the page
 * that the article screens share.
 */
@Route(path = "/main/RegisterWebViewActivity")
public class RegisterWebViewActivity extends PublicWebViewActivity {

    @Override
    public void init() {
        new HomeModel().getEncodePass(this, false, false, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                // Any other code shows the server's message and leaves the web view empty. A
                // failed request shows the message that ExceptionHandle derives from the error.
                if (response.getCode() == 0) {
                    load(getString(R.string.invitation), Api.baseUrl + "share/yqCode/" + response.getData());
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }
}
