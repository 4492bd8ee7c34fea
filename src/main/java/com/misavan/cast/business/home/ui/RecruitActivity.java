/*
 * Screen with two tabs, zp and qz, that share one container. init adds a JobFragment with position
 * 0, and tapping a tab replaces the container's fragment with a new JobFragment whose position
 * argument is 0 for zp or 1 for qz. The selected tab is marked by a text size of 20, against 17
 * for the other tab. ib_back closes the screen.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.fragment.JobFragment;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;

/**
 * 招聘 / 求职
 */
@Route(path = "/home/RecruitActivity")
public class RecruitActivity extends BaseActivity {

  @BindView(R.id.ib_back)
  ImageButton ibBack;
  @BindView(R.id.zp)
  TextView zp;
  @BindView(R.id.qz)
  TextView qz;
  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;
  @BindView(R.id.rightImgView)
  TextView rightImgView;
  @BindView(R.id.shadowView)
  View shadowView;
  @BindView(R.id.topReLay)
  RelativeLayout topReLay;
  @BindView(R.id.frameLayout)
  FrameLayout frameLayout;
  @Override
  public void init() {
    // Position 0 is the same argument a zp tap sends, so the first view matches what tapping zp
    // would show.
    JobFragment fragment = new JobFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("position",0);
    fragment.setArguments(bundle);
    // add is used here because the container starts empty, while the tab handlers use replace to
    // swap out whatever fragment is present.
    getSupportFragmentManager()
            .beginTransaction()
            .add(R.id.frameLayout, fragment)
            .commit();
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding needs the layout's views to exist, so the content view must be set by this point.
    ButterKnife.bind(this);
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_recruit;
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public BaseView createView() {
    return null;
  }

  /**
   * This overload without a parameter handles ib_back alone, and the overload that takes a View
   * handles the two tabs.
   */
  @OnClick(R.id.ib_back)
  public void onViewClicked() {
    finish();
  }

  @OnClick({R.id.zp, R.id.qz})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.zp:
        // A new fragment is built on every tap, even on the tab already selected, so tapping zp
        // twice replaces the current fragment with a fresh one.
        JobFragment fragmentZP = new JobFragment();
        Bundle bundleZP = new Bundle();
        bundleZP.putInt("position",0);
        fragmentZP.setArguments(bundleZP);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, fragmentZP)
                .commit();
        // Example: after a qz tap zp is 17 and qz is 20, and a later zp tap sets them back to 20
        // and 17.
        zp.setTextSize(20);
        qz.setTextSize(17);
        break;
      case R.id.qz:
        // 求职
        JobFragment fragmentQZ = new JobFragment();
        Bundle bundleQZ = new Bundle();
        bundleQZ.putInt("position",1);
        fragmentQZ.setArguments(bundleQZ);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, fragmentQZ)
                .commit();
        zp.setTextSize(17);
        qz.setTextSize(20);
        break;
    }
  }
}
