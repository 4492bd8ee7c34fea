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
 * Binds two separate RecyclerViews, leftLv and rightLv, plus the refresh container. All three are
 * cleared in unbind.
 */
public class CountyFragment_ViewBinding implements Unbinder {
  private CountyFragment target;

  /**
   * UI thread only. Every one of the three lookups must succeed; a missing id or a view of the
   * wrong type throws an IllegalStateException that names the field.
   */
  @UiThread
  public CountyFragment_ViewBinding(CountyFragment target, View source) {
    this.target = target;

    target.leftLv = Utils.findRequiredViewAsType(source, R.id.left_lv, "field 'leftLv'", RecyclerView.class);
    target.rightLv = Utils.findRequiredViewAsType(source, R.id.right_lv, "field 'rightLv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountyFragment target = this.target;
    // A repeated unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are nulled so the fragment keeps none of the destroyed views.
    target.leftLv = null;
    target.rightLv = null;
    target.refreshLayout = null;
  }
}
