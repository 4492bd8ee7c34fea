/*
 * Looks up the views of the expert details layout, stores them in the activity's fields, and sends
 * clicks on the back button and on take_about to the activity's onViewClicked. Every view is found
 * by id under one root and cast to its field type. The two clickable views are also kept here so
 * that unbind can remove their listeners. unbind clears the target first, so it can run only once;
 * a second call throws IllegalStateException.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;

public class ExpertsDatesActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets this to null, and that null is what shows
     * the bindings are already cleared.
     */
    private ExpertsDatesActivity target;

    /**
     * Kept only so unbind can detach its click listener; it holds the take_about view, while the
     * next field holds go_back.
     */
    private View view2131297243;
    private View view2131296593;

    @UiThread
    public ExpertsDatesActivity_ViewBinding(ExpertsDatesActivity target) {
        // Uses the window's decor view as the lookup root, so every id in the window can be found;
        // the content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpertsDatesActivity_ViewBinding(final ExpertsDatesActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description string names the field
        // and method in that error message.
        view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
        target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
        view2131296593 = view;
        // The listener hands the clicked view to onViewClicked, so the activity can tell go_back
        // and take_about apart by id; the debouncing base class filters rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
        target.eMail = Utils.findRequiredViewAsType(source, R.id.e_mail, "field 'eMail'", TextView.class);
        target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", TextView.class);
        target.work = Utils.findRequiredViewAsType(source, R.id.work, "field 'work'", TextView.class);
        target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
        target.research = Utils.findRequiredViewAsType(source, R.id.research, "field 'research'", TextView.class);
        target.workUnit = Utils.findRequiredViewAsType(source, R.id.work_unit, "field 'workUnit'", TextView.class);
        target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.answerTime = Utils.findRequiredViewAsType(source, R.id.answer_time, "field 'answerTime'", TextView.class);
        // take_about is bound to the method only, so no field receives it; just its listener is
        // installed and kept.
        view = Utils.findRequiredView(source, R.id.take_about, "method 'onViewClicked'");
        view2131297243 = view;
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
        ExpertsDatesActivity target = this.target;
        // Reading target into a local and then nulling the field makes a second unbind fail at
        // once instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference stops the activity from holding onto a view tree that is
        // being torn down.
        target.goBack = null;
        target.title = null;
        target.name = null;
        target.birthday = null;
        target.eMail = null;
        target.qq = null;
        target.work = null;
        target.workTime = null;
        target.research = null;
        target.workUnit = null;
        target.summary = null;
        target.money = null;
        target.answerTime = null;

        // Each listener captures the activity, so removing it is what releases that reference from
        // the clicked view.
        view2131296593.setOnClickListener(null);
        view2131296593 = null;
        view2131297243.setOnClickListener(null);
        view2131297243 = null;
    }
}
