/*
 * Screen that binds a phone number: the user fills in phone, code, city and an optional invitation
 * code, then submits through RegsiterPresenter. Clicks are routed by onClick, where getInput first
 * reads all fields and checkInput validates them, with a lighter check before a code request.
 * Replies come back through result, which opens the main screen on code 0, and through code, which
 * starts TimerUtils on the get-code button. A location service and an EventBus subscription start
 * in init and are both released in onDestroy.
 */
package com.misavan.cast.business.login.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.GaoDeLocation;
import com.misavan.cast.business.entity.QQLoginBean;
import com.misavan.cast.business.entity.WXLoginBean;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.business.login.contract.RegisterContract;
import com.misavan.cast.business.login.locationutils.LocationUtils;
import com.misavan.cast.business.login.presenter.RegsiterPresenter;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.BottomDialogUtils;
import com.misavan.cast.common.utils.RegexUtils;
import com.misavan.cast.common.utils.TimerUtils;
import com.misavan.cast.common.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/login/BindPhoneActivity")
public class BindPhoneActivity extends BaseActivity<RegisterContract.View, RegisterContract.Presenter> implements RegisterContract.View {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.ed_city)
    TextView edCity;
    @BindView(R.id.invitation_code)
    EditText edInvitationCode;
    @BindView(R.id.submit)
    TextView submit;

    private String phone;
    private String code;
    private String pwd;
    private String city;
    private String invitationCode;
    private int type;
    private QQLoginBean qqUser;
    private WXLoginBean wechatUser;
    private MainModel mainModel;

    @Override public RegisterContract.Presenter createPresenter() {
        return new RegsiterPresenter(this);
    }

    /**
     * 返回布局文件
     */
    @Override public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    /**
     * 初始化View
     */
    @Override public void init() {
        title.setText("绑定手机号");
        submit.setText("提交");
        type = getIntent().getIntExtra("type", 0);
        mainModel = new MainModel();
        // Type 1 reads a QQLoginBean and type 2 a WXLoginBean from the same "mData" extra; a
        // missing type defaults to 0 and reads neither.
        if (type == 1) {
            qqUser = (QQLoginBean) getIntent().getSerializableExtra("mData");
        }
        if (type == 2) {
            wechatUser = (WXLoginBean) getIntent().getSerializableExtra("mData");
        }
        // EventBus rejects registering the same subscriber twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Started with the application context; onDestroy stops the same singleton service.
        LocationUtils.getInstance().startLocalService(getApplicationContext());
    }

    /**
     * 返回createView对象
     */
    @Override public RegisterContract.View createView() {
        return this;
    }

    /**
     * MAIN thread mode keeps setText on the UI thread. The located district fills the field only
     * while it is empty, so a city the user picked in the dialog stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Location(GaoDeLocation gaoDeLocation) {
        if (edCity.getText().toString().isEmpty()) {
            edCity.setText(gaoDeLocation.district);
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks views up in the window's decor view, so the layout must already be in
        // the window when this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.go_back, R.id.submit, R.id.get_code, R.id.ed_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            // The body uses the keys mobile, pin, address and yqcode; the invitation code is sent
            // even when empty, since checkInput(2) never looks at it.
            case R.id.submit:
                getInput();
                if (checkInput(2)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    map.put("pin", code);
                    map.put("address", city);
                    map.put("yqcode", invitationCode);
                    getPresenter().bindPhone(map, true, true);
                }
                break;
            case R.id.get_code:
                // Fields are re-read on every click, so validation always sees the current text.
                getInput();
                if (checkInput(1)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    // pinflag is 1 here, while ForgetActivity sends 2 for the same request.
                    map.put("pinflag", "1");
                    getPresenter().getcode(map, true, true);
                }
                break;
            case R.id.ed_city:
                // The picked city overwrites the field, and from then on the Location subscriber
                // leaves it alone because the field is no longer empty.
                BottomDialogUtils.showDilaogs(this, new BottomDialogUtils.SelectCityCallback() {
                    @Override public void selected(String text) {
                        edCity.setText(text);
                    }
                });
                break;
        }
    }

    private void getInput() {
        phone = edPhone.getText().toString().trim();
        code = edCode.getText().toString().trim();
        city = edCity.getText().toString().trim();
        invitationCode = edInvitationCode.getText().toString().trim();
    }

    /**
     * requestCode 1 checks only the phone, for a code request. Any other value also requires the
     * code and then the city, with one toast for the first failure. Example: a valid phone with an
     * empty code and requestCode 2 shows toast_code and returns false.
     */
    private boolean checkInput(int requestCode) {
        if (phone.isEmpty() || !RegexUtils.checkPhone(phone)) {
            ToastUtil.showLongToast(R.string.toast_phone);
            return false;
        } else if (requestCode == 1) {
            return true;
        } else if (code.isEmpty()) {
            ToastUtil.showLongToast(R.string.toast_code);
            return false;
        } else if (city.isEmpty()) {
            ToastUtil.showLongToast(R.string.toast_city);
            return false;
        } else {
            return true;
        }
    }

    //结果
    @Override public void result(BaseResponse response) {
        // Code 0 opens the main screen through ARouter, and this activity is not finished here.
        if (response.getCode() == 0) {
            ARouter.getInstance().build("/main/MainActivity").navigation();
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    @Override public void code(BaseResponse response) {
        if (response.getCode() == 0) {
            ToastUtil.showLongToast(response.getMessage());
            // The get-code button is handed to TimerUtils only on code 0; otherwise the message
            // shows as a short toast instead of a long one.
            TimerUtils.startTimer(this, getCode);
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    /**
     * The presenter passes the server message here after each code reply, and this screen already
     * shows it in code.
     */
    @Override public void setMsT(String text) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Presenters apply this transformer to model requests so that those requests are tied to
        // this activity's lifecycle.
        return bindToLifecycle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location service started in init and removes the EventBus subscription, so no
        // event reaches a destroyed activity.
        LocationUtils.getInstance().stopLocalService();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
