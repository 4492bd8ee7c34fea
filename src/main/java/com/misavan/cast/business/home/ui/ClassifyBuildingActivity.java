/*
 * Shows a two-column grid of industry names fetched from MainModel, lets the user toggle each one
 * on and off, and returns the chosen names to the calling activity. init builds the adapter over
 * the shared lists and then requests data; the reply appends one MyBean per name. Taps flip a
 * bean's flag, which the adapter shows as the text color. Submit joins every flagged title into
 * the "name" extra of a RESULT_OK result, while back only finishes and sets no result data.
 */
package com.misavan.cast.business.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.Industry;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/*行业列表*/
@Route(path = "/class/ClassifyBuildingActivity")
public class ClassifyBuildingActivity extends BaseActivity {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.gridView)
    RecyclerView gridView;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Row adapter over lists; both the click handler and the reply handler change lists and then
     * refresh it.
     */
    private CommonAdapter<MyBean> adapter;
    /**
     * Backing data for adapter, in the order the server sent it; flag marks a selected entry.
     */
    private List<MyBean> lists = new ArrayList<>();
    private MainModel mainModel;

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
        return R.layout.activity_classify_building;
    }

    @Override
    public void init() {
        // Created before getDates, which uses it.
        mainModel = new MainModel();

        title.setText("选择行业");
        // initView must run before getDates because the reply handler calls
        // adapter.notifyDataSetChanged.
        initView();
        getDates();
    }

    private void initView() {
        // Two cells per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        gridView.setLayoutManager(manager);
        adapter = new CommonAdapter<MyBean>(this, R.layout.item_text_view_two, lists) {
            @Override
            protected void convert(ViewHolder holder, MyBean mydata, int position) {
                // Selected entries use the main color and others the text_33 color; both branches
                // set a color, so a recycled cell is always repainted for its own item.
                if (mydata.flag) {
                    holder.setTextColor(R.id.county_name, getResources().getColor(R.color.main));
                } else {
                    holder.setTextColor(R.id.county_name, getResources().getColor(R.color.text_33));
                }

                holder.setText(R.id.county_name, mydata.title);
            }
        };
        gridView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Flips the tapped entry only, so several entries can be selected at once.
                if(lists.get(position).flag){
                    lists.get(position).flag=false;
                }else{
                    lists.get(position).flag=true;
                }
                // Redraws every cell, not just the tapped one.
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });

    }

    private void getDates() {
        // The two false arguments and the lifecycle binding are passed straight through to
        // MainModel.getIndustry.
        mainModel.getIndustry(this, false, false, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<Industry> response = (BaseResponse<Industry>) o;
                // Code 0 is the only success case; any other code shows the server's message and
                // leaves the list unchanged.
                if (response.getCode() == 0) {
                    // Names are appended after any entries already present, each starting
                    // unselected.
                    for (String industry : response.getData().getList()) {
                        MyBean bean = new MyBean();
                        bean.flag = false;
                        bean.title = industry;
                        lists.add(bean);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast("服务器不稳定，请稍后再试！");
            }
        });
    }

    /**
     * One grid cell: the industry name and whether it is selected.
     */
    class MyBean {
        String title;
        boolean flag;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers to this activity's views.
        ButterKnife.bind(this);
    }
    /**
     * Both go_back and submit arrive here, and the view id chooses the branch.
     */
    @OnClick({R.id.go_back, R.id.submit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.submit:
                Intent intent = new Intent();
                Bundle mbundle = new Bundle();
                // Builds the selection in list order with a comma after every name: selecting A
                // and C out of A, B, C gives "A,C,", and selecting nothing gives an empty string.
                StringBuffer stringBuffer = new StringBuffer();
                for (MyBean mine : lists) {
                    if(mine.flag){
                        stringBuffer.append(mine.title+",");
                    }
                }
                mbundle.putString("name", stringBuffer.toString());
                intent.putExtras(mbundle);
                // The result is set before finish so the calling activity receives it.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.go_back:
                finish();
                break;
        }
    }
}
