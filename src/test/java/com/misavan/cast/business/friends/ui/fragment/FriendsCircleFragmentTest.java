/*
 * Drives the friends-circle tab against the test server. Each test logs in, opens the tab, waits
 * until the CircleAdapter holds the expected number of posts, then clicks inside laid-out rows and
 * checks both the row text and the server's tables. All reads go through the same path: posts
 * takes the adapter's list, and row forces a layout so view holders exist. reload starts a refresh
 * and waits until the first item is a different object. Most effects of a click are checked only
 * after reload, so the tests assert what the next load brings back rather than the local change.
 */
package com.misavan.cast.business.friends.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.friends.adapter.CircleAdapter;
import com.misavan.cast.business.friends.bean.CircleItem;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FriendsCircleFragmentTest extends AppTest {

    private FriendsCircleFragment open() {
        return openTab(R.id.hoop, FriendsCircleFragment.class);
    }

    private static List<CircleItem> posts(FriendsCircleFragment f) {
        // Reads the adapter's own data list, so size checks see what the fragment holds even for
        // rows never laid out; the cast requires rlv's adapter to be a CircleAdapter.
        return ((CircleAdapter) f.rlv.getAdapter()).getDatas();
    }

    /** Opens the tab and waits for the first page. */
    private FriendsCircleFragment openFeed(int size) throws InterruptedException {
        final FriendsCircleFragment f = open();
        // Polls until the list holds exactly the given count, so a first page of a different size
        // keeps waiting instead of passing early.
        waitFor(() -> posts(f).size() == size);
        return f;
    }

    /** The laid-out row of the post at the index (the header is row 0). */
    private static View row(FriendsCircleFragment f, int index) {
        // Measuring and laying out at a fixed 720 by 20000 pixels gives a short feed room to bind
        // every row; without it findViewHolderForAdapterPosition returns null and itemView throws.
        // Post index 0 maps to adapter position 1 because the header takes position 0.
        f.rlv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        f.rlv.layout(0, 0, 720, 20000);
        return f.rlv.findViewHolderForAdapterPosition(index + 1).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String comment(View row, int i) {
        // Child i of the comments container is taken as a TextView, so comment 0 is the first line
        // shown under the post.
        return ((TextView) ((ViewGroup) row.findViewById(R.id.comments)).getChildAt(i)).getText().toString();
    }

    /** Pulls to refresh and waits for the new first page (new items). */
    private static void reload(FriendsCircleFragment f) throws InterruptedException {
        // The wait compares get(0) by identity, not content, so a refreshed page that repeats the
        // same first post still counts as new once the adapter holds fresh objects.
        CircleItem first = posts(f).get(0);
        f.onRefresh(f.refreshLayout);
        waitFor(() -> !posts(f).isEmpty() && posts(f).get(0) != first);
    }

    @Test
    public void showsTheFeedOfTheUserAndTheirFriends() throws Exception {
        logIn(1);
        FriendsCircleFragment f = openFeed(3);
        // User 1 sees three posts; the third (index 2) is the user's own and carries one like, one
        // comment and one reply, shown as "name回复name".
        assertEquals("晨跑五公里", text(row(f, 0), R.id.content_tv));
        View own = row(f, 2);
        assertEquals("张明", text(own, R.id.name_tv));
        assertEquals("周末去科技馆看了机器人展", text(own, R.id.content_tv));
        assertEquals("♥ 王芳", text(own, R.id.praise_tv));
        assertEquals("王芳: 展览怎么样？", comment(own, 0));
        assertEquals("张明回复王芳: 很精彩", comment(own, 1));
    }

    @Test
    public void likingAndUnlikingChangeWhatTheNextLoadShows() throws Exception {
        logIn(1);
        FriendsCircleFragment f = openFeed(3);
        row(f, 0).findViewById(R.id.favort_tv).performClick();
        // Row 0 is the post with quanid 3 on the server, so the like is confirmed by exactly one
        // quan_zans row before the feed is reloaded.
        waitFor(() -> server.store.where("quan_zans", "quanid", 3).size() == 1);
        reload(f);
        assertEquals("♥ 张明", text(row(f, 0), R.id.praise_tv));
        assertEquals("取消", text(row(f, 0), R.id.favort_tv));

        // The same button now unlikes; after the reload the favorers list is empty and the label
        // is back to the like text.
        row(f, 0).findViewById(R.id.favort_tv).performClick();
        waitFor(() -> server.store.where("quan_zans", "quanid", 3).isEmpty());
        reload(f);
        assertTrue(posts(f).get(0).getFavorters().isEmpty());
        assertEquals("赞", text(row(f, 0), R.id.favort_tv));
    }

    @Test
    public void aCommentShowsOnTheNextLoad() throws Exception {
        logIn(1);
        FriendsCircleFragment f = openFeed(3);
        row(f, 0).findViewById(R.id.comment_tv).performClick();
        assertEquals(View.VISIBLE, f.editTextBodyLl.getVisibility());
        f.circleEt.setText("加油");
        f.sendIv.performClick();
        // The local comment list grows to one before any reload, so the fragment adds the sent
        // comment itself, while the store confirms one quan_comments row for post 3.
        waitFor(() -> posts(f).get(0).getComments().size() == 1);
        assertEquals(1, server.store.where("quan_comments", "quanid", 3).size());
        reload(f);
        assertEquals("张明: 加油", comment(row(f, 0), 0));
    }

    @Test
    public void refreshAndLoadMorePageThroughTheFeed() throws Exception {
        // Adds 22 posts by user 31 to the three user 1 already sees, 25 in all. The first page
        // holds 20, one load-more brings the remaining 5 (25), a second finds nothing and shows
        // the no-more toast, and a refresh goes back to exactly 20, replacing the list rather than
        // appending.
        for (int i = 0; i < 22; i++) {
            Map<String, Object> post = new HashMap<>();
            post.put("id", 100 + i);
            post.put("userid", 31);
            post.put("content", "动态" + i);
            post.put("imgs", "");
            post.put("createtime", "1714000000000");
            server.store.table("quans").add(post);
        }
        logIn(1);
        FriendsCircleFragment f = openFeed(20);
        f.onLoadMore(f.refreshLayout);
        waitFor(() -> posts(f).size() == 25);
        f.onLoadMore(f.refreshLayout);
        waitForToast("没有更多数据了！");
        assertEquals(25, posts(f).size());
        f.onRefresh(f.refreshLayout);
        waitFor(() -> posts(f).size() == 20);
    }

    @Test
    public void deletingOnesOwnPostRemovesIt() throws Exception {
        logIn(1);
        FriendsCircleFragment f = openFeed(3);
        // Only one's own posts offer the delete.
        assertEquals(View.GONE, row(f, 0).findViewById(R.id.delete_tv).getVisibility());
        // The own post is at index 2; the list drops to two locally, and the reload confirms the
        // server removed it, leaving the other post at index 1.
        row(f, 2).findViewById(R.id.delete_tv).performClick();
        waitFor(() -> posts(f).size() == 2);
        reload(f);
        assertEquals(2, posts(f).size());
        assertEquals("今天给学生们讲了天文知识", posts(f).get(1).getContent());
    }

    @Test
    public void aReplyToACommentNamesTheUserAnswered() throws Exception {
        logIn(1);
        // Clicking the first comment line under the own post makes the next message a reply to
        // that comment's author, so the new third comment renders as a reply naming them.
        FriendsCircleFragment f = openFeed(3);
        ((ViewGroup) row(f, 2).findViewById(R.id.comments)).getChildAt(0).performClick();
        f.circleEt.setText("值得一去");
        f.sendIv.performClick();
        waitFor(() -> posts(f).get(2).getComments().size() == 3);
        reload(f);
        assertEquals("张明回复王芳: 值得一去", comment(row(f, 2), 2));
    }

    @Test
    public void aUserWithNoPostsAndNoFriendsIsToldToAddFriends() throws Exception {
        // User 9 is added with no posts and no friends, and the test waits only for the
        // add-friends toast, not for any feed size.
        Map<String, Object> user = new HashMap<>();
        user.put("userid", 9);
        user.put("nickname", "王五");
        server.store.table("users").add(user);
        logIn(9);
        open();
        waitForToast("您需要添加好友，才能看到智慧圈！");
    }
}
