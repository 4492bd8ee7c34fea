/*
 * Binds the views of a DisabuseDetailsActivity layout onto the activity's fields and wires three
 * click targets. unbind undoes both steps. The constructor looks up each id under a root view,
 * casts the view to the declared type and stores it on the target. Clickable views are also kept
 * in this object's own view fields, so unbind can later detach their listeners.
 */
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavan.cast.R;
import com.tencent.smtt.sdk.WebView;

public class DisabuseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings were already
     * released.
     */
    private DisabuseDetailsActivity target;

    private View view2131296396;
    private View view2131297195;
    private View view2131296593;

    /**
     * Uses the window's decor view as the root, so each id is searched across the whole activity
     * layout.
     */
    @UiThread
    public DisabuseDetailsActivity_ViewBinding(DisabuseDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DisabuseDetailsActivity_ViewBinding(final DisabuseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field in the message, if the id is missing from
        // source or the view has a different type. A layout change therefore fails at bind time
        // rather than as a later null.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.paperTitle = Utils.findRequiredViewAsType(source, R.id.paper_title, "field 'paperTitle'", TextView.class);
        target.creatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creatTime'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.contents, "field 'content'", WebView.class);
        target.mainCommentRlv = Utils.findRequiredViewAsType(source, R.id.main_comment_rlv, "field 'mainCommentRlv'", RecyclerView.class);
        target.inputYouSpeak = Utils.findRequiredViewAsType(source, R.id.input_you_speak, "field 'inputYouSpeak'", EditText.class);
        view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
        target.collect = Utils.castView(view, R.id.collect, "field 'collect'", ImageView.class);
        view2131296396 = view;
        // The debouncing listener ignores further clicks on debounced views until a reset posted
        // to the main thread runs, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
        target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
        view2131297195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPop = Utils.findRequiredViewAsType(source, R.id.iv_pop, "field 'ivPop'", ImageView.class);
        target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", NestedScrollView.class);
        // go_back has no field on the activity and is held only here. Its listener calls the
        // no-argument onViewClicked, not the View overload used by collect and share.
        view = Utils.findRequiredView(source, R.id.go_back, "method 'onViewClicked'");
        view2131296593 = view;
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
        DisabuseDetailsActivity target = this.target;
        // Clearing the target before touching any field makes a second unbind fail here instead of
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.paperTitle = null;
        target.creatTime = null;
        target.content = null;
        target.mainCommentRlv = null;
        target.inputYouSpeak = null;
        target.collect = null;
        target.share = null;
        target.ivPop = null;
        target.sc = null;

        // Detaching each listener drops the anonymous classes that capture target, so the retained
        // views no longer reference the activity.
        view2131296396.setOnClickListener(null);
        view2131296396 = null;
        view2131297195.setOnClickListener(null);
        view2131297195 = null;
        view2131296593.setOnClickListener(null);
        view2131296593 = null;
    }
}
