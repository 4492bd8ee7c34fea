/*
 * Handles callbacks from the push SDK's GTIntentService, and only two of them do any work.
 * onReceiveClientId keeps the client id the SDK assigns. onReceiveMessageData turns a pass-through
 * message into a system notification: it Base64-decodes the payload, parses it with Gson into
 * GetuiData, takes the title from getAuchor, and uses getType to choose the screen a tap opens.
 */
package com.misavan.cast.business.getui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.misavan.cast.R;
import com.misavan.cast.business.MainActivity;
import com.misavan.cast.business.addresslist.ui.AddFriendsActivity;
import com.misavan.cast.business.entity.GetuiData;
import com.misavan.cast.business.home.ui.DisabuseDetailsActivity;
import com.misavan.cast.business.home.ui.HealthyActivity;
import com.misavan.cast.business.home.ui.HuoDongDetailsActivity;
import com.misavan.cast.common.utils.ApplicationUtil;
import com.misavan.cast.common.utils.SharedPreferencesUtils;

public class GetuiIntentService extends GTIntentService {
    /**
     * Every notify call uses this id, so a newer message replaces the notification still showing
     * instead of adding another one.
     */
    private final static int NOTIFICATION_ID = 1;

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
        // Each call overwrites cid on the instance returned by ApplicationUtil.getNewIntance().
        ApplicationUtil.getNewIntance().cid = clientid;
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        String appid = gtTransmitMessage.getAppid();
        String taskid = gtTransmitMessage.getTaskId();
        String messageid = gtTransmitMessage.getMessageId();
        byte[] payload = gtTransmitMessage.getPayload();
        String pkg = gtTransmitMessage.getPkgName();
        String cid = gtTransmitMessage.getClientId();
        // the payload is Base64-encoded JSON
        String jsonData = new String(Base64.decode(payload, Base64.DEFAULT));
        // Any field missing from the JSON keeps the value GetuiData has right after construction.
        GetuiData data = new Gson().fromJson(jsonData, GetuiData.class);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.mipmap.app_logo);
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setContentTitle(data.getAuchor());
        // Type "1" opens AddFriendsActivity, "2" and "3" open detail screens that receive the item
        // id, "4" opens HealthyActivity, and any other type opens MainActivity.
        if (data.getType().equals("1")) {
            // Only type "1" writes shared preferences, and it sets the addNumber key to 1.
            SharedPreferencesUtils.setParam(getApplicationContext(), "addNumber", 1);
            Intent intent = new Intent(context, AddFriendsActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        } else if (data.getType().equals("2")) {
            Intent intent = new Intent(context, HuoDongDetailsActivity.class);
            // Example: type "2" with typeId 15 gives HuoDongDetailsActivity the extras newId 15
            // and flag "1"; type "3" builds the same extras for DisabuseDetailsActivity.
            intent.putExtra("newId", data.getTypeId());
            intent.putExtra("flag", "1");
            // Android ignores extras when it matches PendingIntents, so repeated type "2" messages
            // reuse one PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with the newest
            // ones.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);

        } else if (data.getType().equals("3")) {
            Intent intent = new Intent(context, DisabuseDetailsActivity.class);
            intent.putExtra("newId", data.getTypeId());
            intent.putExtra("flag", "1");
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        } else if (data.getType().equals("4")) {
            Intent intent = new Intent(context, HealthyActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        } else {
            Intent intent = new Intent(context, MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        }
        Notification notification = builder.build();
        // Removes the notification once the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }
}
