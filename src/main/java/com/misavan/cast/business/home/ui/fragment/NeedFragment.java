/*
 * Shows a paged list of science items of the kind given by type, which defaults to "1". Refresh
 * and load-more reset or advance page and then ask the presenter for that page. The reply comes
 * back in getScienceList, which clears the list on page 1 and appends on later pages. Tapping an
 * item opens its details, and the submit button opens the page for posting a demand. Requests stop
 * when the fragment pauses.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.misavan.cast.business.entity.Science;
import com.misavan.cast.business.home.contract.ScienceContract;
import com.misavan.cast.business.home.presenter.SciencePresenter;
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

public class NeedFragment extends BaseFragment<ScienceContract.View, ScienceContract.Presenter> implements ScienceContract.View, OnRefreshListener, OnLoadMoreListener {
    /**
     * Set by newInstance, which creates a new fragment on every call and overwrites this field.
     */
    public NeedFragment needFragment;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Built over list, so every response changes list in place and then calls notify.
     */
    private CommonAdapter<Science.NewsListBean> adapter;
    Unbinder unbinder;
    /**
     * Public and sent with every list request, so a caller must set it before the first load for
     * it to take effect.
     */
    public String type = "1";
    private List<Science.NewsListBean> list = new ArrayList<>();
    /**
     * 1 means the first page. onRefresh resets it and onLoadMore increments it before requesting.
     */
    private int page = 1;

    @Override
    public ScienceContract.View createView() {
        return this;
    }

    @Override
    public ScienceContract.Presenter createPresenter() {
        return new SciencePresenter(mContext);
    }

    public NeedFragment newInstance() {
        needFragment = new NeedFragment();
        return needFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_need;
    }

    @Override
    public void init() {
        // Sets the button's label in code.
        submit.setText("发布需求");
        CreatLayoutUtils.creatLinearLayout(getActivity(), rlv);
        // Starts the first load through onRefresh.
        refreshLayout.autoRefresh();
        adapter = new CommonAdapter<Science.NewsListBean>(getActivity(), R.layout.item_laster_news, list) {
            @Override
            protected void convert(ViewHolder holder, Science.NewsListBean newsListBean, int position) {
                holder.setText(R.id.title, newsListBean.getTitle()).setText(R.id.time, newsListBean.getCreateDate());
                GlideUtils.getInstance().LoadContextRoundBitmap(getActivity(), newsListBean.getImage(), holder.getView(R.id.img), 4);
            }
        };
        rlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // position indexes list, the same list the adapter was built on.
                String newsId = list.get(position).getId();
                // Always passes type "2" to the details page, whatever value the type field holds.
                ARouter.getInstance().build("/home/ScienceDetailsActivity")
                        .withString("newsId", newsId)
                        .withString("type", "2").navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    private void getData() {
        // The reply returns through getScienceList on this view.
        getPresenter().getScienceList(page, type, false, true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and keeps the Unbinder so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void getScienceList(BaseResponse<Science> data) {
        // On code 0, page 1 replaces the items and later pages append. For example, a refresh and
        // then one load-more leaves list holding page 1 followed by page 2.
        if (data.getCode() == 0) {
            if (page == 1) {
                list.clear();
            }
            list.addAll(data.getData().getNewsList());
            adapter.notifyDataSetChanged();
        } else {
            // Any non-zero code leaves the list unchanged and shows the server's message.
            ToastUtil.showShortToast(data.getMessage());
        }

    }

    @Override
    public void getScientificList(BaseResponse<Science> data) {

    }

    @Override
    public void getScienceDetail(BaseResponse data) {

    }

    @Override
    public void getScientificDetail(BaseResponse data) {

    }

    @Override
    public void isScientificLike(BaseResponse data) {

    }

    @Override
    public void addScientificLike(BaseResponse data) {

    }

    @Override
    public void cancelScientificLike(BaseResponse data) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests are disposed on PAUSE, so replies after the pause are dropped.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Stops the indicator before requesting, so it never reflects the outcome of the load.
        refreshLayout.finishLoadMore();
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        page = 1;
        getData();
    }


    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Runs through the debounced listener that the binding attaches to submit.
        ARouter.getInstance().build("/home/PushDemandActivity").navigation();
    }
}
