/*
 * Connects LearnDetailsActivity's annotated fields to the views in a layout and routes clicks on
 * go_back and edit_learn to onViewClicked through debounced listeners. The constructor looks up
 * every required view and throws if one is missing. It keeps both clickable views so unbind can
 * detach their listeners and null every field, and a second unbind throws.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;

public class LearnDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private LearnDetailsActivity target;

  /**
   * Keeps the go_back view so unbind can remove its listener.
   */
  private View view2131296593;

  /**
   * Keeps the edit_learn view so unbind can remove its listener.
   */
  private View view2131296501;

  @UiThread
  public LearnDetailsActivity_ViewBinding(LearnDetailsActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnDetailsActivity_ViewBinding(final LearnDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.vpContentLearnDetails = Utils.findRequiredViewAsType(source, R.id.vp_content_learn_details, "field 'vpContentLearnDetails'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.edit_learn, "field 'editLearn' and method 'onViewClicked'");
    target.editLearn = Utils.castView(view, R.id.edit_learn, "field 'editLearn'", TextView.class);
    view2131296501 = view;
    // Debouncing keeps a double tap from sending two leave-group requests.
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
    LearnDetailsActivity target = this.target;
    // Calling unbind a second time fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.tlTab = null;
    target.vpContentLearnDetails = null;
    target.editLearn = null;

    // Removing the listeners drops the views' references back to the activity.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
  }
}
