/*
 * Shows the users returned by HomeModel.getActivityListUser for the "activityId" extra, one row
 * per user with nickname and round avatar, a page at a time. init sets up the adapter and the
 * refresh callbacks, then loads page 1. Pull-to-refresh resets page to 1, load-more increments it,
 * and both go through getData. On page 1 getData replaces the contents of the shared list; on
 * later pages it appends to it. The adapter reads that same list object, so it must be changed in
 * place and never reassigned.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.FriendsBean;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The users who signed up for an activity ("activityId"), page by page.
 */
@Route(path = "/home/ApplyListActivity")
public class ApplyListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HomeModel model;
    private String activityId;
    /**
     * 1-based page number sent to the server; a value of 1 makes the reply replace the list
     * instead of extending it.
     */
    private int page = 1;
    private List<FriendsBean> list = new ArrayList<>();
    private CommonAdapter<FriendsBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        title.setText("报名列表");
        // The extra is not checked; when it is missing, null is passed on to the request.
        activityId = getIntent().getStringExtra("activityId");
        model = new HomeModel();
        CreatLayoutUtils.creatLinearLayout(this, rlv);
        adapter = new CommonAdapter<FriendsBean>(this, R.layout.item_friend, list) {
            @Override
            protected void convert(ViewHolder holder, FriendsBean user, int position) {
                holder.setText(R.id.name, user.getNickname());
                GlideUtils.getInstance().LoadContextCircleBitmap(ApplyListActivity.this, user.getHeadImg(), holder.getView(R.id.img));
            }
        };
        rlv.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        getData();
    }

    private void getData() {
        // The page is sent as its decimal string, e.g. page 3 becomes "3".
        model.getActivityListUser(this, activityId, page + "", false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<List<FriendsBean>> response = (BaseResponse<List<FriendsBean>>) o;
                if (response.getCode() == 0) {
                    // Only page 1 clears, so a refresh shows just the first page, while load-more
                    // adds page 2 after page 1's rows.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            // A failed request leaves the list as it was and shows no message.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {

            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // finishRefresh runs before the request is sent, so the header closes at once instead of
        // waiting for the reply.
        refreshLayout.finishRefresh();
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The footer closes at once in the same way; the page then moves on, e.g. from 1 to 2,
        // before getData asks for it.
        refreshLayout.finishLoadMore();
        page++;
        getData();
    }

    /**
     * Bound to go_back only; it closes the screen.
     */
    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }
}
