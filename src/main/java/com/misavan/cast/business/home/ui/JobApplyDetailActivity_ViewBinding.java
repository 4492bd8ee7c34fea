/*
 * Wires JobApplyDetailActivity to its layout. Every annotated field is looked up by id and
 * assigned, and the three clickable views get debouncing listeners that all call the same
 * onViewClicked with the clicked view, which switches on its id. unbind nulls each field and
 * detaches the listeners, leaving the activity with no view references.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;

public class JobApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a second unbind is detected.
   */
  private JobApplyDetailActivity target;

  /**
   * Kept separately so unbind can remove the listener after the activity's fields are cleared.
   */
  private View goBackView;

  private View llCallView;

  private View lxsjView;

  @UiThread
  public JobApplyDetailActivity_ViewBinding(JobApplyDetailActivity target) {
    // Delegates with the window's decor view as the search root, so the content view must be set
    // first or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobApplyDetailActivity_ViewBinding(final JobApplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing
    // go_back fails at bind time instead of on click.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    // castView checks the type, so a view that is not a RelativeLayout throws instead of being
    // assigned.
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity's switch can choose its branch by id.
        target.onViewClicked(p0);
      }
    });
    // Display-only fields are looked up and typed in one step; none of them gets a listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleTxtView = Utils.findRequiredViewAsType(source, R.id.titleTxtView, "field 'titleTxtView'", TextView.class);
    target.addressTxtView = Utils.findRequiredViewAsType(source, R.id.addressTxtView, "field 'addressTxtView'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.qzr = Utils.findRequiredViewAsType(source, R.id.qzr, "field 'qzr'", TextView.class);
    target.timeTxtViewone = Utils.findRequiredViewAsType(source, R.id.timeTxtViewone, "field 'timeTxtViewone'", TextView.class);
    target.addressTxtViewone = Utils.findRequiredViewAsType(source, R.id.addressTxtViewone, "field 'addressTxtViewone'", TextView.class);
    target.locationRequireTipTime = Utils.findRequiredViewAsType(source, R.id.locationRequireTip_time, "field 'locationRequireTipTime'", TextView.class);
    target.timeTxtView = Utils.findRequiredViewAsType(source, R.id.timeTxtView, "field 'timeTxtView'", TextView.class);
    target.locationRequireTipTimeDgsj = Utils.findRequiredViewAsType(source, R.id.locationRequireTip_time_dgsj, "field 'locationRequireTipTimeDgsj'", TextView.class);
    target.dgsj = Utils.findRequiredViewAsType(source, R.id.dgsj, "field 'dgsj'", TextView.class);
    target.locationRequireTip = Utils.findRequiredViewAsType(source, R.id.locationRequireTip, "field 'locationRequireTip'", TextView.class);
    target.locationRequireTxtView = Utils.findRequiredViewAsType(source, R.id.locationRequireTxtView, "field 'locationRequireTxtView'", TextView.class);
    target.industryTip = Utils.findRequiredViewAsType(source, R.id.industryTip, "field 'industryTip'", TextView.class);
    target.industryTxtView = Utils.findRequiredViewAsType(source, R.id.industryTxtView, "field 'industryTxtView'", TextView.class);
    target.positionTip = Utils.findRequiredViewAsType(source, R.id.positionTip, "field 'positionTip'", TextView.class);
    target.positionTxtView = Utils.findRequiredViewAsType(source, R.id.positionTxtView, "field 'positionTxtView'", TextView.class);
    target.positionTipXz = Utils.findRequiredViewAsType(source, R.id.positionTip_xz, "field 'positionTipXz'", TextView.class);
    target.priceTxtView = Utils.findRequiredViewAsType(source, R.id.priceTxtView, "field 'priceTxtView'", TextView.class);
    target.descriptTxtView = Utils.findRequiredViewAsType(source, R.id.descriptTxtView, "field 'descriptTxtView'", TextView.class);
    target.jobApplyLayout = Utils.findRequiredViewAsType(source, R.id.jobApplyLayout, "field 'jobApplyLayout'", LinearLayout.class);
    // llCall is both a bound field and a click source, so it is found once, cast, and then given
    // its listener.
    view = Utils.findRequiredView(source, R.id.llCall, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.llCall, "field 'llCall'", TextView.class);
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lxsj follows the same pattern, and its listener also goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.lxsj, "field 'lxsj' and method 'onViewClicked'");
    target.lxsj = Utils.castView(view, R.id.lxsj, "field 'lxsj'", TextView.class);
    lxsjView = view;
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
    JobApplyDetailActivity target = this.target;
    // Guards against a double unbind, since the fields and listeners below are already gone after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The local copy keeps the activity reachable while its fields are nulled, even though
    // this.target is already cleared.
    target.goBack = null;
    target.title = null;
    target.titleTxtView = null;
    target.addressTxtView = null;
    target.textView8 = null;
    target.qzr = null;
    target.timeTxtViewone = null;
    target.addressTxtViewone = null;
    target.locationRequireTipTime = null;
    target.timeTxtView = null;
    target.locationRequireTipTimeDgsj = null;
    target.dgsj = null;
    target.locationRequireTip = null;
    target.locationRequireTxtView = null;
    target.industryTip = null;
    target.industryTxtView = null;
    target.positionTip = null;
    target.positionTxtView = null;
    target.positionTipXz = null;
    target.priceTxtView = null;
    target.descriptTxtView = null;
    target.jobApplyLayout = null;
    target.llCall = null;
    target.lxsj = null;

    // Detaching the listeners drops their references to the activity before the view references
    // are released.
    goBackView.setOnClickListener(null);
    goBackView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    lxsjView.setOnClickListener(null);
    lxsjView = null;
  }
}
