/*
 * Lists the user's societies by page in a pull-to-refresh RecyclerView. init builds the adapter
 * over the shared list, registers this activity for refresh and load-more, and asks for the first
 * page. getData adds each page to the list, replacing it on page 1. Tapping a row calls open,
 * which fetches the society's details and routes to one of two screens by its status.
 */
package com.misavan.cast.business.my.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.Learn;
import com.misavan.cast.business.entity.Synopsis;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.business.my.model.MyModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的学会: the societies the user belongs to, by page. A row opens the society as the city's list
 * does, here with "type" so that its page offers leaving it.
 */
@Route(path = "/my/MyLearnListActivity")
public class MyLearnListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in init; getData must not run before it.
     */
    private MyModel model;
    /**
     * Owned here and shared with the adapter, so changing it and then calling notifyDataSetChanged
     * redraws the rows.
     */
    private List<Learn.NewsListBean> list = new ArrayList<>();
    private CommonAdapter<Learn.NewsListBean> adapter;
    /**
     * The next page to request, starting at 1; refresh resets it and load-more advances it.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy;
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
        title.setText(R.string.my_learn);
        model = new MyModel();
        CreatLayoutUtils.creatLinearLayout(this, rlv);
        adapter = new CommonAdapter<Learn.NewsListBean>(this, R.layout.item_learn_list, list) {
            @Override
            protected void convert(ViewHolder holder, Learn.NewsListBean item, int position) {
                holder.setText(R.id.learn_name, item.getName());
                // The member count, shown after the 会员数： label.
                holder.setText(R.id.num, "会员数：" + item.getHeadcount());
                GlideUtils.getInstance().LoadContextCircleBitmap(MyLearnListActivity.this, item.getHead_pic(), holder.getView(R.id.img));
            }
        };
        rlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the same list the adapter draws, so it points at the tapped
                // row.
                open(list.get(position).getId(), list.get(position).getName());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        getData();
    }

    private void getData() {
        model.getGroupUserList(this, page, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<Learn> response = (BaseResponse<Learn>) o;
                // Only code 0 counts as success; any other code shows the server's message and
                // leaves the list unchanged.
                if (response.getCode() == 0) {
                    // On page 1 the old rows are dropped first, so a refresh replaces the list and
                    // later pages are appended. For example, after two load-mores page is 3, and a
                    // refresh sets it back to 1 and clears the list.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(response.getData().getNewsList());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            // Errors are ignored here, and the list keeps what it had.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
    }

    /**
     * A member gets the society's page, anyone else its synopsis.
     */
    private void open(final String id, final String name) {
        new HomeModel().getGroupDetails(this, id, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                Synopsis synopsis = ((BaseResponse<Synopsis>) o).getData();
                // Status "3" opens the detail screen with the id from the response and type "1".
                // Any other status, null included, opens the synopsis with the row's id.
                if ("3".equals(synopsis.getStatus())) {
                    ARouter.getInstance().build("/home/LearnDetailsActivity").withString("id", synopsis.getId())
                            .withString("name", name).withString("type", "1").navigation();
                } else {
                    ARouter.getInstance().build("/home/SynopsisActivity").withString("id", id).withString("name", name).navigation();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Unlike getData, a failed details request is reported with the handled error
                // message.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner is closed at once, before the request returns.
        refreshLayout.finishRefresh();
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // page moves on even if that request then fails, so the next load-more asks for the page
        // after it.
        page++;
        getData();
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }
}
