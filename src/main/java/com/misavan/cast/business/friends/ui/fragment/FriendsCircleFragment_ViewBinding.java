/*
 * Wires the fragment's view fields to the views in its layout by id and routes clicks on the
 * releases view to onViewClicked, then undoes all of it in unbind. findRequiredViewAsType fails
 * when a view is missing or of another type, so every listed id must exist in the layout with the
 * stated type. unbind clears target before anything else, nulls every bound field and removes the
 * click listener, so the fragment no longer holds the view tree.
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

public class FriendsCircleFragment_ViewBinding implements Unbinder {
  private FriendsCircleFragment target;

  /**
   * Kept only so unbind can remove the click listener set here.
   */
  private View releasesClickView;

  @UiThread
  public FriendsCircleFragment_ViewBinding(final FriendsCircleFragment target, View source) {
    this.target = target;

    View view;
    target.circleEt = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'circleEt'", EditText.class);
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.sendIv, "field 'sendIv'", TextView.class);
    target.editTextBodyLl = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'editTextBodyLl'", LinearLayout.class);
    target.videoProgress = Utils.findRequiredViewAsType(source, R.id.video_progress, "field 'videoProgress'", CircularProgressBar.class);
    target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.bodyLayout, "field 'bodyLayout'", RelativeLayout.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.goBack = Utils.findRequiredViewAsType(source, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.releases, "field 'releases' and method 'onViewClicked'");
    target.releases = Utils.castView(view, R.id.releases, "field 'releases'", TextView.class);
    releasesClickView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsCircleFragment target = this.target;
    // A second unbind throws instead of running again, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleEt = null;
    target.sendIv = null;
    target.editTextBodyLl = null;
    target.videoProgress = null;
    target.bodyLayout = null;
    target.rlv = null;
    target.refreshLayout = null;
    target.goBack = null;
    target.title = null;
    target.releases = null;

    releasesClickView.setOnClickListener(null);
    releasesClickView = null;
  }
}
