/*
 * Lists one classify's articles page by page, and a tap on a row opens that article in
 * DisabuseDetailsActivity. init reads "type", sets the matching title, builds the adapter over the
 * lists field, and requests page 1 through ArticlePresenter. Replies arrive in getDisabuseList,
 * which replaces lists on page 1 and appends to it on later pages. Pull-to-refresh resets page to
 * 1 and load-more advances it, and both call getDisabuseLists with the same type. Every other
 * ArticleContract callback is empty.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.Article;
import com.misavan.cast.business.entity.ArticleDetails;
import com.misavan.cast.business.entity.Comment;
import com.misavan.cast.business.entity.IsCollection;
import com.misavan.cast.business.home.contract.ArticleContract;
import com.misavan.cast.business.home.presenter.ArticlePresenter;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * The articles of one classify by page (int "type": 4 政策, 9 引领, 10 科普游); a row opens the article.
 */
@Route(path = "/home/PolicyActivity")
public class PolicyActivity extends BaseActivity<ArticleContract.View, ArticleContract.Presenter>
        implements ArticleContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter holds this same list, so the list is changed in place and never reassigned. Each
     * clear and addAll is followed by notifyDataSetChanged.
     */
    private List<Article.NewsListBean> lists = new ArrayList<>();
    private CommonAdapter<Article.NewsListBean> articleAdapter;
    /**
     * The classify sent with every page request. It is set once in init and is 4 when the extra is
     * absent.
     */
    private int type;
    /**
     * The next page to ask for, counted from 1. getDisabuseList also checks it to decide whether
     * to replace the list or append to it.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy;
    }

    @Override
    public ArticleContract.Presenter createPresenter() {
        return new ArticlePresenter(this);
    }

    @Override
    public ArticleContract.View createView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        type = getIntent().getIntExtra("type", 4);
        // A type of 9 gives lead and 10 gives science_tour. Every other value, including the
        // default 4, gives policy.
        title.setText(type == 9 ? R.string.lead : type == 10 ? R.string.science_tour : R.string.policy);
        CreatLayoutUtils.creatLinearLayout(this, rlv);
        articleAdapter = new CommonAdapter<Article.NewsListBean>(this, R.layout.item_laster_news, lists) {
            @Override
            protected void convert(ViewHolder holder, Article.NewsListBean entity, int position) {
                holder.setText(R.id.title, entity.getTitle())
                        .setText(R.id.time, entity.getPublishTime());
                GlideUtils.getInstance().LoadContextRoundBitmap(PolicyActivity.this, entity.getPics(),
                        holder.getView(R.id.img), 4);
            }
        };
        rlv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the article by its newsId, passed under the "newId" extra. The position is
                // used directly as an index into lists.
                ARouter.getInstance().build("/home/DisabuseDetailsActivity")
                        .withString("newId", lists.get(position).getNewsId())
                        .navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        getPresenter().getDisabuseLists(page, type, false, true);
    }

    @Override
    public void getDisabuseList(BaseResponse<Article> response) {
        if (response.getCode() == 0) {
            // Page 1 replaces the list, so a refresh does not pile the old rows under the new
            // ones. Later pages append.
            if (page == 1) {
                lists.clear();
            }
            // For example, after a refresh page is 1 and the reply's rows replace everything.
            // After two load-mores page is 3, and the reply's rows are added after pages 1 and 2.
            lists.addAll(response.getData().getNewsList());
            articleAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The loading indicator is closed at once, before the next page is requested, rather than
        // when the reply arrives.
        refreshLayout.finishLoadMore();
        // page is raised before the request, so the presenter receives the new page number.
        page++;
        getPresenter().getDisabuseLists(page, type, false, true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // Resetting page to 1 makes getDisabuseList clear the list when the reply arrives.
        page = 1;
        getPresenter().getDisabuseLists(page, type, false, true);
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void college(BaseResponse response) {
    }

    @Override
    public void getCommentList(BaseResponse<Comment> response) {
    }

    @Override
    public void addComment(BaseResponse response) {
    }

    @Override
    public void cancelCommentLikenum(BaseResponse response) {
    }

    @Override
    public void addCommentLikenum(BaseResponse response) {
    }

    @Override
    public void getDisabuseDetail(BaseResponse<List<ArticleDetails>> response) {
    }

    @Override
    public void isCollege(BaseResponse<IsCollection> response) {
    }

    @Override
    public void cancleCollege(BaseResponse response) {
    }
}
