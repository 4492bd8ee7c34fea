/*
 * Loads the interest list in init, shows each entry with a join or joined label, and sends a join
 * request when a row is tapped. The list is the adapter's data, and the joined set of ids decides
 * each row's label, so both are changed before notifyDataSetChanged. There is no presenter;
 * HomeModel and InterestModel are called straight from the activity. Back and submit both finish
 * the screen, and only submit opens the main screen first.
 */
package com.misavan.cast.business.login.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.InterestList;
import com.misavan.cast.business.friends.mvp.modle.InterestModel;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * After login, a user in no interest circle picks circles to join; "finish" opens the main screen.
 */
@Route(path = "/login/SelInterestActivity")
public class SelInterestActivity extends BaseActivity {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Serves as the adapter's data; entries are only ever appended, when the list request
     * succeeds.
     */
    private final List<InterestList.NewsListBean> list = new ArrayList<>();
    /**
     * Ids joined during this visit. It starts empty, so every row shows join until its request
     * succeeds.
     */
    private final Set<String> joined = new HashSet<>();
    private CommonAdapter<InterestList.NewsListBean> adapter;

    @Override public int getLayoutId() {
        return R.layout.activity_sel_interest;
    }

    @Override public BasePresenter createPresenter() {
        return null;
    }

    @Override public BaseView createView() {
        return null;
    }

    @Override public void init() {
        title.setText(R.string.sel_interest);
        CreatLayoutUtils.creatLinearLayout(this, recyclerView);
        adapter = new CommonAdapter<InterestList.NewsListBean>(this, R.layout.item_sel_interest, list) {
            @Override
            protected void convert(ViewHolder holder, InterestList.NewsListBean item, int position) {
                holder.setText(R.id.name, item.getName());
                // The label depends only on the joined set, not on any value in the item itself.
                holder.setText(R.id.state, getString(joined.contains(item.getId()) ? R.string.joined : R.string.join));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the same list the adapter shows, so the tapped row's id is
                // taken from it.
                join(list.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        // Fetches the list with the fixed argument 1. On code 0 its entries are appended and the
        // rows redrawn; otherwise the message is shown.
        new HomeModel().getInterestList(this, 1, true, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override public void onNext(Object o) {
                BaseResponse<InterestList> response = (BaseResponse<InterestList>) o;
                if (response.getCode() == 0) {
                    list.addAll(response.getData().getNewsList());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void join(final String id) {
        // An id that is already joined returns at once, with no request. An id enters joined only
        // on code 0, so after a failed join the row can be tapped again.
        if (joined.contains(id)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("interestid", id);
        new InterestModel().AddInterest(this, map, true, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                // The server's message is shown for success and failure alike.
                ToastUtil.showShortToast(response.getMessage());
                if (response.getCode() == 0) {
                    joined.add(id);
                    // Redraws every row, so the tapped one switches to joined.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @OnClick({R.id.go_back, R.id.submit})
    public void onViewClicked(View view) {
        // Example: tapping submit opens MainActivity and then finishes; tapping go_back only
        // finishes.
        if (view.getId() == R.id.submit) {
            ARouter.getInstance().build("/main/MainActivity").navigation();
        }
        finish();
    }
}
