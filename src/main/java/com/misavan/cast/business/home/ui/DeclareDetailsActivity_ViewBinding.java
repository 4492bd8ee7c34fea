/*
 * Connects the activity's annotated fields to views found by id under a source view, and routes
 * clicks on four of those views to onViewClicked; unbind releases all of it. Binding runs on the
 * UI thread, and unbind may run only once, after which it throws.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;
import com.tencent.smtt.sdk.WebView;

public class DeclareDetailsActivity_ViewBinding implements Unbinder {
  private DeclareDetailsActivity target;

  /**
   * The four click targets are kept so that unbind can detach their listeners.
   */
  private View view2131296593;
  private View view2131296637;
  private View view2131297157;
  private View view2131296670;

  @UiThread
  public DeclareDetailsActivity_ViewBinding(DeclareDetailsActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclareDetailsActivity_ViewBinding(final DeclareDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or a view of the wrong class, makes the lookup fail; the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296593 = view;
    // The debouncing listener collapses taps that arrive before the previous click is handled,
    // then passes the view to onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no click handler, so they are only looked up and cast.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.paperTitle = Utils.findRequiredViewAsType(source, R.id.paper_title, "field 'paperTitle'", TextView.class);
    target.creatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creatTime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.contents, "field 'content'", WebView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.adjRlv = Utils.findRequiredViewAsType(source, R.id.adj_rlv, "field 'adjRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.information, "field 'information' and method 'onViewClicked'");
    target.information = Utils.castView(view, R.id.information, "field 'information'", TextView.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_submit, "field 'sbSubmit' and method 'onViewClicked'");
    target.sbSubmit = Utils.castView(view, R.id.sb_submit, "field 'sbSubmit'", TextView.class);
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pop, "field 'ivPop' and method 'onViewClicked'");
    target.ivPop = Utils.castView(view, R.id.iv_pop, "field 'ivPop'", ImageView.class);
    view2131296670 = view;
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
    DeclareDetailsActivity target = this.target;
    // A cleared target marks an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no view references after unbinding.
    target.goBack = null;
    target.title = null;
    target.paperTitle = null;
    target.creatTime = null;
    target.content = null;
    target.contentLl = null;
    target.adjRlv = null;
    target.information = null;
    target.sbSubmit = null;
    target.ivPop = null;

    // Listeners are removed from the stored views so they no longer call back into the activity.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
  }
}
