/*
 * Links the fragment's fields to views found in the given view tree and routes clicks on submit
 * and releases_interest to onViewClicked. unbind undoes all of it. The Utils lookups throw when a
 * required id is missing or its view has the wrong type, so the layout must contain all nine
 * views.
 */
package com.misavan.cast.business.friends.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misavan.cast.R;

public class InterestCircleTwoFragment_ViewBinding implements Unbinder {
  private InterestCircleTwoFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view2131297234;

  private View view2131297115;

  @UiThread
  public InterestCircleTwoFragment_ViewBinding(final InterestCircleTwoFragment target, View source) {
    this.target = target;

    View view;
    target.circleEt = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'circleEt'", EditText.class);
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.sendIv, "field 'sendIv'", TextView.class);
    target.editTextBodyLl = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'editTextBodyLl'", LinearLayout.class);
    target.videoProgress = Utils.findRequiredViewAsType(source, R.id.video_progress, "field 'videoProgress'", CircularProgressBar.class);
    target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.bodyLayout, "field 'bodyLayout'", RelativeLayout.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131297234 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a quick double
    // tap sends a single join or leave.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.releases_interest, "field 'releasesInterest' and method 'onViewClicked'");
    target.releasesInterest = Utils.castView(view, R.id.releases_interest, "field 'releasesInterest'", TextView.class);
    view2131297115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestCircleTwoFragment target = this.target;
    // The first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleEt = null;
    target.sendIv = null;
    target.editTextBodyLl = null;
    target.videoProgress = null;
    target.bodyLayout = null;
    target.rlv = null;
    target.refreshLayout = null;
    target.submit = null;
    target.releasesInterest = null;

    // Listeners are removed so the views stop holding the fragment through their click handlers.
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131297115.setOnClickListener(null);
    view2131297115 = null;
  }
}
