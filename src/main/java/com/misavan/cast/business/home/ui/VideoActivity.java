package com.misavan.cast.business.home.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.PublicWebViewActivity;
import com.misavan.cast.common.api.Api;

/**
 * The 视频 channel: its web page, as PublicWebViewActivity shows a page.
 */
@Route(path = "/home/VideoActivity")
public class VideoActivity extends PublicWebViewActivity {

    @Override
    public void init() {
        load(getString(R.string.video), Api.baseUrl + getString(R.string.video_channel) + "video");
    }
}
