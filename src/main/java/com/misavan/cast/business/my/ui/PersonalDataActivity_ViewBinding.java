/*
 * Connects PersonalDataActivity's fields to views by id and routes clicks on five views (back,
 * address, submit, avatar and sex selector) to the activity's onViewClicked(View). It passes the
 * clicked view along so the activity can switch on its id. Those five views are kept in their own
 * fields because unbind must clear their listeners, while the other views need only the activity's
 * field nulled. The layout must already be set when this is built, since each lookup requires its
 * id to be present.
 */
package com.misavan.cast.business.my.ui;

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

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  private View viewGoBack;

  private View viewZlAddress;

  private View viewSubmit;

  private View viewHeadIv;

  private View viewZlSexSel;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Searches from the window's decor view, so all ids below must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the id is missing, and
    // castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    viewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; the activity's switch needs it to tell the five sources apart.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The zlNickName field is taken from the view with id R.id.zl_sex.
    target.zlNickName = Utils.findRequiredViewAsType(source, R.id.zl_sex, "field 'zlNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zl_address, "field 'zlAddress' and method 'onViewClicked'");
    target.zlAddress = Utils.castView(view, R.id.zl_address, "field 'zlAddress'", TextView.class);
    viewZlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zlAge = Utils.findRequiredViewAsType(source, R.id.zl_ages, "field 'zlAge'", EditText.class);
    target.zlProfession = Utils.findRequiredViewAsType(source, R.id.zl_profession, "field 'zlProfession'", EditText.class);
    target.workUnit = Utils.findRequiredViewAsType(source, R.id.work_unit, "field 'workUnit'", EditText.class);
    target.zlInterest = Utils.findRequiredViewAsType(source, R.id.zl_interest, "field 'zlInterest'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onViewClicked'");
    target.headIv = Utils.castView(view, R.id.head_iv, "field 'headIv'", ImageView.class);
    viewHeadIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zl_sex_sel, "field 'zlSexSel' and method 'onViewClicked'");
    target.zlSexSel = Utils.castView(view, R.id.zl_sex_sel, "field 'zlSexSel'", TextView.class);
    viewZlSexSel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zlPhone = Utils.findRequiredViewAsType(source, R.id.zl_phone, "field 'zlPhone'", TextView.class);
    target.learnDw = Utils.findRequiredViewAsType(source, R.id.learn_dw, "field 'learnDw'", EditText.class);
    target.edReallyName = Utils.findRequiredViewAsType(source, R.id.ed_really_name, "field 'edReallyName'", EditText.class);
    target.edIdCard = Utils.findRequiredViewAsType(source, R.id.ed_id_card, "field 'edIdCard'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    // unbind can run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.zlNickName = null;
    target.zlAddress = null;
    target.zlAge = null;
    target.zlProfession = null;
    target.workUnit = null;
    target.zlInterest = null;
    target.submit = null;
    target.headIv = null;
    target.zlSexSel = null;
    target.zlPhone = null;
    target.learnDw = null;
    target.edReallyName = null;
    target.edIdCard = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewZlAddress.setOnClickListener(null);
    viewZlAddress = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewHeadIv.setOnClickListener(null);
    viewHeadIv = null;
    viewZlSexSel.setOnClickListener(null);
    viewZlSexSel = null;
  }
}
