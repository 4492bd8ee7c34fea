/*
 * Connects a LearnFragment to its view tree. The constructor finds the tab bar, search row, pager
 * and search layout by id, stores them in the fragment and makes the search layout call
 * onViewClicked. unbind nulls those fields and removes the listener, and it throws if the bindings
 * were already cleared.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;

public class LearnFragment_ViewBinding implements Unbinder {
  private LearnFragment target;

  /**
   * Held here so the listener can be removed after target.llSearchLearn is nulled.
   */
  private View llSearchLearnView;

  @UiThread
  public LearnFragment_ViewBinding(final LearnFragment target, View source) {
    this.target = target;

    View view;
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content_learn, "field 'vpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_search_learn, "field 'llSearchLearn' and method 'onViewClicked'");
    target.llSearchLearn = Utils.castView(view, R.id.ll_search_learn, "field 'llSearchLearn'", LinearLayout.class);
    llSearchLearnView = view;
    // The debounced listener discards the clicked view, because onViewClicked takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnFragment target = this.target;
    // A second unbind throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTab = null;
    target.search = null;
    target.vpContent = null;
    target.llSearchLearn = null;

    llSearchLearnView.setOnClickListener(null);
    llSearchLearnView = null;
  }
}
