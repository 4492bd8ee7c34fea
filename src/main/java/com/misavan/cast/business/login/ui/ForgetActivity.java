/*
 * Password-reset screen: the user enters phone, code and the new password twice, requests a code,
 * then submits a change through RegsiterPresenter. Clicks go to onViewClicked, which reads all
 * fields with getInput and validates them with checkInput before calling getcode or changePwd.
 * Replies come back through code, which starts TimerUtils on the get-code button on success, and
 * through result, which closes the screen on success.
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

@Route(path = "/login/ForgetActivity")
public class ForgetActivity extends BaseActivity<RegisterContract.View, RegisterContract.Presenter> implements RegisterContract.View {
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
    @BindView(R.id.ed_new_pwd)
    EditText edNewPwd;
    @BindView(R.id.ed_new_pwd_again)
    EditText edNewPwdAgain;
    @BindView(R.id.submit)
    TextView submit;

    private String phone;
    private String code;
    private String newPwd;
    private String newPwdAgain;

    @Override public RegisterContract.Presenter createPresenter() {
        return new RegsiterPresenter(this);
    }

    @Override public void init() {
        title.setText(R.string.forget_pwd_two);
        submit.setText(R.string.change);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must already be in the window when binding runs, since ButterKnife searches
        // the decor view.
        ButterKnife.bind(this);
    }
    /**
     * 返回createView对象
     */
    @Override public RegisterContract.View createView() {
        return this;
    }

    /**
     * 返回布局文件
     */
    @Override public int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override public void result(BaseResponse response) {
        if (response.getCode() == 0) {
            // Code 0 shows a fixed success toast and closes the screen; any other code shows the
            // server message and the screen stays open.
            ToastUtil.showShortToast("修改成功！");
            finish();
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    @Override public void code(BaseResponse response) {
        if (response.getCode() == 0) {
            // The timer starts only on code 0, but the server message is shown as a long toast
            // either way.
            TimerUtils.startTimer(this, getCode);
        }
        ToastUtil.showLongToast(response.getMessage());
    }

    /**
     * Called by the presenter with the message after each code reply; code already toasts it, so
     * nothing is done here.
     */
    @Override public void setMsT(String text) {

    }

    @Override public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @OnClick({R.id.go_back, R.id.submit, R.id.get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.submit:
                getInput();
                // Any argument other than 1 runs the full check. The reset request sends the phone
                // under account, while the code request below uses mobile.
                if (checkInput(0)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("account", phone);
                    map.put("pin", code);
                    map.put("newpassword", newPwd);
                    map.put("comfirmpassword", newPwdAgain);
                    getPresenter().changePwd(map, true, true);
                }
                break;
            case R.id.get_code:
                getInput();
                if (checkInput(1)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    // pinflag is 2 here, versus 1 in BindPhoneActivity for the same code request.
                    map.put("pinflag", "2");
                    getPresenter().getcode(map, true, true);
                }
                break;
        }
    }

    /**
     * Checks the phone format first. For any clickId other than 1 it then requires the code, the
     * new password and its repeat to be non-empty, with a toast for the first failure. The two
     * password fields share toast_pwd and are only checked for emptiness. Example: a valid phone,
     * code and new password with an empty repeat returns false with toast_pwd.
     */
    private boolean checkInput(int clickId) {
        if (phone.isEmpty() || !RegexUtils.checkPhone(phone)) {
            ToastUtil.showLongToast(R.string.toast_phone);
            return false;
        } else if (clickId == 1) {
            return true;
        } else if (code.isEmpty()) {
            ToastUtil.showLongToast(R.string.toast_code);
            return false;
        } else if (newPwd.isEmpty()) {
            ToastUtil.showLongToast(R.string.toast_pwd);
            return false;
        } else if (newPwdAgain.isEmpty()) {
            ToastUtil.showLongToast(R.string.toast_pwd);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Every field is trimmed, so text made only of spaces counts as empty in checkInput.
     */
    private void getInput() {
        phone = edPhone.getText().toString().trim();
        code = edCode.getText().toString().trim();
        newPwd = edNewPwd.getText().toString().trim();
        newPwdAgain = edNewPwdAgain.getText().toString().trim();
    }
}
