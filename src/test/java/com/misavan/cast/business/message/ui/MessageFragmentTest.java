/*
 * Checks the Message tab: its list of notifications and notices, the unread counts in its two tab
 * titles, deletion by long press, and how reading rows lowers the badge on MainActivity. While a
 * test registers it, the test class subscribes to the app's refreshs events and collects each
 * sumCount in badge; close unregisters it after each test. hold imitates a long press with raw
 * touch events driven on the main looper.
 */
package com.misavan.cast.business.message.ui;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.MainActivity;
import com.misavan.cast.business.entity.refreshs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MessageFragmentTest extends AppTest {

    /**
     * Each sumCount posted while registered, in order; empty means no event came.
     */
    private final List<Integer> badge = new ArrayList<>();
    private MessageFragment open() {
        return openTab(R.id.message, MessageFragment.class);
    }

    /** The counts the Message tab reports to MainActivity's badge. */
    @Subscribe
    public void onRefreshs(refreshs event) {
        badge.add(event.sumCount);
    }

    /** The test stops listening to the app's events. */
    @After
    public void close() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Text of the tab at index in R.id.tl_tab, such as 系统通知 2 with its unread count;
     * String.valueOf turns a null text into the string null.
     */
    private static String tab(MessageFragment f, int index) {
        return String.valueOf(((android.support.design.widget.TabLayout) f.getView().findViewById(R.id.tl_tab)).getTabAt(index).getText());
    }

    @Test
    public void showsTheUsersNotificationsAndNoticesWithTheirUnreadCounts() throws Exception {
        logIn(1);
        MessageFragment f = open();
        waitForRow(f.getView(), "系统维护通知");
        waitForRow(f.getView(), "科普讲座：走进人工智能");
        // 欢迎使用。 is not among user 1's messages.
        assertNull(row(f.getView(), "欢迎使用。"));
        // Two unread notifications and one unread notice.
        waitFor(() -> tab(f, 0).equals("系统通知 2") && tab(f, 1).equals("科协频道 1"));
    }

    /** Plays a finger held on the row till it long-presses, then lifted. */
    private static void hold(View row) {
        long down = SystemClock.uptimeMillis();
        // Down and up share the down time and the point (1,1); idling the looper a full second
        // between them lets the view's pending long-press check run before the finger lifts.
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aConfirmedLongPressDeletesTheNotificationOrNoticeOnTheServer() throws Exception {
        logIn(1);
        MessageFragment f = open();
        // Waiting for the counts first lets the next checks show that the press left them
        // unchanged.
        waitFor(() -> tab(f, 0).equals("系统通知 2") && tab(f, 1).equals("科协频道 1"));
        hold(waitForRow(f.getView(), "系统维护通知"));
        // The press opened no notice, so none was read.
        assertEquals("系统通知 2", tab(f, 0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitForToast("删除成功");
        hold(waitForRow(f.getView(), "科普讲座：走进人工智能"));
        assertEquals("科协频道 1", tab(f, 1));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Both deletions reach the server: pushes 4 and 3 are gone from the store.
        waitFor(() -> server.store.find("pushes", "id", 4) == null);
        assertNull(server.store.find("pushes", "id", 3));
        assertNull(row(f.getView(), "系统维护通知"));
    }

    @Test
    public void openingAnUnreadRowLowersTheBadgeOnceAndReadRowsLeaveIt() throws Exception {
        logIn(1);
        EventBus.getDefault().register(this);
        MessageFragment f = open();
        MainActivity main = (MainActivity) f.getActivity();
        TextView num = main.findViewById(R.id.message_num);
        waitFor(() -> tab(f, 0).equals("系统通知 2"));
        // The badge shows this count added to the tab's unread total: 2 + 3 gives 5.
        main.onCountChanged(2);
        assertEquals("5", num.getText().toString());
        waitForRow(f.getView(), "欢迎加入智慧科协").performClick();
        ShadowLooper.idleMainLooper();
        // Opening an already read row posts no event.
        assertTrue(badge.isEmpty());

        View unread = waitForRow(f.getView(), "系统维护通知");
        unread.performClick();
        ShadowLooper.idleMainLooper();
        // Opening the same row again must not lower the count twice, so only one event is
        // expected, carrying the 2 unread still left.
        row(f.getView(), "系统维护通知").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[2]", badge.toString());
        assertEquals("系统通知 1", tab(f, 0));
        main.onCountChanged(0);
        // 0 + the 2 unread left gives 2.
        assertEquals("2", num.getText().toString());

        waitForRow(f.getView(), "科普讲座：走进人工智能").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[2, 1]", badge.toString());
        // The notice tab drops its number once its count reaches zero.
        assertEquals("科协频道", tab(f, 1));
        waitForRow(f.getView(), "您的入会申请已通过").performClick();
        ShadowLooper.idleMainLooper();
        // Reading the last unread row hides the badge.
        assertEquals(View.GONE, num.getVisibility());
    }
}
