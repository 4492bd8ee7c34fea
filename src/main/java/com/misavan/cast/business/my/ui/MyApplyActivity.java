/*
 * Shows the 我的报名 screen. init sets the title and adds an ActivityMiddileFragment into the R.id.fl
 * container, passing ACTIVITY_APPLY under KEY_ACTIVITY to choose its list; the back view finishes
 * the activity.
 */
package com.misavan.cast.business.my.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.fragment.ActivityMiddileFragment;
import com.misavan.cast.business.my.flag.FlagUtils;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;

/**
 * 我的报名: the activities the user signed up for (ActivityMiddileFragment's list of sign-ups).
 */
@Route(path = "/my/MyApplyActivity")
public class MyApplyActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;

    @Override
    public int getLayoutId() {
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
        // init reads title, so this binding has to be in place before init runs.
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        title.setText("我的报名");
        ActivityMiddileFragment fragment = ActivityMiddileFragment.newInstance();
        Bundle args = new Bundle();
        // Given ACTIVITY_COLLECT instead, the same fragment fills the activities tab of
        // MyCollectionActivity.
        args.putInt(FlagUtils.KEY_ACTIVITY, FlagUtils.ACTIVITY_APPLY);
        fragment.setArguments(args);
        // Each call adds a fresh fragment to R.id.fl; nothing here removes an earlier one.
        getSupportFragmentManager().beginTransaction().add(R.id.fl, fragment).commit();
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }
}
