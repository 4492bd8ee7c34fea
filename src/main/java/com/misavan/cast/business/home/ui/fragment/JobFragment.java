/*
 * Shows one of two paged job lists, picked by the "position" argument: 0 gives job postings
 * (JobList), any other value gives job-seekers' applications (Job2). init reads the argument,
 * creates MainModel, lets initViews build just the matching adapter and refresh/load-more
 * listeners, then loads page 1. Both lists are fetched through MainModel with the shared page
 * counter and the filter map mapList. The filter bar (area, position, education, salary) edits
 * mapList and calls autoRefresh, which reloads from page 1 with the new filters. No presenter or
 * contract view is used: both factory methods return null.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.Job2;
import com.misavan.cast.business.entity.JobList;
import com.misavan.cast.business.home.ui.ClassifyActivity;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.BottomDialogUtilsTwo;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class JobFragment extends BaseFragment {

    Unbinder unbinder;

    /**
     * Page that the next request asks for; set to 1 by refresh and to loadedPage + 1 by load-more.
     */
    private int page = 1;
    /** The last page that reached the list, 0 before the first. */
    private int loadedPage;
    /**
     * Backs `adapter` for the postings list; only filled when position is 0.
     */
    private List<JobList.JobListBean> mJobList = new ArrayList<>();
    private CommonAdapter<JobList.JobListBean> adapter;
    /**
     * Backs adapter2 for the applications list; only filled when position is not 0.
     */
    List<Job2.JobApplyListBean> mJob2 = new ArrayList<>();
    private CommonAdapter<Job2.JobApplyListBean> adapter2;
    private MainModel mainModel;
    /**
     * Filters sent with every list request, under the keys "areaName", "position", "education",
     * "startPrice" and "endPrice"; a missing key means no filter on that field.
     */
    HashMap<String, String> mapList = new HashMap<>();
    private String areaName;
    /**
     * Last position name picked in ClassifyActivity, "全部" included.
     */
    public String Zw;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_job;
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
    public void init() {
        // The fragment must be created with an arguments Bundle, since getArguments() is null
        // otherwise; a Bundle without "position" gives 0 and so the postings list.
        position = getArguments().getInt("position");
        mainModel = new MainModel();
        // initViews must run first: it creates the adapter that the response callbacks notify.
        initViews();
        // The first page is fetched directly here, not through autoRefresh.
        if (position == 0) {
            getListDates();
        } else {
            getApplyDates();
        }
    }

    private void getApplyDates() {
        // Sends the current page together with mapList, so every active filter applies to
        // applications as well.
        mainModel.getApplyList(getActivity(), page, mapList, false, false, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<Job2> response = (BaseResponse<Job2>) o;
                // On any code other than 0 the list and loadedPage stay as they were, and the next
                // load-more asks for the same page.
                if (response.getCode() == 0) {
                    Job2 jobList2 = response.getData();
                    if (page == 1) {
                        mJob2.clear();
                    }
                    loadedPage = page;
                    mJob2.addAll(jobList2.getJobApplyList());
                    adapter2.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {

            }

        });
    }


    private void initViews() {
        CreatLayoutUtils.creatLinearLayout(getActivity(), recycleView);
        if (position == 0) {
            // Built only for position 0; in this branch adapter2 stays null.
            adapter = new CommonAdapter<JobList.JobListBean>(getActivity(), R.layout.item_job_list, mJobList) {
                @Override
                protected void convert(ViewHolder holder, JobList.JobListBean listBean, int position) {
                    //封面图
                    ImageView view = holder.getView(R.id.imageView);
                    GlideUtils.getInstance().LoadContextBitmap(getActivity(), listBean.getCoverPic(), view, null);
                    holder.setText(R.id.titleTxtView, listBean.getTitle());//标题
                    String lowPrice = listBean.getLowPrice();
                    String highPrice = listBean.getHighPrice();
                    // A price of "-1" on either end shows "面议"; otherwise both ends are joined,
                    // e.g. "3000" and "5000" give "3000元~5000元". Both prices must be non-null,
                    // because equals is called on them.
                    if(lowPrice.equals("-1")||highPrice.equals("-1")){
                        holder.setText(R.id.priceTxtView, "面议");//价格
                    }else{
                        holder.setText(R.id.priceTxtView, lowPrice+"元~"+highPrice+"元");//价格
                    }
                    holder.setText(R.id.companyTxtView, listBean.getCompany())//企业
                            .setText(R.id.addressTextView, listBean.getAddress())//地址
                            .setText(R.id.timeTxtView, listBean.getCreateTime());//时间
                }
            };
            recycleView.setAdapter(adapter);
            // Refresh resets page to 1 and reloads. Load more closes the indicator at once, then
            // asks for the page after the last one that arrived, so a page that failed is asked
            // again.
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    refreshLayout.finishRefresh();
                    page = 1;
                    getListDates();
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    refreshLayout.finishLoadMore();
                    page = loadedPage + 1;
                    getListDates();
                }
            });
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    // position here is the row index in mJobList; the detail screen gets the job
                    // id and flag "1".
                    ARouter.getInstance().build("/home/JobProvideDetailActivity")
                            .withString("id",mJobList.get(position).getJobId())
                            .withString("flag","1")
                            .navigation();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    return false;
                }
            });

        } else {
            // Built only when position is not 0; in this branch `adapter` stays null.
            adapter2 = new CommonAdapter<Job2.JobApplyListBean>(getActivity(), R.layout.item_job2, mJob2) {
                @Override
                protected void convert(ViewHolder holder, Job2.JobApplyListBean jobApplyListBean, int position) {
                    holder.setText(R.id.positionTxtView, jobApplyListBean.getPosition())//职位名称
                            .setText(R.id.industryTxtView, jobApplyListBean.getIndustry())//行业
                            .setText(R.id.applyerTxtView, jobApplyListBean.getRealName())//姓名
                            .setText(R.id.addressTxtViewone, jobApplyListBean.getAge())//年龄
                            .setText(R.id.addressTxtView, jobApplyListBean.getAddress())//地址
                            .setText(R.id.timeTxtView, jobApplyListBean.getCreateTime());//创建时间
                    String lowPrice = jobApplyListBean.getLowPrice();
                    String highPrice = jobApplyListBean.getHighPrice();
                    // Same salary rule as for postings: "-1" on either end shows "面议".
                    if(lowPrice.equals("-1")||highPrice.equals("-1")){
                        holder.setText(R.id.priceTxtView11,"面议");//最低薪资  最高薪资
                    }else {
                        holder.setText(R.id.priceTxtView11,lowPrice+"元~"+highPrice+"元");//最低薪资  最高薪资
                    }
                    // Education codes "1" to "6" map to 高中及以下 up to 博士后; any other code sets no
                    // text on that view. The code must be non-null.
                    String jobApplyListBeanEducation = jobApplyListBean.getEducation();
                    if(jobApplyListBeanEducation.equals("1")){
                        holder.setText(R.id.applyerTxtViewone,"高中及以下");
                    }
                    if(jobApplyListBeanEducation.equals("2")){
                        holder.setText(R.id.applyerTxtViewone,"专科");
                    }
                    if(jobApplyListBeanEducation.equals("3")){
                        holder.setText(R.id.applyerTxtViewone,"本科");
                    }
                    if(jobApplyListBeanEducation.equals("4")){
                        holder.setText(R.id.applyerTxtViewone,"硕士");
                    }
                    if(jobApplyListBeanEducation.equals("5")){
                        holder.setText(R.id.applyerTxtViewone,"博士");
                    }
                    if(jobApplyListBeanEducation.equals("6")){
                        holder.setText(R.id.applyerTxtViewone,"博士后");
                    }

                }
            };
            recycleView.setAdapter(adapter2);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    refreshLayout.finishRefresh();
                    page = 1;
                    getApplyDates();
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    refreshLayout.finishLoadMore();
                    page = loadedPage + 1;
                    getApplyDates();
                }
            });
            adapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    // The application detail screen gets the apply id of the tapped row and flag
                    // "1".
                    ARouter.getInstance().build("/home/JobApplyDetailActivity")
                            .withString("id",mJob2.get(position).getApplyId())
                            .withString("flag","1")
                            .navigation();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    return false;
                }
            });

        }
    }


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * The filter bar views below show the current choice of each filter once it is picked.
     */
    @BindView(R.id.addressImageView)
    ImageView addressImageView;
    @BindView(R.id.addressTextView)
    TextView addressTextView;
    @BindView(R.id.addressLayout)
    LinearLayout addressLayout;
    @BindView(R.id.positionImageView)
    ImageView positionImageView;
    @BindView(R.id.positionTxtView)
    TextView positionTxtView;
    @BindView(R.id.positionLayout)
    LinearLayout positionLayout;
    @BindView(R.id.educationTxtView)
    TextView educationTxtView;
    @BindView(R.id.educationImageView)
    ImageView educationImageView;
    @BindView(R.id.educationLayout)
    LinearLayout educationLayout;
    @BindView(R.id.priceTxtView)
    TextView priceTxtView;
    @BindView(R.id.priceImageView)
    ImageView priceImageView;
    @BindView(R.id.priceLayout)
    LinearLayout priceLayout;
    @BindView(R.id.publishJobApplyView)
    TextView publishJobApplyView;
    @BindView(R.id.publishJobProvideView)
    TextView publishJobProvideView;
    @BindView(R.id.publishLayout)
    RelativeLayout publishLayout;
    /**
     * Chooses the list type: 0 for postings, anything else for applications; set from the
     * arguments in init.
     */
    private int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and click handlers to the view that the base class returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Both publish buttons work whichever list is shown.
     */
    @OnClick({R.id.publishJobApplyView, R.id.publishJobProvideView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publishJobApplyView:
                //发布求职信息
                ARouter.getInstance().build("/push/PushJobActivity").navigation();
                break;
            case R.id.publishJobProvideView:
                //发布职位信息
                ARouter.getInstance().build("/push/PublishJobProvideActivity").navigation();
                break;
        }
    }

    @OnClick({R.id.addressLayout, R.id.positionLayout, R.id.educationLayout, R.id.priceLayout})
    public void onFilterClicked(View view) {
        switch (view.getId()) {
            case R.id.addressLayout:
                //地点
                BottomDialogUtilsTwo.showDilaogs(getActivity(), new BottomDialogUtilsTwo.SelectCityCallback() {
                    @Override
                    public void selected(String s) {
                        areaName = s;
                        if(!s.equals("全部")){
                            mapList.put("areaName",s);
                        }else{
                            Set<String> strings = mapList.keySet();
                            Iterator<String> iterator = strings.iterator();
                            // Removing through the key-set iterator deletes the entry from mapList
                            // itself.
                            while (iterator.hasNext()) {
                                String next = iterator.next();
                                if ("areaName".equals(next)) {
                                    iterator.remove();
                                }
                            }
                        }
                        // autoRefresh runs the onRefresh set up in initViews, which resets page to
                        // 1 and refetches with the changed filters.
                        refreshLayout.autoRefresh();
                        addressTextView.setText(s);
                    }
                });
                break;
            case R.id.positionLayout:
                //职位
                // Started from the fragment, so that the pick comes back to its onActivityResult.
                startActivityForResult(new Intent(getActivity(), ClassifyActivity.class), 10086);
                break;

            case R.id.educationLayout:
                //学历
                final String[] xueli = {"全部", "博士", "硕士", "本科", "大专", "高中", "高中及以下"};
                // The dialog always opens with "全部" checked, whatever filter is active. A tap on
                // an item applies the choice and closes the dialog; the two buttons only close it.
                new AlertDialog.Builder(getActivity())
                        .setTitle("请选择学历")
                        .setSingleChoiceItems(xueli, 0, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // which is the index into xueli. Index 0, "全部", removes the
                                // filter. The postings take the index as their code, e.g. "硕士"
                                // sends "2"; the résumés code from "1" (高中及以下) up to "5"
                                // (博士), e.g. "硕士" sends "4", and both 高中 choices send "1".
                                if(which!=0){
                                    // Worked cases: "本科" (which 3) sends "3" for postings and
                                    // max(6 - 3, 1) = 3 for applications; "高中及以下" (which 6) sends
                                    // "6" for postings and max(0, 1) = 1 for applications.
                                    mapList.put("education",(position == 0 ? which : Math.max(6 - which, 1))+"");
                                }else{
                                    Set<String> strings = mapList.keySet();
                                    Iterator<String> iterator = strings.iterator();
                                    while (iterator.hasNext()) {
                                        String next = iterator.next();
                                        if ("education".equals(next)) {
                                            iterator.remove();
                                        }
                                    }
                                }
                                refreshLayout.autoRefresh();
                                educationTxtView.setText(xueli[which]);
                            }
                        })
                        .setNeutralButton("取消", null)
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
                break;
            case R.id.priceLayout:
                //薪资
                final String[] salaries = {"全部", "1000以下", "1000-3000", "3000-5000", "5000-7000", "7000-10000","10000以上"};
                new AlertDialog.Builder(getActivity())
                        .setTitle("请选择薪资")
                        .setSingleChoiceItems(salaries, 0, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // "全部" removes both bounds; each key can match at most one of the
                                // two tests, so the iterator removes at most once per key.
                                if(which==0){
                                    Set<String> strings = mapList.keySet();
                                    Iterator<String> iterator = strings.iterator();
                                    while (iterator.hasNext()) {
                                        String next = iterator.next();
                                        if ("startPrice".equals(next)) {
                                            iterator.remove();
                                        }
                                        if ("endPrice".equals(next)) {
                                            iterator.remove();
                                        }
                                    }
                                }
                                if(which==1) {
                                    mapList.put("startPrice","0");
                                    mapList.put("endPrice","1000");
                                }
                                if(which==2) {
                                    mapList.put("startPrice","1000");
                                    mapList.put("endPrice","3000");
                                }
                                // e.g. "3000-5000" (which 3) sends startPrice "3000" and endPrice
                                // "5000".
                                if(which==3) {
                                    mapList.put("startPrice","3000");
                                    mapList.put("endPrice","5000");
                                }
                                if(which==4) {
                                    mapList.put("startPrice","5000");
                                    mapList.put("endPrice","7000");
                                }
                                if(which==5) {
                                    mapList.put("startPrice","7000");
                                    mapList.put("endPrice","10000");
                                }
                                if(which==6) {
                                    // "10000以上" sets only a lower bound of 10000.
                                    mapList.put("startPrice","10000");
                                    //不设上限
                                    mapList.remove("endPrice");
                                }
                                refreshLayout.autoRefresh();
                                priceTxtView.setText(salaries[which]);
                            }
                        })
                        .setNeutralButton("取消", null)
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
                break;
        }
    }

    /**
     * 职位列表数据请求
     */
    private void getListDates() {
        // Same paging rules as getApplyDates, but it fills mJobList and notifies `adapter`.
        mainModel.getJobList(getActivity(), page, mapList, false, false, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<JobList> response = (BaseResponse<JobList>) o;
                if (response.getCode() == 0) {
                    JobList jobList = response.getData();
                    if (page == 1) {
                        mJobList.clear();
                    }
                    // Recording the page that just arrived lets the next load-more ask for the
                    // page after it.
                    loadedPage = page;
                    mJobList.addAll(jobList.getJobList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10086 matches the request started from positionLayout. data and its "name" extra must
        // be non-null.
        if(resultCode==Activity.RESULT_OK&&requestCode==10086){
            String name = data.getStringExtra("name");
            // "全部" drops the position filter; any other name becomes the "position" filter value.
            if(name.equals("全部")){
                Set<String> strings = mapList.keySet();
                Iterator<String> iterator = strings.iterator();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    if ("position".equals(next)) {
                        iterator.remove();
                    }
                }
            }else{
                mapList.put("position",name);
            }
            Zw=name;
            // Reloads from page 1 with the new position filter.
            refreshLayout.autoRefresh();
            positionTxtView.setText(name);
        }
    }
}
