/*
 * Shows two tabs, forum and questions, in a TabLayout over a pager. init builds the ForumFragment
 * and DisabuseFragment pages with their titles and colours the tabs. It also registers this
 * fragment with EventBus, so that a WebViewReturn.Video1 event closes the host activity. Views are
 * bound in onCreateView and unbound in onDestroyView. The EventBus registration lasts until
 * onDestroy.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.misavan.cast.R;
import com.misavan.cast.business.entity.WebViewReturn;
import com.misavan.cast.business.home.ui.adapter.ContentPagerAdapter;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.view.NoScrollViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The academic hub's start tab: the forum (论坛) and the questions (解惑). The hub's back arrow
 * posts WebViewReturn.Video1 while this shows, and that closes the hub.
 */
public class AcademicFragment extends BaseFragment {

    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    /**
     * Kept from onCreateView so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_academic;
    }

    @Override
    public void init() {
        // The order here must match the titles below: forum is tab 0 and questions is tab 1.
        ArrayList<Fragment> tabFragments = new ArrayList<>();
        tabFragments.add(new ForumFragment());
        tabFragments.add(new DisabuseFragment());
        vpContent.setAdapter(new ContentPagerAdapter(getChildFragmentManager(), tabFragments,
                Arrays.asList(getString(R.string.forum), getString(R.string.disabuse))));
        // Unselected tabs use text_66 and the selected tab uses main, which also colours the
        // indicator.
        tlTab.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.text_66), ContextCompat.getColor(getActivity(), R.color.main));
        tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.main));
        // Builds one tab for each pager page and takes each tab's text from the adapter's page
        // titles.
        tlTab.setupWithViewPager(vpContent);
        // EventBus throws if the same object registers twice, so the check keeps a repeated init
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void back(WebViewReturn.Video1 video1) {
        // Runs on the main thread. It ends the whole host activity, not just this fragment, and
        // does not touch the views, which may already be unbound.
        getActivity().finish();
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
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts until here, after onDestroyView, so the back event can still arrive
        // while the views are gone.
        EventBus.getDefault().unregister(this);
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
