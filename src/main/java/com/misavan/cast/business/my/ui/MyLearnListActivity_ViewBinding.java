// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.my.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title, RecyclerView and SmartRefreshLayout that MyLearnListActivity uses in init, and
 * wires go_back to onViewClicked.
 */
public class MyLearnListActivity_ViewBinding implements Unbinder {
  private MyLearnListActivity target;

  /**
   * Holds go_back for the lifetime of the binding so that its listener can be removed.
   */
  private View view2131361961;

  @UiThread
  public MyLearnListActivity_ViewBinding(MyLearnListActivity target) {
    // For an activity, the whole window is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLearnListActivity_ViewBinding(final MyLearnListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // rlv and refreshLayout must exist with these exact types; otherwise construction throws
    // IllegalStateException naming the field.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onViewClicked'");
    view2131361961 = view;
    // The debouncing listener ignores taps until the next frame, so taps in the same frame reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLearnListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind throws rather than running again.
    this.target = null;

    target.title = null;
    target.rlv = null;
    target.refreshLayout = null;

    view2131361961.setOnClickListener(null);
    view2131361961 = null;
  }
}
