/*
 * Shows 我的兴趣圈: init titles the screen and adds an InterestCircleFragment into R.id.fl, and the
 * back view finishes the activity.
 */
package com.misavan.cast.business.my.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.fragment.InterestCircleFragment;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;

/**
 * 我的兴趣圈: the interest circles the user joined.
 */
@Route(path = "/my/MyIntersetListActivity")
public class MyIntersetListActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;

    @Override
    public int getLayoutId() {
        // The same activity_pulpit layout serves the other single-fragment screens; R.id.fl is the
        // container.
        return R.layout.activity_pulpit;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        title.setText("我的兴趣圈");
        // Unlike on the apply and declare screens, no arguments are set on this fragment.
        getSupportFragmentManager().beginTransaction().add(R.id.fl, new InterestCircleFragment()).commit();
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        // Back closes the screen, and the fragment added in init goes with it.
        finish();
    }
}
