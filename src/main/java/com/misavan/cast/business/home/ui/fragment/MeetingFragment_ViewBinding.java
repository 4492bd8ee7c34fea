/*
 * Connects MeetingFragment's four view fields to views in the inflated layout and routes clicks on
 * the look-more view to onViewClicked; unbind later clears those fields and that click listener.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misavan.cast.R;

public class MeetingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private MeetingFragment target;

  /**
   * Keeps the look-more view so unbind can remove its click listener.
   */
  private View view2131296726;

  @UiThread
  public MeetingFragment_ViewBinding(final MeetingFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type, so a
    // missing view fails at bind time rather than later.
    target.noMeetingLv = Utils.findRequiredViewAsType(source, R.id.no_meeting_lv, "field 'noMeetingLv'", RecyclerView.class);
    target.yesMeetingLv = Utils.findRequiredViewAsType(source, R.id.yes_meeting_lv, "field 'yesMeetingLv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.look_more, "field 'lookMore' and method 'onViewClicked'");
    target.lookMore = Utils.castView(view, R.id.look_more, "field 'lookMore'", TextView.class);
    view2131296726 = view;
    // The debouncing listener drops a repeat click that arrives before the first is handled, so a
    // quick double tap toggles isLook only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingFragment target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noMeetingLv = null;
    target.yesMeetingLv = null;
    target.lookMore = null;
    target.refreshLayout = null;

    view2131296726.setOnClickListener(null);
    view2131296726 = null;
  }
}
