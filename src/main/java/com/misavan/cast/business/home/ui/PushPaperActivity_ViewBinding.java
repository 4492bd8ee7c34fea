/*
 * Binds the five views of PushPaperActivity to its fields and sends clicks on go_back and releases
 * to its onViewClicked(View), which switches on exactly those two ids. Both clickable views are
 * also kept privately so that unbind can remove their listeners after clearing the activity's
 * fields.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;

public class PushPaperActivity_ViewBinding implements Unbinder {
  private PushPaperActivity target;

  private View view7f080134;

  private View view7f0804db;

  @UiThread
  public PushPaperActivity_ViewBinding(PushPaperActivity target) {
    // Uses the window's decor view as the root for all lookups, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushPaperActivity_ViewBinding(final PushPaperActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here with the field named in the message, so
    // the layout must contain all five ids.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view7f080134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.releases, "field 'releases' and method 'onViewClicked'");
    target.releases = Utils.castView(view, R.id.releases, "field 'releases'", TextView.class);
    view7f0804db = view;
    // Like the go_back listener, this debounced listener passes the clicked view along, which lets
    // onViewClicked branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPaperTitle = Utils.findRequiredViewAsType(source, R.id.ed_paper_title, "field 'edPaperTitle'", EditText.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushPaperActivity target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.releases = null;
    target.edPaperTitle = null;
    target.edContent = null;

    // Detaching the listeners last releases the anonymous listeners that refer to the activity.
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
    view7f0804db.setOnClickListener(null);
    view7f0804db = null;
  }
}
