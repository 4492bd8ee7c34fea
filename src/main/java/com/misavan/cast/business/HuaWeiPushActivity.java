/*
 * Routes a tapped push notification: it clears the launcher badge, reads a type and an id from the
 * launching intent's URI form, opens the matching screen, then finishes. Any parsing failure is
 * swallowed, so a malformed intent just closes this activity without opening anything.
 */
package com.misavan.cast.business;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.ui.AddFriendsActivity;
import com.misavan.cast.business.home.ui.DisabuseDetailsActivity;
import com.misavan.cast.business.home.ui.HuoDongDetailsActivity;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;

public class HuaWeiPushActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_huawei_push;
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
        try {
            //清除角标
            setBadgeNum(0, this);
            Intent intent = getIntent();
            // Added before serialization, so the flag appears in the URI string and counts toward
            // the segment positions read below.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String uri = intent.toUri(Intent.URI_INTENT_SCHEME);
            // The code assumes the id extra is the fourth semicolon segment and the type the
            // fifth, each written as key=value; for a segment "k=42", index 1 of the split gives
            // "42".
            String[] split = uri.split(";");
            Log.e("sht", uri + "");

            String idField = split[3];

            String typeField = split[4];//类型

            String[] typeParts = typeField.split("=");
            String[] idParts = idField.split("=");
            String type = typeParts[1];
            String newId = idParts[1];

            // Type 1 opens the friends screen, 2 and 3 open detail screens with the id and flag
            // "1", and any other value opens the main screen.
            if (type.equals("1")) {
                startActivity(new Intent(this, AddFriendsActivity.class));
            } else if (type.equals("2")) {
                Intent intent1 = new Intent(HuaWeiPushActivity.this, HuoDongDetailsActivity.class);
                intent1.putExtra("newId", newId);
                intent1.putExtra("flag", "1");
                startActivity(intent1);
            } else if (type.equals("3")) {
                Intent intent2 = new Intent(HuaWeiPushActivity.this, DisabuseDetailsActivity.class);
                intent2.putExtra("newId", newId);
                intent2.putExtra("flag", "1");
                startActivity(intent2);
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }

        } catch (Exception e) {

        }
        // Runs whether or not routing succeeded, so this activity never stays on screen.
        finish();
    }
    /***
     * 设置角标数
     */
    public void setBadgeNum(int count, Context context) {
        // Sends the count to the launcher's badge provider through ContentResolver.call; if that
        // provider is absent the call throws, which is caught and only printed.
        try {
            Bundle bundle = new Bundle();
            String packageName = "com.b412759899.akm";
            bundle.putString("package", packageName);  //包名
            bundle.putString("class", "com.misavan.cast.business.SplashActivity");    //要启动的页面
            bundle.putInt("badgenumber", count);    //未读消息数
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
