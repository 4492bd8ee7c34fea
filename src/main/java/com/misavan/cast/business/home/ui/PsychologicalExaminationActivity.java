/*
 * Shows a title bar with a back button and nothing more. The layout is title_bar, no presenter or
 * view is created, and init only sets the health_psychology title.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;

/**
 * The psychological test's screen: its title and back. No test paper is asked for here.
 */
@Route(path = "/home/PsychologicalExaminationActivity")
public class PsychologicalExaminationActivity extends BaseActivity {

    /**
     * This field is protected rather than private, so Butter Knife can assign it.
     */
    @BindView(R.id.title)
    protected TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.title_bar;
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter and view are null because the screen sends no requests.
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
        title.setText(R.string.health_psychology);
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        // Back only closes the screen, and nothing is saved.
        finish();
    }
}
