/*
 * Receives push-service callbacks (token, pass-through message, notification events, connection
 * state) and turns each into an Intent that it fans out to callbacks held in a static list. The
 * list is shared by all instances and guarded by CALLBACK_LOCK, so registration and dispatch never
 * overlap, and callbacks run while that lock is held, on the thread that delivers the push
 * callback. The token is also stored in ApplicationUtil.HuaWeiCid.
 */
package com.misavan.cast.business;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.support.api.push.PushReceiver;
import com.misavan.cast.common.utils.ApplicationUtil;

import io.rong.push.platform.HMSReceiver;

import java.util.ArrayList;
import java.util.List;

public class HuaweiPushRevicer extends HMSReceiver {
    public static final String TAG = "HuaweiPushRevicer";
    public static final String ACTION_TOKEN = "action.updateToken";
    public static final String ACTION_UPDATEUI = "action.updateUI";

    public interface IPushCallback {
        void onReceive(Intent intent);
    }

    /**
     * Static, so registrations outlive any receiver instance; duplicates are allowed and a
     * callback added twice is called twice, while remove drops only its first occurrence.
     */
    private static List<IPushCallback> pushCallbacks = new ArrayList<>();
    private static final Object CALLBACK_LOCK = new Object();

    public static void registerPushCallback(IPushCallback callback) {
        synchronized (CALLBACK_LOCK) {
            pushCallbacks.add(callback);
        }
    }

    public static void unRegisterPushCallback(IPushCallback callback) {
        synchronized (CALLBACK_LOCK) {
            pushCallbacks.remove(callback);
        }
    }

    /**
     * Automatically called when token is registered successfully
     */
    @Override
    public void onToken(Context context, String token, Bundle extras) {
        // Assumes extras is non-null; a null bundle throws here before anything is dispatched.
        String belongId = extras.getString("belongId");

        // Two intents go out in order: first the raw token under the ACTION_TOKEN key, then a log
        // line for UI listeners.
        Intent intent = new Intent();
        intent.setAction(ACTION_TOKEN);
        intent.putExtra(ACTION_TOKEN, token);
        callBack(intent);

        Intent intent1 = new Intent();
        intent1.setAction(ACTION_UPDATEUI);
        intent1.putExtra("log", "belongId is:" + belongId + " Token is:" + token);
        Log.e("sht", "onToken----->belongId is:" + belongId);
        callBack(intent1);

        // Set after dispatch, so callbacks that read HuaWeiCid inside onReceive still see the
        // previous value.
        ApplicationUtil.HuaWeiCid = token;
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        try {
            // A decoding failure lands in the catch, which still notifies listeners, with the
            // exception message in place of the content.
            String content = new String(msg, "UTF-8");

            Intent intent = new Intent();
            intent.setAction(ACTION_UPDATEUI);
            intent.putExtra("log", "Receive a push pass message with the message:" + content);
            callBack(intent);
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction(ACTION_UPDATEUI);
            intent.putExtra("log", "Receive push pass message, exception:" + e.getMessage());
            callBack(intent);

        }
        return false;
    }

    @Override
    public void onEvent(Context context, PushReceiver.Event event, Bundle extras) {

        Intent intent = new Intent();
        intent.setAction(ACTION_UPDATEUI);

        // Stays 0 for other event types; for opened or button-clicked notifications a nonzero
        // pushNotifyId cancels that notification so it leaves the tray.
        int notifyId = 0;
        if (PushReceiver.Event.NOTIFICATION_OPENED.equals(event) || PushReceiver.Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            notifyId = extras.getInt("pushNotifyId", 0);
            if (0 != notifyId) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(notifyId);
            }
        }
        String title = extras.getString("pushMsg");
        intent.putExtra("log", "Received event,notifyId:" + notifyId + " msg:" + title);
        Log.e("sht", "onEvent----->Received event,notifyId:" + notifyId + " msg:" + title);
        callBack(intent);

        // The superclass handler runs only after the listeners have been notified.
        super.onEvent(context, event, extras);
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        Intent intent = new Intent();
        intent.setAction(ACTION_UPDATEUI);
        intent.putExtra("log", "The Push connection status is:" + pushState);
        callBack(intent);
    }

    private static void callBack(Intent intent) {
        synchronized (CALLBACK_LOCK) {
            for (IPushCallback pushCallback : pushCallbacks) {
                // Null entries can be registered, so they are skipped here.
                if (pushCallback != null) {
                    pushCallback.onReceive(intent);
                }
            }
        }
    }
}
