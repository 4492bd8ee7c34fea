/*
 * Connects LiteratureActivity's annotated view fields to the views in its layout and attaches
 * click listeners to the go_back and close views. Both listeners call the same onViewClicked(View)
 * with the tapped view, and that method tells them apart by id. unbind nulls the fields and
 * detaches both listeners. It throws if it is called a second time.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;
import com.misavan.cast.common.view.NoScrollViewPager;

public class LiteratureActivity_ViewBinding implements Unbinder {
  private LiteratureActivity target;

  /**
   * The go_back view is kept separately so its listener can be removed in unbind.
   */
  private View goBackView;

  /**
   * The close view is kept for the same reason; the activity's own fields are nulled before the
   * listeners are removed.
   */
  private View closeView;

  @UiThread
  public LiteratureActivity_ViewBinding(LiteratureActivity target) {
    // The window decor view is the root used for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiteratureActivity_ViewBinding(final LiteratureActivity target, View source) {
    this.target = target;

    View view;
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    // The view is looked up once and serves both as the goBack field's value and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    closeView = view;
    // The close view gets its own debouncing listener, which ends up in the same handler method.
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
    LiteratureActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTab = null;
    target.vpContent = null;
    target.goBack = null;
    target.title = null;
    target.close = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
