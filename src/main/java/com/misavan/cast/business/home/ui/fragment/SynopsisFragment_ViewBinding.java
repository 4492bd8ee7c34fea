// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Sets the brief TextView on a SynopsisFragment from its inflated view, and clears it again in
 * unbind.
 */
public class SynopsisFragment_ViewBinding implements Unbinder {
  private SynopsisFragment target;

  @UiThread
  public SynopsisFragment_ViewBinding(SynopsisFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no R.id.brief view or that view is not a
    // TextView; the quoted text names the field in that message.
    target.brief = Utils.findRequiredViewAsType(source, R.id.brief, "field 'brief'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynopsisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brief = null;
  }
}
