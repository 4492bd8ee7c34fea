/*
 * Shows the societies list on a titled screen by adding LearnFragment into the R.id.fl container
 * during init, and it has no presenter of its own. The title field is filled by the
 * ButterKnife.bind call in onCreate, and the back button only finishes the screen.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.fragment.LearnFragment;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;

/**
 * Home's 学会: the societies (LearnFragment) on a screen of their own.
 */
@Route(path = "/home/NewsLearnActivity")
public class NewsLearnActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        title.setText(R.string.learns);
        // A new fragment is added each time init runs, and the fragment manager runs the committed
        // transaction asynchronously.
        getSupportFragmentManager().beginTransaction().add(R.id.fl, LearnFragment.newInstance()).commit();
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_learn;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or view is made, because the screen sends no requests itself.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
