/*
 * Shows a paged list of articles, loaded with type 7 through the article presenter, plus a submit
 * button that opens the publishing screen. init sets the button text, builds the adapter over
 * lists and sends the first request itself, without autoRefresh. Later loads come from
 * pull-to-refresh and load-more, which set page and call getData. getDisabuseList replaces the
 * list on page 1, appends otherwise, and records loadedPage only on success. Tapping a row and
 * pressing submit both check for a stored token first and send the user to login when it is empty.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.misavan.cast.business.entity.Article;
import com.misavan.cast.business.entity.ArticleDetails;
import com.misavan.cast.business.entity.Comment;
import com.misavan.cast.business.entity.IsCollection;
import com.misavan.cast.business.home.contract.ArticleContract;
import com.misavan.cast.business.home.presenter.ArticlePresenter;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class DisabuseFragment extends BaseFragment<ArticleContract.View, ArticleContract.Presenter>
        implements ArticleContract.View, OnLoadMoreListener, OnRefreshListener {
    /**
     * Set only by newInstance, to the new fragment it returns.
     */
    public DisabuseFragment disabuseFragment;

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Public and changed in place; the adapter and the click handler both read it by position.
     */
    public List<Article.NewsListBean> lists = new ArrayList<>();
    private CommonAdapter<Article.NewsListBean> messageAdapter;
    /**
     * Starts at 1, so the request sent by init loads the first page and replaces the list.
     */
    public int page = 1;
    /** The last page that reached the list, 0 before the first. */
    private int loadedPage;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Sent as the type argument of every list request; the submit handler passes the string "7"
     * directly instead of reading this field.
     */
    public int type = 7;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_paper;
    }

    public DisabuseFragment newInstance() {
        disabuseFragment = new DisabuseFragment();
        return disabuseFragment;
    }

    @Override
    public ArticleContract.Presenter createPresenter() {
        return new ArticlePresenter(getActivity());
    }

    @Override
    public void init() {

        submit.setText("发布解惑");
        initLv();
        // The first load is requested here because this fragment does not call autoRefresh; initLv
        // has already registered the refresh and load-more listeners.
        getData();

    }

    private void getData() {
        getPresenter().getDisabuseLists(page, type, false, true);
    }

    private void initLv() {
        rlv.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rlv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageAdapter = new CommonAdapter<Article.NewsListBean>(mContext, R.layout.item_laster_news, lists) {
            @Override
            protected void convert(ViewHolder holder, Article.NewsListBean entity, int position) {
                holder.setText(R.id.title, entity.getTitle())
                        .setText(R.id.time, entity.getPublishTime());
                // The image is loaded with 4 as the last argument and left visible.
                GlideUtils.getInstance().LoadContextRoundBitmap(getActivity(), entity.getPics(),
                        holder.getView(R.id.img), 4);
            }
        };

        rlv.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // getParam is given "" as its default, so a missing token reads as empty and
                // counts as logged out; the cast expects a String to be stored under that key.
                if (((String) SharedPreferencesUtils.getParam(getActivity(), "token", "")).isEmpty()) {
                    ToastUtil.showShortToast(getString(R.string.no_login));
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                } else {
                    String id = lists.get(position).getNewsId();
                    // The row's news id is passed to the detail screen under the key newId.
                    ARouter.getInstance().build("/home/DisabuseDetailsActivity").withString("newId", id).navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }


    @Override
    public ArticleContract.View createView() {
        return this;
    }

    @Override
    public void getDisabuseList(BaseResponse<Article> response) {
        // On a non-zero code only the message is shown; loadedPage stays, so the next load-more
        // asks for the failed page again.
        if (response.getCode() == 0) {
            List<Article.NewsListBean> newsList = response.getData().getNewsList();
            // Example: with pages 1 and 2 loaded, a refresh sets page to 1, the list is cleared
            // down to the new first page, and loadedPage becomes 1.
            if (page == 1) {
                lists.clear();
                lists.addAll(newsList);
            } else {
                lists.addAll(newsList);
            }
            loadedPage = page;
            messageAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    @Override
    public void getDisabuseDetail(BaseResponse<List<ArticleDetails>> response) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests end at onPause, so a response arriving after that point is dropped and
        // loadedPage does not move.
        return bindUntilEvent(FragmentEvent.PAUSE);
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
        // Unbinds after the view is destroyed; the binding throws if this runs a second time.
        unbinder.unbind();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is set before the request to the one after the last page that arrived. For example,
        // page 3 is requested after pages 1 and 2 have loaded, and again if its request failed.
        refreshLayout.finishLoadMore();
        page = loadedPage + 1;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // page is reset to 1 so that the response clears the list instead of appending to it.
        refreshLayout.finishRefresh();
        page = 1;
        getData();

    }


    /**
     * The bodies from here to isCollege are empty; getDisabuseList is the only callback that
     * changes this screen.
     */
    @Override
    public void addCommentLikenum(BaseResponse response) {

    }

    @Override
    public void cancelCommentLikenum(BaseResponse response) {

    }

    @Override
    public void getCommentList(BaseResponse<Comment> response) {

    }

    @Override
    public void addComment(BaseResponse response) {

    }

    @Override
    public void college(BaseResponse response) {

    }

    @Override
    public void cancleCollege(BaseResponse response) {

    }

    @Override
    public void isCollege(BaseResponse<IsCollection> response) {

    }

    /**
     * Wired up by the generated binding, whose listener ignores rapid repeated taps.
     */
    @OnClick(R.id.submit)
    public void onViewClicked() {
        if (((String) SharedPreferencesUtils.getParam(getActivity(), "token", "")).isEmpty()) {
            ToastUtil.showShortToast(getString(R.string.no_login));
            ARouter.getInstance().build("/login/LoginActivity").navigation();
        } else {
            // The type "7" here is the same value the type field sends with the list requests.
            ARouter.getInstance().build("/home/PushDisabuseActivity")
                    .withString("type", "7")
                    .navigation();
        }

    }
}
