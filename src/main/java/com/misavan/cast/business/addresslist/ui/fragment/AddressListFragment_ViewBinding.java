// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.addresslist.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the request dot and the friends list and routes the four header entries to one
 * onViewClicked, passing the tapped view. Unlike the activity bindings it has only the constructor
 * that takes a view, since a fragment supplies its own inflated root.
 */
public class AddressListFragment_ViewBinding implements Unbinder {
  private AddressListFragment target;

  /**
   * The four click targets, in the order new friends, group chat, phone contacts and search;
   * unbind uses them to detach listeners.
   */
  private View view2131296471;

  private View view2131296474;

  private View view2131296475;

  private View view2131296476;

  @UiThread
  public AddressListFragment_ViewBinding(final AddressListFragment target, View source) {
    this.target = target;

    View view;
    // Taken as a plain View, since the fragment only changes its visibility.
    target.addNumber = Utils.findRequiredView(source, R.id.add_number, "field 'addNumber'");
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.new_friends, "method 'onViewClicked'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every entry hands over the tapped view, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_chat, "method 'onViewClicked'");
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_contacts, "method 'onViewClicked'");
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view2131296476 = view;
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
    AddressListFragment target = this.target;
    // Unbinding twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the fragment holds no views after its view is destroyed.
    target.addNumber = null;
    target.rlv = null;

    // Listeners are detached so the old views no longer call into the fragment.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
  }
}
