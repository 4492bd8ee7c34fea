/*
 * Shows a group's detail screen, titled with the name from the intent, with four tabs for news,
 * notices, members and the charter, each backed by a fragment in a ViewPager. init reads the id,
 * name and type extras, builds the fragments and the adapter, and then ties the TabLayout to the
 * pager. When a type extra is present, an extra button appears; clicking it asks HomeModel to
 * leave the group and closes the screen on success.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.business.home.ui.adapter.ContentPagerAdapter;
import com.misavan.cast.business.home.ui.fragment.ActivityMessageFragment;
import com.misavan.cast.business.home.ui.fragment.MemberFragment;
import com.misavan.cast.business.home.ui.fragment.SynopsisFragment;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.SetTabUtils;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.ArrayList;

@Route(path = "/home/LearnDetailsActivity")
public class LearnDetailsActivity extends BaseActivity {

  @BindView(R.id.go_back)
  RelativeLayout goBack;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.tl_tab)
  TabLayout tlTab;
  @BindView(R.id.vp_content_learn_details)
  ViewPager vpContentLearnDetails;
  private ContentPagerAdapter contentAdapter;
  /**
   * Tab titles, paired by index with tabFragments.
   */
  private ArrayList<String> tabIndicators;
  private ArrayList<Fragment> tabFragments;
  private String id;
  private String name;
  /**
   * Only checked against null: any value, even an empty one, shows the edit_learn button.
   */
  private String myType;
  @BindView(R.id.edit_learn)
  TextView editLearn;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public void init() {
    id = getIntent().getStringExtra("id");
    name = getIntent().getStringExtra("name");
    myType = getIntent().getStringExtra("type");
    // Shows the leave button only when the caller passed a type extra.
    if (myType != null) {
      editLearn.setVisibility(View.VISIBLE);
    } else {
      editLearn.setVisibility(View.GONE);
    }
    title.setText(name);
    // initContent must run first, because setupWithViewPager in initTab builds the tabs from the
    // adapter that initContent sets.
    initContent();
    initTab();
  }

  //初始化Tab
  private void initTab() {
    // Fixed mode gives each of the four tabs an equal share of the width instead of scrolling.
    tlTab.setTabMode(TabLayout.MODE_FIXED);
    tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.text_66), ContextCompat.getColor(this, R.color.main));
    // 设置指示器的颜色
    tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.main));
    SetTabUtils.setTabWidth(tlTab, 30);
    // Links tab selection and page swipes in both directions, and takes the tab titles from the
    // pager's adapter.
    tlTab.setupWithViewPager(vpContentLearnDetails);
  }

  //初始化Content
  private void initContent() {
    tabIndicators = new ArrayList<>();
    tabIndicators.add("资讯");
    tabIndicators.add("通知");
    tabIndicators.add("会员");
    tabIndicators.add("章程");
    tabFragments = new ArrayList<>();
    Bundle newsBundle = new Bundle();
    newsBundle.putString("id", id);
    newsBundle.putString("name", name);
    // Type "0" asks ActivityMessageFragment for news; the notice fragment gets "1".
    newsBundle.putString("type", "0");
    ActivityMessageFragment newsFragment = ActivityMessageFragment.newInstance();
    newsFragment.setArguments(newsBundle);
    ActivityMessageFragment noticeFragment = ActivityMessageFragment.newInstance();
    Bundle noticeBundle = new Bundle();
    noticeBundle.putString("id", id);
    noticeBundle.putString("name", name);
    noticeBundle.putString("type", "1");
    noticeFragment.setArguments(noticeBundle);
    MemberFragment memberFragment = new MemberFragment();
    // Member and charter fragments reuse the news bundle, so they also receive type "0" along with
    // the id and name.
    memberFragment.setArguments(newsBundle);
    SynopsisFragment synopsisFragment = new SynopsisFragment();
    synopsisFragment.setArguments(newsBundle);
    tabFragments.add(newsFragment);
    tabFragments.add(noticeFragment);
    tabFragments.add(memberFragment);
    tabFragments.add(synopsisFragment);
    // Tab order is set by the order fragments were added above: news, notices, members, charter.
    contentAdapter = new ContentPagerAdapter(getSupportFragmentManager(), tabFragments, tabIndicators);
    vpContentLearnDetails.setAdapter(contentAdapter);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_learn_details;
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public BaseView createView() {
    return null;
  }

  @OnClick({R.id.go_back, R.id.edit_learn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.go_back:
        finish();
        break;
      case R.id.edit_learn:
        // The edit_learn button leaves the group instead of opening an editor.
        exitGroup();
        break;
    }
  }

  private void exitGroup() {
    new HomeModel().exitGroup(this, id, true, false, this.bindToLifecycle(), new ObserverResponseListener() {
      @Override
      public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        // On success the screen closes, so the group is no longer shown.
        if (response.getCode() == 0) {
          ToastUtil.showShortToast("退出成功");
          finish();
        } else {
          ToastUtil.showShortToast(response.getMessage());
        }
      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        // ExceptionHandle turns the raw error into a user-readable message for the toast.
        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
      }
    });
  }
}
