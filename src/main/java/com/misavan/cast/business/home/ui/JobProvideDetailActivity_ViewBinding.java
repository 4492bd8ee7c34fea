/*
 * Connects JobProvideDetailActivity's annotated fields and its click handler to the views in a
 * layout. The constructor looks up each required view in the source view, casts it to the field's
 * type and assigns it to the target. For go_back, llCall and lxmj it also installs a debounced
 * click listener that forwards to onViewClicked, and it keeps those three views in fields so
 * unbind can detach them later. unbind nulls every field and listener, and it throws if called a
 * second time.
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
import com.youth.banner.Banner;

public class JobProvideDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here means the bindings were already
   * cleared.
   */
  private JobProvideDetailActivity target;

  /**
   * Keeps the go_back view so unbind can remove its click listener.
   */
  private View view2131296593;

  /**
   * Keeps the llCall view for the same listener cleanup.
   */
  private View view2131296705;

  /**
   * Keeps the lxmj view for the same listener cleanup.
   */
  private View view2131296730;

  @UiThread
  public JobProvideDetailActivity_ViewBinding(JobProvideDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobProvideDetailActivity_ViewBinding(final JobProvideDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296593 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are looked up and cast in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bannerReLay = Utils.findRequiredViewAsType(source, R.id.bannerReLay, "field 'bannerReLay'", RelativeLayout.class);
    target.companyTip = Utils.findRequiredViewAsType(source, R.id.companyTip, "field 'companyTip'", TextView.class);
    target.companyTxtView = Utils.findRequiredViewAsType(source, R.id.companyTxtView, "field 'companyTxtView'", TextView.class);
    target.addressTxtView = Utils.findRequiredViewAsType(source, R.id.addressTxtView, "field 'addressTxtView'", TextView.class);
    target.zpIphone = Utils.findRequiredViewAsType(source, R.id.zp_iphone, "field 'zpIphone'", TextView.class);
    target.zpMoblie = Utils.findRequiredViewAsType(source, R.id.zp_moblie, "field 'zpMoblie'", TextView.class);
    target.timeTxtView = Utils.findRequiredViewAsType(source, R.id.timeTxtView, "field 'timeTxtView'", TextView.class);
    target.titleTxtView = Utils.findRequiredViewAsType(source, R.id.titleTxtView, "field 'titleTxtView'", TextView.class);
    target.educationTip = Utils.findRequiredViewAsType(source, R.id.educationTip, "field 'educationTip'", TextView.class);
    target.educationTxtView = Utils.findRequiredViewAsType(source, R.id.educationTxtView, "field 'educationTxtView'", TextView.class);
    target.priceTxtView = Utils.findRequiredViewAsType(source, R.id.priceTxtView, "field 'priceTxtView'", TextView.class);
    target.workExperienceTip = Utils.findRequiredViewAsType(source, R.id.workExperienceTip, "field 'workExperienceTip'", TextView.class);
    target.workExperienceTxtView = Utils.findRequiredViewAsType(source, R.id.workExperienceTxtView, "field 'workExperienceTxtView'", TextView.class);
    target.requireTip = Utils.findRequiredViewAsType(source, R.id.requireTip, "field 'requireTip'", TextView.class);
    target.requireTxtView = Utils.findRequiredViewAsType(source, R.id.requireTxtView, "field 'requireTxtView'", TextView.class);
    target.descriptTxtView = Utils.findRequiredViewAsType(source, R.id.descriptTxtView, "field 'descriptTxtView'", TextView.class);
    target.jobProvideLayout = Utils.findRequiredViewAsType(source, R.id.jobProvideLayout, "field 'jobProvideLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llCall, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.llCall, "field 'llCall'", TextView.class);
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lxmj, "field 'lxmj' and method 'onViewClicked'");
    target.lxmj = Utils.castView(view, R.id.lxmj, "field 'lxmj'", TextView.class);
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Banner is bound like the other non-clickable fields, with no listener.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobProvideDetailActivity target = this.target;
    // Calling unbind a second time fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the guard above.
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.bannerReLay = null;
    target.companyTip = null;
    target.companyTxtView = null;
    target.addressTxtView = null;
    target.zpIphone = null;
    target.zpMoblie = null;
    target.timeTxtView = null;
    target.titleTxtView = null;
    target.educationTip = null;
    target.educationTxtView = null;
    target.priceTxtView = null;
    target.workExperienceTip = null;
    target.workExperienceTxtView = null;
    target.requireTip = null;
    target.requireTxtView = null;
    target.descriptTxtView = null;
    target.jobProvideLayout = null;
    target.llCall = null;
    target.lxmj = null;
    target.banner = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
  }
}
