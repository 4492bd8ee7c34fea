// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a MeetingApplyActivity's form, meeting details and layout containers to its fields, wires
 * four views to one click handler, and undoes all of it in unbind. The four clickable views are
 * go_back, man, woman and submit. Each calls onViewClicked(View), so the activity must tell them
 * apart by the view passed in. Every lookup is required and typed: a missing id, or a view of
 * another class, throws with the field name in the message. The clickable views are held in their
 * own fields only so that unbind can detach their listeners.
 */
public class MeetingApplyActivity_ViewBinding implements Unbinder {
  private MeetingApplyActivity target;

  private View view2131362101;

  private View view2131362027;

  private View view2131362028;

  private View view2131361975;

  @UiThread
  public MeetingApplyActivity_ViewBinding(MeetingApplyActivity target) {
    // The window's decor view is the root, so ids anywhere in the activity's layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingApplyActivity_ViewBinding(final MeetingApplyActivity target, View source) {
    this.target = target;

    View view;
    // goBack is cast to RelativeLayout, and the cast fails if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131362101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five text inputs are bound only to be read and get no listeners.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.workUnit = Utils.findRequiredViewAsType(source, R.id.work_unit, "field 'workUnit'", EditText.class);
    target.profession = Utils.findRequiredViewAsType(source, R.id.profession, "field 'profession'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    // man and woman use a click listener rather than a checked-change listener, so the handler
    // sees every tap, even on a button that is already checked.
    view = Utils.findRequiredView(source, R.id.man, "field 'man' and method 'onViewClicked'");
    target.man = Utils.castView(view, R.id.man, "field 'man'", RadioButton.class);
    view2131362027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman, "field 'woman' and method 'onViewClicked'");
    target.woman = Utils.castView(view, R.id.woman, "field 'woman'", RadioButton.class);
    view2131362028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131361975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display or layout fields with no listeners.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.meetingTime = Utils.findRequiredViewAsType(source, R.id.meeting_time, "field 'meetingTime'", TextView.class);
    target.meetingAddress = Utils.findRequiredViewAsType(source, R.id.meeting_address, "field 'meetingAddress'", TextView.class);
    target.applyTime = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'applyTime'", TextView.class);
    target.applyQk = Utils.findRequiredViewAsType(source, R.id.apply_qk, "field 'applyQk'", TextView.class);
    target.ll11 = Utils.findRequiredViewAsType(source, R.id.ll11, "field 'll11'", LinearLayout.class);
    target.ll22 = Utils.findRequiredViewAsType(source, R.id.ll22, "field 'll22'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingApplyActivity target = this.target;
    // This throws on a second call, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields are cleared, so the activity holds no views after unbind.
    target.goBack = null;
    target.name = null;
    target.phone = null;
    target.workUnit = null;
    target.profession = null;
    target.remark = null;
    target.man = null;
    target.woman = null;
    target.submit = null;
    target.rl = null;
    target.title = null;
    target.meetingTime = null;
    target.meetingAddress = null;
    target.applyTime = null;
    target.applyQk = null;
    target.ll11 = null;
    target.ll22 = null;
    target.ll = null;
    target.tvAddress = null;
    target.tvTime = null;

    // Each listener captured the activity, and removing the listeners frees it from the views.
    view2131362101.setOnClickListener(null);
    view2131362101 = null;
    view2131362027.setOnClickListener(null);
    view2131362027 = null;
    view2131362028.setOnClickListener(null);
    view2131362028 = null;
    view2131361975.setOnClickListener(null);
    view2131361975 = null;
  }
}
