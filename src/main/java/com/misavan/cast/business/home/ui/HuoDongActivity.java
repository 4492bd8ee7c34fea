/*
 * Builds a three-tab pager holding the current activities, the past activities and the meetings.
 * init queues each tab's title and fragment through addTab, then showTabs hands both lists to
 * ContentPagerAdapter and links the TabLayout to the pager. The two lists are parallel: entry i of
 * tabIndicators titles entry i of tabFragments. They must therefore only grow together, through
 * addTab.
 */
package com.misavan.cast.business.home.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.adapter.ContentPagerAdapter;
import com.misavan.cast.business.home.ui.fragment.ActivityAfterFragment;
import com.misavan.cast.business.home.ui.fragment.ActivityBeforeFragment;
import com.misavan.cast.business.home.ui.fragment.MeetingFragment;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动 of the Home menu: the current and past activities and the meetings, each in a tab.
 * SocialContactActivity and HuoDongTabActivity are screens of the same shape with other tabs.
 */
@Route(path = "/home/HuoDongActivity")
public class HuoDongActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    private final List<String> tabIndicators = new ArrayList<>();
    private final List<Fragment> tabFragments = new ArrayList<>();

    @Override
    public void init() {
        title.setText(R.string.activity);
        addTab(R.string.activity_current, ActivityBeforeFragment.newInstance());
        addTab(R.string.activity_past, ActivityAfterFragment.newInstance());
        addTab(R.string.meeting, new MeetingFragment());
        showTabs();
    }

    /**
     * Resolves the string resource at once. It has to be called before showTabs, since the pager
     * adapter is created there only once.
     */
    void addTab(int name, Fragment fragment) {
        tabIndicators.add(getString(name));
        tabFragments.add(fragment);
    }

    /** Shows the tabs added, the first selected. */
    void showTabs() {
        vpContent.setAdapter(new ContentPagerAdapter(getSupportFragmentManager(), tabFragments, tabIndicators));
        // The first color is for unselected tab text and the second for the selected tab, which
        // also matches the indicator color.
        tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.text_66), ContextCompat.getColor(this, R.color.main));
        tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.main));
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to come
        // after setAdapter.
        tlTab.setupWithViewPager(vpContent);
    }

    /**
     * Bound to go_back; it closes the screen.
     */
    @OnClick(R.id.go_back)
    public void onBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huo_dong;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
