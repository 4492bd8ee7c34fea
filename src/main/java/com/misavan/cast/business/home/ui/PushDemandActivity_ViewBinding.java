/*
 * Binds the demand activity's views and sends taps on go_back and submit, each through a
 * debouncing listener, to the single onViewClicked(View) handler, which tells them apart by id.
 * unbind may run only once: it clears the seven fields, then detaches both listeners through the
 * views kept in viewGoBack and viewSubmit.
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

public class PushDemandActivity_ViewBinding implements Unbinder {
  private PushDemandActivity target;

  private View viewGoBack;

  private View viewSubmit;

  @UiThread
  public PushDemandActivity_ViewBinding(PushDemandActivity target) {
    // Looks views up from the decor view, so every id must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushDemandActivity_ViewBinding(final PushDemandActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    viewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    // Passing p0 lets onViewClicked switch on the tapped view's id, since submit and go_back share
    // that handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three EditText fields are read by getInput on each submit, so all must be bound before
    // the first tap.
    target.demand = Utils.findRequiredViewAsType(source, R.id.demand, "field 'demand'", EditText.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushDemandActivity target = this.target;
    // A null target means unbind already ran; throwing here keeps the fields and listeners from
    // being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.submit = null;
    target.demand = null;
    target.details = null;
    target.recycler = null;
    target.mobile = null;

    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
