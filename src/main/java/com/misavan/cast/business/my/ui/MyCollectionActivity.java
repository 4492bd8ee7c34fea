/*
 * Shows 我的收藏 as four tabs in a ViewPager. init builds one fragment per tab and sets an int flag in
 * the arguments of the last three, so each shared list fragment shows collected items. It then
 * hands the fragments and the tab titles to ContentPagerAdapter and ties the TabLayout to the
 * pager, so tabs and pages move together. The back view finishes the activity.
 */
package com.misavan.cast.business.my.ui;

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
import com.misavan.cast.business.home.ui.fragment.ActivityMiddileFragment;
import com.misavan.cast.business.home.ui.fragment.CreSearchFragment;
import com.misavan.cast.business.home.ui.fragment.DeclareFragment;
import com.misavan.cast.business.my.flag.FlagUtils;
import com.misavan.cast.business.my.ui.fragment.MyAllCollectionFragment;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的收藏: all the user's collections, then the collected activities, declarations and popular
 * science, each in a tab.
 */
@Route(path = "/my/CollectionActivity")
public class MyCollectionActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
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
        title.setText(R.string.my_collection);
        List<Fragment> fragments = new ArrayList<>();
        // The first tab gets no arguments.
        fragments.add(new MyAllCollectionFragment());
        // Keep this order the same as the my_collection_tabs array, since both lists go to the
        // adapter together.
        fragments.add(withFlag(ActivityMiddileFragment.newInstance(), FlagUtils.KEY_ACTIVITY, FlagUtils.ACTIVITY_COLLECT));
        fragments.add(withFlag(new DeclareFragment(), FlagUtils.KEY_DECLARE, FlagUtils.DECLARE_COLLECTION));
        fragments.add(withFlag(new CreSearchFragment(), FlagUtils.KEY_SCIENCE, FlagUtils.SCIENCE_COLLECTION));
        vpContent.setAdapter(new ContentPagerAdapter(getSupportFragmentManager(), fragments,
                Arrays.asList(getResources().getStringArray(R.array.my_collection_tabs))));
        // Unselected tab text uses text_66 and the selected tab uses the main color, which the
        // indicator shares.
        tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.text_66), ContextCompat.getColor(this, R.color.main));
        tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.main));
        // Called after setAdapter because setupWithViewPager builds the tabs from the pager's
        // adapter.
        tlTab.setupWithViewPager(vpContent);
    }

    /**
     * Puts one int under key in a new Bundle and returns the same fragment, so it can be used
     * inline; setArguments replaces any arguments the fragment already had.
     */
    private static Fragment withFlag(Fragment fragment, String key, int flag) {
        Bundle args = new Bundle();
        args.putInt(key, flag);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }
}
