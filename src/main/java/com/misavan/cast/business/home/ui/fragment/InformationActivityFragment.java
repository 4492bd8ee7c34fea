/*
 * Shows a paged list of activity news for the id and type passed in the arguments and opens the
 * detail screen for a tapped item. Pages are fetched directly through
 * HomeModel.getInformationActivityList in getData(), whose onNext either replaces the list on page
 * 1 or appends to it and records loadedPage; onRefresh and onLoadMore choose the page first.
 * getGroupActivityList holds the same reply handling for replies routed through the presenter, and
 * the other LearnContract.View callbacks do nothing. Requests end when the fragment pauses.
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
import com.misavan.cast.business.entity.City;
import com.misavan.cast.business.entity.GroupUser;
import com.misavan.cast.business.entity.Learn;
import com.misavan.cast.business.entity.Meeting;
import com.misavan.cast.business.entity.UserData;
import com.misavan.cast.business.home.contract.LearnContract;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.business.home.presenter.LearnPresenter;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class InformationActivityFragment extends BaseFragment<LearnContract.View, LearnContract.Presenter> implements LearnContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String id;
    private List<Meeting.NewsListBean> list = new ArrayList<>();
    private CommonAdapter<Meeting.NewsListBean> adapter;
    private int page = 1;
    /** The last page that reached the list, 0 before the first. */
    private int loadedPage;
    /**
     * Defaults to "0"; whenever arguments exist it is replaced by their "type" value.
     */
    private String type="0";

    /**
     * Static, so it holds only the fragment most recently made by newInstance(), shared across all
     * instances.
     */
    public static InformationActivityFragment informationActivityFragment;

    public static InformationActivityFragment newInstance() {
        informationActivityFragment = new InformationActivityFragment();
        return informationActivityFragment;
    }

    @Override
    public LearnContract.Presenter createPresenter() {
        return new LearnPresenter(mContext);
    }

    @Override
    public LearnContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_message;
    }

    /**
     * Created in init(); getData() uses it, so no fetch may start before init() has run.
     */
    private HomeModel homeModel;

    @Override
    public void init() {
        homeModel = new HomeModel<>();

        if (getArguments() != null) {
            id = getArguments().getString("id");
            type = getArguments().getString("type");
        }
        CreatLayoutUtils.creatLinearLayout(mContext, rlv);
        adapter = new CommonAdapter<Meeting.NewsListBean>(mContext,
                R.layout.item_laster_news, list) {
            @Override
            protected void convert(ViewHolder holder, Meeting.NewsListBean bean, int i) {
                holder.setText(R.id.title, bean.getTitle()).setText(R.id.time, bean.getApply_date());
                // The image is loaded through the hosting activity into the item's img view.
                GlideUtils.getInstance().LoadContextRoundBitmap(getActivity(), bean.getImages(), holder.getView(R.id.img), 4);
            }
        };
        rlv.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                String newId = list.get(i).getId();
                String flag;
                // Type "0" sends flag "2" to the detail screen and any other type sends "1"; for
                // example type "3" gives flag "1".
                if (type.equals("0")) {
                    flag = "2";
                }else {
                    flag = "1";
                }

                ARouter.getInstance().build("/home/HuoDongDetailsActivity").withString("newId",newId).withString("flag",flag).navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                // Returning false leaves long presses unconsumed; nothing else happens on them.
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // With the listeners already set, the automatic refresh calls onRefresh, which loads page
        // 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void getLearnList(BaseResponse<Learn> response) {

    }

    @Override
    public void getPushByXuehui(BaseResponse response) {


    }

    @Override
    public void removeList(BaseResponse response) {

    }

    @Override
    public void getCity(BaseResponse<List<City>> response) {

    }

    @Override
    public void getUserData(BaseResponse<UserData> response) {

    }

    @Override
    public void getAllGroupUser(BaseResponse<GroupUser> response) {

    }

    @Override
    public void getAllInterestUser(BaseResponse<GroupUser> response) {

    }

    @Override
    public void AddFriends(BaseResponse response) {

    }


    /**
     * Same handling as the onNext in getData(): code 0 replaces the list on page 1 or appends
     * otherwise and records loadedPage; any other code shows the server's message.
     */
    @Override
    public void getGroupActivityList(BaseResponse<Meeting> response) {
        if (response.getCode() == 0) {
            List<Meeting.NewsListBean> newsList = response.getData().getNewsList();

            // Example: with pages 1 and 2 loaded, loadedPage is 2; load-more asks for 3, and if 3
            // never arrives the next load-more asks for 3 again.
            loadedPage = page;
            if (page == 1)
                list.clear();
            list.addAll(newsList);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Dropping requests on pause also keeps a late reply from touching the list after the
        // fragment has paused.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rlv and refreshLayout in the view that super.onCreateView() returns;
        // onDestroyView() releases them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is the one after the last page that arrived, so a page whose request failed is
        // asked again. finishLoadMore() stops the spinner before any data arrives.
        page = loadedPage + 1;
        refreshLayout.finishLoadMore();
        getData();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // finishRefresh() stops the pull animation at once; the list is cleared only when page 1
        // actually arrives, so a failed refresh keeps the old items.
        page = 1;
        refreshLayout.finishRefresh();
        getData();
    }

    private void getData() {
        // bindLifecycle() ends the request when the fragment pauses. onError is empty, so a
        // failure leaves the list unchanged; ProgressObserver shows its toast.
        homeModel.getInformationActivityList(getActivity(), id, page,false, false, bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // Unchecked cast: the listener receives an Object, and this assumes the model
                // delivers a BaseResponse<Meeting>.
                BaseResponse<Meeting> response = (BaseResponse<Meeting>) o;
                if (response.getCode() == 0) {
                    List<Meeting.NewsListBean> newsList = response.getData().getNewsList();

                    loadedPage = page;
                    // The old items stay visible until page 1 arrives, because the list is cleared
                    // only here.
                    if (page == 1)
                        list.clear();
                    list.addAll(newsList);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }


}
