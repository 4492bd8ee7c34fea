/*
 * Lists the activities under one interest, page by page with pull-to-refresh, and offers a button
 * to start a new activity. init reads the interest id from the arguments, sets up the adapter over
 * the shared list and starts an automatic refresh. onRefresh and onLoadMore choose a page and call
 * getData, which asks the presenter for that interest's activities. getFriendsList receives the
 * reply and replaces or extends the list. Tapping an item opens its details, and the submit button
 * opens the add-activity screen with the same interest id.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.misavan.cast.business.entity.Article;
import com.misavan.cast.business.entity.ArticleDetails;
import com.misavan.cast.business.entity.InterestList;
import com.misavan.cast.business.entity.Meeting;
import com.misavan.cast.business.home.contract.SocialContract;
import com.misavan.cast.business.home.presenter.SocialContractPresenter;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动消息
 */
public class ActivityInformationFragment extends BaseFragment<SocialContract.View, SocialContract.Presenter> implements SocialContract.View, OnLoadMoreListener, OnRefreshListener {


    Unbinder unbinder;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Page number for the next request. Page 1 replaces the list and higher pages append; a
     * load-more asks for the one after the last page that arrived, so a failed one is asked again.
     */
    private int page = 1;
    /** The last page that reached the list, 0 before the first. */
    private int loadedPage;
    /**
     * The adapter is built on this list, so getFriendsList changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<Meeting.NewsListBean> list = new ArrayList<>();
    private CommonAdapter<Meeting.NewsListBean> adapter;
    /**
     * Taken from the "id" argument in init and left null when there are no arguments. It is sent
     * with each getFriendsLists request and handed to the add-activity screen.
     */
    private String interestId;

    public ActivityInformationFragment activityInformationFragment;

    public ActivityInformationFragment newInstance() {
        activityInformationFragment = new ActivityInformationFragment();
        return activityInformationFragment;
    }

    @Override
    public void getFriendsList(BaseResponse<Meeting> meetingBaseResponse) {
        // A code other than 0 only toasts the message, leaving list and loadedPage as they were.
        // For example, with pages 1 to 3 shown, a failed page 4 leaves loadedPage at 3, and the
        // next pull asks for page 4 again.
        if (meetingBaseResponse.getCode() == 0) {
            List<Meeting.NewsListBean> newsList = meetingBaseResponse.getData().getNewsList();
            // Set even for an empty page, so a later load-more asks for the next number.
            loadedPage = page;
            // The old items are removed only when page 1 data has arrived, so a failed refresh
            // leaves them showing.
            if (page == 1) {
                list.clear();
            }

            list.addAll(newsList);
            adapter.notifyDataSetChanged();

        } else {
            ToastUtil.showShortToast(meetingBaseResponse.getMessage());
        }
    }


    @Override
    public SocialContract.Presenter createPresenter() {
        return new SocialContractPresenter(mContext);
    }

    @Override
    public SocialContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_makeing_friends;
    }

    @Override
    public void init() {

        // Without arguments interestId stays null, and that null is what getData and the submit
        // route pass on.
        if (getArguments() != null) {
            interestId = getArguments().getString("id");
        }

        // The button's text is set in code here rather than left to the layout.
        submit.setText("发起活动");
        CreatLayoutUtils.creatLinearLayout(getActivity(), rlv);

        adapter = new CommonAdapter<Meeting.NewsListBean>(getActivity(), R.layout.item_laster_news, list) {
            @Override
            protected void convert(ViewHolder holder, Meeting.NewsListBean meetingInfo, int position) {
                // An empty string hides the count when nobody has applied; otherwise 12 applicants
                // show as "12人报名" (12 signed up).
                holder.setText(R.id.apply_state, meetingInfo.getApplyCount() == 0 ? "" : meetingInfo.getApplyCount() + "人报名");
                holder.setText(R.id.title, meetingInfo.getTitle())
                        .setText(R.id.time, meetingInfo.getApply_date());
                GlideUtils.getInstance().LoadContextRoundBitmap(getActivity(), meetingInfo.getImages(), holder.getView(R.id.img), 4);
            }

        };
        rlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Unlike the meeting lists, this tap needs no login token and goes straight to the
                // activity details route with flag "1".
                String id = list.get(position).getId();
                ARouter.getInstance().build("/home/HuoDongDetailsActivity")
                        .withString("newId", id)
                        .withString("flag", "1")
                        .navigation();

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh, so page 1 for this interest loads as soon as setup ends.
        refreshLayout.autoRefresh();


    }


    private void getData() {

        // page is set by onRefresh or onLoadMore just before this call and is read again in
        // getFriendsList when the reply arrives.
        getPresenter().getFriendsLists(page, interestId, false, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // rlv, refreshLayout and submit are null until this bind, and unbind in onDestroyView
        // clears them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // A stream using this transformer ends when the fragment pauses, so a pending page may
        // never arrive.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Closes the indicator before the request is sent rather than waiting for the reply.
        refreshLayout.finishLoadMore();
        // After a refresh, the first load-more asks for page 2.
        page = loadedPage + 1;
        getData();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The indicator closes at once; the list is replaced later, when the page 1 reply arrives.
        refreshLayout.finishRefresh();
        page = 1;
        getData();
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Passes the same interestId the list was loaded with, which may be null when no arguments
        // were given.
        ARouter.getInstance().build("/home/AddHuongDongActivity").withString("id", interestId).navigation();

    }

    @Override
    public void getForumDetail(BaseResponse<List<ArticleDetails>> listBaseResponse) {

    }

    @Override
    public void getForumList(BaseResponse<Article> listBaseResponse) {

    }

    @Override
    public void getFriendsDetail(BaseResponse<List<ArticleDetails>> listBaseResponse) {

    }

    @Override
    public void getInterestIncircleList(BaseResponse<InterestList> listBaseResponse) {

    }


}
