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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SuccessActivity's four view fields and sends clicks on go_back and submit to the same
 * onViewClicked, which tells them apart by the clicked view's id.
 */
public class SuccessActivity_ViewBinding implements Unbinder {
  private SuccessActivity target;

  /**
   * The go_back view, kept so that unbind can remove its listener.
   */
  private View view2131296523;

  /**
   * The submit view, kept for the same reason.
   */
  private View view2131296429;

  @UiThread
  public SuccessActivity_ViewBinding(SuccessActivity target) {
    // Looks the views up from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. onViewClicked compares its id with R.id.submit, so this click
        // only finishes the screen.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    // The same local variable is reused for submit once the go_back view is stored.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.tvSuccess = null;
    target.submit = null;

    // Both listeners are removed, so neither keeps the activity reachable.
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
  }
}
