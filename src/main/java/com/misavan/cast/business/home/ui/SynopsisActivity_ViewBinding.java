// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects SynopsisActivity's title, img, learnName, num and brief fields to the views in its
 * layout, and sends taps on go_back and apply to its onViewClicked.
 */
public class SynopsisActivity_ViewBinding implements Unbinder {
  private SynopsisActivity target;

  /**
   * Holds the go_back view so unbind can remove its listener.
   */
  private View view2131361960;

  /**
   * Holds the apply view so unbind can remove its listener.
   */
  private View view2131361998;

  @UiThread
  public SynopsisActivity_ViewBinding(SynopsisActivity target) {
    // For an activity, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SynopsisActivity_ViewBinding(final SynopsisActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException if the id is missing or the view has the wrong
    // type, naming the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.learnName = Utils.findRequiredViewAsType(source, R.id.learn_name, "field 'learnName'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.brief = Utils.findRequiredViewAsType(source, R.id.brief, "field 'brief'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onViewClicked'");
    view2131361960 = view;
    // Debounced, so a quick double tap on back or apply calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply, "method 'onViewClicked'");
    view2131361998 = view;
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
    SynopsisActivity target = this.target;
    // Unbinding twice fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.img = null;
    target.learnName = null;
    target.num = null;
    target.brief = null;

    // The listeners are removed so the views no longer call into the released activity.
    view2131361960.setOnClickListener(null);
    view2131361960 = null;
    view2131361998.setOnClickListener(null);
    view2131361998 = null;
  }
}
