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
 * Connects UserDetailsActivity's nine view fields to its layout, and sends taps on the four friend
 * buttons and go_back to its onViewClicked. The four friend buttons are both fields and click
 * targets; go_back is only a click target.
 */
public class UserDetailsActivity_ViewBinding implements Unbinder {
  private UserDetailsActivity target;

  /**
   * Holds the send_message view so unbind can remove its listener.
   */
  private View view2131362042;

  /**
   * Holds the set_remark view so unbind can remove its listener.
   */
  private View view2131362043;

  /**
   * Holds the delete_friend view so unbind can remove its listener.
   */
  private View view2131362044;

  /**
   * Holds the add_friend view so unbind can remove its listener.
   */
  private View view2131362045;

  /**
   * Holds the go_back view so unbind can remove its listener.
   */
  private View view2131362102;

  @UiThread
  public UserDetailsActivity_ViewBinding(UserDetailsActivity target) {
    // For an activity, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException if the id is missing or the view has the wrong
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.profession = Utils.findRequiredViewAsType(source, R.id.profession, "field 'profession'", TextView.class);
    // Views that are both a field and a click target are looked up once as plain Views. castView
    // then checks that the view is a TextView before it is stored in the field.
    view = Utils.findRequiredView(source, R.id.send_message, "field 'sendMessage' and method 'onViewClicked'");
    target.sendMessage = Utils.castView(view, R.id.send_message, "field 'sendMessage'", TextView.class);
    view2131362042 = view;
    // Debounced, so a quick double tap, for example on delete_friend, sends one request rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_remark, "field 'setRemark' and method 'onViewClicked'");
    target.setRemark = Utils.castView(view, R.id.set_remark, "field 'setRemark'", TextView.class);
    view2131362043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_friend, "field 'deleteFriend' and method 'onViewClicked'");
    target.deleteFriend = Utils.castView(view, R.id.delete_friend, "field 'deleteFriend'", TextView.class);
    view2131362044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_friend, "field 'addFriend' and method 'onViewClicked'");
    target.addFriend = Utils.castView(view, R.id.add_friend, "field 'addFriend'", TextView.class);
    view2131362045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // go_back is not a field in the activity, so it is only looked up and given a listener.
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onViewClicked'");
    view2131362102 = view;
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
    UserDetailsActivity target = this.target;
    // Unbinding twice fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine view fields are nulled so the activity no longer holds its views after unbind.
    target.title = null;
    target.img = null;
    target.name = null;
    target.address = null;
    target.profession = null;
    target.sendMessage = null;
    target.setRemark = null;
    target.deleteFriend = null;
    target.addFriend = null;

    // The five listeners are removed so taps can no longer reach the released activity.
    view2131362042.setOnClickListener(null);
    view2131362042 = null;
    view2131362043.setOnClickListener(null);
    view2131362043 = null;
    view2131362044.setOnClickListener(null);
    view2131362044 = null;
    view2131362045.setOnClickListener(null);
    view2131362045 = null;
    view2131362102.setOnClickListener(null);
    view2131362102 = null;
  }
}
