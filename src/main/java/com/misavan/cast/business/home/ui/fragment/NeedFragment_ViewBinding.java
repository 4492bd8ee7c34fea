/*
 * Binds the list, the refresh layout and the submit button into the fragment's fields. It also
 * routes submit clicks through a debouncing listener to onViewClicked. unbind clears the fields,
 * detaches the listener and can run only once.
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

public class NeedFragment_ViewBinding implements Unbinder {
  private NeedFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View submitView;

  @UiThread
  public NeedFragment_ViewBinding(final NeedFragment target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // Looked up as a plain view first, because the same view serves both the field and the click
    // handler.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap opens the publish page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedFragment target = this.target;
    // The target is cleared on the first call, so a repeated unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.refreshLayout = null;
    target.submit = null;

    // Removing the listener stops the view from holding a reference that calls back into the
    // fragment after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
