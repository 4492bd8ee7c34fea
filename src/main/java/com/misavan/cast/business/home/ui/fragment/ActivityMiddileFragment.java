/*
 * Shows a paged list of activities with their registration status. A logged-in user can open an
 * activity's details, and anyone can open its applicant list. The int argument "activity" chooses
 * which presenter request getData sends, and autoRefresh in init triggers the first onRefresh.
 * Responses return through getActivityBeforeList, which getActivityMyApply reuses, or through
 * getActivityMyApplys, which replaces the whole list. Only a successful paged response moves
 * loadedPage forward, and onLoadMore builds the next page number from it.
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

public class ActivityMiddileFragment extends BaseFragment<ActivityContract.View, ActivityContract.Presenter> implements ActivityContract.View, OnLoadMoreListener, OnRefreshListener {
    /**
     * Holds the instance made by the latest newInstance call; each call replaces it.
     */
    public static ActivityMiddileFragment activityMiddileFragment;

    public static ActivityMiddileFragment newInstance() {
        activityMiddileFragment = new ActivityMiddileFragment();
        return activityMiddileFragment;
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

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Never reassigned in this class, so every request sends "0".
     */
    private String flag = "0";
    private CommonAdapter<Meeting.NewsListBean> messageAdapter;
    private List<Meeting.NewsListBean> meetingList = new ArrayList<>();
    private int page = 1;
    /** The last page that reached the list, 0 before the first. */
    private int loadedPage;
    /**
     * Chooses the request in getData. Bundle.getInt gives 0 when the key is missing, so missing
     * arguments and a missing key both lead to getActivityBeforeList.
     */
    private int mType;

    @Override
    public void init() {
        if (getArguments() != null) {
            mType = getArguments().getInt("activity");
        }
        CreatLayoutUtils.creatLinearLayout(getActivity(), rlv);
        messageAdapter = new CommonAdapter<Meeting.NewsListBean>(getActivity(), R.layout.item_laster_news_two, meetingList) {
            @Override
            protected void convert(ViewHolder holder, Meeting.NewsListBean newsListBean, int position) {
                // A status of "0" shows the first status text and the applicant count. Any other
                // value shows the second text and hides the count, although the count text is
                // still set below.
                if (newsListBean.getApply_statu().equals("0")) {
                    holder.setText(R.id.tv_status, "活动报名中");
                    holder.setVisible(R.id.apply_state, true);
                } else {
                    holder.setText(R.id.tv_status, "活动已结束");
                    holder.setVisible(R.id.apply_state, false);//若报名结束不展示报名人数
                }
                holder.setText(R.id.title, newsListBean.getTitle())
                        .setText(R.id.time, newsListBean.getApply_date())
                        .setText(R.id.apply_state, newsListBean.getApplyCount() + "人报名");
                ImageView imgPic = holder.getView(R.id.img);
                GlideUtils.getInstance().LoadContextRoundBitmap(getActivity(), newsListBean.getImages(), imgPic, 4);

                // The listener is set again on every bind, so a recycled row opens the applicant
                // list of the item it now shows, not of the item it showed before.
                holder.getView(R.id.apply_state).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/home/ApplyListActivity")
                                .withString("activityId", newsListBean.getId())
                                .navigation();
                    }
                });
            }
        };
        rlv.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // An empty token, including the "" default when none is stored, counts as logged
                // out and sends the user to the login screen instead of the details screen.
                String token = (String) SharedPreferencesUtils.getParam(mContext, "token", "");
                if (token.isEmpty()) {
                    ToastUtil.showShortToast(getString(R.string.no_login));
                    ARouter.getInstance().build("/login/LoginActivity")
                            .navigation();
                } else {
                    String newID = meetingList.get(position).getId();
                    ARouter.getInstance().build("/home/HuoDongDetailsActivity")
                            .withString("newId", newID)
                            .withString("flag", "1")
                            .navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.autoRefresh();
    }


    @Override
    public void getActivityBeforeList(BaseResponse<Meeting> response) {
        if (response.getCode() == 0) {
            List<Meeting.NewsListBean> newsList = response.getData().getNewsList();
            // Set only on success. After pages 1 and 2 arrive it is 2, so load-more asks for 3; if
            // page 3 fails it stays 2, and the next load-more asks for 3 again.
            loadedPage = page;
            // Page 1 replaces the rows and any later page appends them; an empty page 1 therefore
            // empties the list.
            if (page == 1) {
                meetingList.clear();
                meetingList.addAll(newsList);
                messageAdapter.notifyDataSetChanged();
            } else {
                meetingList.addAll(newsList);
                messageAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    @Override
    public void getActivityMyApply(BaseResponse<Meeting> response) {
        // Handled exactly like the paged list, so it also updates loadedPage and follows the same
        // replace-or-append rule.
        getActivityBeforeList(response);
    }

    @Override
    public void getActivityMyApplys(BaseResponse<List<Meeting.NewsListBean>> response) {
        // Replaces the list whatever page is, leaves loadedPage unchanged, and shows nothing when
        // the code is not 0.
        if (response.getCode() == 0) {
            meetingList.clear();
            meetingList.addAll(response.getData());
            messageAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams wrapped by this transformer end when the fragment reaches PAUSE, so responses
        // arriving later do not reach this view.
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears rlv and refreshLayout, so nothing may touch them after this.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //上拉加载
        refreshLayout.finishLoadMore();
        // The spinner closes before the request is sent. The page after the last one that arrived
        // is asked for, so a failed request is asked again.
        page = loadedPage + 1;
        getData();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 下拉刷新
        refreshLayout.finishRefresh();
        // A refresh asks for page 1, but loadedPage keeps its old value until that response
        // succeeds.
        page = 1;
        getData();
    }

    private void getData() {
        // Each listed mType value selects one presenter call. The values are distinct, so at most
        // one request goes out, and any other value sends none.
        if (mType == 0) {
            getPresenter().getActivityBeforeList(page, flag, false, true);
        }
        if (mType == 100) {
            getPresenter().getActivityCollege(page, flag, false, true);
        }
        if (mType == 101) {
            getPresenter().getActivityApply(page, flag, false, true);
        }
        if (mType == 102) {
            getPresenter().getActivityRelease(page, flag, false, true);
        }
    }
}
