/*
 * Lists papers page by page in a pull-to-refresh list. A tapped paper opens its detail screen by
 * id. The submit button sends a logged-in user to the publish screen and anyone else to login.
 * init builds the adapter over the shared lists field and asks the presenter for page 1.
 * getPaperList receives each page back from the presenter. Refresh resets page to 1, and load-more
 * increments it before asking again.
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
import com.misavan.cast.R;
import com.misavan.cast.business.entity.IsCollection;
import com.misavan.cast.business.entity.Paper;
import com.misavan.cast.business.entity.PaperDetail;
import com.misavan.cast.business.home.contract.PaperContract;
import com.misavan.cast.business.home.presenter.PaperPresenter;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * The 论文 tab: the papers by page; a paper opens its detail, and a logged-in user publishes one.
 */
public class PaperFragment extends BaseFragment<PaperContract.PaperView, PaperContract.Presenter>
        implements PaperContract.PaperView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * The adapter is built over this same list object, so the list must be changed in place and
     * followed by notifyDataSetChanged. Replacing it with a new list would leave the adapter
     * showing the old one.
     */
    private List<Paper.NewsListBean> lists = new ArrayList<>();
    private CommonAdapter<Paper.NewsListBean> paperAdapter;
    /**
     * The next page to request. When it is 1, a reply replaces the list; any higher value appends
     * to it.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_paper;
    }

    @Override
    public PaperContract.Presenter createPresenter() {
        // The presenter receives the host activity.
        return new PaperPresenter(getActivity());
    }

    @Override
    public PaperContract.PaperView createView() {
        // The fragment itself is the contract view, so presenter replies come back to
        // getPaperList.
        return this;
    }

    @Override
    public void init() {
        submit.setText(R.string.releases_paper);
        CreatLayoutUtils.creatLinearLayout(getActivity(), rlv);
        paperAdapter = new CommonAdapter<Paper.NewsListBean>(mContext, R.layout.item_paper, lists) {
            @Override
            protected void convert(ViewHolder holder, Paper.NewsListBean paper, int position) {
                // Shows the title and the click count, formatted through the click_count string
                // resource.
                holder.setText(R.id.title, paper.getTitle())
                        .setText(R.id.click_count, getString(R.string.click_count, paper.getClick_count()));
            }
        };
        rlv.setAdapter(paperAdapter);
        paperAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Looks up the paper by adapter position in lists. It passes its id to the detail
                // screen under the key "newId".
                ARouter.getInstance().build("/home/PaperDetailsActivity")
                        .withString("newId", lists.get(position).getId())
                        .navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returns false, so a long press is not consumed.
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Loads the first page once the list and listeners are ready.
        getPresenter().getPaperLists(page, false, true);
    }

    @Override
    public void getPaperList(BaseResponse<Paper> response) {
        // Only code 0 changes the list; any other code just shows the server message. Example:
        // page 1 returns 10 items and lists holds 10. Load-more asks for page 2, and 8 more make
        // 18. A refresh sets page to 1, so the next reply clears lists and holds only that page's
        // items.
        if (response.getCode() == 0) {
            if (page == 1) {
                lists.clear();
            }
            lists.addAll(response.getData().getNewsList());
            paperAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The loading indicator is closed at once, before the request goes out, rather than when
        // data arrives.
        refreshLayout.finishLoadMore();
        // Increments the page before the request, so the reply is appended to the list.
        page++;
        getPresenter().getPaperLists(page, false, true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // Resetting to 1 makes getPaperList clear the old items when the reply arrives.
        page = 1;
        getPresenter().getPaperLists(page, false, true);
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Reads the saved token with an empty-string default. An absent or empty token counts as
        // not logged in and leads to the login screen.
        if (((String) SharedPreferencesUtils.getParam(getActivity(), "token", "")).isEmpty()) {
            ToastUtil.showShortToast(getString(R.string.no_login));
            ARouter.getInstance().build("/login/LoginActivity").navigation();
        } else {
            ARouter.getInstance().build("/home/PushPaperActivity").navigation();
        }
    }

    /**
     * The next four methods are contract callbacks for the detail and like requests, which this
     * list fragment does not use.
     */
    @Override
    public void getPaperDetail(BaseResponse<PaperDetail> response) {
    }

    @Override
    public void isPaperLike(BaseResponse<IsCollection> response) {
    }

    @Override
    public void addPaperLike(BaseResponse response) {
    }

    @Override
    public void cancelPaperLike(BaseResponse response) {
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests bound through this transformer are disposed when the fragment pauses, so a
        // reply arriving after pause never reaches getPaperList.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields after the base class returns the view. init uses rlv,
        // refreshLayout and submit, so it relies on this binding having been done.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields and the submit listener after the base teardown.
        unbinder.unbind();
    }
}
