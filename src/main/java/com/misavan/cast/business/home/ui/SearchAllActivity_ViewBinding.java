// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SearchAllActivity's search box, cancel button, refresh layout, two lists and two layouts,
 * and sends cancel clicks to onViewClicked. unbind clears every one of these fields.
 */
public class SearchAllActivity_ViewBinding implements Unbinder {
  private SearchAllActivity target;

  private View view2131296476;

  @UiThread
  public SearchAllActivity_ViewBinding(SearchAllActivity target) {
    // Every lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAllActivity_ViewBinding(final SearchAllActivity target, View source) {
    // target is kept so that unbind can set its fields to null later.
    this.target = target;

    View view;
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    // cancel is both a field and a click target, so it is found once as a View and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    // Stored only so that unbind can remove its listener.
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These five lookups have no click handlers. Each one fails, naming its field, if the id is
    // missing or the view has the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.rlvHot = Utils.findRequiredViewAsType(source, R.id.rlv_hot, "field 'rlvHot'", RecyclerView.class);
    target.hotLl = Utils.findRequiredViewAsType(source, R.id.hot_ll, "field 'hotLl'", LinearLayout.class);
    target.lvLl = Utils.findRequiredViewAsType(source, R.id.lv_ll, "field 'lvLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAllActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.cancel = null;
    target.refreshLayout = null;
    target.rlv = null;
    target.rlvHot = null;
    target.hotLl = null;
    target.lvLl = null;

    // cancel's listener is the only one set here, so it is the only one removed.
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
  }
}
