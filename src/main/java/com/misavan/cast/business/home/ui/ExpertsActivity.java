/*
 * Shows a three-level expert browser: a horizontal list of fields, a vertical list of categories
 * for the selected field, and a paged list of experts for the selected category. Tapping an expert
 * opens the detail screen through ARouter. init shows an informational dialog, builds the three
 * adapters in initView, then calls getData, which loads the fields and chains into getPeople for
 * the first category. Selection at the first two levels is stored as a flag on each item (1
 * selected, 0 not), and the adapters read it to color rows. The page and categoryId fields are
 * shared by the click handlers, the refresh and load-more listeners and the getPeople response,
 * which uses page to choose between replacing and appending.
 */
package com.misavan.cast.business.home.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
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
import com.misavan.cast.business.entity.Experts;
import com.misavan.cast.business.entity.People;
import com.misavan.cast.business.home.model.HomeModel;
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

/**
 * 专家库
 */
@Route(path = "/home/ExpertsActivity")
public class ExpertsActivity extends BaseActivity {

    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Each adapter is given the same list instance it displays, so the lists are refilled with
     * clear and addAll and never reassigned; a new list would not be seen by the adapter.
     */
    private CommonAdapter<Experts> fieldAdapter;
    private List<Experts> fieldList;
    private CommonAdapter<Experts.CateListBean> categoryAdapter;
    private List<Experts.CateListBean> categoryList;
    private CommonAdapter<People> peopleAdapter;
    private List<People> peopleList;
    private HomeModel model;
    /**
     * Page number for the people list, starting at 1. Page 1 replaces peopleList and higher pages
     * append to it.
     */
    private int page = 1;
    /**
     * Category whose experts are listed. Because it is static, its value belongs to the class
     * rather than to one activity instance. getData and both click handlers set it, and refresh
     * and load-more reuse it.
     */
    private static int categoryId;
    /**
     * Header image and caption above the expert list, changed when a field is tapped.
     */
    @BindView(R.id.zjk_iv)
    ImageView zjkIv;
    @BindView(R.id.tv_121212)
    TextView tv121212;

    @Override
    public void init() {
        // The model must exist before getData runs, since every request goes through it.
        model = new HomeModel();
        // Both dialog buttons only dismiss it. Loading starts right after show() without waiting
        // for either button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("专家库由台州市科协面向全市各大专院校、科研院所和企事业单位征集的，在自然科学领域具有较高学术权威，在其行业系" +
                "统享有较高学术声望的专家组成。专家库的各位成员均经各学会、协会、研究会和有关单位层层推荐、专家评审、并在一定范围公示" +
                "后产生的。本专家库主要用于市科协系统和其他单位的项目评审、专家论证和决策咨询等用途。");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
        // initView must run before getData, because the getData response writes into the lists and
        // adapters that initView creates.
        initView();
        getData();
    }

    /**
     * Sets up the three RecyclerViews, their adapters and click handlers, and the refresh and
     * load-more listeners. It makes no request itself.
     */
    private void initView() {
        title.setText("专家库");
        fieldList = new ArrayList<>();
        categoryList = new ArrayList<>();
        peopleList = new ArrayList<>();
        // Fields scroll horizontally, while categories and experts use vertical linear layouts.
        CreatLayoutUtils.creatLinearLayoutHorizontal(this, rv1);
        CreatLayoutUtils.creatLinearLayout(this, rv2);
        CreatLayoutUtils.creatLinearLayout(this, rv3);
        fieldAdapter = new CommonAdapter<Experts>(this, R.layout.item_text_view_three, fieldList) {
            @Override
            protected void convert(ViewHolder holder, Experts news, int position) {
                holder.setText(R.id.county_name, news.getName());
                // A flag of 0 gives the f3 background with black text. Any other value gives white
                // with the main color, which marks the selected field.
                if (fieldList.get(position).getPosition() == 0) {
                    holder.setBackgroundColor(R.id.item, getResources().getColor(R.color.f3));
                    holder.setTextColor(R.id.county_name, getResources().getColor(R.color.black));
                } else {
                    holder.setBackgroundColor(R.id.item, getResources().getColor(R.color.white));
                    holder.setTextColor(R.id.county_name, getResources().getColor(R.color.main));
                }
            }
        };
        rv1.setAdapter(fieldAdapter);
        fieldAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Leaves exactly one field flagged. For example, tapping index 2 of four fields
                // gives the flags 0, 0, 1, 0.
                for (int i = 0; i <fieldList.size() ; i++) {
                    if (i!=position){
                        fieldList.get(i).setPosition(0);
                    }else{
                        fieldList.get(position).setPosition(1);
                    }

                }
                List<Experts.CateListBean> cateList = fieldList.get(position).getCateList();
                // categoryList is cleared before the null check, so a null cateList leaves the second
                // level empty.
                categoryList.clear();
                if (cateList != null) {
                    categoryList.addAll(cateList);
                }
                // Preselects the first category of the new field, matching the category that the
                // request below loads.
                for (int i = 0; i <categoryList.size() ; i++) {
                    if (i==0){
                        categoryList.get(0).setPosition(1);
                    }else {
                        categoryList.get(i).setPosition(0);
                    }
                }
                categoryAdapter.notifyDataSetChanged();
                // A request is made only when there is a first category to query. Otherwise peopleList
                // is cleared so the previous category's experts are not left on screen.
                if(cateList!=null){
                    if (cateList.size()>0){
                        categoryId = cateList.get(0).getId();
                        page = 1;
                        getPeople(categoryId);
                    }else{
                        peopleList.clear();
                        peopleAdapter.notifyDataSetChanged();
                    }
                }else{
                    peopleList.clear();
                    peopleAdapter.notifyDataSetChanged();
                }
                // Redraws the field row so the new selection colors are shown.
                fieldAdapter.notifyDataSetChanged();
                // The header changes only when the field name equals one of these five fixed
                // names. Any other name leaves the previous image and caption in place.
                if(fieldList.get(position).getName().equals("农业")){
                    zjkIv.setBackgroundResource(R.mipmap.ny);
                    tv121212.setText("农业专家列表");
                }
                if(fieldList.get(position).getName().equals("理工")){
                    zjkIv.setBackgroundResource(R.mipmap.lg);
                    tv121212.setText("理工专家列表");
                }
                if(fieldList.get(position).getName().equals("医学")){
                    zjkIv.setBackgroundResource(R.mipmap.yx);
                    tv121212.setText("医学专家列表");
                }
                if(fieldList.get(position).getName().equals("社会发展")){
                    zjkIv.setBackgroundResource(R.mipmap.shfz);
                    tv121212.setText("社会发展专家列表");
                }
                if(fieldList.get(position).getName().equals("其他")){
                    zjkIv.setBackgroundResource(R.mipmap.qttttt);
                    tv121212.setText("其他专家列表");
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        categoryAdapter = new CommonAdapter<Experts.CateListBean>(this, R.layout.item_text_view_two, categoryList) {
            @Override
            protected void convert(ViewHolder holder, Experts.CateListBean news, int position) {
                holder.setText(R.id.county_name, news.getName());
                // Uses the same flag scheme and colors as the field adapter.
                if (categoryList.get(position).getPosition() == 0) {
                    holder.setBackgroundColor(R.id.item, getResources().getColor(R.color.f3));
                    holder.setTextColor(R.id.county_name, getResources().getColor(R.color.black));
                } else {
                    holder.setBackgroundColor(R.id.item, getResources().getColor(R.color.white));
                    holder.setTextColor(R.id.county_name, getResources().getColor(R.color.main));
                }
            }
        };
        rv2.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Moves the single selection flag to the tapped category.
                for (int i = 0; i <categoryList.size() ; i++) {
                    if (i!=position){
                        categoryList.get(i).setPosition(0);
                    }else{
                        categoryList.get(position).setPosition(1);
                    }
                }
                categoryId = categoryList.get(position).getId();
                // Resetting page to 1 makes the response replace the current expert list instead
                // of appending to it.
                page = 1;
                getPeople(categoryId);
                categoryAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        peopleAdapter = new CommonAdapter<People>(this, R.layout.item_zj_three, peopleList) {
            @Override
            protected void convert(ViewHolder holder, People news, int position) {
                // Loads the expert's head image into the img view as a circle.
                GlideUtils.getInstance().LoadContextCircleBitmap(ExpertsActivity.this, news.getHeadImg(), holder.getView(R
                        .id.img));
                holder.setText(R.id.name, news.getName());
            }
        };
        rv3.setAdapter(peopleAdapter);
        peopleAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The name and id extras are both Strings; ExpertsDatesActivity reads them under
                // these same keys.
                ARouter.getInstance().build("/home/ExpertsDatesActivity")
                        .withString("name", peopleList.get(position).getName())
                        .withString("id", peopleList.get(position).getId()+"").navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The refresh indicator closes at once, not when the response arrives. Resetting page to 1
        // makes the response replace peopleList.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                page = 1;
                getPeople(categoryId);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The load-more indicator closes at once. page is incremented whether or not the
                // request succeeds, so each pull-up asks for the next page. For example, after
                // page 1, two pull-ups request pages 2 and then 3.
                refreshlayout.finishLoadMore();
                // The next page's response is appended to peopleList because page is above 1.
                page++;
                getPeople(categoryId);
            }
        });
    }

    /**
     * Requests one page of experts for the given category, sent as a String, at the current page.
     * The parameter has the same name as the static field and hides it here.
     */
    private void getPeople(int categoryId) {
        model.getPeople(this, categoryId + "", page, false, false, bindToLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object response) {
                BaseResponse<List<People>> baseResponse = (BaseResponse<List<People>>) response;
                // A code of 0 marks success. Any other code shows the server's message, and the
                // list is left unchanged.
                if (baseResponse.getCode() == 0) {
                    List<People> data = baseResponse.getData();
                    // page is read when the response arrives. When it is 1 the list is replaced;
                    // for example, when it is 3 that page's experts are appended after the ones
                    // already shown.
                    if (page == 1)
                        peopleList.clear();
                    peopleList.addAll(data);
                    peopleAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortToast(baseResponse.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast("服务器不稳定，请稍后再试！");
            }
        });
    }

    /**
     * No presenter or view object is created; this activity sends its requests straight through
     * HomeModel.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    /**
     * Loads the top-level expert fields, preselects the first entry at both levels and loads its
     * experts.
     */
    private void getData() {
        model.getExperts(this, false, false, bindToLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object response) {
                BaseResponse<List<Experts>> baseResponse = (BaseResponse<List<Experts>>) response;
                if (baseResponse.getCode() == 0) {
                    List<Experts> data = baseResponse.getData();
                    // Replaces the fields and the categories of the first field.
                    fieldList.clear();
                    fieldList.addAll(data);
                    categoryList.clear();
                    // Requires the response to hold at least one item whose cateList is non-null
                    // and non-empty, since index 0 of data and of categoryList is read directly.
                    categoryList.addAll(data.get(0).getCateList());
                    // Marks the first field and the first category as selected, matching what the
                    // adapters draw and what getPeople loads.
                    fieldList.get(0).setPosition(1);
                    categoryList.get(0).setPosition(1);
                    fieldAdapter.notifyDataSetChanged();
                    categoryAdapter.notifyDataSetChanged();
                    categoryId = categoryList.get(0).getId();
                    // page is still at its initial value of 1 here, so the response fills an empty
                    // expert list.
                    getPeople(categoryId);
                } else {
                    ToastUtil.showShortToast(baseResponse.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast("服务器不稳定，请稍后再试！");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_experts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * The back area closes this screen.
     */
    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }
}
