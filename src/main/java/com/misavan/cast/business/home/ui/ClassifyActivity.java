/*
 * Lets the user pick a position name in two levels. MainModel.getClassify fills the left list with
 * class names. Tapping a class copies its positions into the shared positions list shown on the
 * right. Tapping a position, or sel_all, finishes with RESULT_OK and the chosen text in the "name"
 * extra. Back finishes without setting a result, which Android reports to the caller as
 * RESULT_CANCELED with no data.
 */
package com.misavan.cast.business.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.ClassifyInfo;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The position picker: the classes of job/getClassify, then the positions of the one picked. A
 * pick, or sel_all ("全部"), returns RESULT_OK with the extra "name".
 */
@Route(path = "/class/ClassifyActivity")
public class ClassifyActivity extends BaseActivity {

    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.selectTxtView)
    TextView selectTxtView;
    @BindView(R.id.oneLevelListView)
    ListView oneLevelListView;
    @BindView(R.id.twoLevelListView)
    ListView twoLevelListView;
    @BindView(R.id.sel_all)
    TextView selAll;
    /**
     * Backing list of positionAdapter. It is changed in place so the adapter sees each update, and
     * it stays empty until a class is tapped.
     */
    private List<String> positions = new ArrayList<>();
    private ArrayAdapter<String> positionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify;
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
        title.setText("选择职位");
        // The right-hand adapter is created before the request, so it exists by the time the reply
        // arrives and a class is tapped.
        positionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, positions);
        twoLevelListView.setAdapter(positionAdapter);
        twoLevelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row index reads positions directly because the adapter shows that same list.
                pick(positions.get(position));
            }
        });
        // The model is created for this one call and not kept.
        new MainModel().getClassify(this, false, false, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<ClassifyInfo> response = (BaseResponse<ClassifyInfo>) o;
                if (response.getCode() == 0) {
                    showClasses(response.getData().getList());
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast("服务器不稳定，请稍后再试！");
            }
        });
    }

    private void showClasses(final List<ClassifyInfo.ListBean> classes) {
        // Names are added in the server's order, so row i of the left list matches classes.get(i),
        // which the click listener below relies on.
        List<String> names = new ArrayList<>();
        for (ClassifyInfo.ListBean bean : classes) {
            names.add(bean.getName());
        }
        oneLevelListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        oneLevelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectTxtView.setText(classes.get(position).getName());
                // Clearing before addAll replaces the previous class's positions, e.g. tapping a
                // second class shows only its own entries.
                positions.clear();
                positions.addAll(classes.get(position).getList());
                positionAdapter.notifyDataSetChanged();
            }
        });
    }

    private void pick(String name) {
        // The caller reads the chosen text from "name"; sel_all passes the R.string.all text the
        // same way.
        setResult(RESULT_OK, new Intent().putExtra("name", name));
        finish();
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        // Finishing without setResult leaves the result as canceled.
        finish();
    }

    @OnClick(R.id.sel_all)
    public void onSelectAllClicked() {
        // Sends the localized "all" string as the pick instead of a real position name.
        pick(getString(R.string.all));
    }
}
