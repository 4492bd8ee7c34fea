/*
 * Shows a paged forum list, loaded with type 6 through the social presenter, and a button that
 * opens the posting screen with type "6". init sets the button label, sets up the list, calls
 * autoRefresh, and registers the listeners and the adapter in the same call. onRefresh and
 * onLoadMore set page and call getData. getForumList clears the list on page 1, appends the page,
 * and records loadedPage. Tapping a row opens the detail screen only when a token is stored.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.misavan.cast.business.entity.Article;
import com.misavan.cast.business.entity.ArticleDetails;
import com.misavan.cast.business.entity.InterestList;
import com.misavan.cast.business.entity.Meeting;
import com.misavan.cast.business.home.contract.SocialContract;
import com.misavan.cast.business.home.presenter.SocialContractPresenter;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class ForumFragment extends BaseFragment<SocialContract.View, SocialContract.Presenter>
        implements SocialContract.View, OnRefreshListener, OnLoadMoreListener {
    /**
     * Set only by newInstance, to the new fragment it returns.
     */
    public ForumFragment forumFragment;

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.submit)
    TextView submit;
    Unbinder unbinder;
    private int page = 1;
    /** The last page that reached the list, 0 before the first. */
    private int loadedPage;
    private CommonAdapter<Article.NewsListBean> adapter;
    /**
     * Rows shown by the adapter; click positions index into this list.
     */
    private List<Article.NewsListBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forum;
    }

    public ForumFragment newInstance() {
        forumFragment = new ForumFragment();
        return forumFragment;
    }

    @Override
    public SocialContract.Presenter createPresenter() {
        return new SocialContractPresenter(mContext);
    }

    @Override
    public void init() {
        submit.setText("发帖");
        CreatLayoutUtils.creatLinearLayout(getActivity(), rlv);
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        adapter = new CommonAdapter<Article.NewsListBean>(mContext, R.layout.item_forum_list, list) {
            @Override
            protected void convert(ViewHolder holder, Article.NewsListBean friends, int position) {
                holder.setText(R.id.title, friends.getTitle())
                        .setText(R.id.content, friends.getContent())
                        .setText(R.id.num, friends.getCommentCount() + "条评论");
            }
        };
        rlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                // A missing token reads as "" through the default value, so the user is sent to
                // login instead of to the detail screen.
                if (((String) SharedPreferencesUtils.getParam(getActivity(), "token", "")).isEmpty()) {
                    ToastUtil.showShortToast(getString(R.string.no_login));
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                } else {
                    String id = list.get(i).getNewsId();
                    // Forum rows open the same detail route as the disabuse list, keyed by newId.
                    ARouter.getInstance().build("/home/DisabuseDetailsActivity").withString("newId", id).navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });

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
    public void getInterestIncircleList(BaseResponse<InterestList> response) {

    }

    @Override
    public void getForumList(BaseResponse<Article> response) {
        if (response.getCode() == 0) {
            // Only page 1 clears the list. On a non-zero code nothing changes, so a failed page
            // keeps loadedPage where it was and is requested again.
            if (page == 1) {
                list.clear();
            }
            // With pages 1 to 3 loaded, loadedPage is 3 and the next load-more asks for page 4.
            loadedPage = page;
            list.addAll(response.getData().getNewsList());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is set before getData to the one after the last page that arrived, so that the
        // next page is requested, or again one that failed. The spinner closes without waiting
        // for the response.
        page = loadedPage + 1;
        refreshLayout.finishLoadMore();
        getData();
    }

    private void getData() {
        // The 6 is the same value that onViewClicked sends as the type string.
        getPresenter().getForumList(page, 6, false, true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // page is set to 1 before the request so that its response clears the list.
        page = 1;
        refreshLayout.finishRefresh();
        getData();
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Unlike the other list fragments, which end requests at onPause, this one ends each
        // request at the lifecycle event that matches the one at which it was subscribed.
        return bindToLifecycle();
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Opens the posting screen with type "6", the same value the list requests use.
        ARouter.getInstance().build("/home/PushDisabuseActivity").withString("type", "6").navigation();
    }

    @Override
    public SocialContract.View createView() {
        return this;
    }
}
