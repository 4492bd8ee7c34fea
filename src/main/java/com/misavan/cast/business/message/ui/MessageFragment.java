package com.misavan.cast.business.message.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.misavan.cast.R;
import com.misavan.cast.business.entity.PushNum;
import com.misavan.cast.business.entity.ShuaxinNumber;
import com.misavan.cast.business.entity.refreshs;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.business.home.ui.adapter.ContentPagerAdapter;
import com.misavan.cast.business.home.ui.fragment.InformFragment;
import com.misavan.cast.business.home.ui.fragment.NotificationFragment;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Message tab: system notifications and channel notices in two tabs, each titled with its
 * unread count from push/getPushSize (joinCount for the notifications, activityCount for the
 * notices). Opening an unread row (ShuaxinNumber 2 for a notification, 3 for a notice) lowers its
 * count, and the new total goes to MainActivity's badge as refreshs.
 */
public class MessageFragment extends BaseFragment {
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    Unbinder unbinder;
    private PushNum pushNum = new PushNum();

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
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
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(NotificationFragment.newInstance());
        fragments.add(new InformFragment());
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.system_notification));
        titles.add(getString(R.string.channel_notice));
        vpContent.setAdapter(new ContentPagerAdapter(getChildFragmentManager(), fragments, titles));
        tlTab.setupWithViewPager(vpContent);
        showCounts();
        new HomeModel().getPushSize(mContext, false, false, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                if (response.getCode() == 0) {
                    pushNum = (PushNum) response.getData();
                    showCounts();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationRead(ShuaxinNumber number) {
        if (number.type == 2 && pushNum.getJoinCount() > 0) {
            pushNum.setJoinCount(pushNum.getJoinCount() - 1);
        } else if (number.type == 3 && pushNum.getActivityCount() > 0) {
            pushNum.setActivityCount(pushNum.getActivityCount() - 1);
        } else {
            return;
        }
        pushNum.setSumCount(pushNum.getJoinCount() + pushNum.getActivityCount());
        showCounts();
        EventBus.getDefault().post(new refreshs(pushNum.getSumCount()));
    }

    private void showCounts() {
        tlTab.getTabAt(0).setText(title(R.string.system_notification, pushNum.getJoinCount()));
        tlTab.getTabAt(1).setText(title(R.string.channel_notice, pushNum.getActivityCount()));
    }

    private String title(int name, int count) {
        return getString(name) + (count > 0 ? " " + count : "");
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
        EventBus.getDefault().unregister(this);
    }
}
