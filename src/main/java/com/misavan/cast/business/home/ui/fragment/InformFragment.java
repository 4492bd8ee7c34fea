/*
 * Shows a paged list of notifications for the id passed in the arguments and lets the user open or
 * delete them. A refresh sets page to 1 and a load-more asks for the page after loadedPage; both
 * go through the presenter's getPushByXuehui, whose reply comes back to
 * getPushByXuehui(BaseResponse) and either replaces the list (page 1) or appends to it. Tapping an
 * unread item opens its details, marks it read locally and posts a ShuaxinNumber event; a long
 * press asks for confirmation, removes the item from the list at once and asks the presenter to
 * delete it. Requests are bound to end when the fragment pauses.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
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
import com.misavan.cast.business.entity.ShuaxinNumber;
import com.misavan.cast.business.entity.SystemNotification;
import com.misavan.cast.business.entity.UserData;
import com.misavan.cast.business.home.contract.LearnContract;
import com.misavan.cast.business.home.presenter.LearnPresenter;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InformFragment extends BaseFragment<LearnContract.View, LearnContract.Presenter> implements LearnContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String id;
    /**
     * The adapter renders this same list object, so every change here must be followed by
     * notifyDataSetChanged().
     */
    private List<SystemNotification.NewsListBean> list = new ArrayList<>();
    private CommonAdapter<SystemNotification.NewsListBean> adapter;
    /**
     * Page the next request asks for; set by onRefresh and onLoadMore just before getData().
     */
    private int page = 1;
    /** The last page that reached the list, 0 before the first. */
    private int loadedPage;

    public InformFragment informFragment;

    /**
     * Creates a new fragment without arguments and stores it in informFragment of the instance
     * this is called on, not in the new one.
     */
    public InformFragment newInstance() {
        informFragment = new InformFragment();
        return informFragment;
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
        return R.layout.fragment_inform;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            // Stays null when no arguments were set; it is passed as is to every fetch.
            id = getArguments().getString("id");
        }
        CreatLayoutUtils.creatLinearLayout(mContext, rlv);
        adapter = new CommonAdapter<SystemNotification.NewsListBean>(mContext,
                R.layout.item_inform, list) {
            @Override
            protected void convert(ViewHolder holder, SystemNotification.NewsListBean bean, int i) {
                holder.setText(R.id.title, bean.getTitle())
                        .setText(R.id.time, bean.getApply_date())
                        .setText(R.id.apply_num, "已报名" + bean.getApplyCount() + "人");
                // Isread 0 marks an unread notice and picks lingdang; any other value picks
                // lingdang1.
                if (bean.getIsread() == 0) {
                    holder.setBackgroundRes(R.id.img, R.mipmap.lingdang);
                } else {
                    holder.setBackgroundRes(R.id.img, R.mipmap.lingdang1);
                }
            }
        };
        rlv.setAdapter(adapter);
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                ARouter.getInstance().build("/home/NotificationDetailsActivity").withString("id", list.get(i).getId()).navigation();
                // Only unread items post the event and change state, so opening a read notice
                // again posts nothing; the read flag is changed only in this list.
                if (list.get(i).getIsread() == 0) {
                    EventBus.getDefault().post(new ShuaxinNumber(3));
                    list.get(i).setIsread(1);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                // The delete id is turned into a String by concatenation before it goes to the
                // dialog.
                removeList(i, "" + list.get(i).getDeleteid());
                // Consumed, so that releasing the press doesn't also open the notice.
                return true;
            }
        });
    }

    private void removeList(int position, String mid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("你确定要删除该条通知吗？");
        // Confirm sits on the negative button and cancel on the neutral one; confirming removes
        // the row at once, before the server replies, and the reply only produces a toast in
        // removeList(BaseResponse).
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                getPresenter().removeList(mid, "", false, true);
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void getData() {
        getPresenter().getPushByXuehui(id, page, false, true);
    }

    @Override
    public void getLearnList(BaseResponse<Learn> response) {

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
    public void getAllInterestUser(BaseResponse<GroupUser> listBaseResponse) {

    }

    @Override
    public void AddFriends(BaseResponse response) {

    }

    @Override
    public void getGroupActivityList(BaseResponse response) {

    }

    @Override
    public void removeList(BaseResponse response) {
        // Code 0 means success; otherwise the server's message is shown.
        if (response.getCode() == 0) {
            ToastUtil.showShortToast("删除成功");
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    @Override
    public void getPushByXuehui(BaseResponse<SystemNotification> response) {
        // On a non-zero code nothing changes and loadedPage stays put, so the next load-more asks
        // for the same page again.
        if (response.getCode() == 0) {
            SystemNotification data = response.getData();

            // Example: after pages 1 to 3 a refresh arrives with page 1, so the list is cleared,
            // refilled with page 1 and loadedPage drops to 1.
            if (page == 1)
                list.clear();
            loadedPage = page;
            list.addAll(data.getNewsList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests still running when the fragment pauses are dropped, so their replies never
        // reach these callbacks.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rlv and refreshLayout; a second unbind() on the same Unbinder throws.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is set before the request to the one after the last page that arrived, so a page
        // whose request failed is asked again. finishLoadMore() stops the spinner before any data
        // arrives.
        page = loadedPage + 1;
        refreshLayout.finishLoadMore();
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // finishRefresh() ends the pull animation right away; the list is only replaced once page
        // 1 arrives.
        page = 1;
        refreshLayout.finishRefresh();
        getData();
    }
}
