/*
 * Searches study groups by name as the user types, lists the matches, and opens the tapped group
 * on one of two screens. Each edit that leaves non-empty text sends a search through mainModel. A
 * successful reply replaces the contents of the shared list and refreshes the adapter. The item
 * click handler reads from that same list by position and asks HomeModel for the group's details.
 * The status in that reply picks the destination route.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.misavan.cast.business.entity.SearchGroup;
import com.misavan.cast.business.entity.Synopsis;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.business.home.model.MainModel;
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
import java.util.HashMap;
import java.util.List;

@Route(path = "/home/LearnSearchActivity")
public class LearnSearchActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Renders the rows of list. The click handler indexes into list with the adapter position, so
     * the two stay aligned.
     */
    private CommonAdapter<SearchGroup> messageAdapter;
    /**
     * The adapter is built over this list instance. Search results are therefore loaded by
     * clearing and refilling it in place, not by assigning a new list.
     */
    private List<SearchGroup> list = new ArrayList<>();
    /**
     * Handles the keyword search. model below handles the group-details request made when a row is
     * tapped.
     */
    private MainModel mainModel;
    private HomeModel model;
    private int page = 1;
    /**
     * Holds the latest text from the search box. It is set on every edit and read by
     * getkeyWordData when it builds the request.
     */
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        // Both models are created before the text watcher is registered, because the watcher's
        // callback uses mainModel.
        mainModel = new MainModel();
        model = new HomeModel();

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();
                // An empty box sends no request and leaves the previous results on screen. Every
                // other edit sends one, so typing "ab" issues two searches, one for "a" and one
                // for "ab".
                if (keyword.length() > 0) {
                    getkeyWordData();
                }
            }
        });
        initView();
    }

    private void initView() {
        // Gives the RecyclerView a linear layout manager before the adapter is attached.
        CreatLayoutUtils.creatLinearLayout(this, rlv);


        messageAdapter = new CommonAdapter<SearchGroup>(this, R.layout.item_learn_list, list) {
            @Override
            protected void convert(ViewHolder holder, SearchGroup bean, int position) {
                // Each row shows the group name and its member count after a fixed label.
                holder.setText(R.id.learn_name, bean.getName()).setText(R.id.num, "会员数：" + bean.getHeadcount());
                // The group's head picture is loaded into the img view as a circle, with this
                // activity as the loading context.
                GlideUtils.getInstance().LoadContextCircleBitmap(LearnSearchActivity.this, bean.getHead_pic(), holder.getView(R.id.img));
            }
        };
        rlv.setAdapter(messageAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        messageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {


                // The id and name come from the row the user tapped, not from the details reply.
                final String id = list.get(position).getId();
                final String name = list.get(position).getName();
                openGroup(id, name);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void openGroup(final String id, final String name) {
        // Fetches the tapped group's details; the destination screen is chosen only once the reply
        // arrives.
        model.getGroupDetails(this, id, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<Synopsis> response = (BaseResponse<Synopsis>) o;

                String status = response.getData().getStatus();
                String studyid = response.getData().getId();

                // Status "3" opens LearnDetailsActivity with the id taken from the details reply.
                // Any other status opens SynopsisActivity with the row's own id. The row's name is
                // passed in both cases.
                if (status.equals("3")) {
                    ARouter.getInstance()
                            .build("/home/LearnDetailsActivity")
                            .withString("id", studyid)
                            .withString("name", name)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/home/SynopsisActivity")
                            .withString("id", id)
                            .withString("name", name)
                            .navigation();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // A failed details request only shows the handled error message, and no screen is
                // opened.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    private void getkeyWordData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", keyword);
        mainModel.searchLearn(this, map, false, false, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<List<SearchGroup>> response = (BaseResponse<List<SearchGroup>>) o;
                // Code 0 replaces the whole result list with the returned data. Any other code
                // shows the server message and keeps the current rows.
                if (response.getCode() == 0) {
                    list.clear();
                    list.addAll(response.getData());
                    messageAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            // A failed search shows nothing and leaves the current list unchanged.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
        });
    }

    @OnClick(R.id.cancel)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pull-to-refresh likewise requests nothing and immediately ends the indicator.
        refreshlayout.finishRefresh();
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
    public int getLayoutId() {

        return R.layout.activity_learn_search;
    }

}
