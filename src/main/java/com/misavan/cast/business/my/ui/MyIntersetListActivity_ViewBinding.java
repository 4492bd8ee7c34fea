// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.my.ui;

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
 * Binds the title of MyIntersetListActivity and turns go_back taps into onViewClicked calls.
 */
public class MyIntersetListActivity_ViewBinding implements Unbinder {
  private MyIntersetListActivity target;

  /**
   * The go_back view, kept so that unbind can take its listener off.
   */
  private View view2131362115;

  @UiThread
  public MyIntersetListActivity_ViewBinding(MyIntersetListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id; any required view missing from it throws
   * IllegalStateException.
   */
  @UiThread
  public MyIntersetListActivity_ViewBinding(final MyIntersetListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onViewClicked'");
    view2131362115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final target captured by the constructor, so the activity stays
        // referenced until unbind.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntersetListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so later calls fail the check instead of touching cleared fields.
    this.target = null;

    target.title = null;

    view2131362115.setOnClickListener(null);
    view2131362115 = null;
  }
}
