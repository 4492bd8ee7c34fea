/*
 * Health home screen with a banner carousel, a paged list of news articles and buttons that lead
 * to other health screens. The first pull-to-refresh, started by initView, resets page to 1 and
 * asks the presenter for the carousel and the first page. Load-more asks for the next page. The
 * presenter reports back through getCarousel and getLastesNews, which replace or extend newList,
 * the list the adapter renders. A separate MainModel request reads the user's vip value, and
 * onViewClicked checks it before opening the special access screen. Tapping an article needs a
 * stored login token.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misavan.cast.R;
import com.misavan.cast.business.GlideImageLoader;
import com.misavan.cast.business.entity.Article;
import com.misavan.cast.business.entity.HealthImg;
import com.misavan.cast.business.entity.UserDataTwo;
import com.misavan.cast.business.home.contract.HealthyContract;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.business.home.presenter.HealthyPresenter;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Other screens open this activity through ARouter with this path.
 */
@Route(path = "/home/HealthyActivity")
public class HealthyActivity extends BaseActivity<HealthyContract.View, HealthyContract.Presenter> implements HealthyContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_psychology)
    TextView tvPsychology;
    @BindView(R.id.tv_coach)
    TextView tvCoach;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    /**
     * Built over newList; getLastesNews changes newList and then calls notifyDataSetChanged so the
     * rows follow.
     */
    private CommonAdapter<Article.NewsListBean> messageAdapter;
    /**
     * The page most recently asked for, starting at 1. Example: pages 1 and 2 are shown, load-more
     * asks for 3; if 3 is refused, page goes back to 2, so the next load-more asks for 3 again.
     */
    private int page = 1;
    private MainModel mainModel;
    /**
     * Holds every loaded article in display order; item clicks index into it by adapter position.
     */
    private List<Article.NewsListBean> newList = new ArrayList<>();
    private List<String> bannerList;
    /**
     * Stays 0 until getUsertwo succeeds; only the value 1 opens the special access screen.
     */
    private int vip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        title.setText("健康");
        mainModel = new MainModel();
        // The banner is set up before initView starts the first refresh, because the carousel
        // response from that refresh starts the banner.
        initBanner();
        initView();
        getUserDate();
    }

    private void getUserDate() {
        // The error callback is empty, so a failed user request leaves vip at 0 and special access
        // stays refused.
        mainModel.getUsertwo(this, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {

            }

            @Override
            public void onNext(Object o) {
                BaseResponse<UserDataTwo> response = (BaseResponse<UserDataTwo>) o;
                // Only a code of 0 updates vip; any other code leaves the previous value.
                if (response.getCode() == 0) {
                    vip = response.getData().getVip();
                }
            }
        });
    }

    private void initView() {
        rlv.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        messageAdapter = new CommonAdapter<Article.NewsListBean>(this, R.layout.item_laster_news, newList) {
            @Override
            protected void convert(ViewHolder holder, Article.NewsListBean article, int position) {
                // Each row shows the article's title, publish time and picture, with the picture
                // drawn with rounded corners of radius 4.
                holder.setText(R.id.title, article.getTitle())
                        .setText(R.id.time, article.getPublishTime());

                GlideUtils.getInstance().LoadContextRoundBitmap(HealthyActivity.this, article.getPics(), holder.getView(R.id.img), 4);

            }
        };
        rlv.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A missing token reads as the default empty string, which counts as logged out
                // and sends the user to the login route.
                String token = (String) SharedPreferencesUtils.getParam(HealthyActivity.this, "token", "");
                if (token.isEmpty()) {
                    ToastUtil.showShortToast(getString(R.string.no_login));
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                } else {
                    // The position lines up with newList because the adapter renders that same
                    // list.
                    String newId = newList.get(position).getNewsId();
                    ARouter.getInstance().build("/home/DisabuseDetailsActivity").withString("newId", newId).navigation();

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Starting a refresh calls onRefresh, so the first carousel and page-1 requests go through
        // the same path as a manual pull.
        refreshLayout.autoRefresh();
    }

    private void getData() {
        // Always asks for the current value of page, so callers set page before calling this.
        getPresenter().getLastesNews(5, page, false, false);
    }

    private void initCarousel() {
        getPresenter().getCarousel(false, false);
    }

    @Override
    public void getCarousel(BaseResponse<HealthImg> response) {
        if (response.getCode() == 0) {
            // Only a non-empty list replaces the banner images; banner.start below still runs when
            // the list is null or empty.
            bannerList = response.getData().getImages();
            if (bannerList != null && bannerList.size() > 0) {
                banner.setImages(bannerList);
                // Fills one empty title per image so the titles list matches the images list in
                // length; 3 images give ["", "", ""].
                List<String> list = new ArrayList<>();
                for (String s : bannerList) {
                    list.add("");
                }
                banner.setBannerTitles(list);
            }
            banner.start();
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }

    }

    @Override
    public void getLastesNews(BaseResponse<Article> response) {
        if (response.getCode() == 0) {
            List<Article.NewsListBean> newsList = response.getData().getNewsList();
            // Page 1 replaces the whole list and ends the refresh indicator; a later page is
            // appended and ends the load-more indicator. Example: page 2 with 5 articles after 5
            // already shown gives 10 rows.
            if (page == 1) {
                newList.clear();
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            newList.addAll(newsList);
            messageAdapter.notifyDataSetChanged();


        } else {
            // A refused page ends its indicator too, and a later page is asked for again next
            // time.
            if (page == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
                page--;
            }
            ToastUtil.showShortToast(response.getMessage());
        }

    }

    /**
     * Lets the presenter tie its requests to this activity's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_healthy;
    }

    @Override
    public HealthyContract.View createView() {
        // The activity is its own view, and the presenter receives it in createPresenter below.
        return this;
    }

    @Override
    public HealthyContract.Presenter createPresenter() {
        return new HealthyPresenter(this);
    }


    private void initBanner() {
        banner.setBannerStyle(4);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.DepthPage);
        // Auto-play moves to the next image every 3000 ms, that is every 3 seconds.
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
    }

    @OnClick({R.id.go_back, R.id.tv_psychology, R.id.tv_coach, R.id.tv_authentication, R.id.tv_jkzx, R.id.special_access})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.special_access:
                // Both special_access and tv_jkzx open JKActivity; the flag extra, "2" here and
                // "1" below, tells that screen which entry was used, and only this one needs vip
                // to be 1.
                if (vip == 1) {
                    ARouter.getInstance().build("/home/JKActivity")
                            .withString("flag", "2")
                            .navigation();
                } else {
                    ToastUtil.showShortToast("您还不是VIP用户,享受不到此项服务");
                }

                break;
            case R.id.tv_jkzx:
                ARouter.getInstance().build("/home/JKActivity")
                        .withString("flag", "1")
                        .navigation();
                break;
            case R.id.go_back:
                finish();
                break;
            case R.id.tv_psychology:
                ARouter.getInstance().build("/home/PsychologicalExaminationActivity").navigation();
                break;
            case R.id.tv_coach:
                ARouter.getInstance().build("/home/CoachActivity").navigation();
                break;
            case R.id.tv_authentication:
                ARouter.getInstance().build("/home/AuthenticationActivity").navigation();
                break;
            default:
                break;
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page moves forward before the request, and getLastesNews moves it back if that page is
        // refused.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh reloads the carousel as well as the first page of articles.
        page = 1;
        initCarousel();
        getData();
    }
}
