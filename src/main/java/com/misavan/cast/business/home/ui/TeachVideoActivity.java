package com.misavan.cast.business.home.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.PublicWebViewActivity;
import com.misavan.cast.common.api.Api;

/**
 * The 公开课 channel of the int "type": its web page, as PublicWebViewActivity shows a page.
 */
@Route(path = "/home/TeachVideoActivity")
public class TeachVideoActivity extends PublicWebViewActivity {

    @Override
    public void init() {
        load(getString(R.string.open_class), Api.baseUrl + getString(R.string.video_channel) + getIntent().getIntExtra("type", 0));
    }
}
