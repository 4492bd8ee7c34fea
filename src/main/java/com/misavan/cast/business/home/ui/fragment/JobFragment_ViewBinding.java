/*
 * Wires a JobFragment to its inflated view tree. The constructor looks up each required view by
 * id, stores it in the fragment's fields and attaches click handlers, and unbind later undoes all
 * of it. The four filter layouts and the two publish text views are the clickable ones. Their
 * views are also kept in this class's own fields, so unbind can still detach their listeners after
 * the fragment's references are cleared. unbind may be called once; a second call throws because
 * target is already null.
 */
package com.misavan.cast.business.home.ui.fragment;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misavan.cast.R;

public class JobFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is what marks the bindings as
   * cleared.
   */
  private JobFragment target;

  /**
   * Kept apart from target.addressLayout so the listener can still be removed after the fragment
   * field is nulled; the five View fields below serve the same purpose for their views.
   */
  private View addressLayoutView;

  private View positionLayoutView;

  private View educationLayoutView;

  private View priceLayoutView;

  private View publishJobProvideView;

  private View publishJobApplyView;

  /**
   * Each findRequired lookup throws an exception naming the field if its id is absent from source,
   * so a layout missing any of these ids stops binding at that point.
   */
  @UiThread
  public JobFragment_ViewBinding(final JobFragment target, View source) {
    this.target = target;

    View view;
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.addressTextView, "field 'addressTextView'", TextView.class);
    target.addressImageView = Utils.findRequiredViewAsType(source, R.id.addressImageView, "field 'addressImageView'", ImageView.class);
    // The address, position, education and price layouts all route to onFilterClicked with the
    // clicked view, so that handler has to tell them apart by id.
    view = Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout' and method 'onFilterClicked'");
    target.addressLayout = Utils.castView(view, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    addressLayoutView = view;
    // The debouncing listener ignores further debounced clicks until the main thread has run its
    // re-enable post, so a quick double tap reaches onFilterClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
    target.positionTxtView = Utils.findRequiredViewAsType(source, R.id.positionTxtView, "field 'positionTxtView'", TextView.class);
    target.positionImageView = Utils.findRequiredViewAsType(source, R.id.positionImageView, "field 'positionImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.positionLayout, "field 'positionLayout' and method 'onFilterClicked'");
    target.positionLayout = Utils.castView(view, R.id.positionLayout, "field 'positionLayout'", LinearLayout.class);
    positionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
    target.educationTxtView = Utils.findRequiredViewAsType(source, R.id.educationTxtView, "field 'educationTxtView'", TextView.class);
    target.educationImageView = Utils.findRequiredViewAsType(source, R.id.educationImageView, "field 'educationImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.educationLayout, "field 'educationLayout' and method 'onFilterClicked'");
    target.educationLayout = Utils.castView(view, R.id.educationLayout, "field 'educationLayout'", LinearLayout.class);
    educationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
    target.priceTxtView = Utils.findRequiredViewAsType(source, R.id.priceTxtView, "field 'priceTxtView'", TextView.class);
    target.priceImageView = Utils.findRequiredViewAsType(source, R.id.priceImageView, "field 'priceImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.priceLayout, "field 'priceLayout' and method 'onFilterClicked'");
    target.priceLayout = Utils.castView(view, R.id.priceLayout, "field 'priceLayout'", LinearLayout.class);
    priceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Both publish views share onViewClicked and pass the clicked view, so, as with the filters,
    // the fragment has to branch on its id.
    view = Utils.findRequiredView(source, R.id.publishJobProvideView, "field 'publishJobProvideView' and method 'onViewClicked'");
    target.publishJobProvideView = Utils.castView(view, R.id.publishJobProvideView, "field 'publishJobProvideView'", TextView.class);
    publishJobProvideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publishJobApplyView, "field 'publishJobApplyView' and method 'onViewClicked'");
    target.publishJobApplyView = Utils.castView(view, R.id.publishJobApplyView, "field 'publishJobApplyView'", TextView.class);
    publishJobApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like recycleView and refreshLayout, publishLayout gets no listener and so needs no separate
    // field in this class.
    target.publishLayout = Utils.findRequiredViewAsType(source, R.id.publishLayout, "field 'publishLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobFragment target = this.target;
    // Guards against a double unbind; target is nulled before the fields are cleared, so any later
    // call trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTextView = null;
    target.addressImageView = null;
    target.addressLayout = null;
    target.positionTxtView = null;
    target.positionImageView = null;
    target.positionLayout = null;
    target.educationTxtView = null;
    target.educationImageView = null;
    target.educationLayout = null;
    target.priceTxtView = null;
    target.priceImageView = null;
    target.priceLayout = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.publishJobProvideView = null;
    target.publishJobApplyView = null;
    target.publishLayout = null;

    // Removing the listeners drops the anonymous listeners, which hold the fragment, from views
    // that may outlive it.
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    positionLayoutView.setOnClickListener(null);
    positionLayoutView = null;
    educationLayoutView.setOnClickListener(null);
    educationLayoutView = null;
    priceLayoutView.setOnClickListener(null);
    priceLayoutView = null;
    publishJobProvideView.setOnClickListener(null);
    publishJobProvideView = null;
    publishJobApplyView.setOnClickListener(null);
    publishJobApplyView = null;
  }
}
