/*
 * Shows a paged, pull-to-refresh list of article entries, with the source and row layout chosen by
 * the int read from the "declare" argument. init reads that argument, builds the adapter over
 * lists and calls autoRefresh, which starts loading through onRefresh. onRefresh and onLoadMore
 * set page and call getData, which picks the presenter call by mType. Answers arrive in
 * getDeclareList or getMyCollectionList, which replace lists on page 1, append to it otherwise,
 * record loadedPage and redraw. Requests end at onPause, and a page whose response never arrives
 * leaves loadedPage unchanged, so that page is requested again.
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
import com.misavan.cast.business.entity.IsCollection;
import com.misavan.cast.business.home.contract.DeclareContract;
import com.misavan.cast.business.home.presenter.DeclarePresenter;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class DeclareFragment extends BaseFragment<DeclareContract.View, DeclareContract.Presenter>
        implements DeclareContract.View, OnLoadMoreListener, OnRefreshListener {
    /**
     * Set only by newInstance, and it points at the new fragment that method returns, not at this
     * one.
     */
    private DeclareFragment declareFragment;
    private CommonAdapter<Article.NewsListBean> messageAdapter;
    /**
     * Backing list handed to the adapter; row binding and click positions index into it, so it is
     * changed in place and never reassigned.
     */
    private List<Article.NewsListBean> lists = new ArrayList<>();
    /**
     * Page sent with the next request; 1 means a fresh load whose response replaces the list.
     */
    private int page = 1;
    /** The last page that reached the list, 0 before the first. */
    private int loadedPage;
    /**
     * Chooses the row layout, the click behaviour and the request made in getData; only 0, 103 and
     * 104 send a request, and any other value sends none.
     */
    private int mType;
    Unbinder unbinder;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_declare;
    }

    /**
     * Returns a new fragment with no arguments, so its mType stays 0 unless arguments are set on
     * it afterwards.
     */
    public DeclareFragment newInstance() {
        declareFragment = new DeclareFragment();
        return declareFragment;
    }

    @Override
    public DeclareContract.Presenter createPresenter() {
        return new DeclarePresenter(mContext);
    }

    @Override
    public void init() {
        // Without arguments mType keeps its default 0, which getData maps to getDeclareLists.
        if (getArguments() != null) {
            mType = getArguments().getInt("declare");
        }
        initLasterNews();
    }

    private void initLasterNews() {
        rlv.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rlv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Type 103 rows show the declare time and a review status label, and all other types show
        // the publish time and an image view.
        if (mType == 103) {
            messageAdapter = new CommonAdapter<Article.NewsListBean>(getActivity(), R.layout.item_declare, lists) {
                @Override
                protected void convert(ViewHolder holder, Article.NewsListBean entity, int position) {
                    holder.setText(R.id.title, entity.getTitle())
                            .setText(R.id.time, entity.getDeclareTime());
                    // Only "0", "1" and "2" write the status label. A null or any other value
                    // leaves it empty, as a recycled row may hold another row's label.
                    holder.setText(R.id.status, "");
                    String status = entity.getStatus();
                    if (status != null) {
                        if ("0".equals(status)) {
                            holder.setText(R.id.status, "审核通过");
                        }
                        if ("1".equals(status)) {
                            holder.setText(R.id.status, "审核不通过");
                        }
                        if ("2".equals(status)) {
                            holder.setText(R.id.status, "未审核");
                        }
                    }

                }
            };
        } else {
            messageAdapter = new CommonAdapter<Article.NewsListBean>(getActivity(), R.layout.item_laster_news, lists) {
                @Override
                protected void convert(ViewHolder holder, Article.NewsListBean entity, int position) {
                    holder.setText(R.id.title, entity.getTitle())
                            .setText(R.id.time, entity.getPublishTime());
                    // The rounded image load gets 4 as its last argument, and the next line then
                    // hides the image view, so these rows show only the title and time.
                    GlideUtils.getInstance().LoadContextRoundBitmap(getActivity(), entity.getPics(),
                            holder.getView(R.id.img), 4);
                    holder.setVisible(R.id.img, false);
                }
            };
        }

        rlv.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Rows of type 103 do nothing when tapped; other types open the detail route with
                // the row's news id under the key newId.
                if (mType != 103) {
                    // position indexes lists, the same list object given to the adapter.
                    String id = lists.get(position).getNewsId();
                    ARouter.getInstance().build("/home/DeclareDetailsActivity").withString("newId", id).navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Starts the first load by triggering onRefresh, which sets page to 1 and calls getData.
        refreshLayout.autoRefresh();

    }

    @Override
    public DeclareContract.View createView() {
        return this;
    }

    @Override
    public void getDeclareList(BaseResponse<Article> response) {
        // On a non-zero code only the message is shown; lists and loadedPage stay as they were, so
        // the next load-more asks for the same page again.
        if (response.getCode() == 0) {
            List<Article.NewsListBean> newsList = response.getData().getNewsList();
            // Page 1 replaces the contents. After a refresh with three pages loaded, the list
            // holds only the new first page and loadedPage drops to 1, so the next load-more asks
            // for page 2.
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
    public void getMyCollectionList(BaseResponse<List<Article.NewsListBean>> response) {
        // Same paging rules as getDeclareList, but the rows come straight from the response data
        // rather than from getNewsList.
        if (response.getCode() == 0) {
            if (page == 1) {
                lists.clear();
                lists.addAll(response.getData());
            } else {
                lists.addAll(response.getData());
            }
            loadedPage = page;
            messageAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests end when the fragment pauses, so a response cut off this way never reaches the
        // callbacks and loadedPage does not advance.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the BindView fields from the inflated view; the Unbinder kept here is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; a second unbind would throw.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The load-more spinner is closed right away rather than when data arrives. page is set
        // before getData to the one after the last page that arrived, so after page 1 this
        // requests page 2, and a page that failed is requested again.
        refreshLayout.finishLoadMore();
        page = loadedPage + 1;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // page must be 1 before getData so that the callback clears the list instead of appending
        // to it.
        page = 1;
        getData();
    }

    private void getData() {
        // The checks are separate ifs, not else-if, but each mType matches at most one of them.
        // All three calls get the same trailing boolean arguments.
        if (mType == 0) {
            getPresenter().getDeclareLists(page, 1, false, true);
        }
        if (mType == 103) {
            getPresenter().MyDeclare(page, false, true);
        }
        if (mType == 104) {
            getPresenter().MyColletionDeclare(page, 1, false, true);
        }
    }

    /**
     * Empty body; only the two list callbacks above change this screen.
     */
    @Override
    public void getDeclareDetail(BaseResponse<List<ArticleDetails>> response) {

    }

    @Override
    public void ApplyDeclare(BaseResponse response) {

    }

    @Override
    public void islikeCollectAndCount(BaseResponse<IsCollection> response) {

    }

    @Override
    public void addArticleCollect(BaseResponse response) {

    }

    @Override
    public void cancelArticleCollect(BaseResponse response) {

    }
}
