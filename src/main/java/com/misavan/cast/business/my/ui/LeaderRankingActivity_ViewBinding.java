// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.my.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LeaderRankingActivity_ViewBinding implements Unbinder {
  private LeaderRankingActivity target;

  private View view2131362115;

  @UiThread
  public LeaderRankingActivity_ViewBinding(LeaderRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderRankingActivity_ViewBinding(final LeaderRankingActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onViewClicked'");
    view2131362115 = view;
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
    LeaderRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view2131362115.setOnClickListener(null);
    view2131362115 = null;
  }
}
