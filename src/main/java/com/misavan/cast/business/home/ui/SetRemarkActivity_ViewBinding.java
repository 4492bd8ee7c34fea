// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects SetRemarkActivity's title and remark-input fields to the views in its layout, and
 * routes taps on the go_back and save views to its onViewClicked. One instance serves one activity
 * until unbind is called.
 */
public class SetRemarkActivity_ViewBinding implements Unbinder {
  private SetRemarkActivity target;

  /**
   * Holds the go_back view so unbind can remove its click listener.
   */
  private View view2131362102;

  /**
   * Holds the save view so unbind can remove its click listener.
   */
  private View view2131361983;

  @UiThread
  public SetRemarkActivity_ViewBinding(SetRemarkActivity target) {
    // For an activity, the views are looked up under the window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetRemarkActivity_ViewBinding(final SetRemarkActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an IllegalStateException if the layout has no title view or it is not a TextView,
    // so a layout change shows up at once rather than as a later null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onViewClicked'");
    view2131362102 = view;
    // A debouncing listener, so a quick double tap runs onViewClicked only once; both buttons pass
    // the tapped view on, and onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    view2131361983 = view;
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
    SetRemarkActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edRemark = null;

    view2131362102.setOnClickListener(null);
    view2131362102 = null;
    view2131361983.setOnClickListener(null);
    view2131361983 = null;
  }
}
