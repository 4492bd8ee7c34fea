/*
 * Lists the user's releases with MyReleaseAdapter. init sets up the list, turns off load-more and
 * asks for data. getData fetches everything in one request and replaces the list on success, and a
 * pull to refresh simply repeats it.
 */
package com.misavan.cast.business.my.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.MyRelease;
import com.misavan.cast.business.my.adapter.MyReleaseAdapter;
import com.misavan.cast.business.my.model.MyModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发布: the user's articles, papers and activities.
 */
@Route(path = "/my/MyReleaseActivity")
public class MyReleaseActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyModel myModel;
    /**
     * The same list object is given to the adapter, so it is refilled in place rather than
     * reassigned.
     */
    private List<MyRelease> list = new ArrayList<>();
    private MyReleaseAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        title.setText("我的发布");
        myModel = new MyModel();
        CreatLayoutUtils.creatLinearLayout(this, rlv);
        adapter = new MyReleaseAdapter(this, list);
        rlv.setAdapter(adapter);
        // The request takes no page, so load-more is off and the whole list comes back each time.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        getData();
    }

    private void getData() {
        myModel.getPublishByUser(this, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<List<MyRelease>> response = (BaseResponse<List<MyRelease>>) o;
                if (response.getCode() == 0) {
                    // Cleared on every success, so repeated refreshes never duplicate rows.
                    list.clear();
                    list.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            // Failures are dropped silently, and the old list stays on screen.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {

            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Closes the refresh indicator right away instead of waiting for the response.
        refreshLayout.finishRefresh();
        getData();
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }
}
