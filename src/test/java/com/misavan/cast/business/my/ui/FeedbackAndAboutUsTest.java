/*
 * Covers two My-tab rows for user 2. The feedback screen refuses blank text with a toast, stays
 * open and stores nothing, then stores the text under the user and closes. The about screen shows
 * its version label.
 */
package com.misavan.cast.business.my.ui;

import android.widget.TextView;

import com.misavan.cast.R;
import com.misavan.cast.business.my.MyTabTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FeedbackAndAboutUsTest extends MyTabTest {

    @Test
    public void feedbackIsStoredAndTheScreenClosesAnEmptyTextIsNotSent() throws Exception {
        logIn(2);
        FeedbackActivity activity = (FeedbackActivity) openRow(R.id.feedback_ll, FeedbackActivity.class);
        // Whitespace only: the screen treats it as empty.
        type(activity, R.id.ed_content, "  ");
        click(activity, R.id.submit);
        waitForToast("请输入反馈内容");
        assertFalse(activity.isFinishing());
        assertTrue(server.store.table("feedbacks").isEmpty());

        type(activity, R.id.ed_content, " 希望增加夜间模式 ");
        click(activity, R.id.submit);
        waitFor(activity::isFinishing);
        // The stored content lacks the typed leading and trailing spaces, so the text is trimmed
        // before it is sent.
        assertEquals("希望增加夜间模式", server.store.where("feedbacks", "userid", 2).get(0).get("content"));
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        logIn(2);
        AboutUsActivity about = (AboutUsActivity) openRow(R.id.about_us_ll, AboutUsActivity.class);
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }
}
