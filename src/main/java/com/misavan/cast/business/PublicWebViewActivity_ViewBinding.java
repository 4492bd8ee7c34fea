// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links PublicWebViewActivity's three view fields to their views and sends go_back clicks to
 * onViewClicked; unbind reverses all of this once.
 */
public class PublicWebViewActivity_ViewBinding implements Unbinder {
  private PublicWebViewActivity target;

  /**
   * The go_back view, kept so that unbind can detach its click listener.
   */
  private View view2131296523;

  @UiThread
  public PublicWebViewActivity_ViewBinding(PublicWebViewActivity target) {
    // Without a source view, lookups start at the window's decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicWebViewActivity_ViewBinding(final PublicWebViewActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field and method names when the layout has no go_back view.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296523 = view;
    // Butter Knife's debouncing listener drops a quick second tap, so a double tap does not step
    // back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicWebViewActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.webView = null;

    // Removing the listener drops its reference to the activity.
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
  }
}
