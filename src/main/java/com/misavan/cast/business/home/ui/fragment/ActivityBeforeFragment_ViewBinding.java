// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the fragment's view fields when constructed and clears them in unbind, after which target
 * stays null.
 */
public class ActivityBeforeFragment_ViewBinding implements Unbinder {
  private ActivityBeforeFragment target;

  /**
   * Runs on the UI thread. Each lookup throws an IllegalStateException naming the field if the id
   * is missing from source or the view is of another type.
   */
  @UiThread
  public ActivityBeforeFragment_ViewBinding(ActivityBeforeFragment target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityBeforeFragment target = this.target;
    // A second unbind finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed views be collected while the fragment object lives on.
    target.rlv = null;
    target.refreshLayout = null;
  }
}
