/*
 * Connects LearnSearchActivity's annotated view fields to the views in its layout and sends taps
 * on the cancel view to onViewClicked. The constructor looks up each view by id and casts it to
 * the field's type. unbind clears those fields and removes the click listener, so it can run only
 * once.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misavan.cast.R;

public class LearnSearchActivity_ViewBinding implements Unbinder {
  private LearnSearchActivity target;

  /**
   * The cancel view is kept here so unbind can detach its click listener after the activity's
   * fields are cleared.
   */
  private View cancelView;

  @UiThread
  public LearnSearchActivity_ViewBinding(LearnSearchActivity target) {
    // The activity's window decor view is used as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnSearchActivity_ViewBinding(final LearnSearchActivity target, View source) {
    this.target = target;

    View view;
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // The debouncing listener ignores a tap that arrives while another tap is still being
    // dispatched, so a quick double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnSearchActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.cancel = null;
    target.rlv = null;
    target.refreshLayout = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
