// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.addresslist.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills GroupChatListActivity's title and rlv fields and sends clicks on go_back and launch to one
 * onViewClicked. It passes the clicked view so that the activity can tell the two apart by id.
 */
public class GroupChatListActivity_ViewBinding implements Unbinder {
  private GroupChatListActivity target;

  /**
   * The go_back view, kept only so that unbind can detach its listener; the activity has no field
   * for it.
   */
  private View view2131362102;

  /**
   * The launch view, kept for the same reason.
   */
  private View view2131361982;

  @UiThread
  public GroupChatListActivity_ViewBinding(GroupChatListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupChatListActivity_ViewBinding(final GroupChatListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onViewClicked'");
    view2131362102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local variable is reused for launch once the go_back view is stored.
    view = Utils.findRequiredView(source, R.id.launch, "method 'onViewClicked'");
    view2131361982 = view;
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
    GroupChatListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rlv = null;

    // Both listeners are removed, which releases their references to the activity.
    view2131362102.setOnClickListener(null);
    view2131362102 = null;
    view2131361982.setOnClickListener(null);
    view2131361982 = null;
  }
}
