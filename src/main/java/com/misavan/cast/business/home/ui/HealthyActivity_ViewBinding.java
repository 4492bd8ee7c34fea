/*
 * Looks up the views of the health home layout, stores seven of them in HealthyActivity's fields,
 * and sends clicks on six views to onViewClicked with the clicked view. Each view is found by id
 * under one root. go_back, tv_psychology and tv_coach fill a field and also get a listener.
 * tv_authentication, tv_jkzx and special_access get only a listener. The six clickable views are
 * kept here so that unbind can detach their listeners. unbind clears the target first, so a second
 * call throws IllegalStateException.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misavan.cast.R;
import com.youth.banner.Banner;

public class HealthyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null marks the bindings as cleared.
     */
    private HealthyActivity target;

    /**
     * These six fields exist only so unbind can remove each click listener; each holds one of the
     * clickable views found below.
     */
    private View view2131296593;
    private View view2131297305;
    private View view2131297303;
    private View view2131297349;
    private View view2131297327;
    private View view2131297217;

    @UiThread
    public HealthyActivity_ViewBinding(HealthyActivity target) {
        // The decor view is the lookup root, so the activity's layout must already be set, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthyActivity_ViewBinding(final HealthyActivity target, View source) {
        this.target = target;

        View view;
        // The same view fills goBack and gets the listener; the description string names both in
        // any missing-view error.
        view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
        target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
        view2131296593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets onViewClicked choose what to do by view id, so all
                // six listeners share one method.
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // tv_psychology is both a field and a click target, and is handled just like go_back.
        view = Utils.findRequiredView(source, R.id.tv_psychology, "field 'tvPsychology' and method 'onViewClicked'");
        target.tvPsychology = Utils.castView(view, R.id.tv_psychology, "field 'tvPsychology'", TextView.class);
        view2131297349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_coach likewise fills a field and forwards its clicks.
        view = Utils.findRequiredView(source, R.id.tv_coach, "field 'tvCoach' and method 'onViewClicked'");
        target.tvCoach = Utils.castView(view, R.id.tv_coach, "field 'tvCoach'", TextView.class);
        view2131297305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The refresh layout and the list are bound as fields only; they have no click handling.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        // tv_authentication, tv_jkzx and special_access below have no fields, so each is found
        // only to attach and keep its listener.
        view = Utils.findRequiredView(source, R.id.tv_authentication, "method 'onViewClicked'");
        view2131297303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jkzx, "method 'onViewClicked'");
        view2131297327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.special_access, "method 'onViewClicked'");
        view2131297217 = view;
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
        HealthyActivity target = this.target;
        // A second call finds target already null and fails before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these seven fields drops the activity's references to the old views.
        target.goBack = null;
        target.title = null;
        target.banner = null;
        target.tvPsychology = null;
        target.tvCoach = null;
        target.refreshLayout = null;
        target.rlv = null;

        // Each listener captures the activity, so removing all six releases that reference from
        // the views.
        view2131296593.setOnClickListener(null);
        view2131296593 = null;
        view2131297349.setOnClickListener(null);
        view2131297349 = null;
        view2131297305.setOnClickListener(null);
        view2131297305 = null;
        view2131297303.setOnClickListener(null);
        view2131297303 = null;
        view2131297327.setOnClickListener(null);
        view2131297327 = null;
        view2131297217.setOnClickListener(null);
        view2131297217 = null;
    }
}
