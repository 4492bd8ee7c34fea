/*
 * Stand-in for Huawei push's com.huawei.hms.support.api.push.PushReceiver (the push service is not
 * rebuilt): a BroadcastReceiver that hands a delivered broadcast to the callback its action names,
 * so a subclass's own code runs. Actions and extras:
 * "onToken" (String "token"), "onPushMsg" (byte[] "msg"), "onEvent" (String "event", an Event
 * name), "onPushState" (boolean "pushState"); each callback is also given all the extras.
 */
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PushReceiver extends BroadcastReceiver {

    public enum Event {
        NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        String action = String.valueOf(intent.getAction());
        switch (action) {
            case "onToken":
                onToken(context, extras.getString("token"), extras);
                break;
            case "onPushMsg":
                onPushMsg(context, extras.getByteArray("msg"), extras);
                break;
            case "onEvent":
                onEvent(context, Event.valueOf(extras.getString("event")), extras);
                break;
            case "onPushState":
                onPushState(context, extras.getBoolean("pushState"));
                break;
            default:
                break;
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    /**
     * A pass-through message; true if it was handled.
     */
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return false;
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public void onPushState(Context context, boolean pushState) {
    }
}
