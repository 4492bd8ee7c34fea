/*
 * Wires a HomeFragment to its layout: the constructor finds the web view, search bar, QR code
 * icon, banner, refresh layout and two lists under the given root view and stores them in the
 * fragment's fields. Search and QR code clicks both go to onViewClicked(View) with the clicked
 * view, so the fragment must tell them apart by that view. unbind() clears the fields and both
 * listeners, and throws if called a second time.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misavan.cast.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * This and the next field keep the two clickable views so unbind() can detach their listeners.
   */
  private View view2131297167;

  private View view2131296874;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.id111 = Utils.findRequiredViewAsType(source, R.id.id111, "field 'id111'", WebView.class);
    // findRequiredView throws if R.id.search is absent from source, naming this field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", RelativeLayout.class);
    view2131297167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view is reused here; the search view is already saved in its own field above.
    view = Utils.findRequiredView(source, R.id.qr_code, "field 'qrCode' and method 'onViewClicked'");
    target.qrCode = Utils.castView(view, R.id.qr_code, "field 'qrCode'", ImageView.class);
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.messageLv = Utils.findRequiredViewAsType(source, R.id.message_lv, "field 'messageLv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id111 = null;
    target.search = null;
    target.qrCode = null;
    target.banner = null;
    target.refreshLayout = null;
    target.rlv = null;
    target.messageLv = null;

    view2131297167.setOnClickListener(null);
    view2131297167 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
  }
}
