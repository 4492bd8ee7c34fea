// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects UpReportActivity's title and paperTitle fields to the views in its layout, and sends
 * taps on go_back and submit to its onViewClicked.
 */
public class UpReportActivity_ViewBinding implements Unbinder {
  private UpReportActivity target;

  /**
   * Holds the go_back view so unbind can remove its listener.
   */
  private View view2131361960;

  /**
   * Holds the submit view so unbind can remove its listener.
   */
  private View view2131361975;

  @UiThread
  public UpReportActivity_ViewBinding(UpReportActivity target) {
    // For an activity, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpReportActivity_ViewBinding(final UpReportActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException if the layout lacks the view or it is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.paperTitle = Utils.findRequiredViewAsType(source, R.id.paper_title, "field 'paperTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onViewClicked'");
    view2131361960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131361975 = view;
    // Debounced, so a double tap on submit sends one declare request rather than two.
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
    UpReportActivity target = this.target;
    // Unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.paperTitle = null;

    // Removing the listeners stops further taps from reaching the released activity.
    view2131361960.setOnClickListener(null);
    view2131361960 = null;
    view2131361975.setOnClickListener(null);
    view2131361975 = null;
  }
}
