/*
 * Binds the job-publishing activity's views by id and wires its clickable ones to handler methods,
 * then undoes both in unbind. The constructor looks up every view under a root view and assigns it
 * to the matching field on the activity. For the seven clickable views it also keeps the view in a
 * private field and attaches a debouncing click listener that forwards to the activity. unbind may
 * run only once, after construction: it clears the activity's fields, then uses the kept views to
 * remove their listeners. Lookups fail fast, so a layout missing any of these ids cannot be bound.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;

public class PublishJobProvideActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound and is null after unbind, which is how a second unbind is
   * detected.
   */
  private PublishJobProvideActivity target;

  /**
   * The seven view fields below keep the clickable views so unbind can still detach their
   * listeners after the activity's own fields are cleared.
   */
  private View viewGoBack;

  private View viewPosition;

  private View viewRlSs;

  private View viewAddress;

  private View viewEducation;

  private View viewWorkExperience;

  private View viewPublish;

  /**
   * Uses the window's decor view as the search root, so every bound id must lie somewhere in the
   * activity's window hierarchy.
   */
  @UiThread
  public PublishJobProvideActivity_ViewBinding(PublishJobProvideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishJobProvideActivity_ViewBinding(final PublishJobProvideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text names the field and handler and
    // ends up in that error message.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    viewGoBack = view;
    // Debouncing drops further clicks until the main thread has posted back after the first, so a
    // rapid double tap reaches the activity once. The tapped view is passed on so the handler can
    // tell it apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup with a type check, so a view of the wrong class
    // fails with an error naming the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.positionTip = Utils.findRequiredViewAsType(source, R.id.positionTip, "field 'positionTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.positionTxtView, "field 'positionTxtView' and method 'onViewClicked'");
    target.positionTxtView = Utils.castView(view, R.id.positionTxtView, "field 'positionTxtView'", TextView.class);
    viewPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike go_back and publishView, this view goes to the no-argument onViewClicked
        // overload, which receives no view to switch on.
        target.onViewClicked();
      }
    });
    target.positionLayout = Utils.findRequiredViewAsType(source, R.id.positionLayout, "field 'positionLayout'", RelativeLayout.class);
    target.descriptEditTxt = Utils.findRequiredViewAsType(source, R.id.descriptEditTxt, "field 'descriptEditTxt'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.priceTipTxtView = Utils.findRequiredViewAsType(source, R.id.priceTipTxtView, "field 'priceTipTxtView'", TextView.class);
    target.priceMinEditTxt = Utils.findRequiredViewAsType(source, R.id.priceMinEditTxt, "field 'priceMinEditTxt'", EditText.class);
    target.priceMaxEditTxt = Utils.findRequiredViewAsType(source, R.id.priceMaxEditTxt, "field 'priceMaxEditTxt'", EditText.class);
    target.mianyiIv = Utils.findRequiredViewAsType(source, R.id.mianyi_iv, "field 'mianyiIv'", ImageView.class);
    // rl_ss is cast to LinearLayout while most containers here are RelativeLayout; the class must
    // match the layout's actual element or binding fails.
    view = Utils.findRequiredView(source, R.id.rl_ss, "field 'rlSs' and method 'onNegotiableClicked'");
    target.rlSs = Utils.castView(view, R.id.rl_ss, "field 'rlSs'", LinearLayout.class);
    viewRlSs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegotiableClicked();
      }
    });
    target.addressTip = Utils.findRequiredViewAsType(source, R.id.addressTip, "field 'addressTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addressTxtView, "field 'addressTxtView' and method 'onAddressClicked'");
    target.addressTxtView = Utils.castView(view, R.id.addressTxtView, "field 'addressTxtView'", TextView.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClicked();
      }
    });
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", RelativeLayout.class);
    target.addressDetailEditView = Utils.findRequiredViewAsType(source, R.id.addressDetailEditView, "field 'addressDetailEditView'", EditText.class);
    target.educationTip = Utils.findRequiredViewAsType(source, R.id.educationTip, "field 'educationTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.educationTxtView, "field 'educationTxtView' and method 'onEducationClicked'");
    target.educationTxtView = Utils.castView(view, R.id.educationTxtView, "field 'educationTxtView'", TextView.class);
    viewEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEducationClicked();
      }
    });
    target.educationLayout = Utils.findRequiredViewAsType(source, R.id.educationLayout, "field 'educationLayout'", RelativeLayout.class);
    target.workExperienceTip = Utils.findRequiredViewAsType(source, R.id.workExperienceTip, "field 'workExperienceTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.workExperienceTxtView, "field 'workExperienceTxtView' and method 'onWorkExperienceClicked'");
    target.workExperienceTxtView = Utils.castView(view, R.id.workExperienceTxtView, "field 'workExperienceTxtView'", TextView.class);
    viewWorkExperience = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkExperienceClicked();
      }
    });
    target.workExperienceLayout = Utils.findRequiredViewAsType(source, R.id.workExperienceLayout, "field 'workExperienceLayout'", RelativeLayout.class);
    target.requireEditView = Utils.findRequiredViewAsType(source, R.id.requireEditView, "field 'requireEditView'", EditText.class);
    target.userNameEditTxt = Utils.findRequiredViewAsType(source, R.id.userNameEditTxt, "field 'userNameEditTxt'", EditText.class);
    target.phoneEditTxt = Utils.findRequiredViewAsType(source, R.id.phoneEditTxt, "field 'phoneEditTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.publishView, "field 'publishView' and method 'onViewClicked'");
    target.publishView = Utils.castView(view, R.id.publishView, "field 'publishView'", TextView.class);
    viewPublish = view;
    // publishView shares the onViewClicked(View) handler with go_back, so that handler must
    // distinguish the two by the view it is passed.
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
    PublishJobProvideActivity target = this.target;
    // Guards against a second call: this.target is nulled next, so a repeat call throws instead of
    // silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views of the window being torn
    // down.
    target.goBack = null;
    target.title = null;
    target.positionTip = null;
    target.positionTxtView = null;
    target.positionLayout = null;
    target.descriptEditTxt = null;
    target.recycler = null;
    target.recycler1 = null;
    target.priceTipTxtView = null;
    target.priceMinEditTxt = null;
    target.priceMaxEditTxt = null;
    target.mianyiIv = null;
    target.rlSs = null;
    target.addressTip = null;
    target.addressTxtView = null;
    target.addressLayout = null;
    target.addressDetailEditView = null;
    target.educationTip = null;
    target.educationTxtView = null;
    target.educationLayout = null;
    target.workExperienceTip = null;
    target.workExperienceTxtView = null;
    target.workExperienceLayout = null;
    target.requireEditView = null;
    target.userNameEditTxt = null;
    target.phoneEditTxt = null;
    target.publishView = null;

    // Listeners are removed through the kept views because the activity's fields are already null
    // at this point; this also stops the anonymous listeners, which capture the activity, from
    // keeping it reachable.
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewPosition.setOnClickListener(null);
    viewPosition = null;
    viewRlSs.setOnClickListener(null);
    viewRlSs = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewEducation.setOnClickListener(null);
    viewEducation = null;
    viewWorkExperience.setOnClickListener(null);
    viewWorkExperience = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
  }
}
