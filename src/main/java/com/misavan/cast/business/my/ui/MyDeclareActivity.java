/*
 * Shows 我的申报 by placing a DeclareFragment in the R.id.fl container of the activity_pulpit layout.
 * DECLARE_FLAG under KEY_DECLARE is its only argument, and the back view finishes the screen.
 */
package com.misavan.cast.business.my.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.fragment.DeclareFragment;
import com.misavan.cast.business.my.flag.FlagUtils;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;

/**
 * 我的申报: the user's declarations with their review status (DeclareFragment's own list).
 */
@Route(path = "/my/MyDeclareActivity")
public class MyDeclareActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;

    @Override
    public int getLayoutId() {
        // MyApplyActivity and MyIntersetListActivity use the same layout and also fill R.id.fl
        // with one fragment.
        return R.layout.activity_pulpit;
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
        title.setText(R.string.my_declare);
        DeclareFragment fragment = new DeclareFragment();
        Bundle args = new Bundle();
        // With DECLARE_COLLECTION instead, DeclareFragment fills the declarations tab of
        // MyCollectionActivity.
        args.putInt(FlagUtils.KEY_DECLARE, FlagUtils.DECLARE_FLAG);
        fragment.setArguments(args);
        // The fragment is added without a back-stack entry, so pressing back leaves the activity.
        getSupportFragmentManager().beginTransaction().add(R.id.fl, fragment).commit();
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }
}
