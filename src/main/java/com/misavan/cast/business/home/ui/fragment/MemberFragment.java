/*
 * Lists the members of one group, paged through the presenter's getAllGroupUser call and shown
 * with avatar, nickname and profession. init reads a group id and a name from the arguments,
 * builds the adapter over the shared list and starts an automatic refresh that loads page 1. A
 * pull-up loads the page after the last one received. getAllGroupUser replaces the list on page 1
 * and appends otherwise. Tapping a member opens the user details route with that member's id and
 * the stored name.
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
import com.misavan.cast.business.entity.UserData;
import com.misavan.cast.business.home.contract.LearnContract;
import com.misavan.cast.business.home.presenter.LearnPresenter;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.GlideUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 成员
 */
public class MemberFragment extends BaseFragment<LearnContract.View, LearnContract.Presenter> implements LearnContract.View, OnLoadMoreListener, OnRefreshListener {

    Unbinder unbinder;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommonAdapter<GroupUser.NewsListBean> adapter;
    private List<GroupUser.NewsListBean> list = new ArrayList<>();
    private String newId;
    /**
     * Page sent by the next request; onRefresh and onLoadMore set it before calling getData.
     */
    private int page = 1;
    /** The last page that reached the list, 0 before the first. */
    private int loadedPage;
    private String name;

    public MemberFragment memberFragment;
    /**
     * Creates a new fragment on every call and also stores it in memberFragment on the receiver;
     * no arguments are set here, so init leaves newId and name null unless the caller adds them.
     */
    public MemberFragment newInstance() {
        memberFragment=new MemberFragment();
        return memberFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member;
    }

    @Override
    public LearnContract.View createView() {
        return this;
    }

    @Override
    public LearnContract.Presenter createPresenter() {
        return new LearnPresenter(mContext);
    }

    @Override
    public void init() {
        // Without arguments newId and name stay null, and newId then goes into the request map as
        // a null newsId.
        if (getArguments() != null) {
            newId = getArguments().getString("id");
            name = getArguments().getString("name");
        }
        CreatLayoutUtils.creatLinearLayout(mContext, rlv);
        adapter = new CommonAdapter<GroupUser.NewsListBean>(mContext, R.layout.item_group_user, list) {

            @Override
            protected void convert(ViewHolder holder, GroupUser.NewsListBean groupUserBean, int position) {
                holder.setText(R.id.hy_name, groupUserBean.getNickname()).setText(R.id.hy_content, groupUserBean.getProfession());
                GlideUtils.getInstance().LoadContextCircleBitmap(mContext, groupUserBean.getHead_img(), holder.getView(R.id.img));
            }
        };
        rlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // User ids are ints; "" + id turns an id such as 42 into "42" for the string
                // extra.
                int id = list.get(position).getUserid();
                ARouter.getInstance().build("/home/UserDetailsActivity").withString("newId", "" + id).withString("name", name).navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh runs onRefresh through the listener set above, so the first page is loaded
        // there rather than by a direct getData call.
        refreshLayout.autoRefresh();
    }

    private void getData() {
        // The page goes as a decimal string, so page 3 becomes "3", next to the group id under
        // newsId.
        HashMap<String, String> map = new HashMap();
        map.put("page", "" + page);
        map.put("newsId", newId);
        getPresenter().getAllGroupUser(map, false, true);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void getAllGroupUser(BaseResponse<GroupUser> response) {
        // Only code 0 updates anything; on other codes loadedPage keeps its value, so the next
        // pull-up asks for the same page again.
        if (response.getCode() == 0) {
            List<GroupUser.NewsListBean> newsList = response.getData().getNewsList();
            // Recorded before merging; page 1 clears and then adds, which replaces the list, while
            // later pages are appended.
            loadedPage = page;
            if (page == 1) {
                list.clear();
                list.addAll(newsList);
            } else {
                list.addAll(newsList);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getAllInterestUser(BaseResponse<GroupUser> response) {

    }

    @Override
    public void getGroupActivityList(BaseResponse response) {

    }

    @Override
    public void getUserData(BaseResponse<UserData> response) {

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
    public void removeList(BaseResponse response) {

    }

    @Override
    public void getCity(BaseResponse<List<City>> response) {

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
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Derived from the last page received rather than incremented: loadedPage 2 gives page 3,
        // and if page 3 fails the next pull-up requests 3 again instead of 4.
        page = loadedPage + 1;
        getData();
        // The indicator closes right after the request is issued, not in the response callback.
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Page 1 makes getAllGroupUser replace the list instead of appending to it.
        page = 1;
        getData();
        refreshlayout.finishRefresh();
    }
}
