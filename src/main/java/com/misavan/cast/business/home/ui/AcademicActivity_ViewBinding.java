/*
 * Connects AcademicActivity's seven view fields to views found under a source view and sends
 * clicks on each of them to target.onViewClicked through a debouncing listener. The constructor
 * does all lookups and listener setup at once, and unbind reverses it by nulling the target's
 * fields, removing the listeners and dropping the held views. The per-view fields exist only so
 * unbind can reach the same views again. An instance can be unbound once; a second unbind throws.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;

public class AcademicActivity_ViewBinding implements Unbinder {
  private AcademicActivity target;

  /**
   * view2131296593 holds the go_back view; this field and the six below keep each view whose click
   * listener is set so unbind can remove it.
   */
  private View view2131296593;

  private View view2131296275;

  private View view2131296807;

  private View view2131296436;

  private View view2131296794;

  private View view2131296687;

  private View view2131297167;

  @UiThread
  public AcademicActivity_ViewBinding(AcademicActivity target) {
    // Searches from the window's decor view, so ids are resolved across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcademicActivity_ViewBinding(final AcademicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException built from the given description when the
    // id is absent, and castView throws if the view is not of the requested class.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296593 = view;
    // All DebouncingOnClickListener instances share one enabled flag, so after a click, further
    // clicks on any of these views are dropped until the re-enable posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.academic, "field 'academic' and method 'onViewClicked'");
    target.academic = Utils.castView(view, R.id.academic, "field 'academic'", TextView.class);
    view2131296275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // paper is bound and routed to onViewClicked the same way as the other six views.
    view = Utils.findRequiredView(source, R.id.paper, "field 'paper' and method 'onViewClicked'");
    target.paper = Utils.castView(view, R.id.paper, "field 'paper'", TextView.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.declares, "field 'declares' and method 'onViewClicked'");
    target.declares = Utils.castView(view, R.id.declares, "field 'declares'", TextView.class);
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offer_advice, "field 'offerAdvice' and method 'onViewClicked'");
    target.offerAdvice = Utils.castView(view, R.id.offer_advice, "field 'offerAdvice'", TextView.class);
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.learns, "field 'learns' and method 'onViewClicked'");
    target.learns = Utils.castView(view, R.id.learns, "field 'learns'", TextView.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", RelativeLayout.class);
    view2131297167 = view;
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
    // The target is copied to a local before the field is cleared so the lines below can still
    // reach the activity; a null field means unbind has already run.
    AcademicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released together with this binding.
    target.goBack = null;
    target.academic = null;
    target.paper = null;
    target.declares = null;
    target.offerAdvice = null;
    target.learns = null;
    target.search = null;

    // Removing each listener drops the anonymous listener that references target, then the view
    // reference itself is cleared.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296275.setOnClickListener(null);
    view2131296275 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131297167.setOnClickListener(null);
    view2131297167 = null;
  }
}
