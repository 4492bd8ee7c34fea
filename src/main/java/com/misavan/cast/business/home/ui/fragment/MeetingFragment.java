/*
 * Shows two meeting lists on one screen: current meetings in noMeetingLv and ended or past-due
 * meetings in yesMeetingLv, each filled from a paged presenter request whose result arrives in
 * getNoMeetingList or getYesMeetingList. init builds both adapters over their backing lists and
 * requests page 1 of each; each response clears its list on page 1 and appends otherwise. The
 * isLook flag is shared by the current-meetings adapter, the look-more button and onLoadMore. It
 * decides whether the current list is capped at two rows and which list a pull-up pages. A
 * pull-down resets both page counters, reloads both lists and collapses the current list.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.IsCollection;
import com.misavan.cast.business.entity.Meeting;
import com.misavan.cast.business.entity.MeetingDetails;
import com.misavan.cast.business.home.contract.MeetingContract;
import com.misavan.cast.business.home.presenter.MeetingPresenter;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.GlideUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议
 */
public class MeetingFragment extends BaseFragment<MeetingContract.View, MeetingContract.Presenter> implements MeetingContract.View, OnRefreshListener, OnLoadMoreListener {

    Unbinder unbinder;
    @BindView(R.id.no_meeting_lv)
    RecyclerView noMeetingLv;
    @BindView(R.id.yes_meeting_lv)
    RecyclerView yesMeetingLv;
    @BindView(R.id.look_more)
    TextView lookMore;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommonAdapter<Meeting.NewsListBean> messageAdapter;//即时的哦状态
    private CommonAdapter<Meeting.NewsListBean> messageAdapters;//过期或结束
    /**
     * Current meetings in the order they arrived; item clicks look up ids here by row position,
     * and getNoMeetingList clears and appends it in place.
     */
    private List<Meeting.NewsListBean> meetingList = new ArrayList<>();
    /**
     * Past or ended meetings shown by messageAdapters, also indexed by row position on click.
     */
    private List<Meeting.NewsListBean> meetingLists = new ArrayList<>();
    /**
     * Page of current meetings last requested; it starts at 1 and advances on load-more only while
     * the list is expanded.
     */
    private int rightPage = 1;
    /**
     * Page of past meetings last requested; it advances on load-more only while the current list
     * is collapsed.
     */
    private int PastDuePage = 1;
    /**
     * False shows at most two current meetings and sends load-more to the past list; true shows
     * every current meeting and sends load-more to the current list.
     */
    private boolean isLook = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_meeting;
    }

    @Override
    public MeetingContract.View createView() {
        return this;
    }

    @Override
    public MeetingContract.Presenter createPresenter() {
        return new MeetingPresenter(mContext);
    }

    @Override
    public void init() {

        initLasterNews();
    }

    private void initLasterNews() {
        //当前消息
        noMeetingLv.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        noMeetingLv.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        messageAdapter = new CommonAdapter<Meeting.NewsListBean>(getActivity(), R.layout.item_laster_news, meetingList) {

            @Override
            protected void convert(ViewHolder holder, Meeting.NewsListBean userAllMeetingBean, final int position) {
                holder.setText(R.id.title, userAllMeetingBean.getTitle()).setText(R.id.time, userAllMeetingBean.getApply_date());
                GlideUtils.getInstance().LoadContextRoundBitmap(getActivity(), userAllMeetingBean.getImages(), holder.getView(R.id.img), 4);
            }

            @Override
            public int getItemCount() {
                // When collapsed the row count is capped at two: with five current meetings only
                // rows 0 and 1 show, and with one meeting the adapter's own count of 1 is used.
                if (isLook) {
                    return meetingList.size();
                } else {
                    if (meetingList.size() > 2) return 2;
                    return super.getItemCount();
                }
            }
        };
        //历史消息
        messageAdapters = new CommonAdapter<Meeting.NewsListBean>(getActivity(), R.layout.item_laster_news, meetingLists) {

            @Override
            protected void convert(ViewHolder holder, Meeting.NewsListBean userAllMeetingBean, final int position) {
                holder.setText(R.id.title, userAllMeetingBean.getTitle()).setText(R.id.time, userAllMeetingBean.getApply_date());
                GlideUtils.getInstance().LoadContextRoundBitmap(getActivity(), userAllMeetingBean.getImages(), holder.getView(R.id.img), 4);
            }
        };
        noMeetingLv.setAdapter(messageAdapter);
        yesMeetingLv.setNestedScrollingEnabled(false);
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        yesMeetingLv.setLayoutManager(manager1);
        yesMeetingLv.setAdapter(messageAdapters);

        //会议详情
        messageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Positions map straight into meetingList; the two-row cap only hides later items,
                // so rows 0 and 1 are still the first two entries.
                String meetId = meetingList.get(position).getId();
                // Opens the details route with the meeting id under newId; this list passes flag 1
                // and the past list passes 2.
                ARouter.getInstance().build("/home/MeetingDetailsActivity").withString("newId", meetId).withString("flag", "1").navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        messageAdapters.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                String meetId = meetingLists.get(position).getId();
                ARouter.getInstance().build("/home/MeetingDetailsActivity").withString("newId", meetId).withString("flag", "2").navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        // On the first init both counters are 1, so each first response replaces whatever its list
        // held.
        getRightMeetingData();
        getPastDueMeetingData();

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this transformer stop at the fragment's PAUSE event, so responses
        // arriving after pause are dropped.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    /**
     * The detail, collect and exit callbacks are required by the contract; this fragment leaves
     * them empty.
     */
    @Override
    public void getMeetingDetails(BaseResponse<MeetingDetails> response) {

    }

    @Override
    public void getActivityDetails(BaseResponse<MeetingDetails> response) {

    }

    @Override
    public void getYesMeetingList(BaseResponse<Meeting> response) {
        // Any other code leaves the past list unchanged, and PastDuePage keeps the value
        // onLoadMore already gave it.
        if (response.getCode() == 0) {
            // Page 1 drops the old rows first, so a refresh replaces the list; later pages are
            // appended after the rows already shown.
            if (PastDuePage == 1) {
                meetingLists.clear();
            }
            meetingLists.addAll(response.getData().getNewsList());
            messageAdapters.notifyDataSetChanged();
        }
    }

    @Override
    public void getNoMeetingList(BaseResponse<Meeting> response) { //当前会议
        if (response.getCode() == 0) {
            // Page 1 replaces the current list and later pages append; while collapsed, only the
            // first two rows still show.
            if (rightPage == 1) {
                meetingList.clear();
            }
            meetingList.addAll(response.getData().getNewsList());
            if (meetingList.size() < 0) {
                lookMore.setVisibility(View.GONE);
            }
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addActivityCollect(BaseResponse response) {

    }

    @Override
    public void cancelActivityCollect(BaseResponse response) {

    }

    @Override
    public void isActivityLike(BaseResponse<IsCollection> response) {

    }

    @Override
    public void exitMeet(BaseResponse response) {

    }

    @Override
    public void exitActivity(BaseResponse response) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the look-more click to the inflated view; the Unbinder is
        // kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.look_more)
    public void onViewClicked() {
        // Expanding hides the button itself, so after that only onRefresh shows it again and
        // collapses the list.
        if (isLook)
        {
            isLook = false;
            lookMore.setVisibility(View.VISIBLE);
        } else {
            isLook = true;
            lookMore.setVisibility(View.GONE);
        }
        // The adapter re-reads getItemCount, whose result depends on isLook.
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The load-more indicator closes as soon as the request is issued, not when its response
        // arrives.
        refreshlayout.finishLoadMore();
        // Expanded mode pages current meetings and collapsed mode pages past ones; for example,
        // collapsed with PastDuePage 1, a pull-up requests past page 2 and appends it.
        if (isLook) {
            rightPage++;
            getRightMeetingData();

        } else {
            PastDuePage++;
            getPastDueMeetingData();

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refreshlayout.finishRefresh();//传入false表示刷新失败
        // Both lists restart at page 1 and the current list collapses, so the screen matches its
        // first load.
        rightPage = 1;
        getRightMeetingData();
        PastDuePage = 1;
        getPastDueMeetingData();
        isLook = false;
        lookMore.setVisibility(View.VISIBLE);
    }

    //结束过期会议
    private void getPastDueMeetingData() {
        // Differs from getRightMeetingData only in the second argument, 1 here and 0 there, and in
        // which page counter it sends.
        getPresenter().getYesMeetingList(PastDuePage, 1, false, true);
    }

    //当前会议
    private void getRightMeetingData() {
        getPresenter().getNoMeetingList(rightPage, 0, false, true);
    }
}
