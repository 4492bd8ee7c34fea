/*
 * Binds BindPhoneActivity's views to its fields and routes four clicks to its onClick. The
 * constructor looks up each view in the given source, which is the window decor view by default,
 * and casts it to the field's type. The four clickable views also get a DebouncingOnClickListener
 * and are kept in fields. unbind reverses this: it clears the target's view fields and the kept
 * views' listeners, and it may be called only once.
 */
package com.misavan.cast.business.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View goBackView;
  private View getCodeView;
  private View edCityView;
  private View submitView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target=target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and the method for that error.
    view=Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onClick'");
    target.goBack=Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    // Kept so that unbind can remove the listener later.
    goBackView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view forwards to the same onClick, which switches on the view id.
        target.onClick(clickedView);
      }
    });
    target.title=Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edPhone=Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.iv1=Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.edCode=Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view=Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClick'");
    target.getCode=Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view=Utils.findRequiredView(source, R.id.ed_city, "field 'edCity' and method 'onClick'");
    target.edCity=Utils.castView(view, R.id.ed_city, "field 'edCity'", TextView.class);
    edCityView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.edInvitationCode=Utils.findRequiredViewAsType(source, R.id.invitation_code, "field 'edInvitationCode'", EditText.class);
    view=Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit=Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target=this.target;
    // A second unbind call finds target null and throws, so the bindings are cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target=null;

    target.goBack=null;
    target.title=null;
    target.edPhone=null;
    target.iv1=null;
    target.edCode=null;
    target.getCode=null;
    target.edCity=null;
    target.edInvitationCode=null;
    target.submit=null;

    // Removing the listeners drops their references to the activity, which the anonymous classes
    // capture as target.
    goBackView.setOnClickListener(null);
    goBackView=null;
    getCodeView.setOnClickListener(null);
    getCodeView=null;
    edCityView.setOnClickListener(null);
    edCityView=null;
    submitView.setOnClickListener(null);
    submitView=null;
  }
}
