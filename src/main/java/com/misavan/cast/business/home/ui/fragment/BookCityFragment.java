/*
 * Loads a web page whose address comes from a HomeModel request and lets the user browse it inside
 * the fragment. init sends the request and registers with EventBus. A successful response reaches
 * setData, which configures the web view, loads the returned address and installs the link
 * handler. A WebViewReturn.Book event or a back press steps back through the web history, and the
 * event finishes the host activity when no history is left. The registration made in init is
 * removed in onDestroy.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.view.ExtendedWebView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookCityFragment extends BaseAddressListFragment {

    /**
     * An instance field, not static, so the cache in newInstance lives only on the object it is
     * called on.
     */
    public BookCityFragment bookCityFragment;
    @BindView(R.id.webViewss)
    ExtendedWebView webView;
    private HomeModel model;

    /**
     * Creates a fragment on the first call on this object and returns that same fragment on later
     * calls.
     */
    public BookCityFragment newInstance() {
        if (bookCityFragment == null) {
            synchronized (BookCityFragment.class) {
                bookCityFragment = new BookCityFragment();
            }
        }
        return bookCityFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_city;
    }

    @Override
    public void init() {
        model = new HomeModel();
        // bindToLifecycle ties the request to this fragment's lifecycle. Success hands the
        // response to setData; errors are dropped, and then no address is loaded.
        model.getChaoXingLogin(getActivity(), false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                setData((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
            }
        });
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // init from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void back(WebViewReturn.Book book) {
        // Between onDestroyView and onDestroy (a page out of sight in a pager) the web view is unbound.
        if (webView == null) {
            return;
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // With no web history left, the back event closes the whole host activity.
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //设置webview
    private void initSetting() {
        // Must run before loadUrl in setData, so the first page already loads with JavaScript, DOM
        // storage and the app cache in the private "cache" directory.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        String dir =getActivity().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(dir);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
    }

    private void setData(BaseResponse baseResponse) {
        // The response data is cast straight to String and used as the page address.
        String url = (String) baseResponse.getData();
        initSetting();
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null) return false;
                try {
                    // http and https links stay inside this web view; any other scheme is handed
                    // to the system as an ACTION_VIEW intent.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                        return true;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears webView, which is why back checks it for null.
        unbinder.unbind();
    }

    @Override
    public boolean onBackPressed() {
        // 转回前一页面
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // false reports that the web view had no earlier page to return to.
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or view is created; the only request goes through HomeModel in init.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
