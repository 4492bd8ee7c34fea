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
 * Fills LoginActivity's eight view fields and sends clicks on eight views to its onViewClicked.
 * Five of those views are kept only for their listener and get no field.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These eight fields keep every clickable view so that unbind can take the listeners off. From
   * top to bottom they hold go_back, get_code, login_type, submit, forget, register, qq and
   * wechat.
   */
  private View view2131296496;

  private View view2131296426;

  private View view2131296434;

  private View view2131296429;

  private View view2131296435;

  private View view2131296436;

  private View view2131296437;

  private View view2131296438;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // One local view is reused for each clickable id: it is found, cast into a field where there
    // is one, stored for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296496 = view;
    // Every click goes through a DebouncingOnClickListener, which ignores taps until the main
    // thread's next message, so a double tap cannot, for example, send two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    // codeLayout is kept as a plain View, since the activity only changes its visibility.
    target.codeLayout = Utils.findRequiredView(source, R.id.code_layout, "field 'codeLayout'");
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
    view = Utils.findRequiredView(source, R.id.login_type, "field 'loginType' and method 'onViewClicked'");
    target.loginType = Utils.castView(view, R.id.login_type, "field 'loginType'", TextView.class);
    view2131296434 = view;
    // Clicks on login_type are what switch LoginActivity between password login and code login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // submit has no field, but a missing R.id.submit still throws IllegalStateException, because
    // this lookup is required too.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "method 'onViewClicked'");
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onViewClicked'");
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'onViewClicked'");
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // QQ and WeChat clicks land in the same onViewClicked, which picks the platform by view id.
    view = Utils.findRequiredView(source, R.id.wechat, "method 'onViewClicked'");
    view2131296438 = view;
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
    LoginActivity target = this.target;
    // Unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from holding its views after unbind.
    target.goBack = null;
    target.title = null;
    target.edPhone = null;
    target.edPwd = null;
    target.codeLayout = null;
    target.edCode = null;
    target.getCode = null;
    target.loginType = null;

    // Each stored view loses its listener, which also drops that listener's reference to the
    // activity.
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
  }
}
