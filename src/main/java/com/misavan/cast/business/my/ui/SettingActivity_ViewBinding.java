/*
 * Binds SettingActivity's views and click handlers: each id is looked up in the source view, cast
 * to its widget type and stored in the activity's field. Debounced click listeners forward to the
 * activity's handlers. Each clickable view is also kept in a private field of this binding.
 * unbind() uses those fields to detach the listeners after clearing the activity's fields, and it
 * may run only once per binding. The constructor has to run after the activity's layout exists,
 * because a required id that cannot be found makes the lookup throw.
 */
package com.misavan.cast.business.my.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131296593;

  private View view2131296378;

  private View view2131296388;

  private View view2131297234;

  private View view2131296382;

  private View view2131296346;

  private View view2131296344;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Passing the window's decor view means ids are searched across the whole activity hierarchy,
    // not just one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description text ends up in that
    // exception's message.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    // This reference is kept only so unbind can remove the listener, independent of the activity's
    // goBack field.
    view2131296593 = view;
    // DebouncingOnClickListener ignores clicks that follow another one too closely, so rapid taps
    // do not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // go_back, change_pwd, clear_cache, submit, check_version and both bind rows all call the
        // same onViewClicked(View), so that method has to tell them apart by the passed view.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bingingWx = Utils.findRequiredViewAsType(source, R.id.binging_wx, "field 'bingingWx'", RelativeLayout.class);
    target.bingingQq = Utils.findRequiredViewAsType(source, R.id.binging_qq, "field 'bingingQq'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.change_pwd, "field 'changePwd' and method 'onViewClicked'");
    target.changePwd = Utils.castView(view, R.id.change_pwd, "field 'changePwd'", RelativeLayout.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCache' and method 'onViewClicked'");
    target.clearCache = Utils.castView(view, R.id.clear_cache, "field 'clearCache'", RelativeLayout.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131297234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hc = Utils.findRequiredViewAsType(source, R.id.hc, "field 'hc'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_version, "field 'checkVersion' and method 'onViewClicked'");
    target.checkVersion = Utils.castView(view, R.id.check_version, "field 'checkVersion'", RelativeLayout.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bindWxTv = Utils.findRequiredViewAsType(source, R.id.bind_wx_tv, "field 'bindWxTv'", TextView.class);
    target.bindQqTv = Utils.findRequiredViewAsType(source, R.id.bind_qq_tv, "field 'bindQqTv'", TextView.class);
    // The two bind rows have no target field; they are only stored here so their listeners can be
    // cleared.
    view = Utils.findRequiredView(source, R.id.bind_wx_rl, "method 'onViewClicked' and method 'onClick'");
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click on this row runs onViewClicked first and then onClick with the same view.
        target.onViewClicked(p0);
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_qq_rl, "method 'onViewClicked' and method 'onClick'");
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // The local copy plus null check makes a second unbind throw instead of touching views a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.bingingWx = null;
    target.bingingQq = null;
    target.changePwd = null;
    target.clearCache = null;
    target.submit = null;
    target.hc = null;
    target.tvVersion = null;
    target.checkVersion = null;
    target.bindWxTv = null;
    target.bindQqTv = null;

    // Detaching the listeners stops these views from holding anonymous listeners that still
    // reference the old activity.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
  }
}
