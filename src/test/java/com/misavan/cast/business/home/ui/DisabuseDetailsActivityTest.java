/*
 * Tests the question-detail screen opened for user 2 with a newId extra, the way a push opens it.
 * open builds the activity through Robolectric's setup and waits for the title. rows measures and
 * lays out the comment RecyclerView so its children can be read, and send fills the input and
 * dispatches an Enter key-down. The tests check the title, date, web content, comments and
 * replies, and the like and collect toggles against the server's comments, comment_likes and
 * article_collects tables.
 */
package com.misavan.cast.business.home.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DisabuseDetailsActivityTest extends AppTest {

    /** Opens the article as a push does, for user 2, and waits for its title. */
    private DisabuseDetailsActivity open(String newId) throws Exception {
        logIn(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisabuseDetailsActivity.class).putExtra("newId", newId);
        DisabuseDetailsActivity activity = Robolectric.buildActivity(DisabuseDetailsActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) activity.findViewById(R.id.paper_title)).length() > 0);
        return activity;
    }

    /** Lays the comment list out and gives its rows. */
    private static List<View> rows(DisabuseDetailsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.main_comment_rlv);
        // Width is exactly 1000 and height at most 5000, and layout then uses the measured height.
        // The returned rows are only the laid-out children, so this counts visible top-level
        // comments, not the adapter's items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void send(DisabuseDetailsActivity activity, String comment) {
        ((TextView) activity.findViewById(R.id.input_you_speak)).setText(comment);
        // Only ACTION_DOWN is sent, with no key-up, so the activity must send the comment on the
        // down event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static int star(DisabuseDetailsActivity activity) {
        // Reads the drawable resource id recorded by the shadow, which tells the collected and
        // uncollected star icons apart.
        return shadowOf(((ImageView) activity.findViewById(R.id.collect)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheArticlesTitleContentAndComments() throws Exception {
        DisabuseDetailsActivity activity = open("14");
        assertEquals("科普进社区：垃圾分类小知识", ((TextView) activity.findViewById(R.id.paper_title)).getText().toString());
        assertEquals("2024-03-01", ((TextView) activity.findViewById(R.id.creat_time)).getText().toString());
        android.webkit.WebView page = (android.webkit.WebView) ((WebView) activity.findViewById(R.id.contents)).getView();
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("分类投放从我做起"));
        // Article 14 has one top-level comment, with one like and one reply in its nested list.
        waitFor(() -> rows(activity).size() == 1);
        View row = rows(activity).get(0);
        assertEquals("讲得很清楚，学到了", text(row, R.id.comment_content));
        assertEquals("李华", text(row, R.id.name));
        assertEquals("1", text(row, R.id.like_num));
        RecyclerView replies = row.findViewById(R.id.second_rlv);
        assertEquals(View.VISIBLE, replies.getVisibility());
        assertEquals(1, replies.getAdapter().getItemCount());
    }

    @Test
    public void aNewCommentShowsFirstOnceTheServerHasIt() throws Exception {
        DisabuseDetailsActivity activity = open("14");
        // The input is padded with spaces; the first row shows the trimmed text and the input is
        // cleared after sending.
        send(activity, "  下次带孩子一起学  ");
        waitFor(() -> rows(activity).size() == 2);
        assertEquals("下次带孩子一起学", text(rows(activity).get(0), R.id.comment_content));
        assertEquals("", ((TextView) activity.findViewById(R.id.input_you_speak)).getText().toString());
    }

    @Test
    public void aReplyGoesUnderTheCommentItAnswersAndTheNextCommentIsTopLevel() throws Exception {
        DisabuseDetailsActivity activity = open("14");
        waitFor(() -> rows(activity).size() == 1);
        // Reply makes the next message a child of comment 1. The nested list grows to two while
        // the top-level count stays one, and the following message is stored with parent 0, so the
        // reply target does not carry over.
        rows(activity).get(0).findViewById(R.id.reply).performClick();
        send(activity, "同感");
        waitFor(() -> ((RecyclerView) rows(activity).get(0).findViewById(R.id.second_rlv)).getAdapter().getItemCount() == 2);
        assertEquals(1, rows(activity).size());
        assertEquals("1", server.store.find("comments", "content", "同感").get("parent").toString());
        send(activity, "再补充一点");
        waitFor(() -> rows(activity).size() == 2);
        assertEquals("0", server.store.find("comments", "content", "再补充一点").get("parent").toString());
    }

    @Test
    public void enterOnAnArticleGoneFromTheServerSendsNothing() throws Exception {
        logIn(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisabuseDetailsActivity.class).putExtra("newId", "99");
        DisabuseDetailsActivity activity = Robolectric.buildActivity(DisabuseDetailsActivity.class, intent).setup().get();
        // Article 99 does not exist; after settle no comment with that text was stored.
        waitForToast("文章不存在");
        send(activity, "还在吗");
        settle();
        assertTrue(server.store.where("comments", "content", "还在吗").isEmpty());
    }

    @Test
    public void anEmptyCommentIsRefusedWithTheServersMessage() throws Exception {
        DisabuseDetailsActivity activity = open("14");
        send(activity, "   ");
        waitForToast("评论内容不能为空");
        // A whitespace-only message gets the server's refusal text, and article 14 still has its
        // two stored comments, the top-level one and its reply.
        assertEquals(2, server.store.where("comments", "article_id", "14").size());
    }

    @Test
    public void likingACommentCountsItOnTheServer() throws Exception {
        DisabuseDetailsActivity activity = open("14");
        waitFor(() -> rows(activity).size() == 1);
        rows(activity).get(0).findViewById(R.id.gave_a_like).performClick();
        waitForToast("点赞成功");
        // Liking raises the shown count from 1 to 2 and the comment_likes rows for comment 1 to
        // two; a second click removes this user's like, leaving one row.
        assertEquals("2", text(rows(activity).get(0), R.id.like_num));
        assertEquals(2, server.store.where("comment_likes", "comment_id", "1").size());
        rows(activity).get(0).findViewById(R.id.gave_a_like).performClick();
        waitForToast("取消点赞成功");
        assertEquals(1, server.store.where("comment_likes", "comment_id", "1").size());
    }

    @Test
    public void collectingThenUncollectingTurnsTheStarAsTheServerSays() throws Exception {
        DisabuseDetailsActivity activity = open("15");
        waitFor(() -> ((ImageView) activity.findViewById(R.id.collect)).getDrawable() != null);
        // Article 15 starts uncollected with the scxx icon; the icon changes to start only after
        // the server confirms the collect, and changes back after the uncollect.
        assertEquals(R.mipmap.scxx, star(activity));
        click(activity, R.id.collect);
        waitForToast("收藏成功");
        assertEquals(R.mipmap.start, star(activity));
        assertEquals(1, server.store.where("article_collects", "article_id", "15").size());
        click(activity, R.id.collect);
        waitForToast("取消收藏成功");
        assertEquals(R.mipmap.scxx, star(activity));
        assertTrue(server.store.where("article_collects", "article_id", "15").isEmpty());
    }
}
