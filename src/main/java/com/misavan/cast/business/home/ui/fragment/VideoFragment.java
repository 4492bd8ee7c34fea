/*
 * Shows the 讲堂 channel page in an ExtendedWebView and lets both the back key and an EventBus event
 * walk back through its history. init sets up the view, loads the address and subscribes the
 * fragment to EventBus. onCreateView binds the views with Butter Knife and onDestroyView releases
 * them, but the EventBus subscription lasts until onDestroy. The fragment has no presenter or view
 * contract, so both factory methods return null.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.ui.fragment.BaseAddressListFragment;
import com.misavan.cast.business.entity.WebViewReturn;
import com.misavan.cast.common.api.Api;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.view.ExtendedWebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The 讲堂 channel's web page. Back presses and WebViewReturn.Video2 step back through the page,
 * and the event closes the host once there is no page to go back to.
 */
public class VideoFragment extends BaseAddressListFragment {

    @BindView(R.id.webViewss)
    ExtendedWebView webView;
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_city;
    }

    @Override
    public void init() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The address is the API base URL, then the path from the video_channel string resource,
        // then the fixed suffix pulpit.
        webView.loadUrl(Api.baseUrl + getString(R.string.video_channel) + "pulpit");
        // EventBus rejects a second register of the same subscriber, so the check keeps a repeated
        // init from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void back(WebViewReturn.Video2 video2) {
        // Reuses onBackPressed, whose false result means the WebView history is empty.
        if (!onBackPressed()) {
            getActivity().finish();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only after stepping one page back, and false when there is no page behind
        // the current one.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
