/*
 * Runs the login screen through an MVP pair. Clicks are checked locally and handed to a
 * LoginPresenter, and the contract callbacks result and code handle their answers. LoginModel is
 * called directly for the interest check and the social login. A password login and an SMS-code
 * login share one submit button, and the codeLogin flag picks which field is read and which
 * presenter call is made. QQ and WeChat login go through the Umeng share API and report to
 * authListener. Every successful path ends in saveSession, except a social account that still
 * needs a phone.
 */
package com.misavan.cast.business.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.Login;
import com.misavan.cast.business.entity.QQLoginBean;
import com.misavan.cast.business.entity.ThreeLoginBean;
import com.misavan.cast.business.entity.WXLoginBean;
import com.misavan.cast.business.login.contract.LoginContract;
import com.misavan.cast.business.login.model.LoginModel;
import com.misavan.cast.business.login.presenter.LoginPresenter;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.RegexUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.TimerUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.ObservableTransformer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Logs in with phone and password, with an SMS code, or with QQ/WeChat. It keeps the session's
 * token (and the user's id) in the prefs, then opens the main screen, or the interest choice for
 * a user in no interest circle yet.
 */
@Route(path = "/login/LoginActivity")
public class LoginActivity extends BaseActivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.code_layout)
    View codeLayout;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.login_type)
    TextView loginType;

    /**
     * True while the screen logs in with an SMS code instead of the password.
     */
    private boolean codeLogin;
    /**
     * Created in init and used outside the presenter, for the joined-interest check and for the
     * QQ/WeChat login.
     */
    private LoginModel loginModel;

    @Override public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override public LoginContract.Presenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override public LoginContract.View createView() {
        return this;
    }

    @Override public void init() {
        title.setText(R.string.login);
        loginModel = new LoginModel();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding in onCreate fills the @BindView fields and attaches onViewClicked to the ids in
        // the @OnClick list.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.go_back, R.id.submit, R.id.get_code, R.id.login_type, R.id.forget, R.id.register, R.id.qq, R.id.wechat})
    public void onViewClicked(View view) {
        // Read and trimmed on every click, although only submit and get_code use it, so spaces
        // around the number are never sent.
        String phone = edPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.submit:
                // Both login requests start with the mobile entry, and the mode then adds either
                // pin or password. Example: in code mode, with a valid phone and code 1234, the
                // map holds mobile and pin=1234 and freelogin is called.
                HashMap<String, String> map = new HashMap<>();
                map.put("mobile", phone);
                // An invalid phone stops here with a toast, before the code or the password is
                // read.
                if (!RegexUtils.checkPhone(phone)) {
                    ToastUtil.showLongToast(R.string.toast_phone);
                } else if (codeLogin) {
                    String code = edCode.getText().toString().trim();
                    if (code.isEmpty()) {
                        ToastUtil.showLongToast(R.string.toast_code);
                    } else {
                        map.put("pin", code);
                        getPresenter().freelogin(map, true, true);
                    }
                } else {
                    String pwd = edPwd.getText().toString().trim();
                    if (pwd.isEmpty()) {
                        ToastUtil.showLongToast(R.string.toast_pwd);
                    } else {
                        map.put("password", pwd);
                        getPresenter().login(map, true, true);
                    }
                }
                break;
            case R.id.get_code:
                if (!RegexUtils.checkPhone(phone)) {
                    ToastUtil.showLongToast(R.string.toast_phone);
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("mobile", phone);
                    // "2": a code for an account that exists, as ForgetActivity asks.
                    params.put("pinflag", "2");
                    getPresenter().code(params, true, true);
                }
                break;
            case R.id.login_type:
                // Toggles the mode: the code row and the password field swap visibility, and the
                // link text names the other mode. Starting from false, one tap shows the code row,
                // hides edPwd and sets the text to pwd_login.
                codeLogin = !codeLogin;
                codeLayout.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
                edPwd.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
                loginType.setText(codeLogin ? R.string.pwd_login : R.string.code_login);
                break;
            case R.id.forget:
                // ARouter opens these screens by their route paths; this activity does not finish,
                // so it stays underneath.
                ARouter.getInstance().build("/login/ForgetActivity").navigation();
                break;
            case R.id.register:
                ARouter.getInstance().build("/login/RegisterActivity").navigation();
                break;
            case R.id.qq:
                // getPlatformInfo asks the platform for the user's profile and reports the outcome
                // to authListener.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.wechat:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
        }
    }

    @Override public void result(BaseResponse<Login> result) {
        // Code 0 is success, and the token and user id from the data are then kept. Any other code
        // only shows the server's message.
        if (result.getCode() == 0) {
            saveSession(result.getData().getToken(), result.getData().getUserid());
        } else {
            ToastUtil.showShortToast(result.getMessage());
        }
    }

    /**
     * Left empty: this screen ignores logout answers.
     */
    @Override public void logoutResult(BaseResponse result) {

    }

    @Override public void code(BaseResponse result) {
        if (result.getCode() == 0) {
            // On success, TimerUtils starts its timer on the get_code view; the message is shown
            // either way.
            TimerUtils.startTimer(this, getCode);
        }
        ToastUtil.showLongToast(result.getMessage());
    }

    @Override public void setMsT(String msg) {

    }

    /**
     * Hands out the base class's lifecycle transformer, so the contract's observables can be bound
     * to this activity.
     */
    @Override public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng's QQ and WeChat flows return through the activity result, so the result must reach
        // UMShareAPI before authListener can be called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Keeps the session, then goes on to the main screen, or first to the interest choice when
     * the user is in no interest circle.
     */
    private void saveSession(String token, int userId) {
        // Both values are written under the prefs keys token and userId before the join check
        // runs.
        SharedPreferencesUtils.setParam(this, "token", token);
        SharedPreferencesUtils.setParam(this, "userId", userId);
        // The answer is read from its message alone. Only the exact text 已加入 counts as joined, so
        // any other message, even one with an error code, leads to SelInterestActivity.
        loginModel.getIsJoin(this, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override public void onNext(Object o) {
                boolean joined = "已加入".equals(((BaseResponse) o).getMessage());
                ARouter.getInstance().build(joined ? "/main/MainActivity" : "/login/SelInterestActivity").navigation();
                // Finishing after navigation takes the login screen off the back stack.
                finish();
            }

            @Override public void onError(ExceptionHandle.ResponeThrowable e) {
                // On an error the token and id stay saved, and the screen stays open with a toast.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    /**
     * QQ or WeChat hands back the user's openid; the server logs in the account that holds it. An
     * account without a phone binds one first.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override public void onStart(SHARE_MEDIA platform) {
        }

        @Override public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Gson gson = new Gson();
            final boolean qq = platform == SHARE_MEDIA.QQ;
            final Serializable user;
            HashMap<String, String> map = new HashMap<>();
            if (qq) {
                // Round-trips the platform's map through JSON, so Gson fills the bean's fields
                // from keys with matching names.
                QQLoginBean qqUser = gson.fromJson(gson.toJson(data), QQLoginBean.class);
                map.put("openid", qqUser.getOpenid());
                user = qqUser;
            } else {
                WXLoginBean wechatUser = gson.fromJson(gson.toJson(data), WXLoginBean.class);
                map.put("openid", wechatUser.getOpenid());
                user = wechatUser;
            }
            // The same types as SettingActivity's bindThree: "1" WeChat, "2" QQ.
            map.put("type", qq ? "2" : "1");
            // The display name comes straight from the raw map's name key, for both platforms.
            map.put("name", data.get("name"));
            loginModel.threeLogin(LoginActivity.this, map, true, true, bindToLifecycle(), new ObserverResponseListener() {
                @Override public void onNext(Object o) {
                    BaseResponse<ThreeLoginBean> response = (BaseResponse<ThreeLoginBean>) o;
                    if (response.getCode() != 0) {
                        ToastUtil.showShortToast(response.getMessage());
                    } else if (response.getData().getMobile() == null || response.getData().getMobile().isEmpty()) {
                        // A null or empty mobile means the account has no phone yet. Only the
                        // token is saved, with no user id, and BindPhoneActivity gets the profile
                        // bean and a platform number of 1 for QQ and 2 for WeChat, the opposite of
                        // the type sent above.
                        SharedPreferencesUtils.setParam(LoginActivity.this, "token", response.getData().getToken());
                        ARouter.getInstance().build("/login/BindPhoneActivity")
                                .withInt("type", qq ? 1 : 2)
                                .withSerializable("mData", user)
                                .navigation();
                        finish();
                    } else {
                        saveSession(response.getData().getToken(), response.getData().getUserid());
                    }
                }

                @Override public void onError(ExceptionHandle.ResponeThrowable e) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            });
        }

        @Override public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Failed and cancelled authorization only show a fixed toast; nothing is sent to the
            // server.
            ToastUtil.showShortToast("登录失败，请重试！");
        }

        @Override public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.showShortToast("取消了");
        }
    };
}
