/*
 * Connects JKActivity's annotated fields and click handlers to its layout. The constructor looks
 * up each required view by id, casts it, assigns it into the activity and attaches debouncing
 * listeners that call back into it; unbind reverses all of this.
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
import com.tencent.smtt.sdk.WebView;

public class JKActivity_ViewBinding implements Unbinder {
  private JKActivity target;

  private View goBackView;

  private View closeView;

  @UiThread
  public JKActivity_ViewBinding(JKActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JKActivity_ViewBinding(final JKActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the thrown exception carries this description.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.webView2 = Utils.findRequiredViewAsType(source, R.id.webView2, "field 'webView2'", WebView.class);
    // The close view is wired only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JKActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.webView = null;
    target.webView2 = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
