/*
 * Binds the doctor certification form's views onto a DoctorActivity. It routes five clickable
 * views (back, submit, date, ID card image and certificate image) to onViewClicked(View), which
 * tells them apart by id. The constructor looks up each id under the root view, casts it to the
 * field's type and stores it; each clickable view is also kept in one of this object's view
 * fields. unbind reverses both steps and can run only once.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;

public class DoctorActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private DoctorActivity target;

    /**
     * One field per clickable view, kept so unbind can remove its listener.
     */
    private View view2131296593;
    private View view2131296663;
    private View view2131297363;
    private View view2131296656;
    private View view2131297183;

    @UiThread
    public DoctorActivity_ViewBinding(DoctorActivity target) {
        // Searches the window's decor view, so ids anywhere in the activity's layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorActivity_ViewBinding(final DoctorActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // is not the declared type. The quoted text names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
        target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
        view2131296593 = view;
        // All five listeners forward the clicked view to the same handler. The debouncing base
        // class ignores further clicks on debounced views until a reset posted to the main thread
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one step.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131297363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
        target.edIdCard = Utils.findRequiredViewAsType(source, R.id.ed_id_card, "field 'edIdCard'", EditText.class);
        target.edDepartment = Utils.findRequiredViewAsType(source, R.id.ed_department, "field 'edDepartment'", EditText.class);
        target.edField = Utils.findRequiredViewAsType(source, R.id.ed_field, "field 'edField'", EditText.class);
        target.edHospital = Utils.findRequiredViewAsType(source, R.id.ed_hospital, "field 'edHospital'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sel_time, "field 'selTime' and method 'onViewClicked'");
        target.selTime = Utils.castView(view, R.id.sel_time, "field 'selTime'", TextView.class);
        view2131297183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_id_card, "field 'ivIdCard' and method 'onViewClicked'");
        target.ivIdCard = Utils.castView(view, R.id.iv_id_card, "field 'ivIdCard'", ImageView.class);
        view2131296663 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_certificate, "field 'ivCertificate' and method 'onViewClicked'");
        target.ivCertificate = Utils.castView(view, R.id.iv_certificate, "field 'ivCertificate'", ImageView.class);
        view2131296656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edSynopsis = Utils.findRequiredViewAsType(source, R.id.ed_synopsis, "field 'edSynopsis'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorActivity target = this.target;
        // A second call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goBack = null;
        target.title = null;
        target.tvSubmit = null;
        target.edName = null;
        target.edTitle = null;
        target.edIdCard = null;
        target.edDepartment = null;
        target.edField = null;
        target.edHospital = null;
        target.selTime = null;
        target.ivIdCard = null;
        target.ivCertificate = null;
        target.edSynopsis = null;

        // Removing the listeners releases the anonymous classes that hold target, so the retained
        // views stop referencing the activity.
        view2131296593.setOnClickListener(null);
        view2131296593 = null;
        view2131297363.setOnClickListener(null);
        view2131297363 = null;
        view2131297183.setOnClickListener(null);
        view2131297183 = null;
        view2131296663.setOnClickListener(null);
        view2131296663 = null;
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
    }
}
