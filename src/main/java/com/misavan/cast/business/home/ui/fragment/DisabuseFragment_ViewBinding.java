/*
 * Connects a DisabuseFragment's views to its fields and routes taps on the submit view to
 * onViewClicked, then undoes all of it in unbind. The constructor runs on the UI thread after the
 * view is inflated. Each lookup throws if the id is missing or the view has the wrong type.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misavan.cast.R;

public class DisabuseFragment_ViewBinding implements Unbinder {
  private DisabuseFragment target;

  private View view2131297234;

  @UiThread
  public DisabuseFragment_ViewBinding(final DisabuseFragment target, View source) {
    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131297234 = view;
    // DebouncingOnClickListener drops a tap that comes right after another one, so a double tap
    // calls onViewClicked once.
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
    DisabuseFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.refreshLayout = null;
    target.submit = null;

    // The listener is removed through the kept view, because the target's submit field has already
    // been set to null.
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
  }
}
