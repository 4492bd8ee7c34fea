/*
 * Looks up the views of the doctor profile layout and stores them in HealthUserDataActivity's
 * fields. A click on go_back calls onViewClicked and a click on tv_zx calls onConsultClicked,
 * neither of which takes the clicked view. Every view is found by id under one root. The two
 * clickable views are also kept here so that unbind can detach their listeners. unbind clears the
 * target first, so calling it twice throws IllegalStateException.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;

public class HealthUserDataActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null marks the bindings as cleared.
     */
    private HealthUserDataActivity target;

    /**
     * Kept only so unbind can remove the click listener; it holds go_back, while the next field
     * holds tv_zx.
     */
    private View view2131296593;
    private View view2131297376;

    @UiThread
    public HealthUserDataActivity_ViewBinding(HealthUserDataActivity target) {
        // The decor view is the lookup root, so the activity's layout must already be set, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthUserDataActivity_ViewBinding(final HealthUserDataActivity target, View source) {
        this.target = target;

        View view;
        // The same view fills the goBack field and gets the click listener; the description string
        // names both in any missing-view error.
        view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
        target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
        view2131296593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no arguments here, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_Img, "field 'ivHeadImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
        target.tvJobAddress = Utils.findRequiredViewAsType(source, R.id.tv_job_address, "field 'tvJobAddress'", TextView.class);
        target.tvRrzz = Utils.findRequiredViewAsType(source, R.id.tv_rrzz, "field 'tvRrzz'", TextView.class);
        target.tvScfx = Utils.findRequiredViewAsType(source, R.id.tv_scfx, "field 'tvScfx'", TextView.class);
        target.tvZjjj = Utils.findRequiredViewAsType(source, R.id.tv_zjjj, "field 'tvZjjj'", TextView.class);
        target.tv_is_online = Utils.findRequiredViewAsType(source, R.id.tv_is_online, "field 'tv_is_online'", TextView.class);
        // tv_zx has no field, only a method, so it is found just to attach the listener that calls
        // onConsultClicked.
        view = Utils.findRequiredView(source, R.id.tv_zx, "method 'onConsultClicked'");
        view2131297376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConsultClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthUserDataActivity target = this.target;
        // A second call finds target already null and fails before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references keeps the activity from retaining the old view tree.
        target.goBack = null;
        target.title = null;
        target.ivHeadImg = null;
        target.tvName = null;
        target.tvJob = null;
        target.tvJobAddress = null;
        target.tvRrzz = null;
        target.tvScfx = null;
        target.tvZjjj = null;
        target.tv_is_online = null;

        // The listeners capture the activity, so removing them releases that reference from the
        // views.
        view2131296593.setOnClickListener(null);
        view2131296593 = null;
        view2131297376.setOnClickListener(null);
        view2131297376 = null;
    }
}
