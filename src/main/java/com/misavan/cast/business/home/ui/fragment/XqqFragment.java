/*
 * Hosts a two-tab pager. init builds the tab titles and their fragments into one adapter and sets
 * it on the ViewPager, then styles the TabLayout and links it to the pager so the tabs follow the
 * adapter's pages. Views are bound with ButterKnife when the view is created and unbound when it
 * is destroyed. The search row is hidden after setup, although its click opens a routed search
 * screen.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.adapter.ContentPagerAdapter;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.utils.SetTabUtils;

import java.util.ArrayList;

public class XqqFragment extends BaseFragment{
    //在使用ButterKnife时必须要进行unbinder
    Unbinder unbinder;
    //tab Indicators 名称数组
    private ArrayList<String> tabIndicators;
    //tab 对应的Fragmengt
    private ArrayList<Fragment> tabFragments;
    private ContentPagerAdapter contentAdapter;
    /**
     * Holds the one object handed out by newInstance; because the field is static, it stays
     * referenced after any single screen closes.
     */
    private static XqqFragment xqqFragment;
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.search)
    RelativeLayout search;
    @BindView(R.id.vp_content_learn)
    ViewPager vpContent;

    @BindView(R.id.ll_search_learn)
    LinearLayout llSearchLearn;

    /**
     * Creates the fragment on the first call and returns that same object on every later call
     * while the field is set.
     */
    public static XqqFragment newInstance() {
        if (xqqFragment == null) {
            synchronized (XqqFragment.class) {
                xqqFragment = new XqqFragment();
            }
        }
        return xqqFragment;
    }
    @Override
    public void init() {

        // initContent runs first so that the pager already has its adapter when initTab links the
        // TabLayout to it.
        initContent();
        initTab();

        llSearchLearn.setVisibility(View.GONE);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_learn;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
    private void initTab() {

        tlTab.setTabMode(TabLayout.MODE_FIXED);
        tlTab.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.text_66),
                ContextCompat.getColor(getActivity(), R.color.main));
        tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.main));
        //设置tablayout 下划线的宽度
        SetTabUtils.setTabWidth(tlTab, 100);
        // Builds one tab per adapter page, takes each title from the adapter, and keeps the
        // selected tab and the page position in step.
        tlTab.setupWithViewPager(vpContent);
    }
    private void initContent() {
        //tab Indicators 名称数组
        tabIndicators = new ArrayList<>();
        // Titles and fragments are matched by index, so 所有 pairs with NewInterestCircleFragment
        // and 我的 with MyNewInterestCircleFragment. To add a tab, add to both lists at the same
        // position.
        tabIndicators.add("所有");
        tabIndicators.add("我的");
        //tab 对应的Fragmengt
        tabFragments = new ArrayList<>();
        tabFragments.add(new NewInterestCircleFragment());
        tabFragments.add(new MyNewInterestCircleFragment());
        contentAdapter = new ContentPagerAdapter(getActivity().getSupportFragmentManager(), tabFragments, tabIndicators);
        vpContent.setAdapter(contentAdapter);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and removes the search click listener; a second call throws
        // IllegalStateException.
        unbinder.unbind();
    }
    @OnClick(R.id.ll_search_learn)
    public void onViewClicked() {
        ARouter.getInstance().build("/home/LearnSearchActivity").navigation();
    }
}
