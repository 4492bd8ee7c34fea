package com.misavan.cast.business;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * A video's web page, as PublicWebViewActivity shows it.
 */
@Route(path = "/main/PlayVideoWebViewActivity")
public class PlayVideoWebViewActivity extends PublicWebViewActivity {
}
