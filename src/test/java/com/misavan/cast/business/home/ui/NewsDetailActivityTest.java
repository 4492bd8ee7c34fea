/*
 * Robolectric tests for the article detail opened from a Home news row. They cover the title, time
 * and HTML body, the comment tree with replies and likes, the collect star, and how the WebView
 * client handles activity and download links. send() types into the input and dispatches an Enter
 * key, which is what posts a comment. star() reads which drawable resource the star was built
 * from. clicked() calls the page's WebViewClient directly to play a link tap, returning whether
 * the app handled the URL itself.
 */
package com.misavan.cast.business.home.ui;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.fragment.HomeFragment;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsDetailActivityTest extends AppTest {

    /** Logged in as user 1, taps the Home news row and opens the article it leads to. */
    private NewsDetailActivity openFromHome(String title) throws Exception {
        logIn(1);
        HomeFragment home = openTab(R.id.home, HomeFragment.class);
        waitForRow(home.getView(), title).performClick();
        NewsDetailActivity activity = (NewsDetailActivity) next(NewsDetailActivity.class);
        // The article loads asynchronously, so the helper waits until the title is filled.
        waitFor(() -> text(activity, R.id.paper_title).length() > 0);
        return activity;
    }

    private static String text(NewsDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView comments(NewsDetailActivity activity) {
        return activity.findViewById(R.id.rcy_ListView);
    }

    private static void send(NewsDetailActivity activity, String comment) {
        type(activity, R.id.input_you_speak, comment);
        // Only the ACTION_DOWN event is sent; Enter on the screen is what posts the typed comment.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static int star(NewsDetailActivity activity) {
        ImageView star = activity.findViewById(R.id.collect);
        // Returns 0 while no drawable is set, so waits on a resource id keep polling until the
        // server's state arrives.
        return star.getDrawable() == null ? 0 : shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    private static boolean clicked(NewsDetailActivity activity, String url) {
        WebView page = activity.findViewById(R.id.webView);
        // A true result means the app took over the URL instead of letting the page load it.
        return shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url);
    }

    @Test
    public void aHomeNewsRowShowsItsArticleWithCommentsAndTheServersStar() throws Exception {
        NewsDetailActivity activity = openFromHome("科普讲解大赛报名开始");
        assertEquals("科普讲解大赛报名开始", text(activity, R.id.paper_title));
        assertEquals("2026-07-14 09:00", text(activity, R.id.creat_time));
        // The body is handed to the WebView through loadDataWithBaseURL, so the check reads the
        // last data passed there.
        String html = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("大赛面向全市科普工作者"));
        // Both top-level comments load with the article.
        waitForRow(comments(activity), "欢迎参加");
        assertTrue(row(comments(activity), "我要报名") != null);
        // The layout gives the star no picture: this one is the server's "not collected".
        waitFor(() -> star(activity) == R.mipmap.scxx);
    }

    @Test
    public void aReplyLandsUnderItsCommentAndTheNextCommentIsTopLevel() throws Exception {
        NewsDetailActivity activity = openFromHome("科普讲解大赛报名开始");
        // Tapping reply on a comment makes the next send a reply to that comment.
        waitForRow(comments(activity), "欢迎参加").findViewById(R.id.reply).performClick();
        send(activity, "谢谢");
        waitFor(() -> server.store.find("comments", "content", "谢谢") != null);
        // The reply is stored with parent 4, the id of the comment it answers.
        assertEquals("4", server.store.find("comments", "content", "谢谢").get("parent").toString());
        // Waiting for the input to clear ensures the reply has finished before the next comment is
        // typed.
        waitFor(() -> text(activity, R.id.input_you_speak).isEmpty());
        send(activity, "还有名额吗");
        waitForRow(comments(activity), "还有名额吗");
        // After a reply, the next comment goes back to top level with parent 0.
        assertEquals("0", server.store.find("comments", "content", "还有名额吗").get("parent").toString());
        View answered = row(comments(activity), "欢迎参加");
        // The answered comment's nested list holds the one reply.
        assertEquals(1, ((RecyclerView) answered.findViewById(R.id.second_rlv)).getAdapter().getItemCount());
    }

    @Test
    public void enterOnAnArticleGoneFromTheServerSendsNothing() throws Exception {
        logIn(1);
        HomeFragment home = openTab(R.id.home, HomeFragment.class);
        View row = waitForRow(home.getView(), "科普讲解大赛报名开始");
        // The article is removed after its row has shown, so only the detail request finds it
        // missing.
        server.store.table("articles").remove(server.store.find("articles", "newsId", 13));
        row.performClick();
        NewsDetailActivity activity = (NewsDetailActivity) next(NewsDetailActivity.class);
        waitForToast("文章不存在");
        send(activity, "还有名额吗");
        // settle lets pending work finish, so an absent comment means none was sent, not that it
        // had not arrived yet.
        settle();
        assertNull(server.store.find("comments", "content", "还有名额吗"));
    }

    @Test
    public void aCommentsLikeAndTheArticlesStarChangeOnTheServer() throws Exception {
        NewsDetailActivity activity = openFromHome("科普讲解大赛报名开始");
        waitForRow(comments(activity), "我要报名").findViewById(R.id.gave_a_like).performClick();
        waitForToast("点赞成功");
        // Comment 3 is the one liked, queried as the string "3".
        assertEquals(1, server.store.where("comment_likes", "comment_id", "3").size());
        // Waits for the not-collected star so the click toggles from a known state.
        waitFor(() -> star(activity) == R.mipmap.scxx);
        click(activity, R.id.collect);
        waitForToast("收藏成功");
        // The star switches to start as soon as the collect succeeds.
        assertEquals(R.mipmap.start, star(activity));
        assertEquals(1, server.store.where("article_collects", "article_id", "13").size());
    }

    @Test
    public void anActivityLinkOpensTheActivitysDetail() throws Exception {
        NewsDetailActivity activity = openFromHome("科普讲解大赛报名开始");
        // The trailing 1 in the URL matches the newId extra, and flag is "1".
        assertTrue(clicked(activity, server.url() + "activity/getActivityDetail&1"));
        Intent opened = next(HuoDongDetailsActivity.class).getIntent();
        assertEquals("1", opened.getStringExtra("newId"));
        assertEquals("1", opened.getStringExtra("flag"));
    }

    @Test
    public void aDownloadLinkSavesTheFileAndOffersToSendItUnlessTheServerHasNone() throws Exception {
        NewsDetailActivity activity = openFromHome("科普讲解大赛报名开始");
        // The missing file is asked for first, so the test also shows that it leaves no file and
        // no chooser behind.
        clicked(activity, server.url() + "article/downLoadFile/missing.txt");
        clicked(activity, server.url() + "article/downLoadFile/apply-form.txt");
        // A one-element array lets the lambda keep the chooser it finds.
        Intent[] chooser = new Intent[1];
        waitFor(() -> {
            // Started activities are drained until a chooser appears, skipping any other activity
            // started first.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && Intent.ACTION_CHOOSER.equals(started.getAction())) chooser[0] = started;
            return chooser[0] != null;
        });
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        // The file is shared through a content URI rather than a file path.
        assertEquals("content://com.example.akm.fileProvider/downloads/apply-form.txt",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // The download is saved under the external storage root with the file's name from the URL.
        File saved = new File(Environment.getExternalStorageDirectory(), "apply-form.txt");
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).startsWith("科普讲解大赛报名表"));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "missing.txt").exists());
    }
}
