/*
 * Binds the pulpit activity's go_back and title views and forwards go_back taps, through a
 * debouncing listener, to the no-argument onViewClicked. unbind clears both fields, removes that
 * listener, and throws if called a second time.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;

public class PulpitActivity_ViewBinding implements Unbinder {
  private PulpitActivity target;

  private View viewGoBack;

  @UiThread
  public PulpitActivity_ViewBinding(PulpitActivity target) {
    // Searches from the decor view, so both ids must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PulpitActivity_ViewBinding(final PulpitActivity target, View source) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    PulpitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;

    // viewGoBack keeps the view after target.goBack is nulled, so the listener can still be
    // detached here.
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
  }
}
