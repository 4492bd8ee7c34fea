package com.misavan.cast.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.misavan.cast.business.addresslist.ui.AddFriendsActivity;
import com.misavan.cast.business.entity.GetuiData;
import com.misavan.cast.business.home.ui.DisabuseDetailsActivity;
import com.misavan.cast.business.home.ui.HuoDongDetailsActivity;
import com.misavan.cast.common.utils.ApplicationUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import io.rong.push.platform.MiMessageReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 小米推送处理消息的类
 */

public class MiPushMessageReceiver extends MiMessageReceiver {

    // 接收服务器推送的通知栏消息（消息到达客户端时触发。另外应用在前台时不弹出通知的通知消息到达客户端也会回调此函数）
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        String content = message.getContent();
        Gson gson = new Gson();
        GetuiData getuiData = gson.fromJson(content, GetuiData.class);

        if (getuiData.getType().equals("1")) {
            Intent intent=new Intent(context, AddFriendsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else if (getuiData.getType().equals("2")) {
            Intent intent=new Intent(context, HuoDongDetailsActivity.class);
            intent.putExtra("newId",getuiData.getTypeId());
            intent.putExtra("flag","1");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else if (getuiData.getType().equals("3")){
            Intent intent=new Intent(context, DisabuseDetailsActivity.class);
            intent.putExtra("newId",getuiData.getTypeId());
            intent.putExtra("flag","1");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else {
            Intent intent=new Intent(context,MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }


    }

    // 接收服务器推送的透传消息
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {

    }

    @Override
    public void onCommandResult(final Context context, final MiPushCommandMessage message) {
        message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String param = null;
        if (arguments != null && arguments.size() > 0)
            param = arguments.get(0);
        Log.e("shttt", String.valueOf(param));
        ApplicationUtil.xiaomiCid = param;
    }

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        super.onRequirePermissions(context, permissions);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    @SuppressLint("SimpleDateFormat")
    private static String getSimpleDate() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd hh:mm:ss");
        return format.format(new Date());
    }



    public String arrayToString(String[] array) {
        String result = " ";
        for (String str : array) {
            result += str + " ";
        }
        return result;
    }
}
