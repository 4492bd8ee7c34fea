/*
 * Stand-in for Getui push's com.igexin.sdk.GTIntentService (the push service is not rebuilt): a
 * Service that hands each start to the callback its intent's action names, so the subclass's own
 * code runs. Actions and extras: "onReceiveServicePid" (int "pid"), "onReceiveClientId" (String
 * "clientid"), "onReceiveMessageData" (String "appid", "taskid", "messageid", "pkgname",
 * "clientid", byte[] "payload"), "onReceiveOnlineState" (boolean "online"),
 * "onReceiveCommandResult", "onNotificationMessageArrived", "onNotificationMessageClicked".
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            dispatch(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void dispatch(Intent intent) {
        switch (String.valueOf(intent.getAction())) {
            case "onReceiveServicePid":
                onReceiveServicePid(this, intent.getIntExtra("pid", 0));
                break;
            case "onReceiveClientId":
                onReceiveClientId(this, intent.getStringExtra("clientid"));
                break;
            case "onReceiveMessageData":
                onReceiveMessageData(this, new GTTransmitMessage(intent.getStringExtra("appid"),
                        intent.getStringExtra("taskid"), intent.getStringExtra("messageid"),
                        intent.getStringExtra("pkgname"), intent.getStringExtra("clientid"),
                        intent.getByteArrayExtra("payload")));
                break;
            case "onReceiveOnlineState":
                onReceiveOnlineState(this, intent.getBooleanExtra("online", false));
                break;
            case "onReceiveCommandResult":
                // This stub passes an empty GTCmdMessage here and an empty GTNotificationMessage
                // in the two cases below. The Getui SDK fills these with the command's or the
                // notification's data.
                onReceiveCommandResult(this, new GTCmdMessage());
                break;
            case "onNotificationMessageArrived":
                onNotificationMessageArrived(this, new GTNotificationMessage());
                break;
            case "onNotificationMessageClicked":
                onNotificationMessageClicked(this, new GTNotificationMessage());
                break;
            default:
                break;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage message);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);
}
