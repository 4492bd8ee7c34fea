// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the views of AddHuongDongActivity in a given view tree, writes them into the activity's
 * fields, and sends clicks on go_back, releases, start_time and end_time to its
 * onViewClicked(View). unbind undoes both.
 */
public class AddHuongDongActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so a second unbind finds null and
   * throws.
   */
  private AddHuongDongActivity target;

  /**
   * Kept only so unbind can take the click listener off this view; the next three fields serve the
   * same purpose.
   */
  private View view2131362101;

  private View view2131361960;

  private View view2131361965;

  private View view2131361966;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups below fail.
   */
  @UiThread
  public AddHuongDongActivity_ViewBinding(AddHuongDongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHuongDongActivity_ViewBinding(final AddHuongDongActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field, when the id is absent.
    // castView throws the same exception when the view is not a RelativeLayout. A layout mismatch
    // therefore fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131362101 = view;
    // DebouncingOnClickListener drops a repeat click that arrives while an earlier one is still
    // being handled. Each of the four listeners passes the clicked view, so the single
    // onViewClicked can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept in a field of
    // their own here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.releases, "field 'releases' and method 'onViewClicked'");
    target.releases = Utils.castView(view, R.id.releases, "field 'releases'", TextView.class);
    view2131361960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPaperTitle = Utils.findRequiredViewAsType(source, R.id.ed_paper_title, "field 'edPaperTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    view2131361965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    view2131361966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", EditText.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before the views are cleared, so a
    // second call takes the throw path.
    AddHuongDongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.releases = null;
    target.edPaperTitle = null;
    target.startTime = null;
    target.endTime = null;
    target.edAddress = null;
    target.edMoney = null;
    target.edContent = null;
    target.recycler = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, which the
    // views would otherwise keep holding.
    view2131362101.setOnClickListener(null);
    view2131362101 = null;
    view2131361960.setOnClickListener(null);
    view2131361960 = null;
    view2131361965.setOnClickListener(null);
    view2131361965 = null;
    view2131361966.setOnClickListener(null);
    view2131361966 = null;
  }
}
