/*
 * Wires a ForumFragment to its layout: the constructor finds the list, refresh layout and submit
 * button under the given root view, stores them in the fragment's fields and sends debounced
 * submit clicks to onViewClicked(). unbind() undoes all of it and works once per binding.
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

public class ForumFragment_ViewBinding implements Unbinder {
  private ForumFragment target;

  /**
   * Kept so unbind() can remove the click listener from the submit view after the fragment's field
   * is cleared.
   */
  private View view2131297234;

  @UiThread
  public ForumFragment_ViewBinding(final ForumFragment target, View source) {
    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131297234 = view;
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
    ForumFragment target = this.target;
    // The first unbind() nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.refreshLayout = null;
    target.submit = null;

    view2131297234.setOnClickListener(null);
    view2131297234 = null;
  }
}
