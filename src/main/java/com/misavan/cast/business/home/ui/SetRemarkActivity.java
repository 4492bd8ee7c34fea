/*
 * Edits the remark for one friend and saves it through AddressListModel, without a presenter. init
 * fills the box from the "name" extra. The save click trims the text, refuses it when it is empty,
 * and posts userid, touserid (from the "newId" extra) and name as a request body. The server's
 * message is shown in a toast, and the screen closes only on code 0.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.model.AddressListModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.RequestBodyUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.HashMap;

/**
 * The remark the user gives a friend ("newId", now called "name"), which the friends list shows
 * in place of the nickname.
 */
@Route(path = "/home/SetRemarkActivity")
public class SetRemarkActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ed_remark)
    EditText edRemark;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_remark;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        title.setText(R.string.social_set_remark);
        edRemark.setText(getIntent().getStringExtra("name"));
    }

    @OnClick({R.id.go_back, R.id.save})
    public void onViewClicked(View view) {
        // go_back and save share this handler, and any id other than go_back is treated as save.
        if (view.getId() == R.id.go_back) {
            finish();
            return;
        }
        String remark = edRemark.getText().toString().trim();
        // A remark made only of spaces trims to empty and is refused with the hint toast.
        if (remark.isEmpty()) {
            ToastUtil.showShortToast(getString(R.string.social_remark_hint));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The stored "userId" is made into a String, with 0 passed as its default.
        map.put("userid", SharedPreferencesUtils.getParam(this, "userId", 0) + "");
        map.put("touserid", getIntent().getStringExtra("newId"));
        map.put("name", remark);
        // The false and true flags are passed as they are. bindToLifecycle's transformer is handed
        // in so the request can follow this screen's lifecycle.
        new AddressListModel().setRemark(this, RequestBodyUtils.generateRequestBody(map), false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // Only the reply's code and message are read.
                BaseResponse response = (BaseResponse) o;
                ToastUtil.showShortToast(response.getMessage());
                if (response.getCode() == 0) {
                    // On failure the screen stays open and keeps the typed remark, so the user can
                    // save again.
                    finish();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
