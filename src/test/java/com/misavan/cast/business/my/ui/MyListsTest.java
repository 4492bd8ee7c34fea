/*
 * Checks the My tab's list screens against rows the tests add to the test server's store before
 * login: collections, declarations, societies, releases, sign-ups and joined circles. Each test
 * opens its screen through openRow, waits for rows by their text and reads a row's fields. For
 * some rows it taps through and checks the intent extras the next screen gets. seeFromSuccess
 * checks that a success screen's button leads to the matching list.
 */
package com.misavan.cast.business.my.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.misavan.cast.R;
import com.misavan.cast.business.SuccessActivity;
import com.misavan.cast.business.home.ui.ApplyListActivity;
import com.misavan.cast.business.home.ui.NewsDetailActivity;
import com.misavan.cast.business.home.ui.fragment.ActivityMiddileFragment;
import com.misavan.cast.business.my.MyTabTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyListsTest extends MyTabTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Shows the collections screen's tab and lets its list start loading. */
    private static View tab(MyCollectionActivity collections, int tab) {
        ViewPager pager = collections.findViewById(R.id.vp_content);
        pager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    /** SuccessActivity's button for the action opens the list. */
    private static void seeFromSuccess(String action, Class<? extends android.app.Activity> list) throws Exception {
        // The Action extra chooses what the submit button opens; only the next started activity's
        // class is checked.
        SuccessActivity success = start(SuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SuccessActivity.class).putExtra("Action", action));
        click(success, R.id.submit);
        next(list);
    }

    @Test
    public void collectionsShowUnderAllAndEachUnderItsTab() throws Exception {
        // Collections point at items by id. Article 1 and activity 2 are already in the store.
        // Scientific item 500 is added here with an empty image and its own date, and its like row
        // refers to it with the id as text.
        Map<String, Object> article = new HashMap<>();
        article.put("article_id", "1");
        article.put("userid", 1);
        server.store.table("article_collects").add(article);
        Map<String, Object> activity = new HashMap<>();
        activity.put("activityid", "2");
        activity.put("userid", 1);
        server.store.table("activity_collects").add(activity);
        Map<String, Object> science = new HashMap<>();
        science.put("id", 500);
        science.put("title", "认识身边的候鸟");
        science.put("image", "");
        science.put("createDate", "2026-06-02 09:00");
        server.store.table("scientifics").add(science);
        Map<String, Object> like = new HashMap<>();
        like.put("scientific_id", "500");
        like.put("userid", 1);
        server.store.table("scientific_likes").add(like);
        logIn(1);

        MyCollectionActivity collections = (MyCollectionActivity) openRow(R.id.collection_ll, MyCollectionActivity.class);
        View all = tab(collections, 0);
        // The all tab mixes types: the activity row shows its sign-up count, and the scientific
        // row shows the createDate set above.
        assertEquals("已有0人报名", text(waitForRow(all, "城郊湿地摄影采风"), R.id.apply_state));
        assertEquals("2026-06-02 09:00", text(row(all, "认识身边的候鸟"), R.id.time));
        waitForRow(all, "科协召开年度工作会议").performClick();
        // Tapping the article row passes its id as the newId string extra.
        assertEquals("1", next(NewsDetailActivity.class).getIntent().getStringExtra("newId"));

        // Tabs 1, 2 and 3 hold the activity, the article and the scientific item in that order.
        waitForRow(tab(collections, 1), "城郊湿地摄影采风");
        waitForRow(tab(collections, 2), "科协召开年度工作会议");
        waitForRow(tab(collections, 3), "认识身边的候鸟");
    }

    @Test
    public void theDeclarationsShowTheirReviewStatus() throws Exception {
        Map<String, Object> declare = new HashMap<>();
        declare.put("article_id", 11);
        declare.put("title", "2026年科技论文评选通知");
        declare.put("declareTime", "2026-07-20 10:00");
        // Status "2" is shown as not yet reviewed.
        declare.put("status", "2");
        declare.put("userid", 1);
        server.store.table("declares").add(declare);
        logIn(1);
        MyDeclareActivity declares = (MyDeclareActivity) openRow(R.id.declare_ll, MyDeclareActivity.class);
        View row = waitForRow(declares.findViewById(R.id.rlv), "2026年科技论文评选通知");
        assertEquals("未审核", text(row, R.id.status));
        assertEquals("2026-07-20 10:00", text(row, R.id.time));
    }

    @Test
    public void theSocietiesAreTheUsersAndOneOpensItsPageWithLeaving() throws Exception {
        logIn(1);
        MyLearnListActivity societies = (MyLearnListActivity) openRow(R.id.learn_ll, MyLearnListActivity.class);
        View list = societies.findViewById(R.id.rlv);
        assertEquals("会员数：2", text(waitForRow(list, "市物理学会"), R.id.num));
        // A count of one means the list holds only this society's row.
        assertEquals(1, ((android.support.v7.widget.RecyclerView) list).getAdapter().getItemCount());
        row(list, "市物理学会").performClick();
        Intent page = next(com.misavan.cast.business.home.ui.LearnDetailsActivity.class).getIntent();
        // The society id and the type both arrive as string extras.
        assertEquals("1", page.getStringExtra("id"));
        assertEquals("1", page.getStringExtra("type"));
    }

    @Test
    public void theReleasesShowTheUsersArticlesPapersAndActivities() throws Exception {
        logIn(2);
        MyReleaseActivity releases = (MyReleaseActivity) openRow(R.id.release_ll, MyReleaseActivity.class);
        View list = releases.findViewById(R.id.rlv);
        // This screen's sign-up label ends with ">", unlike the one in the collections list.
        assertEquals("已有0人报名>", text(waitForRow(list, "城郊湿地摄影采风"), R.id.apply_state));
        assertEquals("5", text(row(list, "智能农业传感网络的应用"), R.id.click_count));
        waitForRow(list, "如何提高青少年的科学兴趣？");
        seeFromSuccess("MyRelease", MyReleaseActivity.class);
    }

    @Test
    public void theSignUpsShowAndASignUpsCountOpensItsApplicants() throws Exception {
        Map<String, Object> ended = new HashMap<>();
        ended.put("activityid", "200");
        ended.put("userid", 1);
        // Index 0 puts the sign-up for activity 200 first in the table.
        server.store.table("activity_applies").add(0, ended);
        logIn(1);
        MyApplyActivity signUps = (MyApplyActivity) openRow(R.id.sing_up_ll, MyApplyActivity.class);
        android.support.v7.widget.RecyclerView list = signUps.findViewById(R.id.rlv);
        assertEquals(View.GONE, waitForRow(list, "青少年科普志愿者培训").findViewById(R.id.apply_state).getVisibility());
        // The ended sign-up's row, shown again for an open one, shows its count.
        server.store.table("activity_applies").remove(ended);
        ((ActivityMiddileFragment) signUps.getSupportFragmentManager().findFragmentById(R.id.fl)).onRefresh(signUps.findViewById(R.id.refreshLayout));
        // After onRefresh reloads the list, waiting for a single item makes sure the removed
        // sign-up is gone before the remaining row is read.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = waitForRow(list, "周末科普讲座：身边的物理");
        assertEquals(View.VISIBLE, row.findViewById(R.id.apply_state).getVisibility());
        assertEquals("活动报名中", text(row, R.id.tv_status));
        // Tapping the visible count opens the activity's applicant list, which must show the
        // applicant's row.
        row.findViewById(R.id.apply_state).performClick();
        ApplyListActivity applicants = (ApplyListActivity) next(ApplyListActivity.class);
        waitForRow(applicants.findViewById(R.id.rlv), "张明");
        seeFromSuccess("activityApply", MyApplyActivity.class);
    }

    @Test
    public void theCirclesShowTheOnesTheUserJoined() throws Exception {
        logIn(1);
        MyIntersetListActivity circles = (MyIntersetListActivity) openRow(R.id.interest_ll, MyIntersetListActivity.class);
        assertEquals("当前人数：1", text(waitForRow(circles.findViewById(R.id.rlv), "科普"), R.id.apply_num));
        // A single row, showing the circle's current member count.
        assertEquals(1, ((android.support.v7.widget.RecyclerView) circles.findViewById(R.id.rlv)).getAdapter().getItemCount());
    }
}
