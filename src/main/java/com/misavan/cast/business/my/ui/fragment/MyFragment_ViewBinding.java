// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.my.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills MyFragment's refresh layout, header views and menu rows, and attaches a debounced click
 * listener to the name, submit, profile and each menu row. unbind clears the fields and removes
 * those listeners.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks a binding that was already cleared.
   */
  private MyFragment target;

  /**
   * Each of these view members holds one clicked view so that unbind can remove its listener;
   * there is one per listener set in the constructor.
   */
  private View view2131296482;

  private View view2131296429;

  private View view2131296480;

  private View view2131296484;

  private View view2131296485;

  private View view2131296487;

  private View view2131296488;

  private View view2131296489;

  private View view2131296493;

  private View view2131296491;

  private View view2131296495;

  private View view2131296494;

  private View view2131296490;

  private View view2131296497;

  private View view2131296492;

  private View view2131296496;

  private View view2131296486;

  /**
   * Only a constructor that takes source exists, since a fragment's views live in the root it
   * inflates, not in a window.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    // target is kept for unbind; the listeners use the final parameter instead.
    this.target = target;

    // Reused for every click view: each block looks it up, casts it into a field where there is
    // one, stores it, then sets its listener.
    View view;
    // refreshLayout is a plain field with no listener; a missing or wrong-typed view throws
    // IllegalStateException at once.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description names both uses, so a missing name view reports the field and the handler
    // together.
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
    // castView checks the type apart from the lookup, so a view of another class throws here with
    // the field named.
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    view2131296482 = view;
    // The debouncing listener ignores a second tap in the same frame, so rapid taps do not call
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Hands the tapped view to onViewClicked; this one handler takes taps from every view
        // bound here except submit.
        target.onViewClicked(p0);
      }
    });
    // submit alone goes to onClick, which takes no view.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile, "field 'profile' and method 'onViewClicked'");
    // profile and the menu rows are cast to LinearLayout.
    target.profile = Utils.castView(view, R.id.profile, "field 'profile'", LinearLayout.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each menu row gets its own listener object, but all of them forward to the same handler.
    view = Utils.findRequiredView(source, R.id.personal_data_ll, "field 'personalDataLl' and method 'onViewClicked'");
    target.personalDataLl = Utils.castView(view, R.id.personal_data_ll, "field 'personalDataLl'", LinearLayout.class);
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_ll, "field 'integralLl' and method 'onViewClicked'");
    target.integralLl = Utils.castView(view, R.id.integral_ll, "field 'integralLl'", LinearLayout.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_ll, "field 'releaseLl' and method 'onViewClicked'");
    target.releaseLl = Utils.castView(view, R.id.release_ll, "field 'releaseLl'", LinearLayout.class);
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sing_up_ll, "field 'singUpLl' and method 'onViewClicked'");
    target.singUpLl = Utils.castView(view, R.id.sing_up_ll, "field 'singUpLl'", LinearLayout.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_ll, "field 'collectionLl' and method 'onViewClicked'");
    target.collectionLl = Utils.castView(view, R.id.collection_ll, "field 'collectionLl'", LinearLayout.class);
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invitation_ll, "field 'invitationLl' and method 'onViewClicked'");
    target.invitationLl = Utils.castView(view, R.id.invitation_ll, "field 'invitationLl'", LinearLayout.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.learn_ll, "field 'learnLl' and method 'onViewClicked'");
    target.learnLl = Utils.castView(view, R.id.learn_ll, "field 'learnLl'", LinearLayout.class);
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_ll, "field 'aboutUsLl' and method 'onViewClicked'");
    target.aboutUsLl = Utils.castView(view, R.id.about_us_ll, "field 'aboutUsLl'", LinearLayout.class);
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_ll, "field 'feedbackLl' and method 'onViewClicked'");
    target.feedbackLl = Utils.castView(view, R.id.feedback_ll, "field 'feedbackLl'", LinearLayout.class);
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.declare_ll, "field 'declareLl' and method 'onViewClicked'");
    target.declareLl = Utils.castView(view, R.id.declare_ll, "field 'declareLl'", LinearLayout.class);
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ll, "field 'settingLl' and method 'onViewClicked'");
    target.settingLl = Utils.castView(view, R.id.setting_ll, "field 'settingLl'", LinearLayout.class);
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // headIv gets a field but no listener, so it has no view member to clear in unbind.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    // interestLl, bound after headIv, follows the same field-plus-listener path as the rows before
    // it.
    view = Utils.findRequiredView(source, R.id.interest_ll, "field 'interestLl' and method 'onViewClicked'");
    target.interestLl = Utils.castView(view, R.id.interest_ll, "field 'interestLl'", LinearLayout.class);
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vipIv is looked up by iv121212, an id that differs from the field name.
    target.vipIv = Utils.findRequiredViewAsType(source, R.id.iv121212, "field 'vipIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.yhxy, "field 'yhxy' and method 'onViewClicked'");
    target.yhxy = Utils.castView(view, R.id.yhxy, "field 'yhxy'", LinearLayout.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ranking_ll is bound for clicks only; there is no field for it, and its view is kept just for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ranking_ll, "method 'onViewClicked'");
    view2131296486 = view;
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
    MyFragment target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on view
    // members already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops MyFragment's view references; its fields hold null until it binds again.
    target.refreshLayout = null;
    target.name = null;
    target.submit = null;
    target.profile = null;
    target.personalDataLl = null;
    target.integralLl = null;
    target.releaseLl = null;
    target.singUpLl = null;
    target.collectionLl = null;
    target.invitationLl = null;
    target.learnLl = null;
    target.aboutUsLl = null;
    target.feedbackLl = null;
    target.declareLl = null;
    target.settingLl = null;
    target.headIv = null;
    target.interestLl = null;
    target.vipIv = null;
    target.yhxy = null;

    // Removing each listener drops the listener object and, with it, the target it captured.
    view2131296482.setOnClickListener(null);
    // Each member is set to null after its listener goes, so the binding keeps no view either.
    view2131296482 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    // ranking_ll comes last; it had no field to null above, only this listener.
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
  }
}
