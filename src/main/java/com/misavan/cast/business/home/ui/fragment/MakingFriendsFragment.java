/*
 * Shows a paged list of entries in a RecyclerView with pull-to-refresh and load-more, and opens a
 * detail screen when an item is tapped. Refresh resets page to 1 and load-more increments it. Both
 * then call getData, which asks the presenter for that page. The presenter answers through
 * getFriendsList, which replaces or extends the shared list before notifying the adapter. Requests
 * are tied to the fragment lifecycle and dropped once it pauses, and the contract's other view
 * callbacks are left empty.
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

public class MakingFriendsFragment extends BaseFragment<SocialContract.View, SocialContract.Presenter> implements SocialContract.View, OnLoadMoreListener, OnRefreshListener {
    /**
     * Per-instance cache, used only by newInstance.
     */
    public MakingFriendsFragment makingFriendsFragment;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.submit)
    TextView submit;
    Unbinder unbinder;
    private CommonAdapter<Meeting.NewsListBean> adapter;
    /**
     * Current page number, starting at 1; refresh sets it back to 1 and each load-more adds one.
     */
    private int page = 1;
    /**
     * Sent unchanged with every request; nothing in this class changes it.
     */
    private String interestId = "-1";
    /**
     * The adapter holds this same list, so it must be changed in place and never reassigned for
     * notifyDataSetChanged to show the change.
     */
    private List<Meeting.NewsListBean> list = new ArrayList<>();

    /**
     * Returns the instance stored in this object's field, creating it on the first call; as an
     * instance method, it needs an existing fragment to call it on.
     */
    public MakingFriendsFragment newInstance() {
        if (makingFriendsFragment == null) {
            makingFriendsFragment = new MakingFriendsFragment();
        }
        return makingFriendsFragment;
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
    public void getFriendsList(BaseResponse<Meeting> response) {
        // Code 0 is the success case; any other code only shows the server message and leaves the
        // list as it is.
        if (response.getCode() == 0) {
            List<Meeting.NewsListBean> newsList = response.getData().getNewsList();
            // On page 1 the old rows are cleared so a refresh replaces them, while later pages
            // append; for example, a refresh followed by two load-mores leaves pages 1 to 3 in
            // order.
            if (page == 1){
                list.clear();
            }
            list.addAll(newsList);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    @Override
    public void getFriendsDetail(BaseResponse<List<ArticleDetails>> response) {

    }

    @Override
    public void getForumDetail(BaseResponse<List<ArticleDetails>> response) {

    }

    @Override
    public void getForumList(BaseResponse<Article> response) {

    }

    @Override
    public void getInterestIncircleList(BaseResponse<InterestList> response) {

    }

    @Override
    public SocialContract.Presenter createPresenter() {
        return new SocialContractPresenter(mContext);
    }

    @Override
    public void init() {
        // The submit view in this layout is hidden and not used by this screen.
        submit.setVisibility(View.GONE);
        CreatLayoutUtils.creatLinearLayout(getActivity(), rlv);
        adapter = new CommonAdapter<Meeting.NewsListBean>(getActivity(), R.layout.item_laster_news, list) {
            @Override
            protected void convert(ViewHolder holder, Meeting.NewsListBean bean, int positon) {
                // A count of zero shows nothing rather than a zero; a count of 3 shows "3人报名".
                holder.setText(R.id.apply_state, bean.getApplyCount() == 0 ? "" : bean.getApplyCount() + "人报名")
                        .setText(R.id.title, bean.getTitle())
                        .setText(R.id.time, bean.getApply_date());
                // Loads the item image with rounded corners through the project's Glide helper.
                GlideUtils.getInstance().LoadContextRoundBitmap(getActivity(), bean.getImages(), holder.getView(R.id.img), 4);
            }
        };
        rlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the same list the adapter draws from, so the tapped row's id is
                // passed as newId, along with flag "1".
                String id = list.get(position).getId();
                ARouter.getInstance().build("/home/HuoDongDetailsActivity").withString("newId", id).withString("flag", "1").navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh, which performs the first page-1 load.
        refreshLayout.autoRefresh();
    }

    private void getData() {
        // The two trailing flags are passed to the presenter as given.
        getPresenter().getFriendsLists(page,interestId,false,true);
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
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // RxLifecycle disposes streams that use this transformer when the fragment pauses, so a
        // response arriving after the pause never reaches getFriendsList.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The load-more indicator stops right away, before the request runs, and page is
        // incremented whether or not the next response succeeds.
        refreshlayout.finishLoadMore();
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // As with load-more, the indicator stops at once; page returns to 1 so getFriendsList
        // clears the old rows.
        refreshlayout.finishRefresh();
        page = 1;
        getData();
    }
}
