package com.misavan.cast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.common.api.Api;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import castserver.CastServer;

import static org.junit.Assert.assertTrue;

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
}
