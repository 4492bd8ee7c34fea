/*
 * Shows a paged list of activity news items in a pull-to-refresh list and opens an item's detail
 * screen on tap. init reads the optional "id" and "type" arguments, builds the adapter over the
 * shared list and calls autoRefresh, which fires onRefresh for the first load. onRefresh and
 * onLoadMore set page and call getData, which sends type, id and page to LearnPresenter. The
 * result comes back through getGroupActivityList, which replaces the list on page 1 and appends on
 * later pages. Views are bound in onCreateView, so init depends on that binding having run.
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
import com.misavan.cast.business.entity.City;
import com.misavan.cast.business.entity.GroupUser;
import com.misavan.cast.business.entity.Learn;
import com.misavan.cast.business.entity.Meeting;
import com.misavan.cast.business.entity.UserData;
import com.misavan.cast.business.home.contract.LearnContract;
import com.misavan.cast.business.home.presenter.LearnPresenter;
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

public class ActivityMessageFragment extends BaseFragment<LearnContract.View, LearnContract.Presenter> implements LearnContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Holds the instance made by the latest newInstance call; each call replaces it.
     */
    public static ActivityMessageFragment activityMessageFragment;

    public static ActivityMessageFragment newInstance() {
        activityMessageFragment = new ActivityMessageFragment();
        return activityMessageFragment;
    }

    @Override
    public LearnContract.Presenter createPresenter() {
        return new LearnPresenter(mContext);
    }

    @Override
    public LearnContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_message;
    }

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommonAdapter<Meeting.NewsListBean> adapter;
    private List<Meeting.NewsListBean> list = new ArrayList<>();
    /**
     * Page number sent with the next request; the value 1 makes the arriving response replace the
     * list instead of extending it.
     */
    private int page = 1;
    private String type = "0";
    private String id;

    @Override
    public void init() {
        // With arguments, both fields take the bundle values; without them, type stays "0" and id
        // stays null.
        if (getArguments() != null) {
            id = getArguments().getString("id");
            type = getArguments().getString("type");
        }
        CreatLayoutUtils.creatLinearLayout(mContext, rlv);
        // The adapter draws from list itself, so any change to list shows once
        // notifyDataSetChanged is called.
        adapter = new CommonAdapter<Meeting.NewsListBean>(mContext, R.layout.item_laster_news, list) {
            @Override
            protected void convert(ViewHolder holder, Meeting.NewsListBean newsListBean, int position) {
                holder.setText(R.id.title, newsListBean.getTitle())
                        .setText(R.id.time, newsListBean.getApply_date());
                ImageView imgPic = holder.getView(R.id.img);
                GlideUtils.getInstance().LoadContextRoundBitmap(getActivity(), newsListBean.getImages(), imgPic, 4);
            }
        };
        rlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped row's id is read from list at the same position the adapter drew the
                // row from.
                String newID = list.get(position).getId();
                // The detail flag follows type: the default "0" sends "2", and any other type
                // sends "1".
                String flag = type.equals("0") ? "2" : "1";
                ARouter.getInstance().build("/home/HuoDongDetailsActivity")
                        .withString("newId", newID)
                        .withString("flag", flag)
                        .navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh calls onRefresh, so the first page is requested here without a separate
        // getData call.
        refreshLayout.autoRefresh();
    }

    @Override
    public void getGroupActivityList(BaseResponse<Meeting> response) {
        // Code 0 is the success case; any other code shows the server message and leaves list and
        // page as they were.
        if (response.getCode() == 0) {
            List<Meeting.NewsListBean> newsList = response.getData().getNewsList();
            // On page 1 the old rows are dropped before adding. For example, a refresh returning
            // 10 items leaves exactly 10, and a following page 2 of 10 brings the list to 20; an
            // empty page 1 empties it.
            if (page == 1) {
                list.clear();
            }
            list.addAll(newsList);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    @Override
    public void removeList(BaseResponse response) {
    }

    @Override
    public void getLearnList(BaseResponse<Learn> response) {
    }

    @Override
    public void getPushByXuehui(BaseResponse response) {
    }

    @Override
    public void AddFriends(BaseResponse response) {
    }

    @Override
    public void getUserData(BaseResponse<UserData> response) {
    }

    @Override
    public void getCity(BaseResponse<List<City>> response) {
    }

    @Override
    public void getAllGroupUser(BaseResponse<GroupUser> response) {
    }

    @Override
    public void getAllInterestUser(BaseResponse<GroupUser> response) {
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams wrapped by this transformer end when the fragment reaches PAUSE, so a response
        // arriving later does not reach this view.
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills rlv and refreshLayout from the inflated root; init uses both of them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound views, so nothing may touch rlv or refreshLayout after this.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //上拉加载
        page += 1;
        // The loading spinner closes at once rather than when the data arrives; page was already
        // advanced, so after page 1 this requests page 2.
        refreshLayout.finishLoadMore();
        getData();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 下拉刷新
        page = 1;
        // Resetting page to 1 makes getGroupActivityList replace the list instead of appending to
        // it.
        refreshLayout.finishRefresh();
        getData();
    }

    private void getData() {
        // The two boolean arguments are the same on every request; only page differs between a
        // refresh and a load-more.
        getPresenter().getGroupActivityList(type, id, page, false, true);
    }
}
