/*
 * Stand-in for Umeng's com.umeng.socialize.weixin.view.WXCallbackActivity, the screen WeChat
 * answers a sign-in or share through. WeChat is not on this machine and never answers, so the
 * screen only closes.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
