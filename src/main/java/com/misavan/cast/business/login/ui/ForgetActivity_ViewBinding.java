// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.login.ui;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills ForgetActivity's eight view fields and sends clicks on the back button, the get-code text
 * and the submit text to its onViewClicked, which tells them apart by view id.
 */
public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  /**
   * Each of these three fields keeps one clickable view so that unbind can remove its listener. In
   * order of declaration they hold the go_back, get_code and submit views.
   */
  private View view2131296496;

  private View view2131296426;

  private View view2131296429;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // For an activity, the window's decor view is the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and castView does the
    // same when the view has another class; the quoted text goes into that message.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296496 = view;
    // DebouncingOnClickListener drops further clicks until the main thread handles its next
    // message, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edNewPwd = Utils.findRequiredViewAsType(source, R.id.ed_new_pwd, "field 'edNewPwd'", EditText.class);
    target.edNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.ed_new_pwd_again, "field 'edNewPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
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
    ForgetActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.edPhone = null;
    target.edCode = null;
    target.getCode = null;
    target.edNewPwd = null;
    target.edNewPwdAgain = null;
    target.submit = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
  }
}
