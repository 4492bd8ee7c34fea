/*
 * Shows three rankings, each in its own RecyclerView under one SmartRefreshLayout: a points list
 * of people, an area list and a group list. flag and the tv1 to tv3 tabs choose which one is
 * shown. init builds the adapters first, then the two models, then asks mainModel for the
 * permission level. That level arrives as a Double of 1, 2 or 3 and decides which requests run and
 * which views stay visible. Each getData method sends its page and the picked dates, clears its
 * list on page 1 and appends otherwise, then notifies its adapter; the date pickers fill the dates
 * that the two reset buttons reload with.
 */
package com.misavan.cast.business.my.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.AreaRankingBean;
import com.misavan.cast.business.entity.GroupRankingBean;
import com.misavan.cast.business.entity.RankingBean;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.business.my.model.MyModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.RequestBodyUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Page counters, date strings, flag and mData are shared by the request methods, pickers and click
 * handlers, so any of them can change what the next request sends.
 */
@Route(path = "/my/RankingActivity")
public class RankingActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    /**
     * rlv, rlv2 and rlv3 hold the score, area and group lists; the tab handlers and the level 2
     * and 3 branches show one and hide the other two.
     */
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.rlv2)
    RecyclerView rlv2;
    @BindView(R.id.rlv3)
    RecyclerView rlv3;
    /**
     * Pull to refresh and load more drive only the score list; both are switched off whenever the
     * area or group list is shown.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Each adapter wraps its matching list field (list, list2, list3) directly, so the request
     * callbacks change that list in place and then call notifyDataSetChanged.
     */
    private CommonAdapter<RankingBean> adapter;
    private CommonAdapter<AreaRankingBean.ResultListBean> adapter2;
    private CommonAdapter<GroupRankingBean.ResultListBean> adapter3;
    private MyModel myModel;
    private MainModel mainModel;
    /**
     * page rises by one on each load more and goes back to 1 on refresh; page2 and page3 are only
     * ever assigned 1 here, so area and group requests always ask for page 1.
     */
    private int page = 1;
    private int page2 = 1;
    private int page3 = 1;
    /**
     * Permission reply kept so tv_reset_two can reread the level without a new request; it stays
     * null until the first reply arrives, and tv_reset_two does nothing while it is null.
     */
    private BaseResponse mData;
    @BindView(R.id.tv_name_111)
    TextView tvName111;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    /**
     * startTime and endTime are what the requests send; both start empty and are set by the
     * pickers.
     */
    private String startTime = "";
    /**
     * startTimes holds the last picked start as yyyy-MM-dd and gates the end picker: while null,
     * tapping the end field only shows a toast. The end picker copies it back into startTime.
     */
    private String startTimes;
    private String endTime = "";
    /**
     * Raw picked start, used by the end picker to reject an end before it.
     */
    private Date startDate;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    List<RankingBean> list = new ArrayList<>();
    List<AreaRankingBean.ResultListBean> list2 = new ArrayList<>();
    List<GroupRankingBean.ResultListBean> list3 = new ArrayList<>();
    /**
     * Set by the permission level and by the tab buttons in onViewClickeds, and read by tv_reset
     * and tv_reset_two.
     */
    private int flag = 1;//积分是：1，区域是：2，学会是：3

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking;
    }


    @Override
    public void init() {
        title.setText("积分查询");
        // Adapters must exist before any request is sent, because every success callback calls
        // notifyDataSetChanged on them.
        initViews();
        myModel = new MyModel();
        mainModel = new MainModel();
        // The permission request goes last because its callback reaches myModel through getData,
        // getData2 and getData3.
        getIsAdmin();
    }

    /**
     * Asks for the permission level and sets the screen up for it: level 1 loads all three lists
     * and keeps flag at 1; levels 2 and 3 set flag, load only their list, hide the other tabs and
     * lists, show ll1 and turn off refresh and load more. Any other level, a non-zero code or a
     * failed request leaves flag at 1 and loads nothing.
     */
    private void getIsAdmin() {
        mainModel.getCheckQx(this, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // Stored before the code check, so tv_reset_two repeats that check itself.
                mData = (BaseResponse) o;
                if (mData.getCode() == 0) {
                    // Each comparison below unboxes the Double; the three ifs are independent, so
                    // a value such as 1.5 matches none of them.
                    Double data = (Double) mData.getData();
                    if (data == 1.00) {
                        getData();
                        getData2();
                        getData3();
                    }
                    if (data == 2.00) {
                        flag = 2;
                        getData2();
                        tv1.setVisibility(View.GONE);
                        tv3.setVisibility(View.GONE);
                        rlv.setVisibility(View.GONE);
                        rlv2.setVisibility(View.VISIBLE);
                        rlv3.setVisibility(View.GONE);
                        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
                        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
                        ll1.setVisibility(View.VISIBLE);
                    }
                    if (data == 3.00) {
                        flag = 3;
                        getData3();
                        ll1.setVisibility(View.VISIBLE);
                        tv1.setVisibility(View.GONE);
                        tv2.setVisibility(View.GONE);
                        rlv.setVisibility(View.GONE);
                        rlv2.setVisibility(View.GONE);
                        rlv3.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
                        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
                    }
                } else {
                    ToastUtil.showShortToast(mData.getMessage());
                }
            }

            // Errors are dropped here without a toast, unlike the three list requests.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
            }
        });
    }

    /**
     * Loads the group list for page3 and the current dates, always with type 1. On success, page 1
     * replaces list3 and later pages append; an empty page 1 clears it and shows a toast, while an
     * empty later page keeps the rows and only shows the toast. A non-zero code shows the server
     * message and leaves list3 unchanged.
     */
    private void getData3() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page3 + "");
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("type", "1");
        HashMap<String, RequestBody> requestBodyMap = RequestBodyUtils.generateRequestBody(params);
        myModel.getGroupRank(this, requestBodyMap, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                if (response.getCode() == 0) {
                    GroupRankingBean data = (GroupRankingBean) response.getData();
                    data.getResultList();
                    if (data.getResultList().size() > 0) {
                        if (page3 == 1) {
                            list3.clear();
                        }
                        list3.addAll(data.getResultList());
                        adapter3.notifyDataSetChanged();
                    } else {
                        if (page3 == 1) {
                            list3.clear();
                        }
                        adapter3.notifyDataSetChanged();
                        ToastUtil.showShortToast("暂无数据");
                    }
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast("网络不稳定，请稍后再试！");
            }
        });
    }

    /**
     * Same flow as getData3 but for the area list, using page2, list2 and adapter2.
     */
    private void getData2() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page2 + "");
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("type", "1");
        HashMap<String, RequestBody> requestBodyMap = RequestBodyUtils.generateRequestBody(params);
        myModel.getAreaRank(this, requestBodyMap, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                if (response.getCode() == 0) {
                    AreaRankingBean data = (AreaRankingBean) response.getData();
                    data.getResultList();
                    if (data.getResultList().size() > 0) {
                        if (page2 == 1) {
                            list2.clear();
                        }
                        list2.addAll(data.getResultList());
                        adapter2.notifyDataSetChanged();
                    } else {
                        if (page2 == 1) {
                            list2.clear();
                        }
                        adapter2.notifyDataSetChanged();
                        ToastUtil.showShortToast("暂无数据");
                    }
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast("网络不稳定，请稍后再试！");
            }
        });
    }

    /**
     * Loads the score list. type 1 is added only while either date is empty: after picking only a
     * start, startTime holds a yyyy-MM-dd value but endTime is still empty, so type 1 is sent
     * along with both dates; once an end is picked, only page and the two dates go out.
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        if (startTime.equals("") || endTime.equals("")) {
            params.put("type", "1");
        }
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        HashMap<String, RequestBody> requestBodyMap = RequestBodyUtils.generateRequestBody(params);
        myModel.getScoreRank(this, requestBodyMap, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                if (response.getCode() == 0) {
                    // Here the reply data is a plain list, not a bean with getResultList as in the
                    // other two requests.
                    List<RankingBean> data = (List<RankingBean>) response.getData();
                    if (data.size() > 0) {
                        // Example: the first load returns 10 rows and list holds 10; load more
                        // sets page to 2 and 10 more rows grow it to 20; a refresh sets page back
                        // to 1 and its reply replaces all 20.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(data);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (page == 1) {
                            list.clear();
                        }
                        adapter.notifyDataSetChanged();
                        ToastUtil.showShortToast("暂无数据");
                    }
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast("网络不稳定，请稍后再试！");
            }
        });
    }

    private void initViews() {

        CreatLayoutUtils.creatLinearLayout(this, rlv);
        adapter = new CommonAdapter<RankingBean>(this, R.layout.item_ranking, list) {
            @Override
            protected void convert(ViewHolder holder, RankingBean bean, int allPosition) {
                // Rank is the adapter position plus one, so the order comes from the server and
                // the first row reads 1.
                holder.setText(R.id.tv_rank, (allPosition + 1) + "")
                        .setText(R.id.tv_phone, "电话：" + bean.getMobile())
                        .setText(R.id.tv_name, bean.getNickname())
                        .setText(R.id.tv_address, "地区：" + bean.getAddress())
                        .setText(R.id.tv_integral, "积分：" + bean.getIntegral());
                // Each bound row loads its head image as a circle into iv_img.
                GlideUtils.getInstance().LoadContextCircleBitmap(RankingActivity.this, bean.getHeadImg(), holder.getView(R.id.iv_img));

            }
        };
        rlv.setAdapter(adapter);
        // Load more raises page before the request so getData asks for the next page;
        // finishLoadMore runs right after the request is sent, not when its reply arrives.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                getData();
                refreshLayout.finishLoadMore();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 so the reply replaces the list instead of appending
                // to it.
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });

        CreatLayoutUtils.creatLinearLayout(this, rlv2);
        // Area and group rows share one row layout and fill its tv1 to tv4 (views inside the row,
        // not the activity tabs) with name, integral, size and id.
        adapter2 = new CommonAdapter<AreaRankingBean.ResultListBean>(this, R.layout.item_ranking_leader, list2) {
            @Override
            protected void convert(ViewHolder holder, AreaRankingBean.ResultListBean bean, int allPosition) {
                holder.setText(R.id.tv1, bean.getName())
                        .setText(R.id.tv2, bean.getIntegral() + "")
                        .setText(R.id.tv3, bean.getSize() + "")
                        .setText(R.id.tv4, bean.getId() + "");

            }
        };
        rlv2.setAdapter(adapter2);

        CreatLayoutUtils.creatLinearLayout(this, rlv3);
        adapter3 = new CommonAdapter<GroupRankingBean.ResultListBean>(this, R.layout.item_ranking_leader, list3) {
            @Override
            protected void convert(ViewHolder holder, GroupRankingBean.ResultListBean bean, int allPosition) {
                holder.setText(R.id.tv1, bean.getName())
                        .setText(R.id.tv2, bean.getIntegral() + "")
                        .setText(R.id.tv3, bean.getSize() + "")
                        .setText(R.id.tv4, bean.getId() + "");
            }
        };
        rlv3.setAdapter(adapter3);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or view is made; requests go straight through myModel and mainModel.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Handles the two date pickers and the plain reset.
     */
    @OnClick({R.id.tv_end_time, R.id.tv_reset, R.id.tv_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_end_time:
                // The end picker opens only after a start is picked, since its check needs
                // startDate.
                if (startTimes != null) {
                    new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            if (date != null) {
                                // Date.compareTo returns -1, 0 or 1, so this test means the end is
                                // on or after the start; the next test likewise allows an end up
                                // to the current time.
                                if (startDate.compareTo(date) == -1 || startDate.compareTo(date) == 0) {
                                    Date date2 = new Date(System.currentTimeMillis());
                                    if (date.compareTo(date2) == -1 || date.compareTo(date2) == 0) {
                                        String format = new SimpleDateFormat("yyyy-MM-dd").format(date);
                                        tvEndTime.setText(format);
                                        // Start and end are committed together here, which is when
                                        // both request dates become non-empty and getData stops
                                        // sending type 1.
                                        startTime = startTimes;
                                        endTime = format;
                                    } else {
                                        ToastUtil.showShortToast("不能大于当前时间");
                                    }

                                } else {
                                    ToastUtil.showShortToast("结束时间不能小于开始时间！");
                                }
                            } else {
                                ToastUtil.showShortToast("时间选择有误，请重新选择！");
                            }

                        }
                    }).build().show();
                } else {
                    ToastUtil.showShortToast("请选择开始时间");
                }
                break;
            case R.id.tv_start_time:
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (date != null) {
                            Date date2 = new Date(System.currentTimeMillis());
                            if (date.compareTo(date2) == -1 || date.compareTo(date2) == 0) {
                                startDate = date;
                                // startTime is set at once, so a reload after picking only a start
                                // sends it with an empty endTime.
                                startTime = startTimes = new SimpleDateFormat("yyyy-MM-dd").format(date);
                                tvStartTime.setText(startTimes);
                            } else {
                                ToastUtil.showShortToast("不能大于当前时间");
                            }
                        } else {
                            ToastUtil.showShortToast("时间选择有误，请重新选择！");
                        }

                    }
                }).build().show();
                break;
            // Reloads the visible list from page 1 with the current dates. For the score list
            // autoRefresh fires onRefresh, which also sets page to 1 and calls getData.
            case R.id.tv_reset:
                if (flag == 1) {
                    page = 1;
                    refreshLayout.autoRefresh();
                }
                if (flag == 2) {
                    page2 = 1;
                    getData2();
                }
                if (flag == 3) {
                    page3 = 1;
                    getData3();
                }

                break;
        }
    }

    /**
     * Tab handlers set flag, show the matching list, set ll1 and color the chosen tab black;
     * switching tabs sends no request, so a tab shows whatever its last load left in its list.
     */
    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv_reset_two})
    public void onViewClickeds(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                flag = 1;
                // The score tab hides ll1 and is the only one that turns refresh and load more
                // back on.
                ll1.setVisibility(View.GONE);
                rlv.setVisibility(View.VISIBLE);
                rlv2.setVisibility(View.GONE);
                rlv3.setVisibility(View.GONE);
                refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
                refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
                tv1.setTextColor(getResources().getColor(R.color.black));
                tv2.setTextColor(getResources().getColor(R.color.text_66));
                tv3.setTextColor(getResources().getColor(R.color.text_66));
                break;
            case R.id.tv2:
                flag = 2;
                // tvName111 gets the area label here and the group label in the tv3 case; the
                // score tab leaves it as it was.
                tvName111.setText("区域");
                ll1.setVisibility(View.VISIBLE);
                rlv.setVisibility(View.GONE);
                rlv2.setVisibility(View.VISIBLE);
                rlv3.setVisibility(View.GONE);
                refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
                refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
                tv1.setTextColor(getResources().getColor(R.color.text_66));
                tv2.setTextColor(getResources().getColor(R.color.black));
                tv3.setTextColor(getResources().getColor(R.color.text_66));
                break;
            case R.id.tv3:
                flag = 3;
                tvName111.setText("学会");
                ll1.setVisibility(View.VISIBLE);
                rlv.setVisibility(View.GONE);
                rlv2.setVisibility(View.GONE);
                rlv3.setVisibility(View.VISIBLE);
                refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
                refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
                tv1.setTextColor(getResources().getColor(R.color.text_66));
                tv2.setTextColor(getResources().getColor(R.color.text_66));
                tv3.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.tv_reset_two:
                // 清空时间筛选后按权限重新加载
                if (mData != null && mData.getCode() == 0) {
                    Double data = (Double) mData.getData();
                    // Emptying the dates makes the next request send empty startTime and endTime,
                    // and the end picker asks for a start again. The score request also sends type
                    // "1" again.
                    startTimes = null;
                    startTime = "";
                    endTime = "";
                    tvStartTime.setText("开始时间");
                    tvEndTime.setText("结束时间");
                    // Level 1 may see any tab, so it reloads by flag; levels 2 and 3 always reload
                    // their one list, matching what getIsAdmin set up.
                    if (data == 1.00) {
                        if (flag == 1) {
                            page = 1;
                            refreshLayout.autoRefresh();
                        }
                        if (flag == 2) {
                            page2 = 1;
                            getData2();
                        }
                        if (flag == 3) {
                            page3 = 1;
                            getData3();
                        }
                    }
                    if (data == 2.00) {
                        page2 = 1;
                        getData2();
                    }
                    if (data == 3.00) {
                        page3 = 1;
                        getData3();
                    }
                }
                break;
        }
    }
}
