/*
 * Binds a MakingFriendsFragment's list, refresh layout and submit view by id from its view tree,
 * and nulls them again in unbind. No click handlers are attached, so there are no listeners to
 * remove.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misavan.cast.R;

public class MakingFriendsFragment_ViewBinding implements Unbinder {
  private MakingFriendsFragment target;

  /**
   * Each lookup throws, naming the field, when its id is missing from source.
   */
  @UiThread
  public MakingFriendsFragment_ViewBinding(MakingFriendsFragment target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakingFriendsFragment target = this.target;
    // target doubles as the cleared flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.refreshLayout = null;
    target.submit = null;
  }
}
