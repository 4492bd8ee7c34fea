/*
 * Wires the views of a ClassifyActivity window into its fields and routes clicks on two of them to
 * its handler methods, then undoes all of that on unbind. The constructor looks each view up by id
 * under a source view and casts it to the field's type. It keeps the two clickable views so their
 * listeners can be removed later. unbind may run only once; a second call throws because target
 * has already been cleared.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;

public class ClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already
   * released.
   */
  private ClassifyActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View view2131296593;

  private View view2131297182;

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyActivity_ViewBinding(final ClassifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296593 = view;
    // A debouncing listener, so rapid repeat taps do not each reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.selectTxtView = Utils.findRequiredViewAsType(source, R.id.selectTxtView, "field 'selectTxtView'", TextView.class);
    target.oneLevelListView = Utils.findRequiredViewAsType(source, R.id.oneLevelListView, "field 'oneLevelListView'", ListView.class);
    target.twoLevelListView = Utils.findRequiredViewAsType(source, R.id.twoLevelListView, "field 'twoLevelListView'", ListView.class);
    // sel_all calls onSelectAllClicked, not the onViewClicked used by go_back.
    view = Utils.findRequiredView(source, R.id.sel_all, "field 'selAll' and method 'onSelectAllClicked'");
    target.selAll = Utils.castView(view, R.id.sel_all, "field 'selAll'", TextView.class);
    view2131297182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a later unbind fails the check above.
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.selectTxtView = null;
    target.oneLevelListView = null;
    target.twoLevelListView = null;
    target.selAll = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the released activity.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131297182.setOnClickListener(null);
    view2131297182 = null;
  }
}
