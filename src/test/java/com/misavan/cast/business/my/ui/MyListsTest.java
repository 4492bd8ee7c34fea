package com.misavan.cast.business.my.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.misavan.cast.R;
import com.misavan.cast.business.SuccessActivity;
import com.misavan.cast.business.home.ui.ApplyListActivity;
import com.misavan.cast.business.home.ui.NewsDetailActivity;
import com.misavan.cast.business.home.ui.fragment.ActivityMiddileFragment;
import com.misavan.cast.business.my.MyTabTest;
import com.misavan.cast.business.my.flag.FlagUtils;
import com.misavan.cast.business.my.ui.fragment.MyAllCollectionFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class MyListsTest extends MyTabTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Hosts the fragment as a tab of the collections screen does. */
    private static View host(Fragment fragment) {
        AppCompatActivity activity = start(AppCompatActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    /** SuccessActivity's button for the action opens the list. */
    private static void seeFromSuccess(String action, Class<? extends android.app.Activity> list) throws Exception {
        SuccessActivity success = start(SuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SuccessActivity.class).putExtra("Action", action));
        click(success, R.id.submit);
        next(list);
    }

    @Test
    public void aCollectedArticleAndActivityShowUnderAllAndTheActivityUnderItsTab() throws Exception {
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

        View all = host(new MyAllCollectionFragment());
        assertEquals("已有0人报名", text(waitForRow(all, "城郊湿地摄影采风"), R.id.apply_state));
        assertEquals("2026-06-02 09:00", text(row(all, "认识身边的候鸟"), R.id.time));
        route("/home/DisabuseDetailsActivity", NewsDetailActivity.class);
        waitForRow(all, "科协召开年度工作会议").performClick();
        assertEquals("1", next(NewsDetailActivity.class).getIntent().getStringExtra("newId"));

        ActivityMiddileFragment activities = ActivityMiddileFragment.newInstance();
        Bundle args = new Bundle();
        args.putInt(FlagUtils.KEY_ACTIVITY, FlagUtils.ACTIVITY_COOLLECT);
        activities.setArguments(args);
        waitForRow(host(activities), "城郊湿地摄影采风");
    }

    @Test
    public void theReleasesShowTheUsersArticlesPapersAndActivities() throws Exception {
        logIn(2);
        MyReleaseActivity releases = (MyReleaseActivity) openRow(R.id.release_ll, "/my/MyReleaseActivity", MyReleaseActivity.class);
        View list = releases.findViewById(R.id.rlv);
        assertEquals("已有0人报名>", text(waitForRow(list, "城郊湿地摄影采风"), R.id.apply_state));
        assertEquals("5", text(row(list, "智能农业传感网络的应用"), R.id.click_count));
        waitForRow(list, "如何提高青少年的科学兴趣？");
        seeFromSuccess("MyRelease", MyReleaseActivity.class);
    }

    @Test
    public void theSignUpsShowAndASignUpsCountOpensItsApplicants() throws Exception {
        logIn(1);
        MyApplyActivity signUps = (MyApplyActivity) openRow(R.id.sing_up_ll, "/my/MyApplyActivity", MyApplyActivity.class);
        View row = waitForRow(signUps.findViewById(R.id.rlv), "周末科普讲座：身边的物理");
        assertEquals("活动报名中", text(row, R.id.tv_status));
        route("/home/ApplyListActivity", ApplyListActivity.class);
        row.findViewById(R.id.apply_state).performClick();
        ApplyListActivity applicants = (ApplyListActivity) next(ApplyListActivity.class);
        waitForRow(applicants.findViewById(R.id.rlv), "张明");
        seeFromSuccess("activityApply", MyApplyActivity.class);
    }

    @Test
    public void theCirclesShowTheOnesTheUserJoined() throws Exception {
        logIn(1);
        MyIntersetListActivity circles = (MyIntersetListActivity) openRow(R.id.interest_ll, "/my/MyIntersetListActivity", MyIntersetListActivity.class);
        assertEquals("当前人数：1", text(waitForRow(circles.findViewById(R.id.rlv), "科普"), R.id.apply_num));
        assertEquals(1, ((android.support.v7.widget.RecyclerView) circles.findViewById(R.id.rlv)).getAdapter().getItemCount());
    }
}
