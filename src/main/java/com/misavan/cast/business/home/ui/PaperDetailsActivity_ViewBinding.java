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
 * Binds PaperDetailsActivity's five text views and its collect image, plus two clicks: collect
 * calls onViewClicked and go_back calls onBack. unbind clears all of these.
 */
public class PaperDetailsActivity_ViewBinding implements Unbinder {
  private PaperDetailsActivity target;

  private View view2131296439;

  private View view2131296544;

  @UiThread
  public PaperDetailsActivity_ViewBinding(PaperDetailsActivity target) {
    // Looks up every view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperDetailsActivity_ViewBinding(final PaperDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.paperTitle = Utils.findRequiredViewAsType(source, R.id.paper_title, "field 'paperTitle'", TextView.class);
    target.creatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creatTime'", TextView.class);
    target.clickCount = Utils.findRequiredViewAsType(source, R.id.click_count, "field 'clickCount'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The collect view is both a field and a click target, so it is found once as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
    // castView fails, naming 'collect', if the view is not an ImageView.
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", ImageView.class);
    // Kept so that unbind can detach the collect listener.
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The local variable view is reused for the go_back lookup, because the collect view is
    // already stored in its own field.
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onBack'");
    view2131296544 = view;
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
    PaperDetailsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.paperTitle = null;
    target.creatTime = null;
    target.clickCount = null;
    target.content = null;
    target.collect = null;

    // Each listener is removed before its view is dropped, so the views no longer reach the
    // activity through the anonymous listeners.
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
  }
}
