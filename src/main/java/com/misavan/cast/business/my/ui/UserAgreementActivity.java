/*
 * Shows the user-agreement screen, reachable through the ARouter path "/my/UserAgreementActivity".
 * It has no presenter or view object, sets the title text in init, and finishes when the back
 * button is clicked.
 */
package com.misavan.cast.business.my.ui;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;

@Route(path = "/my/UserAgreementActivity")
public class UserAgreementActivity extends BaseActivity {


    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_agreement;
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
        // The title is set in code here rather than taken from the layout.
        title.setText("用户协议");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate has run, so the fields are null until this line.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.go_back)
    public void onViewClicked() {
        // finish closes only this screen, returning to whatever launched it.
        finish();
    }
}
