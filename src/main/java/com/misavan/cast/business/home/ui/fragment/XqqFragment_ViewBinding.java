/*
 * Connects XqqFragment's annotated fields to views found under a root view and sends clicks on the
 * search row to onViewClicked; unbind undoes both.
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

public class XqqFragment_ViewBinding implements Unbinder {
  private XqqFragment target;

  /**
   * Keeps the search row so that unbind can still remove its click listener after the fragment's
   * own field is cleared.
   */
  private View view2131296718;

  @UiThread
  public XqqFragment_ViewBinding(final XqqFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content_learn, "field 'vpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_search_learn, "field 'llSearchLearn' and method 'onViewClicked'");
    target.llSearchLearn = Utils.castView(view, R.id.ll_search_learn, "field 'llSearchLearn'", LinearLayout.class);
    view2131296718 = view;
    // The debouncing listener drops a click that comes right after another, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XqqFragment target = this.target;
    // Because target is cleared first, any second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTab = null;
    target.search = null;
    target.vpContent = null;
    target.llSearchLearn = null;

    view2131296718.setOnClickListener(null);
    view2131296718 = null;
  }
}
