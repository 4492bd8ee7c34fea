package com.misavan.cast.business.my;

import android.app.Activity;
import android.os.Looper;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.my.ui.fragment.MyFragment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the My tab's screens as a logged-in user does: a tap on the tab's row.
 */
public abstract class MyTabTest extends AppTest {

    /**
     * Taps the My tab's row, which opens the screen, and lets the screen's lists
     * start loading: a refresh layout that isn't shown yet starts its automatic refresh later.
     */
    protected static Activity openRow(int row, Class<? extends Activity> screen) throws Exception {
        MyFragment my = openTab(R.id.my, MyFragment.class);
        my.getView().findViewById(row).performClick();
        Activity activity = next(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }
}
