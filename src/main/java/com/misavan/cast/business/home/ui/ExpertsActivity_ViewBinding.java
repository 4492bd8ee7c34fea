/*
 * Connects ExpertsActivity to its layout by looking up each annotated view by id, casting it and
 * storing it in the activity's field. It also attaches a click listener to go_back that calls
 * onViewClicked. unbind clears every stored view and the listener, and it may be called only once.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misavan.cast.R;

public class ExpertsActivity_ViewBinding implements Unbinder {
  private ExpertsActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View viewGoBack;

  @UiThread
  public ExpertsActivity_ViewBinding(ExpertsActivity target) {
    // Uses the window's decor view as the root in which all ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertsActivity_ViewBinding(final ExpertsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    viewGoBack = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.zjkIv = Utils.findRequiredViewAsType(source, R.id.zjk_iv, "field 'zjkIv'", ImageView.class);
    target.tv121212 = Utils.findRequiredViewAsType(source, R.id.tv_121212, "field 'tv121212'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertsActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.refreshLayout = null;
    target.zjkIv = null;
    target.tv121212 = null;

    // Removes the listener so that the view no longer holds a reference back to the activity.
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
  }
}
