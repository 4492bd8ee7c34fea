/*
 * A screen with a title bar over a WebView. Its default init reads the "title" and "link" extras
 * and passes them to load, which sets the title, turns on JavaScript and opens the link.
 * Subclasses keep the layout and the bindings, and either inherit init or override it to call load
 * with values of their own. The back control first steps back through the page history and closes
 * the screen only when there is nothing left to go back to.
 */
package com.misavan.cast.business;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows the web page of the "link" extra under the "title" extra.
 */
@Route(path = "/main/PublicWebViewActivity")
public class PublicWebViewActivity extends BaseActivity {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_web_view;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        load(getIntent().getStringExtra("title"), getIntent().getStringExtra("link"));
    }

    /**
     * Subclasses call this once they have a title and an address. A null link still sets the title
     * but leaves the web view empty.
     */
    protected void load(String pageTitle, String link) {
        title.setText(pageTitle);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this page rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        if (link != null) {
            webView.loadUrl(link);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills goBack, title and webView through PublicWebViewActivity_ViewBinding, and load
        // needs title and webView to be filled.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        // Pages opened inside the view are undone one by one before Back leaves the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
