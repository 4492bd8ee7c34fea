/*
 * Shows two pages, popular science and demands, in a ViewPager with matching tabs under the
 * innovate title. init fills the pager and ties the TabLayout to it, and the back button closes
 * the screen. The screen uses no presenter or view, so both factory methods return null.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.adapter.ContentPagerAdapter;
import com.misavan.cast.business.home.ui.fragment.CreSearchFragment;
import com.misavan.cast.business.home.ui.fragment.NeedFragment;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 创新: the popular science (CreSearchFragment) and the demands (NeedFragment) in two tabs.
 */
@Route(path = "/home/InnovateActivity")
public class InnovateActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_innovate;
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
        // Binding after super.onCreate fills title, tlTab and vpContent and hooks up go_back.
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        title.setText(R.string.innovate);
        // titles and fragments are built in the same order, science then need, and are handed
        // together to ContentPagerAdapter.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.science));
        titles.add(getString(R.string.need));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CreSearchFragment());
        fragments.add(new NeedFragment());
        vpContent.setAdapter(new ContentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The first color is for unselected tabs and the second for the selected one.
        tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.text_66), ContextCompat.getColor(this, R.color.main));
        tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.main));
        // This runs after the adapter is set, so the tabs are built from the pager's page titles.
        tlTab.setupWithViewPager(vpContent);
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }
}
