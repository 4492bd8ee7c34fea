/*
 * Shows a paged, pull-to-refresh list of meetings and opens a meeting's details when one is
 * tapped. The automatic refresh in init, or pulling down, resets to page 1, and pulling up asks
 * for the page after the last one that arrived. Both paths go through getData to the presenter,
 * and the reply comes back to getActivityBeforeList. That method replaces or extends meetingList,
 * the same list the adapter reads, and then redraws the list. bindLifecycle hands out a
 * transformer that ends a stream on pause, so a reply can be lost, and the next load-more then
 * repeats that page.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.Meeting;
import com.misavan.cast.business.home.contract.ActivityContract;
import com.misavan.cast.business.home.presenter.ActivityPresenter;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动往期
 */
public class ActivityAfterFragment extends BaseFragment<ActivityContract.View, ActivityContract.Presenter> implements ActivityContract.View, OnLoadMoreListener, OnRefreshListener {
    Unbinder unbinder;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    private CommonAdapter<Meeting.NewsListBean> messageAdapter;
    private List<Meeting.NewsListBean> meetingList = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the fragment made by the latest newInstance call; each call replaces it.
     */
    public static ActivityAfterFragment activityAfterFragment;

    /**
     * Page number for the next request. Page 1 replaces the list and higher pages append.
     * onRefresh resets it and onLoadMore sets it to the one after the last page that arrived, so a
     * failed or dropped load-more asks for the same page again.
     */
    private int page = 1;
    /** The last page that reached the list, 0 before the first. */
    private int loadedPage;
    /**
     * Sent with every list request; nothing in this class reassigns it.
     */
    private String flag = "1";

    public static ActivityAfterFragment newInstance() {
        activityAfterFragment = new ActivityAfterFragment();
        return activityAfterFragment;
    }

    @Override
    public ActivityContract.Presenter createPresenter() {
        return new ActivityPresenter(mContext);
    }

    @Override
    public ActivityContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity;
    }

    @Override
    public void init() {

        CreatLayoutUtils.creatLinearLayout(getActivity(), rlv);
        // The adapter is built on meetingList itself, so later changes to that list appear after
        // notifyDataSetChanged without making a new adapter.
        messageAdapter = new CommonAdapter<Meeting.NewsListBean>(getActivity(), R.layout.item_laster_news, meetingList) {
            @Override
            protected void convert(ViewHolder holder, final Meeting.NewsListBean meetingInfo, int position) {
                // The date is prefixed with a "报名时间：" (registration time) label, which
                // ActivityBeforeFragment leaves out.
                holder.setText(R.id.title, meetingInfo.getTitle())
                        .setText(R.id.time, "报名时间：" + meetingInfo.getApply_date());
                GlideUtils.getInstance().LoadContextRoundBitmap(getActivity(), meetingInfo.getImages(), holder.getView(R.id.img), 4);
            }

        };
        rlv.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // A missing token falls back to the empty string, so a user who never logged in
                // takes the login branch rather than hitting a null.
                String token = (String) SharedPreferencesUtils.getParam(mContext, "token", "");
                if (token.isEmpty()) {
                    ToastUtil.showShortToast(getString(R.string.no_login));
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                } else {
                    // position can index meetingList directly because the adapter renders that
                    // same list.
                    String id = meetingList.get(position).getId();
                    // The details screen gets flag "2" here, while ActivityBeforeFragment sends
                    // "1" for the same route.
                    ARouter.getInstance().build("/home/MeetingDetailsActivity").withString("newId", id)
                            .withString("flag", "2").navigation();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh, so page 1 is requested as soon as the list is set up.
        refreshLayout.autoRefresh();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bound fields such as rlv and refreshLayout are null until this call, and unbind in
        // onDestroyView clears them, so they can be used only while the view exists.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void getActivityBeforeList(BaseResponse<Meeting> meetingBaseResponse) {
        // Any code other than 0 only shows the server message and leaves the list and loadedPage
        // unchanged. For example, with pages 1 and 2 shown, a failed page 3 keeps loadedPage at 2.
        if (meetingBaseResponse.getCode() == 0) {
            List<Meeting.NewsListBean> list = meetingBaseResponse.getData().getNewsList();
            // Set even when the page comes back empty, so the next load-more still moves on to a
            // higher page number.
            loadedPage = page;
            // Clearing waits for the reply, so the old items stay on screen while a refresh is in
            // flight.
            if (page == 1) {
                meetingList.clear();
            }
            meetingList.addAll(list);
            messageAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast(meetingBaseResponse.getMessage());
        }
    }

    @Override
    public void getActivityMyApply(BaseResponse<Meeting> meetingBaseResponse) {

    }

    @Override
    public void getActivityMyApplys(BaseResponse<List<Meeting.NewsListBean>> meetingBaseResponse) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // The returned transformer ends a stream when the fragment pauses, so a reply still
        // pending at that moment never reaches this view.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The indicator is closed at once, before the request is sent, rather than when the reply
        // arrives.
        refreshLayout.finishLoadMore();
        // For example, after a refresh the first load-more asks for page 2.
        page = loadedPage + 1;
        getData();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator closes right away; the list changes later, when
        // getActivityBeforeList receives the reply.
        refreshLayout.finishRefresh();
        page = 1;
        getData();
    }

    private void getData() {
        getPresenter().getActivityBeforeList(page, flag, false, true);

    }
}
