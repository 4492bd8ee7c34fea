/*
 * Drives the interest-circle screen reached from Home's 兴趣圈 row against the test server, checking
 * its three tabs, joining and leaving a circle, and opening a circle's group chat. Each test seeds
 * or edits rows in server.store first, then opens the screen through openFromHome, finds each
 * tab's fragment with tab and reads its lists with list. addActivities and twoPages are static and
 * package-visible, so other tests in this package can call them. twoPages counts the rows the
 * store holds when it is called, so it must run after seeding. Later assertions read server.store
 * directly to check what the app's requests changed.
 */
package com.misavan.cast.business.home.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.friends.ui.fragment.InterestCircleTwoFragment;
import com.misavan.cast.business.home.ui.fragment.HomeFragment;
import com.misavan.cast.business.home.ui.fragment.MakingFriendsFragment;
import com.misavan.cast.business.home.ui.fragment.MyNewInterestCircleFragment;
import com.misavan.cast.business.home.ui.fragment.NewInterestCircleFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import org.junit.Test;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

import castserver.CastServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SocialContactActivityTest extends AppTest {

    /** Logged in, taps Home's 兴趣圈. */
    private SocialContactActivity openFromHome(int user) throws Exception {
        logIn(user);
        HomeFragment home = openTab(R.id.home, HomeFragment.class);
        waitForRow(home.getView(), "兴趣圈").performClick();
        return (SocialContactActivity) next(SocialContactActivity.class);
    }

    /**
     * Matches on the exact runtime class, so a subclass of type is not found; when no fragment
     * matches, the AssertionError fails the test and names the class.
     */
    static <F extends Fragment> F tab(FragmentActivity activity, Class<F> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == type) return type.cast(fragment);
        }
        throw new AssertionError("no tab " + type);
    }

    /**
     * The tab's view must already exist, otherwise getView returns null and the lookup throws.
     */
    static RecyclerView list(Fragment tab, int id) {
        return tab.getView().findViewById(id);
    }

    /** Ten more activities, 活动290 to 活动299, the newest; 299 has ended. */
    static void addActivities(CastServer server) {
        for (int i = 290; i < 300; i++) {
            // Copies activity 201 into a new map, so each added row starts from its fields while
            // the stored template row stays as it was; the find must return a row, since copying
            // null throws.
            Map<String, Object> activity = new HashMap<>(server.store.find("activities", "id", 201));
            activity.put("id", i);
            activity.put("title", "活动" + i);
            // Only 299 gets status 1, which the screen shows as ended; 290 to 298 get 0.
            activity.put("status", i == 299 ? 1 : 0);
            server.store.table("activities").add(activity);
        }
    }

    /** The rows that a first page and one more show: all the activities, at most 20. */
    static int twoPages(CastServer server) {
        int count = 0;
        for (Map<String, Object> row : server.store.table("activities")) {
            // Counts only rows with neither a meeting nor a type, the ones the activity lists page
            // through; for example, 15 such rows give 15 and 25 give 20.
            if (row.get("meeting") == null && row.get("type") == null) count++;
        }
        return Math.min(20, count);
    }

    @Test
    public void allShowsTheCirclesAndActivitiesPagingMineTheUsersAndFriendsAllActivities() throws Exception {
        addActivities(server);
        Map<String, Object> apply = new HashMap<>();
        // The activity id is stored as a string and the user id as an integer; this single sign-up
        // by user 2 is what makes 活动299 show 1人报名 in the friends tab.
        apply.put("activityid", "299");
        apply.put("userid", 2);
        server.store.table("activity_applies").add(apply);
        SocialContactActivity activity = openFromHome(1);
        NewInterestCircleFragment all = tab(activity, NewInterestCircleFragment.class);
        waitForRow(list(all, R.id.rlv), "摄影");
        RecyclerView activities = list(all, R.id.rlv_activity);
        View ended = waitForRow(activities, "活动299");
        assertEquals("已结束", ((TextView) ended.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("正在进行", ((TextView) row(activities, "活动298").findViewById(R.id.tv_status)).getText().toString());
        // The first page holds 10 activities.
        assertEquals(10, activities.getAdapter().getItemCount());
        all.onLoadMore(all.getView().findViewById(R.id.refreshLayout));
        // Loading more appends the next page, so the count reaches twoPages, which is computed
        // after addActivities added its rows.
        waitFor(() -> activities.getAdapter().getItemCount() == twoPages(server));
        all.onRefresh(all.getView().findViewById(R.id.refreshLayout));
        // A refresh drops the extra page and goes back to a single page of 10.
        waitFor(() -> activities.getAdapter().getItemCount() == 10);

        MyNewInterestCircleFragment mine = tab(activity, MyNewInterestCircleFragment.class);
        // Waits for 科普 before checking that 摄影 is absent, so the absence is checked on a loaded
        // list; user 1's own tab lists only that user's circles and exactly one activity.
        waitForRow(list(mine, R.id.rlv), "科普");
        assertNull(row(list(mine, R.id.rlv), "摄影"));
        waitForRow(list(mine, R.id.rlv_activity), "周末科普讲座：身边的物理");
        assertEquals(1, list(mine, R.id.rlv_activity).getAdapter().getItemCount());

        MakingFriendsFragment friends = tab(activity, MakingFriendsFragment.class);
        View signedUp = waitForRow(list(friends, R.id.rlv), "活动299");
        assertEquals("1人报名", ((TextView) signedUp.findViewById(R.id.apply_state)).getText().toString());
        assertEquals("", ((TextView) row(list(friends, R.id.rlv), "活动298").findViewById(R.id.apply_state)).getText().toString());
        // The submit button stays hidden on this tab.
        assertEquals(View.GONE, friends.getView().findViewById(R.id.submit).getVisibility());
        friends.onLoadMore(friends.getView().findViewById(R.id.refreshLayout));
        waitFor(() -> list(friends, R.id.rlv).getAdapter().getItemCount() == twoPages(server));
    }

    /** As user 2, who is in no circle: taps 科普 in 所有 and waits for the circle's posts. */
    private HuoDongTabActivity openScience(SocialContactActivity circles) throws Exception {
        NewInterestCircleFragment all = tab(circles, NewInterestCircleFragment.class);
        waitForRow(list(all, R.id.rlv), "科普").performClick();
        HuoDongTabActivity circle = (HuoDongTabActivity) next(HuoDongTabActivity.class);
        // Tapping 科普 passes the circle's group id as a string extra.
        assertEquals("203", circle.getIntent().getStringExtra("group_id"));
        assertEquals("科普", ((TextView) circle.findViewById(R.id.title)).getText().toString());
        return circle;
    }

    @Test
    public void joiningAndLeavingACircleChangeItsMembersTheButtonAndMine() throws Exception {
        SocialContactActivity circles = openFromHome(2);
        HuoDongTabActivity circle = openScience(circles);
        // The default is true, so this passes only when the extra is present and false, as for
        // user 2, who has not joined.
        assertFalse(circle.getIntent().getBooleanExtra("isApply", true));
        InterestCircleTwoFragment posts = tab(circle, InterestCircleTwoFragment.class);
        View post = waitForRow(list(posts, R.id.rlv), "科普讲座的照片整理好了");
        TextView button = posts.getView().findViewById(R.id.submit);
        assertEquals("加入兴趣圈", button.getText().toString());
        // Before joining, the favourite control on posts and the group chat entry are both hidden.
        assertEquals(View.GONE, post.findViewById(R.id.favort_tv).getVisibility());
        assertEquals(View.GONE, circle.findViewById(R.id.group_chat).getVisibility());

        button.performClick();
        waitFor(() -> button.getText().toString().equals("退出兴趣圈"));
        // Members are stored under interestid 4, not under the group id 203; joining takes the
        // count from one member to two.
        assertEquals(2, server.store.where("interest_members", "interestid", "4").size());
        assertEquals(View.VISIBLE, row(list(posts, R.id.rlv), "科普讲座的照片整理好了").findViewById(R.id.favort_tv).getVisibility());
        // Deleting a post on the server and then refreshing shows that the list reloads from the
        // server, and that the member's controls stay visible after the reload.
        server.store.table("interest_quans").removeIf(quan -> quan.get("content").equals("下周六一起去天文台吗"));
        posts.onRefresh((RefreshLayout) posts.getView().findViewById(R.id.refreshLayout));
        waitFor(() -> row(list(posts, R.id.rlv), "下周六一起去天文台吗") == null);
        assertEquals(View.VISIBLE, row(list(posts, R.id.rlv), "科普讲座的照片整理好了").findViewById(R.id.favort_tv).getVisibility());
        assertEquals(View.VISIBLE, circle.findViewById(R.id.group_chat).getVisibility());
        MyNewInterestCircleFragment mine = tab(circles, MyNewInterestCircleFragment.class);
        waitForRow(list(mine, R.id.rlv), "科普");
        ((ViewPager) circle.findViewById(R.id.vp_content)).setCurrentItem(2);
        waitForRow(circle.findViewById(R.id.vp_content), "李华");

        button.performClick();
        waitFor(() -> button.getText().toString().equals("加入兴趣圈"));
        // Leaving takes the count back to one, hides the group chat entry and then empties the
        // user's own circle list.
        assertEquals(1, server.store.where("interest_members", "interestid", "4").size());
        assertEquals(View.GONE, circle.findViewById(R.id.group_chat).getVisibility());
        waitFor(() -> list(mine, R.id.rlv).getAdapter().getItemCount() == 0);
    }

    @Test
    public void aMemberOpensTheCirclesGroupChatJoiningItsGroup() throws Exception {
        NewInterestCircleFragment all = tab(openFromHome(1), NewInterestCircleFragment.class);
        waitForRow(list(all, R.id.rlv), "科普").performClick();
        HuoDongTabActivity circle = (HuoDongTabActivity) next(HuoDongTabActivity.class);
        // User 1 is a member, so isApply arrives true even against a default of false.
        assertTrue(circle.getIntent().getBooleanExtra("isApply", false));
        click(circle, R.id.group_chat);
        // Opening the group chat starts a conversation whose target is the circle's group id 203.
        waitFor(() -> RongIM.getInstance().getLastConversation() != null
                && "203".equals(RongIM.getInstance().getLastConversation().getTargetId()));
        // The store then holds exactly one member row for chat group 203.
        assertEquals(1, server.store.where("group_members", "groupId", "203").size());
    }
}
