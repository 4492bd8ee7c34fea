// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills edContent and attaches the submit click handler when constructed. unbind undoes both.
 */
public class OfferAdviceFragment_ViewBinding implements Unbinder {
  private OfferAdviceFragment target;

  /**
   * Keeps the submit view only so unbind can detach its listener, since the fragment has no field
   * for it.
   */
  private View view2131361975;

  @UiThread
  public OfferAdviceFragment_ViewBinding(final OfferAdviceFragment target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field if the id is missing or the view is not an
    // EditText.
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    // The submit view must exist; the description names the method it drives.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131361975 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the next frame, so a
    // double tap calls onViewClicked once.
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
    OfferAdviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edContent = null;

    // Removing the listener stops the view from holding a path back to target.
    view2131361975.setOnClickListener(null);
    view2131361975 = null;
  }
}
