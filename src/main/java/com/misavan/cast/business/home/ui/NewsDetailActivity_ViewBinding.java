// Generated code from Butter Knife. Do not modify!
package com.misavan.cast.business.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.misavan.cast.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds twelve views of a NewsDetailActivity to its fields and attaches click handlers to three of
 * them; unbind clears the fields and detaches the handlers. go_back calls the no-argument
 * onViewClicked(), while collect and share call onViewClicked(View). The activity therefore needs
 * both overloads and must tell collect and share apart by the view. Lookups are required and
 * typed: a missing id, or a view of another class, throws with the field name in the message.
 */
public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  private View view2131296544;

  private View view2131296439;

  private View view2131296440;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // The search starts from the window's decor view, the root of the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // goBack is stored as a RelativeLayout and is also wired to the back handler.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.creatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creatTime'", TextView.class);
    target.paperTitle = Utils.findRequiredViewAsType(source, R.id.paper_title, "field 'paperTitle'", TextView.class);
    // The WebView and the RecyclerView are only bound here, and setting them up is left to the
    // activity.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rcyListView = Utils.findRequiredViewAsType(source, R.id.rcy_ListView, "field 'rcyListView'", RecyclerView.class);
    target.inputYouSpeak = Utils.findRequiredViewAsType(source, R.id.input_you_speak, "field 'inputYouSpeak'", EditText.class);
    // rl is cast to LinearLayout and ll, further down, to RelativeLayout; the view types in the
    // layout must match these casts.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
    // collect and share pass the clicked view, so one handler can branch on it.
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", ImageView.class);
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.ivPop = Utils.findRequiredViewAsType(source, R.id.iv_pop, "field 'ivPop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind throw.
    this.target = null;

    target.goBack = null;
    target.title = null;
    target.creatTime = null;
    target.paperTitle = null;
    target.webView = null;
    target.rcyListView = null;
    target.inputYouSpeak = null;
    target.rl = null;
    target.collect = null;
    target.share = null;
    target.ll = null;
    target.ivPop = null;

    // Each anonymous listener holds the activity, and clearing the listeners frees it from the
    // views.
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
  }
}
