/*
 * Shows a horizontal list of interest circles and a vertical list of activities, each filled page
 * by page from two HomeModel requests that getData sends together. The refresh layout drives
 * paging: a pull resets page to 1, and each load-more raises it, so both requests always ask for
 * the same page number. Each response callback clears its list when page is 1 and appends
 * otherwise, then notifies the adapters, which keep the same list objects throughout. Tapping a
 * circle first asks InterestModel whether the user has joined it before routing on. Tapping an
 * activity routes to its details, or to login when no token is stored.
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
import com.misavan.cast.business.entity.Article;
import com.misavan.cast.business.entity.ArticleDetails;
import com.misavan.cast.business.entity.InterestList;
import com.misavan.cast.business.entity.Meeting;
import com.misavan.cast.business.friends.mvp.modle.InterestModel;
import com.misavan.cast.business.home.contract.SocialContract;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.business.home.presenter.SocialContractPresenter;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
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

public class NewInterestCircleFragment extends BaseFragment<SocialContract.View, SocialContract.Presenter> implements SocialContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rlv_activity)
    RecyclerView rlvActivity;

    Unbinder unbinder;
    private CommonAdapter<InterestList.NewsListBean> adapter;
    private CommonAdapter<Meeting.NewsListBean> adapter2;
    /**
     * Shared by both requests in getData and read again when each response arrives; 1 means
     * replace rather than append.
     */
    private int page = 1;
    private HomeModel homeModel;
    /**
     * The circles from the most recent successful response, before they are merged into list.
     */
    private List<InterestList.NewsListBean> mData;
    /**
     * The same instance is handed to adapter, so clearing or appending here followed by
     * notifyDataSetChanged is what updates the screen.
     */
    private List<InterestList.NewsListBean> list = new ArrayList<>();
    /**
     * Backs adapter2 in the same way that list backs adapter.
     */
    List<Meeting.NewsListBean> activityList = new ArrayList<>();
    private InterestModel circleModel;

    public NewInterestCircleFragment interestCircleFragment;

    /**
     * Works on the instance it is called on: the first call creates a fragment and stores it in
     * interestCircleFragment, and later calls return that stored fragment.
     */
    public NewInterestCircleFragment newInstance() {
        if (interestCircleFragment == null)
            interestCircleFragment = new NewInterestCircleFragment();
        return interestCircleFragment;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public SocialContract.Presenter createPresenter() {
        return new SocialContractPresenter(mContext);
    }

    @Override
    public void init() {
        homeModel = new HomeModel();
        CreatLayoutUtils.creatLinearLayoutHorizontal(getActivity(), rlv);
        adapter = new CommonAdapter<InterestList.NewsListBean>(getActivity(), R.layout.item_interest_list_new, list) {
            @Override
            protected void convert(ViewHolder holder, InterestList.NewsListBean bean, int position) {
                holder.setText(R.id.item_title, bean.getName());
                GlideUtils.getInstance().LoadContextCircleBitmap(getActivity(), bean.getImage(), holder.getView(R.id.img));
            }

        };
        rlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Passes only the position; checkIsApply reads the circle itself from list.
                checkIsApply(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Sets off onRefresh, so page 1 is fetched without the user pulling.
        refreshLayout.autoRefresh();

        CreatLayoutUtils.creatLinearLayout(getActivity(), rlvActivity);
        adapter2 = new CommonAdapter<Meeting.NewsListBean>(mContext, R.layout.item_interest_activity, activityList) {

            @Override
            protected void convert(ViewHolder holder, Meeting.NewsListBean bean, int position) {
                // The time line is the label followed by apply date, a dash and end date, for
                // example label + "start-end".
                holder.setText(R.id.title, bean.getTitle())
                        .setText(R.id.time, "活动时间：" + bean.getApply_date() + "-" + bean.getEnd_date())
                        .setText(R.id.tv_ss, "快来参加" + bean.getTitle());
                GlideUtils.getInstance().LoadContextRoundBitmap(getActivity(), bean.getImages(), holder.getView(R.id.img), 4);
                // Status 1 shows the ended text on the red border; any other value shows the
                // in-progress text on the blue border.
                if (bean.getStatus() == 1)
                    holder.setBackgroundRes(R.id.tv_status, R.drawable.shape_broad_red).setText(R.id.tv_status, "已结束");
                else holder.setBackgroundRes(R.id.tv_status, R.drawable.shape_broad_blue).setText(R.id.tv_status, "正在进行");
            }
        };
        rlvActivity.setAdapter(adapter2);

        adapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The default "" stands for no stored token, which sends the user to login with a
                // toast; otherwise the activity id goes to the details screen with flag "2".
                String token = (String) SharedPreferencesUtils.getParam(mContext, "token", "");
                if (token.isEmpty()) {
                    ToastUtil.showShortToast(getString(R.string.no_login));
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                } else {
                    String id = activityList.get(position).getId();
                    ARouter.getInstance().build("/home/MeetingDetailsActivity").withString("newId", id).withString("flag", "2").navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Loads a fixed remote header image into ivImg.
        GlideUtils.getInstance().LoadContextBitmap(getActivity(), "http://www.img.example/nodelete/hd.png", ivImg, null);
    }

    /**
     * Asks the server whether the user has already joined the tapped circle, then opens the
     * circle's tab screen with that answer. onError is empty, so a failed check never navigates.
     */
    private void checkIsApply(final int position) {
        circleModel = new InterestModel();
        final InterestList.NewsListBean circle = list.get(position);
        circleModel.isAddInterest(getActivity(), circle.getId(), false, false, this.bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse baseResponse = (BaseResponse) o;
                boolean isApply =false;
                // isApply is true only when the message equals this exact text; every other
                // message, including other successful ones, leaves it false.
                if(baseResponse.getMessage().equals("已加入"))
                    isApply=true;

                // The clicked item was kept, so a list reloaded meanwhile does not change it.
                ARouter.getInstance().build("/home/HuoDongTabActivity").withBoolean("isApply",isApply)
                        .withString("group_id",circle.getGroupid())
                .withString("interestId",circle.getId()).withString("name",circle.getName()).navigation();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen after the base class inflates the view, since ButterKnife looks the
        // views up in it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four bound views, so nothing may touch them after this.
        unbinder.unbind();
    }

    @Override
    public void getInterestIncircleList(BaseResponse<InterestList> interestListBaseResponse) {
        if (interestListBaseResponse.getCode() == 0) {
            mData = interestListBaseResponse.getData().getNewsList();
            if (page == 1)
                list.clear();
            list.addAll(mData);
            adapter.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The spinner is closed right away, and the page number goes up before the request: from
        // page 1, both lists next ask for page 2.
        refreshLayout.finishLoadMore();
        ++page;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging so that both callbacks clear their lists instead of appending.
        refreshLayout.finishRefresh();
        page = 1;
        getData();
    }

    private void getData() {
        // Sends two independent requests for the same page, whose responses may arrive in either
        // order; each callback handles only its own list.
        homeModel.getInterestList(getActivity(), page, false, false, this.bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse baseResponse = (BaseResponse) o;
                if (baseResponse.getCode() == 0) {
                    // The page == 1 test reads page at the time the response arrives, not when the
                    // request was sent.
                    mData = ((InterestList) baseResponse.getData()).getNewsList();
                    if (page == 1)
                        list.clear();
                    list.addAll(mData);
                    adapter.notifyDataSetChanged();
                    adapter2.notifyDataSetChanged();

                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
            }
        });

        // "-1" is passed through unchanged as the first query argument of getActivityList.
        homeModel.getActivityList(getActivity(), "-1", page, false, false, this.bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse baseResponse = (BaseResponse) o;
                if (baseResponse.getCode() == 0) {
                    // Page 1 clears activityList; a non-empty page adds to it.
                    if (page == 1)
                        activityList.clear();
                    if (((Meeting) baseResponse.getData()).getNewsList().size() > 0) {
                        activityList.addAll(((Meeting) baseResponse.getData()).getNewsList());
                    }
                    adapter2.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });

    }

    @Override
    public void getFriendsList(BaseResponse<Meeting> meetingBaseResponse) {


    }

    @Override
    public void getFriendsDetail(BaseResponse<List<ArticleDetails>> articleBaseResponse) {

    }

    @Override
    public void getForumList(BaseResponse<Article> articleBaseResponse) {

    }

    @Override
    public void getForumDetail(BaseResponse<List<ArticleDetails>> articleBaseResponse) {

    }
    @Override
    public SocialContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_interest_circle_new;
    }

}
