/*
 * Binds eight views of RecruitActivity's layout to its fields and attaches click listeners to
 * ib_back, zp and qz. The ib_back listener calls the activity's onViewClicked without arguments,
 * while zp and qz call the overload that takes the clicked view. The three clickable views are
 * held in private fields so unbind can detach their listeners after clearing the activity's
 * fields, and unbind may be called only once.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;

public class RecruitActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings have already been released.
   */
  private RecruitActivity target;

  private View view7f080111;

  private View view7f0804f9;

  private View view7f080395;

  @UiThread
  public RecruitActivity_ViewBinding(RecruitActivity target) {
    // Looks up every id from the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitActivity_ViewBinding(final RecruitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw with the field named in the message if ib_back is
    // missing or is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view7f080111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the overload without a parameter, so p0 is ignored and the back action needs no id
        // check.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.zp, "field 'zp' and method 'onViewClicked'");
    target.zp = Utils.castView(view, R.id.zp, "field 'zp'", TextView.class);
    view7f0804f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0 so that the activity can tell zp from qz by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qz, "field 'qz' and method 'onViewClicked'");
    target.qz = Utils.castView(view, R.id.qz, "field 'qz'", TextView.class);
    view7f080395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.rightImgView = Utils.findRequiredViewAsType(source, R.id.rightImgView, "field 'rightImgView'", TextView.class);
    // shadowView is bound as a plain View, so no type check is made.
    target.shadowView = Utils.findRequiredView(source, R.id.shadowView, "field 'shadowView'");
    target.topReLay = Utils.findRequiredViewAsType(source, R.id.topReLay, "field 'topReLay'", RelativeLayout.class);
    // frameLayout is the container that RecruitActivity fills with JobFragment; this binding only
    // stores a reference to it.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.zp = null;
    target.qz = null;
    target.titleLayout = null;
    target.rightImgView = null;
    target.shadowView = null;
    target.topReLay = null;
    target.frameLayout = null;

    // Removing the three listeners releases the anonymous classes that hold the activity, after
    // which the stored views are dropped.
    view7f080111.setOnClickListener(null);
    view7f080111 = null;
    view7f0804f9.setOnClickListener(null);
    view7f0804f9 = null;
    view7f080395.setOnClickListener(null);
    view7f080395 = null;
  }
}
