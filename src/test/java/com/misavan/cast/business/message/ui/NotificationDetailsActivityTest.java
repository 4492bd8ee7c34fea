/*
 * Drives the message tab as logged-in user 1. Each test taps a notice's row and checks that the
 * details screen it opens shows the notice's fields, then waits for the server's pushes row to be
 * marked read. A system notice opens this package's details screen. A channel notice opens the
 * home package's screen, which fills its address later, so that field is awaited before the others
 * are read.
 */
package com.misavan.cast.business.message.ui;

import android.app.Activity;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class NotificationDetailsActivityTest extends AppTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * String.valueOf turns whatever the store holds, number or text, into text, so 1 and "1" both
     * count as read; a missing isread value becomes "null" and counts as unread.
     */
    private boolean read(int pushId) {
        return "1".equals(String.valueOf(server.store.find("pushes", "id", pushId).get("isread")));
    }

    @Test
    public void aSystemNotificationShowsItsTextAndIsReadOnTheServer() throws Exception {
        logIn(1);
        MessageFragment f = openTab(R.id.message, MessageFragment.class);
        waitForRow(f.getView(), "系统维护通知").performClick();
        Activity details = next(NotificationDetailsActivity.class);
        assertEquals("系统维护通知", text(details, R.id.tv_title));
        assertEquals("3月10日凌晨系统维护两小时。", text(details, R.id.tv_content));
        waitFor(() -> read(3));
    }

    @Test
    public void aChannelNoticeShowsItsActivityAndIsReadOnTheServer() throws Exception {
        logIn(1);
        MessageFragment f = openTab(R.id.message, MessageFragment.class);
        waitForRow(f.getView(), "科普讲座：走进人工智能").performClick();
        Activity details = next(com.misavan.cast.business.home.ui.NotificationDetailsActivity.class);
        waitFor(() -> "市科技馆报告厅".equals(text(details, R.id.tv_address)));
        assertEquals("科普讲座：走进人工智能", text(details, R.id.tv_title));
        assertEquals("2024-03-16 14:00", text(details, R.id.tv_time));
        assertEquals("周六下午市科技馆报告厅，讲解人工智能的原理与应用。", text(details, R.id.tv_content));
        waitFor(() -> read(4));
    }
}
