// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds title, tlTab and vpContent into HuoDongActivity and sends go_back clicks to its onBack.
 * unbind clears the fields and the listener.
 */
public class HuoDongActivity_ViewBinding implements Unbinder {
  private HuoDongActivity target;

  /**
   * Kept only so unbind can remove the go_back listener.
   */
  private View view2131362101;

  @UiThread
  public HuoDongActivity_ViewBinding(HuoDongActivity target) {
    // Uses the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoDongActivity_ViewBinding(final HuoDongActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    // go_back gets a listener but is not stored on the activity. A layout without it throws
    // IllegalStateException here.
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onBack'");
    view2131362101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongActivity target = this.target;
    // A second unbind throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tlTab = null;
    target.vpContent = null;

    // Clearing the listener drops its reference to the activity.
    view2131362101.setOnClickListener(null);
    view2131362101 = null;
  }
}
