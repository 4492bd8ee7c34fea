// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import com.misavan.cast.common.view.ExtendedWebView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a single web view into the fragment and clears it again in unbind.
 */
public class BookCityFragment_ViewBinding implements Unbinder {
  private BookCityFragment target;

  /**
   * The layout id is webViewss while the field is webView. If that id is missing from source or is
   * not an ExtendedWebView, the lookup throws IllegalStateException.
   */
  @UiThread
  public BookCityFragment_ViewBinding(BookCityFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webViewss, "field 'webView'", ExtendedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCityFragment target = this.target;
    // Throws if unbind has already run, since target was nulled then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
