/*
 * Wires the views of PushJobActivity's layout into that activity's fields, sends clicks on seven
 * of them to its single onViewClicked(View) method, and undoes both in unbind. The two-argument
 * constructor does every lookup against a source view, and the one-argument form passes the
 * window's decor view as that source. Each clickable view is also kept in a private field so
 * unbind can later detach its listener. A binding must be built before unbind is called, and
 * unbind works only once per instance.
 */
package com.misavan.cast.business.home.ui;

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

public class PushJobActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind clears it; a null value here marks the bindings as
   * already released.
   */
  private PushJobActivity target;

  /**
   * The view7f… fields each keep one of the seven views that get a listener in the constructor, so
   * unbind can remove that listener; the activity never sees these fields.
   */
  private View view7f080134;

  private View view7f080472;

  private View view7f080483;

  private View view7f080480;

  private View view7f080492;

  private View view7f08048a;

  private View view7f0804e1;

  @UiThread
  public PushJobActivity_ViewBinding(PushJobActivity target) {
    // Searches from the decor view, the root of the whole window, so the activity's content must
    // already be in place or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushJobActivity_ViewBinding(final PushJobActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent and puts the description
    // string in the message, so a layout missing any id here stops the whole binding.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    // castView checks that the found view really is a RelativeLayout before assigning it, and
    // otherwise fails with a message naming the field.
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view7f080134 = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the current click
    // has been handled, so a quick double tap leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call this same method with the clicked view, so the activity has to
        // tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not stored here,
    // because unbind only needs to null the activity's own field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleEditView = Utils.findRequiredViewAsType(source, R.id.titleEditView, "field 'titleEditView'", EditText.class);
    target.positionTip = Utils.findRequiredViewAsType(source, R.id.positionTip, "field 'positionTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.positionTxtView, "field 'positionTxtView' and method 'onViewClicked'");
    target.positionTxtView = Utils.castView(view, R.id.positionTxtView, "field 'positionTxtView'", TextView.class);
    view7f080483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.positionLayout = Utils.findRequiredViewAsType(source, R.id.positionLayout, "field 'positionLayout'", RelativeLayout.class);
    target.industryTip = Utils.findRequiredViewAsType(source, R.id.industryTip, "field 'industryTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.industryTxtView, "field 'industryTxtView' and method 'onViewClicked'");
    target.industryTxtView = Utils.castView(view, R.id.industryTxtView, "field 'industryTxtView'", TextView.class);
    view7f080480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.industryLayout = Utils.findRequiredViewAsType(source, R.id.industryLayout, "field 'industryLayout'", RelativeLayout.class);
    target.educationTip = Utils.findRequiredViewAsType(source, R.id.educationTip, "field 'educationTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.educationTxtViewssss, "field 'educationTxtViewssss' and method 'onViewClicked'");
    target.educationTxtViewssss = Utils.castView(view, R.id.educationTxtViewssss, "field 'educationTxtViewssss'", TextView.class);
    view7f080492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.educationLayout = Utils.findRequiredViewAsType(source, R.id.educationLayout, "field 'educationLayout'", RelativeLayout.class);
    // educationTipsss, educationTxtViewsss and educationLayoutsss use ids separate from the
    // education views above, and educationTxtViewsss is cast to EditText rather than TextView.
    target.educationTipsss = Utils.findRequiredViewAsType(source, R.id.educationTipsss, "field 'educationTipsss'", TextView.class);
    target.educationTxtViewsss = Utils.findRequiredViewAsType(source, R.id.educationTxtViewsss, "field 'educationTxtViewsss'", EditText.class);
    target.educationLayoutsss = Utils.findRequiredViewAsType(source, R.id.educationLayoutsss, "field 'educationLayoutsss'", RelativeLayout.class);
    target.ddsjone = Utils.findRequiredViewAsType(source, R.id.ddsjone, "field 'ddsjone'", TextView.class);
    // ddsjtwo is bound as an EditText, while ddsjone is a TextView and ddsjss a RelativeLayout.
    target.ddsjtwo = Utils.findRequiredViewAsType(source, R.id.ddsjtwo, "field 'ddsjtwo'", EditText.class);
    target.ddsjss = Utils.findRequiredViewAsType(source, R.id.ddsjss, "field 'ddsjss'", RelativeLayout.class);
    target.addressTip = Utils.findRequiredViewAsType(source, R.id.addressTip, "field 'addressTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addressTextView, "field 'addressTextView' and method 'onViewClicked'");
    target.addressTextView = Utils.castView(view, R.id.addressTextView, "field 'addressTextView'", TextView.class);
    view7f080472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", RelativeLayout.class);
    target.addressDetailEditView = Utils.findRequiredViewAsType(source, R.id.addressDetailEditView, "field 'addressDetailEditView'", EditText.class);
    target.priceTip = Utils.findRequiredViewAsType(source, R.id.priceTip, "field 'priceTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.priceTxtView, "field 'priceTxtView' and method 'onViewClicked'");
    target.priceTxtView = Utils.castView(view, R.id.priceTxtView, "field 'priceTxtView'", TextView.class);
    view7f08048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view2 uses findRequiredView alone, so it stays a plain View and no type check is made.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.priceLayout, "field 'priceLayout'", RelativeLayout.class);
    target.descriptEditTxt = Utils.findRequiredViewAsType(source, R.id.descriptEditTxt, "field 'descriptEditTxt'", EditText.class);
    target.userNameEditTxt = Utils.findRequiredViewAsType(source, R.id.userNameEditTxt, "field 'userNameEditTxt'", EditText.class);
    target.phoneEditTxt = Utils.findRequiredViewAsType(source, R.id.phoneEditTxt, "field 'phoneEditTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.publishView, "field 'publishView' and method 'onViewClicked'");
    target.publishView = Utils.castView(view, R.id.publishView, "field 'publishView'", TextView.class);
    view7f0804e1 = view;
    // publishView gets the same debounced handler as the other six clickable views.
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
    PushJobActivity target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else keeps that guard in force even if a later step throws.
    this.target = null;

    // After these assignments the activity's bound fields are null, so any later dereference of
    // them throws NullPointerException.
    target.goBack = null;
    target.title = null;
    target.titleEditView = null;
    target.positionTip = null;
    target.positionTxtView = null;
    target.positionLayout = null;
    target.industryTip = null;
    target.industryTxtView = null;
    target.industryLayout = null;
    target.educationTip = null;
    target.educationTxtViewssss = null;
    target.educationLayout = null;
    target.educationTipsss = null;
    target.educationTxtViewsss = null;
    target.educationLayoutsss = null;
    target.ddsjone = null;
    target.ddsjtwo = null;
    target.ddsjss = null;
    target.addressTip = null;
    target.addressTextView = null;
    target.addressLayout = null;
    target.addressDetailEditView = null;
    target.priceTip = null;
    target.priceTxtView = null;
    target.view2 = null;
    target.priceLayout = null;
    target.descriptEditTxt = null;
    target.userNameEditTxt = null;
    target.phoneEditTxt = null;
    target.publishView = null;

    // Removing each listener drops the anonymous class that holds the final target, so the views
    // stop keeping the activity reachable.
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
    view7f080483.setOnClickListener(null);
    view7f080483 = null;
    view7f080480.setOnClickListener(null);
    view7f080480 = null;
    view7f080492.setOnClickListener(null);
    view7f080492 = null;
    view7f080472.setOnClickListener(null);
    view7f080472 = null;
    view7f08048a.setOnClickListener(null);
    view7f08048a = null;
    view7f0804e1.setOnClickListener(null);
    view7f0804e1 = null;
  }
}
