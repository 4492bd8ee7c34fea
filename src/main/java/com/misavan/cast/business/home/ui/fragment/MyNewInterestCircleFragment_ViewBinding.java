/*
 * Finds four views by id in the fragment's layout and assigns them to its bound fields. unbind
 * clears those fields again and can run only once per binding.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misavan.cast.R;

public class MyNewInterestCircleFragment_ViewBinding implements Unbinder {
  private MyNewInterestCircleFragment target;

  @UiThread
  public MyNewInterestCircleFragment_ViewBinding(MyNewInterestCircleFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // a layout change has to keep these ids and types.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.rlvActivity = Utils.findRequiredViewAsType(source, R.id.rlv_activity, "field 'rlvActivity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewInterestCircleFragment target = this.target;
    // The target is cleared on the first unbind, so a second call fails here rather than quietly
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.refreshLayout = null;
    target.ivImg = null;
    target.rlvActivity = null;
  }
}
