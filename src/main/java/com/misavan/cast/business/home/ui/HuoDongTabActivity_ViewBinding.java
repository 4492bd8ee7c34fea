// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.home.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Adds the group_chat button to the bindings of the parent HuoDongActivity_ViewBinding. The parent
 * binds first in the constructor, and unbind clears this class's part before it calls the
 * parent's. The button is stored in groupChat, and each click calls onGroupChat. This class keeps
 * its own target, so a second unbind fails here before it reaches the parent.
 */
public class HuoDongTabActivity_ViewBinding extends HuoDongActivity_ViewBinding {
  private HuoDongTabActivity target;

  private View view2131361987;

  @UiThread
  public HuoDongTabActivity_ViewBinding(HuoDongTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoDongTabActivity_ViewBinding(final HuoDongTabActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.group_chat, "field 'groupChat' and method 'onGroupChat'");
    target.groupChat = Utils.castView(view, R.id.group_chat, "field 'groupChat'", TextView.class);
    view2131361987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupChat();
      }
    });
  }

  @Override
  public void unbind() {
    HuoDongTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupChat = null;

    view2131361987.setOnClickListener(null);
    view2131361987 = null;

    // This call comes last, so the parent's fields are cleared after this class's own.
    super.unbind();
  }
}
