/*
 * Connects ActivityInformationFragment's list, refresh layout and submit button to views found
 * under the given root, and sends submit clicks to onViewClicked. unbind nulls those fields and
 * detaches the click listener. It must run only once, because a second call finds the target
 * already cleared and throws.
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

public class ActivityInformationFragment_ViewBinding implements Unbinder {
  private ActivityInformationFragment target;

  /**
   * Kept so unbind can take the click listener off the same view it was set on.
   */
  private View view2131297234;

  @UiThread
  public ActivityInformationFragment_ViewBinding(final ActivityInformationFragment target,
      View source) {
    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Looked up once and used both for the field and for the click listener; a missing id throws
    // with this description.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131297234 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap opens one screen.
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
    ActivityInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.refreshLayout = null;
    target.submit = null;

    // Removing the listener drops its hold on the fragment through the captured target.
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
  }
}
