/*
 * Connects GroupManagementActivity to its layout: the constructor looks up each bound view under
 * the source root, stores it in the activity's field and gives the five clickable views a listener
 * that forwards to onViewClicked. Those clickable views are also kept in fields here so unbind can
 * detach their listeners. unbind clears the activity's view fields and these references, and it
 * may run only once.
 */
package com.misavan.cast.business.addresslist.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;

public class GroupManagementActivity_ViewBinding implements Unbinder {
  private GroupManagementActivity target;

  /**
   * Each of these fields holds one clickable view, so unbind can remove its listener without
   * looking the view up again.
   */
  private View view2131296593;
  private View view2131297234;
  private View view2131297371;
  private View view2131297313;
  private View view2131297153;

  @UiThread
  public GroupManagementActivity_ViewBinding(GroupManagementActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupManagementActivity_ViewBinding(final GroupManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field and method if the id is missing
    // under source, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296593 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a quick
    // double tap on save or submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view2131297153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131297234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop' and method 'onViewClicked'");
    target.tvTop = Utils.castView(view, R.id.tv_top, "field 'tvTop'", TextView.class);
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disturb, "field 'tvDisturb' and method 'onViewClicked'");
    target.tvDisturb = Utils.castView(view, R.id.tv_disturb, "field 'tvDisturb'", TextView.class);
    view2131297313 = view;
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
    GroupManagementActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.save = null;
    target.rlv = null;
    target.submit = null;
    target.tvTop = null;
    target.tvDisturb = null;

    // Removing the listeners drops the views' references back to the activity through the
    // forwarding callbacks.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131297153.setOnClickListener(null);
    view2131297153 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131297313.setOnClickListener(null);
    view2131297313 = null;
  }
}
