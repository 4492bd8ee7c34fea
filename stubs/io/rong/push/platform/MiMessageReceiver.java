/*
 * Stand-in for RongCloud push's io.rong.push.platform.MiMessageReceiver, its receiver of Xiaomi
 * push (not rebuilt): a BroadcastReceiver that hands a delivered broadcast to the callback its
 * action names, so a subclass's own code runs. Actions: "onNotificationMessageArrived",
 * "onNotificationMessageClicked" and "onReceivePassThroughMessage" (String "content");
 * "onCommandResult" and "onReceiveRegisterResult" (String "command", String list "arguments");
 * "onRequirePermissions" (String array "permissions").
 */
package io.rong.push.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

public class MiMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        MiPushMessage message = new MiPushMessage(intent.getStringExtra("content"));
        MiPushCommandMessage command = new MiPushCommandMessage(intent.getStringExtra("command"),
                intent.getStringArrayListExtra("arguments"));
        switch (String.valueOf(intent.getAction())) {
            case "onNotificationMessageArrived":
                onNotificationMessageArrived(context, message);
                break;
            case "onNotificationMessageClicked":
                onNotificationMessageClicked(context, message);
                break;
            case "onReceivePassThroughMessage":
                onReceivePassThroughMessage(context, message);
                break;
            case "onCommandResult":
                onCommandResult(context, command);
                break;
            case "onReceiveRegisterResult":
                onReceiveRegisterResult(context, command);
                break;
            case "onRequirePermissions":
                onRequirePermissions(context, intent.getStringArrayExtra("permissions"));
                break;
            default:
                break;
        }
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    /**
     * Push needs these permissions; there is no push service here to ask for them.
     */
    public void onRequirePermissions(Context context, String[] permissions) {
    }
}
