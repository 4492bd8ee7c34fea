/*
 * Connects LaunchGroupChatActivity's fields to the views in its layout and routes clicks on
 * go_back and releases to onViewClicked. The constructor looks up every view by id under the
 * source root and fails with a message naming the field if one is absent or of the wrong type. The
 * two clickable views are kept in fields so that unbind can detach their listeners after clearing
 * the activity's view fields. unbind can run only once; a second call throws.
 */
package com.misavan.cast.business.addresslist.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.view.view.ClearEditText;
import com.misavan.cast.business.addresslist.view.view.SideLetterBar;

public class LaunchGroupChatActivity_ViewBinding implements Unbinder {
  private LaunchGroupChatActivity target;

  /**
   * go_back view, kept so unbind can remove its click listener.
   */
  private View view2131296593;

  /**
   * releases view, kept for the same reason.
   */
  private View view2131297114;

  @UiThread
  public LaunchGroupChatActivity_ViewBinding(LaunchGroupChatActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchGroupChatActivity_ViewBinding(final LaunchGroupChatActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296593 = view;
    // A debouncing listener ignores a click that arrives while a previous click is still being
    // handled, so one quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lvContact = Utils.findRequiredViewAsType(source, R.id.lv_contact, "field 'lvContact'", ListView.class);
    target.tvAlphabet = Utils.findRequiredViewAsType(source, R.id.tv_alphabet, "field 'tvAlphabet'", TextView.class);
    target.etClear = Utils.findRequiredViewAsType(source, R.id.et_clear, "field 'etClear'", ClearEditText.class);
    target.sideLetterBar = Utils.findRequiredViewAsType(source, R.id.sideLetterBar, "field 'sideLetterBar'", SideLetterBar.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.lvAlphabet = Utils.findRequiredViewAsType(source, R.id.lv_alphabet, "field 'lvAlphabet'", ListView.class);
    target.relNotice = Utils.findRequiredViewAsType(source, R.id.rel_notice, "field 'relNotice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.releases, "field 'releases' and method 'onViewClicked'");
    target.releases = Utils.castView(view, R.id.releases, "field 'releases'", TextView.class);
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchGroupChatActivity target = this.target;
    // target is cleared below, so this guard makes a second unbind fail instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.lvContact = null;
    target.tvAlphabet = null;
    target.etClear = null;
    target.sideLetterBar = null;
    target.tvNotice = null;
    target.lvAlphabet = null;
    target.relNotice = null;
    target.releases = null;

    // Detaching the listeners drops their references to the activity, which the anonymous classes
    // hold.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
  }
}
