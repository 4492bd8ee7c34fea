/*
 * Collects phone, SMS code and password, checks them locally, and hands the request to a
 * RegsiterPresenter; the contract callbacks result and code handle the answers. The get_code
 * button asks for a code with pinflag 1, and submit sends mobile, pin and password together. A
 * successful registration shows the server's message and finishes the screen.
 */
package com.misavan.cast.business.login.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.login.contract.RegisterContract;
import com.misavan.cast.business.login.presenter.RegsiterPresenter;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.RegexUtils;
import com.misavan.cast.common.utils.TimerUtils;
import com.misavan.cast.common.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Registers an account with a phone, the SMS code sent to it, and a password; then goes back to
 * the login screen.
 */
@Route(path = "/login/RegisterActivity")
public class RegisterActivity extends BaseActivity<RegisterContract.View, RegisterContract.Presenter> implements RegisterContract.View {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.ed_pwd)
    EditText edPwd;

    @Override public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override public RegisterContract.Presenter createPresenter() {
        return new RegsiterPresenter(this);
    }

    @Override public RegisterContract.View createView() {
        return this;
    }

    @Override public void init() {
        title.setText(R.string.register);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.go_back, R.id.submit, R.id.get_code})
    public void onViewClicked(View view) {
        // All three inputs are read and trimmed on every click, and mobile goes into the map
        // first, so both requests carry it. Example: with a valid phone, an empty code and a
        // password set, submit shows toast_code and sends nothing.
        String phone = edPhone.getText().toString().trim();
        String code = edCode.getText().toString().trim();
        String pwd = edPwd.getText().toString().trim();
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.get_code:
                if (!RegexUtils.checkPhone(phone)) {
                    ToastUtil.showLongToast(R.string.toast_phone);
                } else {
                    // This screen sends pinflag 1 for a code, unlike the 2 that LoginActivity
                    // sends.
                    map.put("pinflag", "1");
                    getPresenter().getcode(map, true, true);
                }
                break;
            case R.id.submit:
                // The checks run in the order phone, code, password, and only the first failure is
                // shown.
                if (!RegexUtils.checkPhone(phone)) {
                    ToastUtil.showLongToast(R.string.toast_phone);
                } else if (code.isEmpty()) {
                    ToastUtil.showLongToast(R.string.toast_code);
                } else if (pwd.isEmpty()) {
                    ToastUtil.showLongToast(R.string.toast_pwd);
                } else {
                    map.put("pin", code);
                    map.put("password", pwd);
                    getPresenter().register(map, true, true);
                }
                break;
        }
    }

    @Override public void result(BaseResponse result) {
        // The server's message is shown for success and failure alike; only code 0 closes the
        // screen.
        ToastUtil.showShortToast(result.getMessage());
        if (result.getCode() == 0) {
            finish();
        }
    }

    @Override public void code(BaseResponse result) {
        if (result.getCode() == 0) {
            // When a code was sent, TimerUtils starts its timer on the get_code view.
            TimerUtils.startTimer(this, getCode);
        }
        ToastUtil.showLongToast(result.getMessage());
    }

    @Override public void setMsT(String msg) {

    }

    @Override public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Lets the contract's observables bind to this activity's lifecycle through the base
        // class.
        return bindToLifecycle();
    }
}
