package com.misavan.cast.business;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * A web page, as PublicWebViewActivity shows it.
 */
@Route(path = "/main/webViewActivity")
public class WebViewActivity extends PublicWebViewActivity {
}
