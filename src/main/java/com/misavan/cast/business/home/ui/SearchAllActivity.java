/*
 * Search screen with no presenter: it creates MainModel directly and shows the hot search list at
 * start. Each text change either runs a keyword search, when the text is non-empty, or reloads the
 * hot list, when it is empty. The two requests switch which of the two containers is visible. The
 * responses refill newList and hotList in place, and the adapters were built over those same
 * lists. Tapping a search result opens the detail screen when a login token is stored, and
 * otherwise opens the login screen.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.misavan.cast.business.entity.Hot;
import com.misavan.cast.business.entity.KeyWordBean;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：搜索
 */
@Route(path = "/home/SearchAllActivity")
public class SearchAllActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.rlv_hot)
    RecyclerView rlvHot;
    /**
     * The adapters hold newList and hotList by reference, so the lists are cleared and refilled,
     * never reassigned.
     */
    private CommonAdapter<KeyWordBean> messageAdapter;
    private CommonAdapter<Hot> hotAdapter;
    private List<KeyWordBean> newList = new ArrayList<>();
    private List<Hot> hotList = new ArrayList<>();
    /**
     * Created in init before the first request; getData and getHotData send every request through
     * it.
     */
    private MainModel mainModel;
    /**
     * Holds the latest text from the search box, and getData sends it as the search term.
     */
    private String keyword;
    @BindView(R.id.hot_ll)
    LinearLayout hotLl;
    @BindView(R.id.lv_ll)
    LinearLayout lvLl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_all;
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter or contract view; all network calls go through mainModel.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        // mainModel must exist before getHotData runs, since that method calls it right away.
        mainModel = new MainModel();
        getHotData();
        initView();


        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                keyword = editable.toString();
                // Every text change sends a request with no delay. Typing "ab" sends "a" and then
                // "ab", and each response replaces the list when it arrives. Deleting back to
                // empty shows the hot list again.
                if (keyword.length() > 0) {
                    getData();
                } else {
                    getHotData();
                }
            }
        });

    }

    private void initView() {

        CreatLayoutUtils.creatLinearLayout(this, rlvHot);
        hotAdapter = new CommonAdapter<Hot>(this, R.layout.item_hot, hotList) {
            @Override
            protected void convert(ViewHolder holder, Hot datas, int position) {

                // Positions 0 to 2, the first three ranks, get the red number and the rest get
                // text_33. The shown number is position + 1 followed by "、", so position 0 shows
                // "1、".
                if (position < 3) {
                    holder.setTextColor(R.id.tv_number, getResources().getColor(R.color.red));
                } else {
                    holder.setTextColor(R.id.tv_number, getResources().getColor(R.color.text_33));
                }
                holder.setText(R.id.tv_number, (position + 1) + "、")
                        .setText(R.id.tv_title, datas.getTitle());
            }
        };
        rlvHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                String token = (String) SharedPreferencesUtils.getParam(SearchAllActivity.this, "token", "");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        CreatLayoutUtils.creatLinearLayout(this, rlv);
        messageAdapter = new CommonAdapter<KeyWordBean>(this, R.layout.item_laster_news, newList) {
            @Override
            protected void convert(ViewHolder holder, KeyWordBean datas, int position) {
                holder.setText(R.id.title, datas.getTitle())
                        .setText(R.id.time, datas.getPublishTime());
                GlideUtils.getInstance().LoadContextRoundBitmap(SearchAllActivity.this, datas.getPics(), holder.getView(R.id.img), 4);
            }
        };
        rlv.setAdapter(messageAdapter);

        messageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The default is an empty string, so a missing token counts as not logged in.
                String token = (String) SharedPreferencesUtils.getParam(SearchAllActivity.this, "token", "");
                if (token.isEmpty()) {
                    ToastUtil.showShortToast(getString(R.string.no_login));
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                } else {
                    // The id is taken from newList at the adapter position and sent under the key
                    // "newId".
                    String id = newList.get(position).getId();
                    ARouter.getInstance().build("/home/DisabuseDetailsActivity").withString("newId", id).navigation();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * 获取搜索结果
     */
    private void getData() {
        // Shows the results container and hides the hot list; getHotData does the reverse.
        hotLl.setVisibility(View.GONE);
        lvLl.setVisibility(View.VISIBLE);
        HashMap<String, String> parameter = new HashMap<>();
        // The typed text is sent under the key "keywords".
        parameter.put("keywords", keyword);
        mainModel.mSearch(this, parameter, true, false, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // Code 0 means success. The result replaces the old results entirely rather than
                // adding to them.
                BaseResponse<List<KeyWordBean>> response = (BaseResponse<List<KeyWordBean>>) o;
                if (response.getCode() == 0) {
                    List<KeyWordBean> data = response.getData();
                    // Clearing and refilling keeps the list object the adapter holds, so
                    // notifyDataSetChanged redraws from the new contents.
                    newList.clear();
                    newList.addAll(data);
                    messageAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });

    }

    /**
     * 热门搜索
     */
    private void getHotData() {
        // Shows the hot list container and hides the results, whether or not the request later
        // succeeds.
        hotLl.setVisibility(View.VISIBLE);
        lvLl.setVisibility(View.GONE);
        mainModel.hotSearch(this, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<List<Hot>> response = (BaseResponse<List<Hot>>) o;
                if (response.getCode() == 0) {
                    hotList.clear();
                    // The same list object the adapter holds is refilled, so the ranking restarts
                    // at 1 on every reload.
                    hotList.addAll(response.getData());
                    hotAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the cancel click handler for this activity.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.cancel)
    public void onViewClicked() {
        // Cancel closes the search screen without passing back any result.
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }
}
