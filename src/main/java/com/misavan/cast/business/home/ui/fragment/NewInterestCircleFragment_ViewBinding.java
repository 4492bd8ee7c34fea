/*
 * Connects NewInterestCircleFragment's four @BindView fields to views inside a given root view,
 * and clears them again when unbind is called.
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

public class NewInterestCircleFragment_ViewBinding implements Unbinder {
  private NewInterestCircleFragment target;

  @UiThread
  public NewInterestCircleFragment_ViewBinding(NewInterestCircleFragment target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.rlvActivity = Utils.findRequiredViewAsType(source, R.id.rlv_activity, "field 'rlvActivity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInterestCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.refreshLayout = null;
    target.ivImg = null;
    target.rlvActivity = null;
  }
}
