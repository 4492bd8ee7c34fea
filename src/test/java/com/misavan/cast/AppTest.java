package com.misavan.cast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.common.api.Api;
import com.misavan.cast.common.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import castserver.CastServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts the app anew against a fresh stand-in server; ARouter's static state is reset
 * after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected CastServer server;

    public interface Condition {
        boolean holds();
    }

    @Before
    public void startServer() throws Exception {
        server = CastServer.start();
        Api.baseUrl = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
        ARouter.getInstance().destroy();
    }

    /** Lets requests finish: runs the main looper until the condition holds. */
    protected static void waitFor(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.holds());
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Waits for the next screen the app opens (ARouter opens them on the main looper) and opens it. */
    protected static Activity next(Class<? extends Activity> expected) throws Exception {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view below root that shows the text. */
    protected static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    protected static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs the seeded user in as LoginActivity would: the session's token and the user's id in the prefs. */
    protected void logIn(int userId) {
        String token = server.store.login(server.store.find("users", "userid", userId));
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "token", token);
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "userId", userId);
    }

    protected static String token() {
        return (String) SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "token", "");
    }
}
