// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects the views of a HuoDongDetailsActivity to its fields and its click handler, and undoes
 * that in unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one takes any root view. Each lookup must find its view with the expected type, or
 * binding stops with an exception. The collect, apply and go_back views all call the same
 * onViewClicked(View), so the activity tells them apart by the clicked view;
 * MeetingDetailsActivity checks for apply and hands the rest to its parent. The three clickable
 * views are kept in fields only so that unbind can remove their listeners.
 */
public class HuoDongDetailsActivity_ViewBinding implements Unbinder {
  private HuoDongDetailsActivity target;

  private View view2131296438;

  private View view2131296449;

  private View view2131296524;

  @UiThread
  public HuoDongDetailsActivity_ViewBinding(HuoDongDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoDongDetailsActivity_ViewBinding(final HuoDongDetailsActivity target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: a missing id, or a view of another type, fails here with the
    // field named in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.huodongTitle = Utils.findRequiredViewAsType(source, R.id.huodong_title, "field 'huodongTitle'", TextView.class);
    target.huodongTime = Utils.findRequiredViewAsType(source, R.id.huodong_time, "field 'huodongTime'", TextView.class);
    target.huodongAddress = Utils.findRequiredViewAsType(source, R.id.huodong_address, "field 'huodongAddress'", TextView.class);
    target.huodongCost = Utils.findRequiredViewAsType(source, R.id.huodong_cost, "field 'huodongCost'", TextView.class);
    target.applyCount = Utils.findRequiredViewAsType(source, R.id.apply_count, "field 'applyCount'", TextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", TextView.class);
    // collect is stored in a field and also given a click listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", ImageView.class);
    view2131296438 = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply, "field 'apply' and method 'onViewClicked'");
    target.apply = Utils.castView(view, R.id.apply, "field 'apply'", TextView.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // go_back has no field; it is kept in view2131296524 only so that its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onViewClicked'");
    view2131296524 = view;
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
    HuoDongDetailsActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above catches any later call.
    this.target = null;

    target.title = null;
    target.img = null;
    target.huodongTitle = null;
    target.huodongTime = null;
    target.huodongAddress = null;
    target.huodongCost = null;
    target.applyCount = null;
    target.details = null;
    target.collect = null;
    target.apply = null;

    // Each listener captured the activity, so removing them lets the views drop it.
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
  }
}
