// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.addresslist.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the activity's title and contact list fields and routes the back button to onViewClicked;
 * unbind undoes all of it and may run only once.
 */
public class LocationAddressListActivity_ViewBinding implements Unbinder {
  private LocationAddressListActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view2131362102;

  @UiThread
  public LocationAddressListActivity_ViewBinding(LocationAddressListActivity target) {
    // Looks views up from the whole window, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationAddressListActivity_ViewBinding(final LocationAddressListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, so a layout change fails at bind
    // time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lvContact = Utils.findRequiredViewAsType(source, R.id.lv_contact, "field 'lvContact'", ListView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onViewClicked'");
    view2131362102 = view;
    // Debounced, so a second tap in quick succession is ignored and finish is not called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationAddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.lvContact = null;

    view2131362102.setOnClickListener(null);
    view2131362102 = null;
  }
}
