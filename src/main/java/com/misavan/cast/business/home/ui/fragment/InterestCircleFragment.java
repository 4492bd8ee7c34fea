/*
 * Shows a paged, pull-to-refresh list of interest circles and opens a circle's screen once its
 * membership state is known. init sets up a linear RecyclerView over `list`, registers the
 * fragment as its own refresh and load-more listener, and starts an auto refresh. Refresh and
 * load-more set `page`, then call getData, which asks the presenter for that page. The view
 * callback getInterestIncircleList takes the response and either replaces or extends `list`. A tap
 * goes through checkIsApply, which asks InterestModel whether the user has joined and routes with
 * that answer; the forum and friends callbacks of the contract are left empty.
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
import com.misavan.cast.business.home.presenter.SocialContractPresenter;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 兴趣圈
 */

public class InterestCircleFragment extends BaseFragment<SocialContract.View, SocialContract.Presenter> implements SocialContract.View, OnLoadMoreListener, OnRefreshListener {
    Unbinder unbinder;
    public InterestCircleFragment interestCircleFragment;

    /**
     * Returns the fragment held in interestCircleFragment and creates it only on the first call;
     * the cache is a field of the instance this is called on, not a static, so each calling
     * instance keeps its own.
     */
    public InterestCircleFragment newInstance() {
        if (interestCircleFragment == null) {
            interestCircleFragment = new InterestCircleFragment();
        }
        return interestCircleFragment;
    }

    @Override
    public SocialContract.Presenter createPresenter() {
        return new SocialContractPresenter(mContext);
    }

    @Override
    public SocialContract.View createView() {
        return this;
    }

    /**
     * 请求在页面暂停时解除绑定
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // The membership request in checkIsApply passes this transformer, so a response that
        // arrives after the fragment pauses ends the stream and no navigation follows.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_interest_circle;
    }

    @Override
    public void init() {
        CreatLayoutUtils.creatLinearLayout(getActivity(), rlv);
        // The adapter keeps a reference to `list`, so the list must be changed in place (clear,
        // addAll) for notifyDataSetChanged to show new rows; assigning a new list to the field
        // would leave the adapter on the old one.
        adapter = new CommonAdapter<InterestList.NewsListBean>(getActivity(), R.layout.item_interest_list, list) {
            @Override
            protected void convert(ViewHolder holder, InterestList.NewsListBean circle, int position) {
                holder.setText(R.id.item_title, circle.getName());
                // The label is followed by the circle's member count, e.g. "当前人数：12".
                holder.setText(R.id.apply_num, "当前人数：" + circle.getUser_number());
                GlideUtils.getInstance().LoadContextCircleBitmap(getActivity(),
                        circle.getImage(), holder.getView(R.id.img));

            }

        };
        rlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // position is the adapter position and indexes straight into `list`.
                checkIsApply(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The first data on screen comes from this: autoRefresh calls onRefresh, which loads page
        // 1.
        refreshLayout.autoRefresh();
    }

    /**
     * 判断当前兴趣群是否加入
     */
    private void checkIsApply(int position) {
        circleModel = new InterestModel();
        // The clicked item is kept, so a list reloaded before the response arrives opens it still.
        final InterestList.NewsListBean circle = list.get(position);
        circleModel.isAddInterest(getActivity(), circle.getId(), false, false, bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                // Membership is decided only by the message text: exactly "已加入" means joined, and
                // any other message routes with isApply false.
                boolean isApply = response.getMessage().equals("已加入");
                ARouter.getInstance().build("/home/HuoDongTabActivity")
                        .withBoolean("isApply",isApply)
                        .withString("group_id", circle.getGroupid())
                        .withString("interestId", circle.getId())
                        .withString("name", circle.getName())
                        .navigation();
            }

            // On error nothing happens, so a failed check leaves the user on this list without
            // navigating.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {

            }

        });
    }

    /**
     * These contract callbacks are not used by this screen and intentionally do nothing.
     */
    @Override
    public void getForumList(BaseResponse<Article> response) {

    }

    @Override
    public void getForumDetail(BaseResponse<List<ArticleDetails>> response) {

    }

    @Override
    public void getFriendsList(BaseResponse<Meeting> response) {
    }

    @Override
    public void getFriendsDetail(BaseResponse<List<ArticleDetails>> response) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class returns; onDestroyView releases
        // the binding again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void getInterestIncircleList(BaseResponse<InterestList> response) {
        // Only code 0 changes anything. On any other code, loadedPage keeps its value, so the next
        // load-more asks for the same page: if page 3 fails, loadedPage stays 2 and load-more sets
        // page to 3 again.
        if (response.getCode() == 0) {
            // mData holds only the most recent page; the full content lives in `list`.
            mData = response.getData().getNewsList();
            loadedPage = page;
            // Page 1 replaces the rows (a refresh), any later page is appended after them.
            if (page == 1) {
                list.clear();
            }
            list.addAll(mData);
            adapter.notifyDataSetChanged();
        }

    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    private int page = 1;
    /** The last page that reached the list, 0 before the first. */
    private int loadedPage;
    private List<InterestList.NewsListBean> mData;
    private List<InterestList.NewsListBean> list = new ArrayList<>();
    private CommonAdapter<InterestList.NewsListBean> adapter;
    private InterestModel circleModel;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The indicator closes at once instead of waiting for data. page is set before the request
        // to the one after the last page that arrived, e.g. 2 after 1, or again one that failed.
        refreshLayout.finishLoadMore();
        page = loadedPage + 1;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        page = 1;
        getData();
    }

    /**
     * 获取兴趣圈列表数据
     */
    private void getData() {
        // Sends the current value of page; the two flags are passed through to the presenter
        // unchanged.
        getPresenter().getInterestIncircleList(page, false, true);
    }

}
