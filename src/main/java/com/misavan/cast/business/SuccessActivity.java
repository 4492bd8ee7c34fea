/*
 * One layout serves two outcomes. init checks whether the "Action" extra is exactly "MyRelease"
 * and picks the release or the apply strings for the title, the message and the button; any other
 * value, or no value, gives the apply texts. The choice is kept in release so that the submit
 * button later routes to the matching list.
 */
package com.misavan.cast.business;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;

/**
 * Shown after a publish ("Action" MyRelease) or a sign-up (activityApply), with a way on to the
 * user's releases or sign-ups.
 */
@Route(path = "/main/SuccessActivity")
public class SuccessActivity extends BaseActivity {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.submit)
    TextView submit;

    private boolean release;

    @Override
    public int getLayoutId() {
        return R.layout.activity_success;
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
        release = "MyRelease".equals(getIntent().getStringExtra("Action"));
        title.setText(release ? R.string.release_success : R.string.apply_success);
        tvSuccess.setText(release ? R.string.release_success : R.string.apply_success);
        submit.setText(release ? R.string.see_release : R.string.see_apply);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four view fields through SuccessActivity_ViewBinding; init writes to three of
        // them.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.go_back, R.id.submit})
    public void onViewClicked(View view) {
        // Both buttons close this screen. submit first opens /my/MyReleaseActivity or
        // /my/MyApplyActivity, so Back from that list skips this screen.
        if (view.getId() == R.id.submit) {
            ARouter.getInstance().build(release ? "/my/MyReleaseActivity" : "/my/MyApplyActivity").navigation();
        }
        finish();
    }
}
