// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.friends.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AddDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here tells a second unbind that bindings are already cleared.
   */
  private AddDynamicActivity target;

  /**
   * Held so unbind can detach the go_back click listener; the next field does the same for
   * releases.
   */
  private View view2131362102;

  private View view2131361960;

  @UiThread
  public AddDynamicActivity_ViewBinding(AddDynamicActivity target) {
    // Searches the activity's whole window, so the ids must be in its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDynamicActivity_ViewBinding(final AddDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or of another view type; the quoted string names the field in
    // that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onViewClicked'");
    view2131362102 = view;
    // Butter Knife's DebouncingOnClickListener ignores clicks that come in quick succession, so a
    // fast double tap on release calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.releases, "method 'onViewClicked'");
    view2131361960 = view;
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
    AddDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.title = null;
    target.edContent = null;
    target.recycler = null;

    view2131362102.setOnClickListener(null);
    view2131362102 = null;
    view2131361960.setOnClickListener(null);
    view2131361960 = null;
  }
}
