/*
 * Feeds push intents straight to the Xiaomi receiver and to HuaWeiPushActivity. It checks which
 * screen each tapped push opens, and that each vendor's client id reaches user 1's server record.
 * SCREENS maps push types 1 to 3 to their screens, and a fourth slot to MainActivity, which the
 * tests reach by sending type 9. Client ids live in static fields of ApplicationUtil, so
 * forgetClientIds clears them after every test.
 */
package com.misavan.cast.business;

import android.app.Application;
import android.content.Intent;

import com.misavan.cast.AppTest;
import com.misavan.cast.business.addresslist.ui.AddFriendsActivity;
import com.misavan.cast.business.home.ui.DisabuseDetailsActivity;
import com.misavan.cast.business.home.ui.HuoDongDetailsActivity;
import com.misavan.cast.common.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Xiaomi and Huawei pushes, as their services hand them to the app's receivers. */
public class PushReceiversTest extends AppTest {

    /**
     * Indexed by type minus one. Loop value 4 sends type 9 and expects MainActivity at index 3.
     */
    private static final Class<?>[] SCREENS = {AddFriendsActivity.class, HuoDongDetailsActivity.class,
            DisabuseDetailsActivity.class, MainActivity.class};
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetClientIds() {
        ApplicationUtil.xiaomiCid = null;
        // Static fields outlive a test, so an id left here would carry into the next test's server
        // check.
        ApplicationUtil.HuaWeiCid = null;
    }

    /** The screen that the last tap opened, with the pushed id it was given. */
    private void assertOpened(int type) {
        // Reading from the application's shadow covers starts made by the receiver, which holds
        // only the application context.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SCREENS[type - 1].getName(), intent.getComponent().getClassName());
        // Only types 2 and 3 pass the pushed typeId "7" on as "newId"; the other two screens are
        // checked by class alone.
        if (type == 2 || type == 3) {
            assertEquals("7", intent.getStringExtra("newId"));
        }
    }

    private void assertClientIdReachesTheServer(String brand, String cid) throws Exception {
        // The brand is set before MainActivity starts, so startup uploads the id belonging to that
        // vendor.
        ShadowBuild.setBrand(brand);
        logIn(1);
        start(MainActivity.class);
        waitFor(() -> cid.equals(server.store.find("users", "userid", 1).get("cid")));
    }

    @Test
    public void aTappedXiaomiPushOpensItsScreenAndTheClientIdReachesTheServer() throws Exception {
        MiPushMessageReceiver receiver = new MiPushMessageReceiver();
        for (int type = 1; type <= 4; type++) {
            receiver.onReceive(app, new Intent("onNotificationMessageClicked")
                    .putExtra("content", "{\"type\":\"" + (type == 4 ? 9 : type) + "\",\"typeId\":\"7\",\"auchor\":\"科协\"}"));
            assertOpened(type);
        }
        // A register command result carries the new client id as the first of its arguments.
        receiver.onReceive(app, new Intent("onCommandResult").putExtra("command", "register")
                .putStringArrayListExtra("arguments", new ArrayList<>(Collections.singletonList("mi-client-1"))));
        assertClientIdReachesTheServer("Xiaomi", "mi-client-1");
    }

    @Test
    public void aTappedHuaweiPushOpensItsScreenAndTheTokenReachesTheServer() throws Exception {
        for (int type = 1; type <= 4; type++) {
            start(HuaWeiPushActivity.class, new Intent(app, HuaWeiPushActivity.class)
                    .putExtra("typeId", "7").putExtra("type", String.valueOf(type == 4 ? 9 : type)));
            assertOpened(type);
        }
        new HuaweiPushRevicer().onReceive(app, new Intent("onToken").putExtra("token", "hw-token-1"));
        assertClientIdReachesTheServer("HUAWEI", "hw-token-1");
    }
}
