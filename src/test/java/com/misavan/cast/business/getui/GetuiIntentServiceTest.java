/*
 * Feeds push messages into GetuiIntentService under Robolectric and checks the notification it
 * posts. push wraps a JSON payload with type, typeId and auchor fields in Base64 under the
 * "payload" extra of an intent with action onReceiveMessageData. It starts the service with that
 * intent and reads notification 1 from the shadow NotificationManager. The test checks the title
 * taken from auchor, the screen the content intent opens for each type, and the newId extra
 * carried by the article types.
 */
package com.misavan.cast.business.getui;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.MainActivity;
import com.misavan.cast.business.addresslist.ui.AddFriendsActivity;
import com.misavan.cast.business.addresslist.ui.fragment.AddressListFragment;
import com.misavan.cast.business.home.ui.DisabuseDetailsActivity;
import com.misavan.cast.business.home.ui.HealthyActivity;
import com.misavan.cast.business.home.ui.HuoDongDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Getui's pushes, as its service hands them to the app. */
public class GetuiIntentServiceTest extends AppTest {

    /** Delivers a push message of the type and gives the notification it posts. */
    private static Notification push(String type) {
        // typeId "7" is the value the article screens are expected to receive back as newId.
        String json = "{\"type\":\"" + type + "\",\"typeId\":\"7\",\"auchor\":\"科协\"}";
        Intent message = new Intent("onReceiveMessageData")
                .putExtra("payload", Base64.encode(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        Robolectric.buildService(GetuiIntentService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Every push is read back under id 1, so each check sees the newest message's notification
        // in that slot.
        return shadowOf(manager).getNotification(1);
    }

    private static Intent opened(Notification notification) {
        // The shadow PendingIntent returns the intent saved in it, which is the screen a tap on
        // the notification would open.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void eachTypeOfPushOpensItsScreenAndAFriendRequestSetsTheAddressListDot() throws Exception {
        Class<?>[] screens = {AddFriendsActivity.class, HuoDongDetailsActivity.class, DisabuseDetailsActivity.class,
                HealthyActivity.class, MainActivity.class};
        String[] types = {"1", "2", "3", "4", "9"};
        // types[i] pairs with screens[i]; type "9" opens MainActivity.
        for (int i = 0; i < types.length; i++) {
            Notification notification = push(types[i]);
            assertEquals("科协", shadowOf(notification).getContentTitle());
            assertEquals(screens[i].getName(), opened(notification).getComponent().getClassName());
        }
        assertEquals("7", opened(push("2")).getStringExtra("newId"));
        assertEquals("7", opened(push("3")).getStringExtra("newId"));

        // A type 1 push is sent before anyone logs in, so the address-list dot must still be
        // visible after login and opening that tab.
        push("1");
        logIn(1);
        AddressListFragment addressList = openTab(R.id.address_list, AddressListFragment.class);
        assertEquals(View.VISIBLE, addressList.getView().findViewById(R.id.add_number).getVisibility());
    }
}
