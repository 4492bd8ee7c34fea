package com.misavan.cast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.business.MainActivity;
import com.misavan.cast.business.home.ui.fragment.HomeFragment;
import com.misavan.cast.common.api.Api;
import com.misavan.cast.common.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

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
    private static final List<ActivityController<?>> started = new ArrayList<>();

    public interface Condition {
        boolean holds();
    }

    @Before
    public void startServer() throws Exception {
        server = CastServer.start();
        Api.baseUrl = server.url();
    }

    @After
    public void stopServer() throws Exception {
        settle();
        // ProgressObserver shows no login prompt while one from an earlier test still shows.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        // Closes the screens the test opened, so that none stays subscribed to EventBus.
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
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

    /**
     * HomeFragment.init asks again for its data a second later, from a thread: lets that end, so
     * that it doesn't reach the next test's server.
     */
    protected static void settle() throws Exception {
        waitFor(() -> {
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                Method method = thread.getClass().getEnclosingMethod();
                if (method != null && method.getDeclaringClass() == HomeFragment.class && method.getName().equals("init")) {
                    return false;
                }
            }
            return true;
        });
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    protected static ActivityController<?> controllerOf(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new AssertionError("not started by the test");
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return open(Robolectric.buildActivity(type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return open(Robolectric.buildActivity(type, intent));
    }

    private static <T extends Activity> T open(ActivityController<T> controller) {
        started.add(controller);
        return controller.setup().get();
    }

    /** Opens the app's main screen and the tab, as the tab bar does. */
    protected static <F extends Fragment> F openTab(int tab, Class<F> type) {
        MainActivity main = start(MainActivity.class);
        click(main, tab);
        for (Fragment fragment : main.fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /**
     * Waits for the next screen the app opens (ARouter opens them on the main looper) and opens it.
     * The system's own screens, such as the permission request, are passed over.
     */
    protected static Activity next(Class<? extends Activity> expected) throws Exception {
        Intent intent;
        do {
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent.getComponent() == null);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(Robolectric.buildActivity(expected, intent));
    }

    /** The page at the URL, as a web view would load it. */
    protected static String fetch(String url) throws Exception {
        try (java.util.Scanner page = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            return page.useDelimiter("\\A").next();
        }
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

    /** Lays out the lists under root and gives the row that shows the text, or null. */
    protected static View row(View root, String text) {
        if (root instanceof RecyclerView) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            for (int i = 0; i < ((RecyclerView) root).getChildCount(); i++) {
                View child = ((RecyclerView) root).getChildAt(i);
                if (shows(child, text)) return child;
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    protected static View waitForRow(View root, String text) throws InterruptedException {
        waitFor(() -> row(root, text) != null);
        return row(root, text);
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
