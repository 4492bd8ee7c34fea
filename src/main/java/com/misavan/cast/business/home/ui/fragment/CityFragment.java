/*
 * Shows a pull-to-refresh, paged list of items that the presenter loads with `getLearnList`, and
 * opens one of two screens when an item is tapped. The fields `page` and `list` are shared by the
 * refresh and load-more listeners and by the `getLearnList` callback. Page 1 replaces the list,
 * and each later page appends to it. A tap first fetches group details through `HomeModel`, and
 * the `status` in that reply decides which route is opened.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.misavan.cast.business.entity.Synopsis;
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

public class CityFragment extends BaseFragment<LearnContract.View, LearnContract.Presenter> implements LearnContract.View, OnLoadMoreListener, OnRefreshListener {
    /**
     * Cached by `newInstance`, so every call after the first returns this same fragment object.
     */
    public static CityFragment cityFragment;
    Unbinder unbinder;
    private CommonAdapter<Learn.NewsListBean> messageAdapter;
    /**
     * Page number sent with each list request. `onRefresh` resets it to 1, `onLoadMore` increments
     * it, and `getLearnList` reads it to decide between replacing and appending.
     */
    private int page = 1;
    /**
     * Backing list of the adapter, changed in place so that `notifyDataSetChanged` shows the new
     * rows. Click handlers index into it by adapter position.
     */
    private List<Learn.NewsListBean> list = new ArrayList<>();
    /**
     * Assigned a new `HomeModel` on every item click before `getDatas` uses it.
     */
    private HomeModel model;


    public static CityFragment newInstance() {
        if (cityFragment == null) {
            cityFragment = new CityFragment();
        }
        return cityFragment;
    }

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public LearnContract.View createView() {
        return this;
    }

    @Override
    public LearnContract.Presenter createPresenter() {
        return new LearnPresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city;
    }

    @Override
    public void init() {

        CreatLayoutUtils.creatLinearLayout(mContext, rlv);
        // Each row shows the item name, a fixed label followed by the head count, and the head
        // picture loaded as a circle through `GlideUtils`.
        messageAdapter = new CommonAdapter<Learn.NewsListBean>(getActivity(), R.layout.item_learn_list, list) {
            @Override
            protected void convert(ViewHolder holder, Learn.NewsListBean s, int position) {
                holder.setText(R.id.learn_name, s.getName());
                holder.setText(R.id.num, "会员数：" + s.getHeadcount());
                GlideUtils.getInstance().LoadContextCircleBitmap(getActivity(), s.getHead_pic(), holder.getView(R.id.img));

            }
        };
        rlv.setAdapter(messageAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        messageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The model must be set before `getDatas`, which calls it directly.
                model = new HomeModel();
                String id = list.get(position).getId();
                final String name = list.get(position).getName();
                getDatas(id, name);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Runs after both listeners are registered, so the refresh it starts can reach `onRefresh`
        // and load page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * On success, a status of "3" opens `LearnDetailsActivity` with the id returned in the reply.
     * Any other status opens `SynopsisActivity` with the id of the clicked item. In both cases the
     * clicked name is passed along.
     */
    private void getDatas(String id, final String name) {
        model.getGroupDetails(getActivity(), id, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // The listener hands back an untyped object, so it is cast to the `Synopsis`
                // response shape here.
                BaseResponse<Synopsis> response = (BaseResponse<Synopsis>) o;
                String status = response.getData().getStatus();
                String groupid = response.getData().getId();
                if (status.equals("3")) {
                    ARouter.getInstance().build("/home/LearnDetailsActivity").withString("id", groupid).withString("name", name).navigation();
                } else {
                    ARouter.getInstance().build("/home/SynopsisActivity").withString("id", id).withString("name", name).navigation();
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Turns the failure into a readable message through `ExceptionHandle` and shows it
                // as a short toast.
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);


            }
        });

    }

    private void getData() {
        // The first two arguments are fixed for this screen. Only `page` changes between calls.
        getPresenter().getLearnLists(1, 10010, page, false, true);

    }

    @Override
    public void getLearnList(BaseResponse<Learn> response) {
        if (response.getCode() == 0) {
            List<Learn.NewsListBean> newsList = response.getData().getNewsList();
            if (page == 1) {
                list.clear();
            }
            list.addAll(newsList);
            messageAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }

    }

    /**
     * This and the following empty callbacks only satisfy `LearnContract.View`. This screen
     * ignores those responses.
     */
    @Override
    public void removeList(BaseResponse response) {

    }

    @Override
    public void AddFriends(BaseResponse response) {

    }

    @Override
    public void getUserData(BaseResponse<UserData> response) {

    }

    @Override
    public void getGroupActivityList(BaseResponse response) {

    }

    @Override
    public void getPushByXuehui(BaseResponse response) {

    }

    @Override
    public void getAllGroupUser(BaseResponse<GroupUser> response) {

    }

    @Override
    public void getAllInterestUser(BaseResponse<GroupUser> response) {

    }

    @Override
    public void getCity(BaseResponse<List<City>> response) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams bound with this transformer are ended when the fragment pauses.
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds `rlv` and `refreshLayout` to the inflated view. The returned unbinder is released
        // in `onDestroyView`.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The next page is requested, and the loading indicator is closed right away rather than
        // when the reply arrives.
        page++;
        getData();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resetting to page 1 makes `getLearnList` clear the old rows when the reply comes back.
        page = 1;
        getData();
        refreshlayout.finishRefresh();
    }


}
