/*
 * Lists counselors page by page from HealthyModel in a pull-to-refresh, load-more list and opens a
 * detail screen for a tapped entry. Refresh sets page to 1 and load-more increments it; both then
 * call getData, which remembers which page it asked for. The reply for page 1 replaces list and
 * later pages append. Replies overtaken by a refresh are ignored, and a failed later page rolls
 * page back. The first load comes from autoRefresh in initView, not from a direct getData call.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.misavan.cast.business.entity.DoctorList;
import com.misavan.cast.business.home.model.HealthyModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

//健康-心理辅导
@Route(path = "/home/CoachActivity")
public class CoachActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Rows are rendered from list; getData fills list and then refreshes this adapter.
     */
    private CommonAdapter<DoctorList.NewsListBean> adapter;
    private List<DoctorList.NewsListBean> list = new ArrayList<>();
    private HealthyModel model;
    /**
     * Next page to request, starting at 1; onRefresh resets it, onLoadMore advances it, and the
     * error path in getData may step it back.
     */
    private int page = 1;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coach;
    }

    @Override
    public void init() {
        title.setText("心理辅导");
        model = new HealthyModel();
        initView();
    }

    private void initView() {
        CreatLayoutUtils.creatLinearLayout(this, rlv);

        adapter = new CommonAdapter<DoctorList.NewsListBean>(this, R.layout.item_health_coah, list) {
            @Override
            protected void convert(ViewHolder holder, DoctorList.NewsListBean mydata, int position) {
                GlideUtils.getInstance().LoadContextCircleBitmap(CoachActivity.this, mydata.getHead_img(), holder.getView(R.id.img));
                // The value from getServenum is concatenated with an empty string so it is passed
                // as text.
                holder.setText(R.id.hy_name, mydata.getDoctorname()).setText(R.id.tv_introduce, mydata.getIntroduces()).
                        setText(R.id.tv_num, mydata.getServenum() + "").setText(R.id.hy_content, mydata.getPost());
                // Only 1 shows as online; any other value shows as offline.
                if (mydata.getOnline()==1) {
                    holder.setText(R.id.tv_online, "在线");
                } else {
                    holder.setText(R.id.tv_online, "离线");
                }
            }
        };
        rlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Opens the detail route with the tapped entry's id under "newId"; position
                // indexes list, which is in the same order the adapter shows.
                ARouter.getInstance().build("/home/HealthUserDataActivity").withString("newId", list.get(position).getId()).navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Triggers onRefresh, so the first page loads through the same path as a pull.
        refreshLayout.autoRefresh();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, after page 1 is shown, the first load-more asks for page 2.
        page++;
        // The load-more indicator is closed at once, before the request returns.
        refreshLayout.finishLoadMore();
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // The refresh indicator is likewise closed before the request returns.
        refreshLayout.finishRefresh();
        getData();
    }

    /**
     * Requests the current page and applies the reply to list according to which page was asked.
     */
    private void getData() {
        // The page this request asks for.
        final int asked = page;
        model.getCertificationList(this, page, false, false, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<DoctorList> response = (BaseResponse<DoctorList>) o;
                // A later page's reply that a refresh has overtaken is dropped.
                if (asked > page) {
                    return;
                }
                // Code 0 is success; any other code shows the server message and leaves both list
                // and page unchanged.
                if (response.getCode() == 0) {
                    List<DoctorList.NewsListBean> doctors = response.getData().getNewsList();
                    // Page 1 replaces the list and later pages append. For example, page 1 with
                    // 10 items followed by page 2 with 10 items leaves 20 in the list.
                    if (asked == 1) {
                        list.clear();
                    }
                    list.addAll(doctors);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // A failed later page is asked for again by the next load-more.
                if (asked > 1 && asked == page) {
                    // For example, if page 3 fails while page is still 3, page becomes 2. If a
                    // refresh had already reset page to 1, asked no longer equals page and page
                    // stays 1.
                    page--;
                }
                // Shown for every failure, including a failed page 1.
                ToastUtil.showShortToast("服务器不稳定，请稍后再试！");
            }
        });
    }
}
