// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.login.ui;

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
import java.lang.IllegalStateException;
import java.lang.Override;

public class SelInterestActivity_ViewBinding implements Unbinder {
  private SelInterestActivity target;

  /**
   * The back button, kept so that unbind can take its click listener off again.
   */
  private View view2131296496;

  private View view2131296429;

  @UiThread
  public SelInterestActivity_ViewBinding(SelInterestActivity target) {
    // Views are looked up under the decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelInterestActivity_ViewBinding(final SelInterestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296496 = view;
    // Both buttons send their clicks to the one onViewClicked, which tells them apart by the
    // view's id; the debouncing listener keeps a quick second tap from running it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The submit button has no field on the activity; only its listener is bound here.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131296429 = view;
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
    SelInterestActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.recyclerView = null;

    // Each listener holds the activity, so it is removed to let the views drop it.
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
  }
}
