/*
 * Wires CoachActivity's back button, title, list and refresh layout into its fields, and a click
 * on the back button calls onViewClicked. Only the back button is kept, because it alone has a
 * listener to detach in unbind. unbind clears target first, so a second call throws.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misavan.cast.R;

public class CoachActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which the guard in unbind checks.
   */
  private CoachActivity target;

  private View view2131296593;

  @UiThread
  public CoachActivity_ViewBinding(CoachActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoachActivity_ViewBinding(final CoachActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    // The view must be a SmartRefreshLayout, or the lookup throws naming the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.rlv = null;
    target.refreshLayout = null;

    // Detaching the listener stops the back button from calling into the released activity.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
  }
}
