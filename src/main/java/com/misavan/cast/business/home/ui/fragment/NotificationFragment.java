/*
 * Shows a pull-to-refresh, pageable list of system notifications that the presenter fetches
 * through getData and delivers back to getPushList. A tap opens a notification's details and marks
 * it read locally, and a long press asks for confirmation before deleting it on the server and
 * from the list. page holds the page to request next, while loadedPage holds the last page that
 * arrived, and load-more always goes on from the latter. Delete results come back separately in
 * removePushList as a toast.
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
import com.misavan.cast.business.entity.ShuaxinNumber;
import com.misavan.cast.business.entity.SystemNotification;
import com.misavan.cast.business.entity.SystemNotificationDetails;
import com.misavan.cast.business.home.contract.NotificationContract;
import com.misavan.cast.business.home.presenter.NotificationPresenter;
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

public class NotificationFragment extends BaseFragment<NotificationContract.View, NotificationContract.Presenter> implements NotificationContract.View, OnRefreshListener, OnLoadMoreListener {
    /**
     * Written by newInstance and read nowhere else in this class.
     */
    private static NotificationFragment notificationFragment;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private CommonAdapter<SystemNotification.NewsListBean> adapter;
    /**
     * The page asked for by the next getData: 1 after a refresh, loadedPage + 1 after a load-more.
     */
    private int page = 1;
    /** The last page that reached the list, 0 before the first. */
    private int loadedPage;

    /**
     * Always creates a new fragment and overwrites the static notificationFragment with it.
     */
    public static NotificationFragment newInstance() {
        notificationFragment = new NotificationFragment();
        return notificationFragment;
    }

    /**
     * The same instance backs adapter, so every change here must be followed by a notify call.
     */
    private List<SystemNotification.NewsListBean> list = new ArrayList<>();
    @Override
    public NotificationContract.Presenter createPresenter() {
        return new NotificationPresenter(mContext);
    }

    @Override
    public void init() {
        CreatLayoutUtils.creatLinearLayout(getActivity(), rlv);
        adapter = new CommonAdapter<SystemNotification.NewsListBean>(getActivity(), R.layout.item_system_notification_two, list) {
            @Override
            protected void convert(ViewHolder holder, SystemNotification.NewsListBean bean, int position) {
                // The content slot shows apply_date, and the details screen receives
                // activityDetails as its content.
                holder.setText(R.id.title, bean.getTitle())
                .setText(R.id.content, bean.getApply_date())
                .setText(R.id.time, "0");
            }
        };
        rlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ARouter.getInstance().build("/message/NotificationDetailsActivity").withString("id",list.get(position).getId())
                        .withString("title",list.get(position).getTitle())
                        .withString("content",list.get(position).getActivityDetails()).navigation();
                // Only the first tap on an unread item (isread 0) posts ShuaxinNumber(2); it is then
                // marked read and redrawn. Read items only navigate.
                if(list.get(position).getIsread()==0){
                    EventBus.getDefault().post(new ShuaxinNumber(2));
                    list.get(position).setIsread(1);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The row is not removed here; it goes only after the user confirms in the dialog.
                // The press is consumed, so that releasing it doesn't also tap the row.
                removeList(position,list.get(position).getId());
                return true;
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.autoRefresh();
    }

    private void removeList(final int position,final String mid){
        // Builds the confirmation dialog: the confirm text sits on the negative button and
        // performs the delete, while the neutral button only closes the dialog.
        AlertDialog.Builder build = new AlertDialog.Builder(getActivity());
        build.setMessage("你确定要删除该条通知吗？");
        build.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The row is removed locally at once, without waiting for the server's reply;
                // removePushList later only reports the outcome as a toast.
                getPresenter().removePushList(mid,false,true);
                // Uses the position captured at the long press, which the dialog keeps until the
                // user confirms.
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        build.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        build.create().show();
    }

    public void getData() {
        // Asks the presenter for the current page; the reply comes back in getPushList.
        getPresenter().getPushList(page,false,true);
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
    public void getPushList(BaseResponse<SystemNotification> systemNotificationBaseResponse) {
        // A non-zero code leaves both list and loadedPage unchanged, so the next load-more asks
        // for the same page again.
        if(systemNotificationBaseResponse.getCode() == 0){
            List<SystemNotification.NewsListBean> newsList = systemNotificationBaseResponse.getData().getNewsList();
            if(page == 1)
                list.clear();
            // For example, a refresh that succeeds sets loadedPage to 1, the next load-more asks
            // for 2, and if that succeeds loadedPage becomes 2.
            loadedPage = page;
            list.addAll(newsList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getPushDetail(BaseResponse<SystemNotificationDetails> systemNotificationDetailsBaseResponse) {

    }

    @Override
    public void removePushList(BaseResponse baseResponse) {
        // Code 0 shows the success toast; any other code shows the server's message.
        if(baseResponse.getCode() == 0){
            ToastUtil.showShortToast("删除成功");
        }else
            ToastUtil.showShortToast(baseResponse.getMessage());

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The spinner closes before the request returns. page is the one after the last page that
        // arrived, even if that turned out empty, so a page that failed is asked again.
        refreshLayout.finishLoadMore();
        page = loadedPage + 1;
        getData();
    }
    @Override
    public NotificationContract.View createView() {
        return this;
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging, so the next successful reply replaces the list.
        refreshLayout.finishRefresh();
        page = 1;
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification;
    }

}
