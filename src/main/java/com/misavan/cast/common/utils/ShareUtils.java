package com.misavan.cast.common.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a web page through Umeng: the caller opens the returned share panel with open().
 */
public class ShareUtils {

    public static ShareAction ShareUI(Activity activity, String url, String title, String description, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        return new ShareAction(activity).withMedia(web).setCallback(listener);
    }
}
