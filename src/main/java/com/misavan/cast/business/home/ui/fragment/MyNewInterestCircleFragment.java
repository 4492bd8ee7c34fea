/*
 * Shows the interest circles in a horizontal list and the activities in a vertical list below it,
 * and both lists are paged by one shared page counter. A pull to refresh sets the page to 1, and a
 * load-more increments it. Either way getData then sends two separate requests: the circle list is
 * answered through the presenter in getInterestIncircleList, and the activity list is answered in
 * an inline callback. An InterestBean posted on EventBus reloads with the current page. A tap on a
 * circle first asks the server whether the user has joined it and then navigates. A tap on an
 * activity first requires a saved token. Requests are dropped when the fragment pauses.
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
import com.misavan.cast.business.entity.InterestBean;
import com.misavan.cast.business.entity.InterestList;
import com.misavan.cast.business.entity.Meeting;
import com.misavan.cast.business.friends.mvp.modle.InterestModel;
import com.misavan.cast.business.home.contract.SocialContract;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.business.home.presenter.SocialContractPresenter;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyNewInterestCircleFragment extends BaseFragment<SocialContract.View, SocialContract.Presenter> implements SocialContract.View, OnLoadMoreListener, OnRefreshListener {

    /**
     * Filled by newInstance on the object it is called on, so a different fragment object starts
     * with its own null field and creates a separate instance.
     */
    public MyNewInterestCircleFragment interestCircleFragment;
    Unbinder unbinder;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rlv_activity)
    RecyclerView rlvActivity;

    /**
     * Wraps list, so it shows whatever list holds after the next notify.
     */
    private CommonAdapter<InterestList.NewsListBean> adapter;
    private InterestModel circleModel;
    /**
     * Holds only the most recent page of circles returned, not the accumulated list.
     */
    private List<InterestList.NewsListBean> mData;
    private CommonAdapter<Meeting.NewsListBean> adapter2;
    /**
     * Read by both responses when they arrive, so the page-1 clearing depends on the value at
     * response time, not at request time.
     */
    private int page = 1;
    private List<InterestList.NewsListBean> list = new ArrayList<>();
    private HomeModel homeModel;
    List<Meeting.NewsListBean> activityList = new ArrayList<>();

    @Override
    public SocialContract.View createView() {
        return this;
    }

    @Override
    public SocialContract.Presenter createPresenter() {
        return new SocialContractPresenter(mContext);
    }

    /**
     * Returns the instance cached in interestCircleFragment and creates it on the first call only.
     */
    public MyNewInterestCircleFragment newInstance() {
        if (interestCircleFragment == null) {
            interestCircleFragment = new MyNewInterestCircleFragment();
        }
        return interestCircleFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_interest_circle_new;
    }

    /**
     * Both adapters wrap list and activityList directly, so responses must change those lists in
     * place and then notify, never replace them.
     */
    @Override
    public void init() {
        // getData uses homeModel as soon as the refresh below runs, so it is created first.
        homeModel = new HomeModel();
        CreatLayoutUtils.creatLinearLayoutHorizontal(getActivity(), rlv);
        adapter = new CommonAdapter<InterestList.NewsListBean>(getActivity(), R.layout.item_interest_list_new, list) {
            @Override
            protected void convert(ViewHolder holder, InterestList.NewsListBean newsListBean, int position) {
                holder.setText(R.id.item_title, newsListBean.getName());
                GlideUtils.getInstance().LoadContextCircleBitmap(getActivity(), newsListBean.getImage(), holder.getView(R.id.img));
            }
        };
        rlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                checkIsApply(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Starts the first load through onRefresh, which sets page to 1 and calls getData, so both
        // listeners are registered just before.
        refreshLayout.autoRefresh();
        CreatLayoutUtils.creatLinearLayout(getActivity(), rlvActivity);
        adapter2 = new CommonAdapter<Meeting.NewsListBean>(mContext, R.layout.item_interest_activity, activityList) {
            @Override
            protected void convert(ViewHolder holder, Meeting.NewsListBean newsListBean, int position) {
                // The time line joins the apply date and the end date with "-" after a fixed
                // prefix.
                holder.setText(R.id.title, newsListBean.getTitle())
                        .setText(R.id.time, "活动时间：" + newsListBean.getApply_date() + "-" + newsListBean.getEnd_date())
                        .setText(R.id.tv_ss, "快来参加" + newsListBean.getTitle());
                GlideUtils.getInstance().LoadContextRoundBitmap(getActivity(), newsListBean.getImages(), holder.getView(R.id.img), 4);
                // A status of exactly 1 selects the red background and the first label; any other
                // value, including 0, selects the blue background and the other label.
                if (newsListBean.getStatus() == 1) {
                    holder.setBackgroundRes(R.id.tv_status, R.drawable.shape_broad_red).setText(R.id.tv_status, "已结束");
                } else {
                    holder.setBackgroundRes(R.id.tv_status, R.drawable.shape_broad_blue).setText(R.id.tv_status, "正在进行");
                }
            }
        };
        adapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // A missing token comes back as the "" default, so that user is sent to the login
                // route instead of the details page.
                String token = (String) SharedPreferencesUtils.getParam(mContext, "token", "");
                if (token.isEmpty()) {
                    ToastUtil.showShortToast(getString(R.string.no_login));
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                } else {
                    // position indexes activityList, the list adapter2 was built on.
                    String newId = activityList.get(position).getId();
                    // Opens the meeting details page with the activity id and the flag value "2".
                    ARouter.getInstance().build("/home/MeetingDetailsActivity")
                            .withString("newId", newId)
                            .withString("flag", "2").navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        rlvActivity.setAdapter(adapter2);
        // Loads the header image into ivImg from a fixed address.
        GlideUtils.getInstance().LoadContextBitmap(getActivity(), "http://images.example/nodelete/hd.png", ivImg, null);
        // EventBus throws if the same subscriber is registered twice, so a repeated init only
        // registers when the fragment isn't already registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread, so getData and the adapter notifies run there. page is not
     * reset first: with page at 3, page 3 is requested again and appended, and the lists are
     * cleared only when page is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInterestChanged(InterestBean interestBean) {
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so events stop reaching the fragment once it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Creates a fresh InterestModel on each tap and asks whether the current user belongs to the
     * tapped circle.
     */
    private void checkIsApply(int position) {
        circleModel = new InterestModel();
        // The clicked item is kept, so a list reloaded before the response arrives opens it still.
        final InterestList.NewsListBean circle = list.get(position);
        circleModel.isAddInterest(getActivity(), circle.getId(), false, false, bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object data) {
                // Membership is read from the response message text, not from a code.
                String msg = ((BaseResponse) data).getMessage();
                boolean isApply = false;
                // isApply is true only when the message matches the joined string exactly; any
                // other message opens the page as not joined.
                if (msg.equals("已加入")) {
                    isApply = true;
                }
                // Passes the circle's group id, id and name together with the membership flag.
                ARouter.getInstance().build("/home/HuoDongTabActivity").withBoolean("isApply", isApply)
                        .withString("group_id", circle.getGroupid())
                        .withString("interestId", circle.getId())
                        .withString("name", circle.getName())
                        .navigation();
            }

            // On failure nothing is shown and no navigation happens.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields on the view built by BaseFragment and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. A second unbind throws, because the binding clears its
        // target on the first call.
        unbinder.unbind();
    }

    @Override
    public void getInterestIncircleList(BaseResponse<InterestList> data) {
        // Only code 0 changes the list; any other response is ignored without a message.
        if (data.getCode() == 0) {
            mData = data.getData().getNewsList();
            // Page 1 replaces the contents and later pages append. For example, after a refresh
            // and two load-mores page is 3 and list holds pages 1 to 3 in order.
            if (page == 1) {
                list.clear();
            }
            list.addAll(mData);
            adapter.notifyDataSetChanged();
            // adapter2's list is not changed here; its own items are refreshed by the activity
            // callback in getData.
            adapter2.notifyDataSetChanged();
        }
    }

    @Override
    public void getForumList(BaseResponse<Article> data) {

    }

    @Override
    public void getForumDetail(BaseResponse<List<ArticleDetails>> data) {

    }

    @Override
    public void getFriendsList(BaseResponse<Meeting> data) {

    }

    @Override
    public void getFriendsDetail(BaseResponse<List<ArticleDetails>> data) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Every request bound with this is disposed on PAUSE, so a reply that arrives after the
        // fragment pauses never reaches its callback.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The load-more indicator is closed before the request is sent, so it never waits for the
        // response or reflects a failure.
        refreshLayout.finishLoadMore();
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Closes the spinner at once, then restarts from page 1 so both responses clear their
        // lists.
        refreshLayout.finishRefresh();
        page = 1;
        getData();
    }


    private void getData() {
        // The circle reply returns through getInterestIncircleList on this view.
        getPresenter().getInterestIncircleList(page, false, true);
        // Both requests use the same page value, so the two lists always advance together.
        homeModel.getInteresActivityByUser(getActivity(), page, false, false, bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object data) {
                BaseResponse baseResponse = (BaseResponse) data;
                if (baseResponse.getCode() == 0) {
                    // Page 1 clears activityList; a non-empty page adds to it. The adapter is
                    // notified either way.
                    if (page == 1) {
                        activityList.clear();
                    }
                    // An empty page leaves activityList as it is, and after a page-1 clear that
                    // means an empty list.
                    if (((Meeting) baseResponse.getData()).getNewsList().size() > 0) {
                        activityList.addAll(((Meeting) baseResponse.getData()).getNewsList());
                    }
                    adapter2.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {

            }
        });
    }

}
