/*
 * Wires ClassifyBuildingActivity's back button, title, grid and submit button into its fields.
 * Clicks on both buttons go to the single onViewClicked(View), which tells them apart by id. Both
 * clickable views are kept so unbind can detach their listeners, and unbind clears target first,
 * so calling it twice throws.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;

public class ClassifyBuildingActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is what the check in unbind relies on.
   */
  private ClassifyBuildingActivity target;

  private View view2131296593;

  private View view2131297234;

  @UiThread
  public ClassifyBuildingActivity_ViewBinding(ClassifyBuildingActivity target) {
    // Looks up every view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyBuildingActivity_ViewBinding(final ClassifyBuildingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so the handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    // Stored only so unbind can remove the submit button's listener.
    view2131297234 = view;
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
    ClassifyBuildingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are nulled so the activity no longer holds these views.
    target.goBack = null;
    target.title = null;
    target.gridView = null;
    target.submit = null;

    // Detaching both listeners stops the buttons from calling into the released activity.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
  }
}
