/*
 * Wires ScienceDetailsActivity to its views: the constructor looks up each view by id and assigns
 * the matching field. For go_back, information_rl, phone_relation and iv_pop it also installs a
 * debouncing click listener that forwards to onViewClicked. unbind reverses all of this by nulling
 * every field and listener, and it may run only once.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;

public class ScienceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ScienceDetailsActivity target;

  /**
   * These four fields keep the views that received click listeners so that unbind can detach them.
   */
  private View view7f080101;

  private View view7f080168;

  private View view7f08015a;

  private View view7f08018a;

  @UiThread
  public ScienceDetailsActivity_ViewBinding(ScienceDetailsActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScienceDetailsActivity_ViewBinding(final ScienceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string is used
    // in that error's message.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view7f080101 = view;
    // A debouncing listener ignores a click that arrives right after another one, before the main
    // thread re-enables clicks. Rapid double taps therefore reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.paperTitle = Utils.findRequiredViewAsType(source, R.id.paper_title, "field 'paperTitle'", TextView.class);
    target.creatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creatTime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.contents, "field 'content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.information_rl, "field 'informationRl' and method 'onViewClicked'");
    target.informationRl = Utils.castView(view, R.id.information_rl, "field 'informationRl'", RelativeLayout.class);
    view7f08015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_relation, "field 'phoneRelation' and method 'onViewClicked'");
    target.phoneRelation = Utils.castView(view, R.id.phone_relation, "field 'phoneRelation'", RelativeLayout.class);
    view7f08018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentImg = Utils.findRequiredViewAsType(source, R.id.content_img, "field 'contentImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_pop, "field 'ivPop' and method 'onViewClicked'");
    target.ivPop = Utils.castView(view, R.id.iv_pop, "field 'ivPop'", ImageView.class);
    view7f080168 = view;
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
    ScienceDetailsActivity target = this.target;
    // Stops a second unbind from clearing fields that may already belong to a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.paperTitle = null;
    target.creatTime = null;
    target.content = null;
    target.informationRl = null;
    target.phoneRelation = null;
    target.contentImg = null;
    target.ivPop = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer keep it alive.
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
    view7f08015a.setOnClickListener(null);
    view7f08015a = null;
    view7f08018a.setOnClickListener(null);
    view7f08018a = null;
    view7f080168.setOnClickListener(null);
    view7f080168 = null;
  }
}
