/*
 * Shows a paged news list whose source is chosen by the int argument "Science": 0 requests
 * `getScientificList`, 105 requests `getMyCollectionList`, and any other value sends no request.
 * `page` and `list` are shared by the refresh and load-more listeners and by the
 * `getScientificList` callback, which clears the list on page 1 and appends otherwise. Tapping a
 * row opens `ScienceDetailsActivity` with the row's news id.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.misavan.cast.common.utils.DateUtils;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CreSearchFragment extends BaseFragment<ScienceContract.View, ScienceContract.Presenter> implements ScienceContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Instance field, not static. `newInstance` is itself an instance method, so it must be called
     * on an existing fragment, which then keeps the new one here.
     */
    public CreSearchFragment creSearchFragment;
    private CommonAdapter<Science.NewsListBean> adapter;
    private int page = 1;
    private List<Science.NewsListBean> list = new ArrayList<>();
    /**
     * Read from the "Science" argument in `init`. It stays 0 when no arguments are set, which
     * selects the scientific list.
     */
    private int mType;


    public CreSearchFragment newInstance() {
        creSearchFragment = new CreSearchFragment();
        return creSearchFragment;
    }

    @Override
    public ScienceContract.View createView() {
        return this;
    }

    @Override
    public ScienceContract.Presenter createPresenter() {
        return new SciencePresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cresearch;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            mType = getArguments().getInt("Science");
        }
        refreshLayout.autoRefresh();
        CreatLayoutUtils.creatLinearLayout(mContext, rlv);

        adapter = new CommonAdapter<Science.NewsListBean>(getActivity(), R.layout.item_laster_news, list) {
            @Override
            protected void convert(ViewHolder holder, Science.NewsListBean s, int position) {
                holder.setText(R.id.title, s.getTitle());//新闻标题
                // The `Date(long)` constructor treats `getTime()` as milliseconds since the epoch
                // before it is formatted.
                holder.setText(R.id.time, "" + DateUtils.dateToStrLong(new Date(s.getTime())));//时间
                GlideUtils.getInstance().LoadContextRoundBitmap(getActivity(), s.getImage(), holder.getView(R.id.img), 4);//图片

            }
        };
        rlv.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                String id = list.get(position).getId();
                // The route receives the news id and a fixed type of "1".
                ARouter.getInstance().build("/home/ScienceDetailsActivity").withString("newsId", id).withString("type","1").navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void getData() {
        // These are two separate checks, so a type other than 0 or 105 leaves the list as it is.
        if (mType == 0) {
            getPresenter().getScientificList(page, false, true);
        }
        if (mType==105){
            getPresenter().getMyCollectionList(page,false,true);
        }
    }

    @Override
    public void getScienceList(BaseResponse response) {

    }

    @Override
    public void getScienceDetail(BaseResponse response) {

    }

    @Override
    public void getScientificList(BaseResponse<Science> response) {
        if (response.getCode() == 0) {
            if (page == 1) {
                list.clear();
            }
            list.addAll(response.getData().getNewsList());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }

    }

    /**
     * This and the other empty callbacks only satisfy `ScienceContract.View`. This screen ignores
     * those responses.
     */
    @Override
    public void isScientificLike(BaseResponse response) {

    }

    @Override
    public void addScientificLike(BaseResponse response) {

    }

    @Override
    public void cancelScientificLike(BaseResponse response) {

    }

    @Override
    public void getScientificDetail(BaseResponse response) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests bound with this transformer end when the fragment pauses.
        return this.bindUntilEvent(FragmentEvent.PAUSE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds `rlv` and `refreshLayout`. The unbinder is kept for `onDestroyView`.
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
        // The indicator is closed first, then the next page is requested for the current `mType`.
        refreshlayout.finishLoadMore();
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Page 1 makes `getScientificList` replace the list instead of appending.
        page = 1;
        refreshlayout.finishRefresh();
        getData();
    }
}
