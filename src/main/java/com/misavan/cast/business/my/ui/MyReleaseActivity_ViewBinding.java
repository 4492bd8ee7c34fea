/*
 * Binds MyReleaseActivity's back button, title, list and refresh layout to views found by id, and
 * sends back-button clicks to the activity's no-argument onViewClicked. The constructor fills the
 * activity's fields and keeps the back view, so that unbind can later null every field and detach
 * that view's click listener. unbind may run only once.
 */
package com.misavan.cast.business.my.ui;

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

public class MyReleaseActivity_ViewBinding implements Unbinder {
  private MyReleaseActivity target;

  private View viewGoBack;

  @UiThread
  public MyReleaseActivity_ViewBinding(MyReleaseActivity target) {
    // Searches from the window's decor view, so every id looked up below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReleaseActivity_ViewBinding(final MyReleaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    viewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseActivity target = this.target;
    // A second unbind finds target already null and throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.rlv = null;
    target.refreshLayout = null;

    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
  }
}
