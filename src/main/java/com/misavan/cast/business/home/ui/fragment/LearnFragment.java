/*
 * Shows three pages, an InformationActivityFragment, a CityFragment and a CountyFragment, in a
 * ViewPager driven by a TabLayout. It also has a search row that opens a separate search screen.
 * init builds the page list and adapter first, then styles the tabs and links them to the pager.
 * Butter Knife fills the view fields in onCreateView and releases them in onDestroyView.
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

public class LearnFragment extends BaseFragment {

    @BindView(R.id.tl_tab)
    TabLayout tlTab;
   @BindView(R.id.search)
   RelativeLayout search;
    @BindView(R.id.vp_content_learn)
    ViewPager vpContent;
    @BindView(R.id.ll_search_learn)
    LinearLayout llSearchLearn;
    private ArrayList<String> tabIndicators;
    private ArrayList<Fragment> tabFragments;
    private ContentPagerAdapter contentAdapter;
    Unbinder unbinder;
    /**
     * Process-wide cached instance returned by newInstance; every caller after the first gets the
     * same fragment object.
     */
    private static LearnFragment learnFragment;

    /**
     * Creates the fragment only when no cached instance exists; otherwise it returns the existing
     * one unchanged.
     */
    public static LearnFragment newInstance() {
        if (learnFragment == null) {
            synchronized (LearnFragment.class) {
                learnFragment = new LearnFragment();
            }
        }
        return learnFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_learn;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or view contract is created; this screen only hosts child pages.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        // initContent must run first, because setupWithViewPager builds its tabs from the pager's
        // adapter, and the adapter has to be set before initTab links them.
        initContent();
        initTab();
    }

    private void initTab() {
        tlTab.setTabMode(TabLayout.MODE_FIXED);  //设置tab模式，当前为系统默认模式
        tlTab.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.text_66), ContextCompat.getColor(getActivity(), R.color.main));   //设置tab文字颜色，第一个参数为默认颜色，第二个参数为选中颜色
        tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.main));
        // Applies a fixed tab width through the project helper, with the value passed as given.
        SetTabUtils.setTabWidth(tlTab, 100);
        tlTab.setupWithViewPager(vpContent);//将TabLayout和ViewPager关联起来。
    }

    private void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("资讯");
        tabIndicators.add("市级学会");
        tabIndicators.add("县级学会");
        tabFragments = new ArrayList<>();

        // Only the first page receives arguments: an id and type of "0", plus its tab title as
        // name.
        Bundle bundle = new Bundle();
        bundle.putString("id", "0");
        bundle.putString("name", "资讯");
        bundle.putString("type", "0");
        InformationActivityFragment fragment = InformationActivityFragment.newInstance();
        fragment.setArguments(bundle);
        tabFragments.add(fragment);
        tabFragments.add(CityFragment.newInstance());
        tabFragments.add(CountyFragment.newInstance());
        // The pages are nested inside this fragment, so they go through the child fragment
        // manager; titles and fragments are paired by index.
        contentAdapter = new ContentPagerAdapter(getChildFragmentManager(), tabFragments, tabIndicators);
        vpContent.setAdapter(contentAdapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the unbinder so onDestroyView can release the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
       // Clears the bound fields and the search listener; the next onCreateView binds them again.
       unbinder.unbind();
    }

    /**
     * Opens the search screen by its route path, without passing any arguments.
     */
    @OnClick(R.id.ll_search_learn)
    public void onViewClicked() {
        ARouter.getInstance().build("/home/LearnSearchActivity").navigation();
    }
}
