/*
 * Opens each of Home's three video channels from its menu row, reads the URL the channel's web
 * page loads, and fetches that URL from the test server to check its content. followFirstLink
 * imitates a tap on a link by pushing history entries onto the Robolectric shadow of the page. The
 * tests then check how the back arrow and the back key walk that history before the screen closes.
 */
package com.misavan.cast.business.home.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.fragment.HomeFragment;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home menu's video channels: 视频, 公开课 and 讲堂. */
public class VideoChannelsTest extends AppTest {

    /** Logged in as user 1, taps the Home menu. */
    private Activity openFromHome(String menu, Class<? extends Activity> screen) throws Exception {
        logIn(1);
        HomeFragment home = openTab(R.id.home, HomeFragment.class);
        waitForRow(home.getView(), menu).performClick();
        return next(screen);
    }

    private static android.webkit.WebView page(View view) {
        // The channel's view is the Tencent WebView wrapper; its getView is cast to the platform
        // WebView that the Robolectric shadows work on.
        return (android.webkit.WebView) ((WebView) view).getView();
    }

    /** Follows the page's first link, as a tap on it would. */
    private static void followFirstLink(android.webkit.WebView page) throws Exception {
        String html = fetch(page.getUrl());
        // 6 is the length of href=" so at points at the link's first character; for <a href="v/1">
        // the link runs from there up to the next quote, giving v/1.
        int at = html.indexOf("href=\"") + 6;
        // Pushing the current URL and then the link leaves two entries, so the page has exactly
        // one step to go back.
        shadowOf(page).pushEntryToHistory(page.getUrl());
        shadowOf(page).pushEntryToHistory(html.substring(at, html.indexOf('"', at)));
    }

    @Test
    public void theVideoChannelShowsItsVideosAndTheArrowStepsBackThenCloses() throws Exception {
        Activity activity = openFromHome("视频", VideoActivity.class);
        android.webkit.WebView page = page(activity.findViewById(R.id.web_view));
        assertEquals(server.url() + "video/channel/video", page.getUrl());
        String channel = fetch(page.getUrl());
        assertTrue(channel.contains("火箭是怎样升空的"));
        // The video channel's page does not list the open class.
        assertFalse(channel.contains("公开课"));
        followFirstLink(page);
        assertTrue(fetch(page.getOriginalUrl()).contains("带你看清一滴水里的生物"));

        click(activity, R.id.go_back);
        // One arrow tap goes back to the channel page and leaves the screen open; the second tap,
        // with no page behind, finishes the activity.
        assertEquals(server.url() + "video/channel/video", page.getOriginalUrl());
        assertFalse(activity.isFinishing());
        click(activity, R.id.go_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theOpenClassShowsTheChannelOfItsType() throws Exception {
        Activity activity = openFromHome("公开课", TeachVideoActivity.class);
        android.webkit.WebView page = page(activity.findViewById(R.id.web_view));
        // The open class loads the channel with type 10 rather than a named channel.
        assertEquals(server.url() + "video/channel/10", page.getUrl());
        assertTrue(fetch(page.getUrl()).contains("公开课：人工智能入门"));
    }

    @Test
    public void theLectureHallStepsBackOnTheArrowAndClosesOnBackWithNoPageBehind() throws Exception {
        PulpitActivity activity = (PulpitActivity) openFromHome("讲堂", PulpitActivity.class);
        // The lecture hall shows its web page in a fragment placed in R.id.fl, not in a view of
        // the activity itself.
        Fragment videos = activity.getSupportFragmentManager().findFragmentById(R.id.fl);
        android.webkit.WebView page = page(videos.getView());
        assertTrue(fetch(page.getUrl()).contains("科学讲堂：气候变化与我们"));
        followFirstLink(page);

        click(activity, R.id.go_back);
        assertEquals(server.url() + "video/channel/pulpit", page.getOriginalUrl());
        assertFalse(activity.isFinishing());
        // After the arrow stepped back there is no page behind, so the back key finishes the
        // activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
