/*
 * Wires PushDisabuseActivity's annotated fields and its onViewClicked handler to a view tree. The
 * constructor looks up each required view by id, stores it in the target's field, and puts
 * debounced click listeners on go_back and releases that both forward to onViewClicked. unbind
 * nulls those fields, removes the two listeners and may run only once.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;

public class PushDisabuseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private PushDisabuseActivity target;

  /**
   * The two clickable views are kept here so unbind can still remove their listeners after the
   * target's fields are nulled.
   */
  private View view2131296593;

  private View view2131297114;

  @UiThread
  public PushDisabuseActivity_ViewBinding(PushDisabuseActivity target) {
    // With no root given, lookups search the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushDisabuseActivity_ViewBinding(final PushDisabuseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296593 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap on publish triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.releases, "field 'releases' and method 'onViewClicked'");
    target.releases = Utils.castView(view, R.id.releases, "field 'releases'", TextView.class);
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPaperTitle = Utils.findRequiredViewAsType(source, R.id.ed_paper_title, "field 'edPaperTitle'", EditText.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushDisabuseActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.releases = null;
    target.edPaperTitle = null;
    target.edContent = null;
    target.recycler = null;

    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
  }
}
