/*
 * Covers the activities screen opened from Home's 活动 row and the activity and meeting screens it
 * leads to. Its tabs are current activities, past activities and meetings; tests check paging, a
 * load-more that outlives pause and resume, and the meetings tab's upcoming and past lists with
 * look_more. Other tests open a meeting, sign up and leave through the server, and sign up for an
 * activity twice as the same user. Shared helpers come from SocialContactActivityTest, and the
 * test server's store is read to check what each action saved.
 */
package com.misavan.cast.business.home.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.SuccessActivity;
import com.misavan.cast.business.home.ui.fragment.ActivityAfterFragment;
import com.misavan.cast.business.home.ui.fragment.ActivityBeforeFragment;
import com.misavan.cast.business.home.ui.fragment.HomeFragment;
import com.misavan.cast.business.home.ui.fragment.MeetingFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static com.misavan.cast.business.home.ui.SocialContactActivityTest.addActivities;
import static com.misavan.cast.business.home.ui.SocialContactActivityTest.list;
import static com.misavan.cast.business.home.ui.SocialContactActivityTest.tab;
import static com.misavan.cast.business.home.ui.SocialContactActivityTest.twoPages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HuoDongActivityTest extends AppTest {

    /** User 1 taps Home's 活动. */
    private HuoDongActivity openFromHome() throws Exception {
        logIn(1);
        HomeFragment home = openTab(R.id.home, HomeFragment.class);
        waitForRow(home.getView(), "活动").performClick();
        return (HuoDongActivity) next(HuoDongActivity.class);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void currentAndPastListTheActivitiesPagingAndMeetingsShowsCurrentAndPastMeetings() throws Exception {
        addActivities(server);
        // A copy of meeting 211 as id 209 is hidden at first, since the upcoming list shows two
        // rows until look_more.
        Map<String, Object> meeting = new HashMap<>(server.store.find("activities", "id", 211));
        meeting.put("id", 209);
        meeting.put("title", "科技馆开放日筹备会");
        server.store.table("activities").add(meeting);
        HuoDongActivity activity = openFromHome();
        ActivityBeforeFragment current = tab(activity, ActivityBeforeFragment.class);
        RecyclerView rows = list(current, R.id.rlv);
        waitForRow(rows, "活动299");
        assertEquals(10, rows.getAdapter().getItemCount());
        // Calls the fragment's load-more listener directly with its refresh layout.
        current.onLoadMore(current.getView().findViewById(R.id.refreshLayout));
        waitFor(() -> rows.getAdapter().getItemCount() == twoPages(server));
        ActivityAfterFragment past = tab(activity, ActivityAfterFragment.class);
        View row = waitForRow(list(past, R.id.rlv), "活动299");
        // Past rows label the sign-up time with the 报名时间： prefix.
        assertEquals("报名时间：2024-04-20 08:00", ((TextView) row.findViewById(R.id.time)).getText().toString());
        // A load-more cut off by leaving the screen is asked for again.
        past.onLoadMore(past.getView().findViewById(R.id.refreshLayout));
        // The first load-more is cut off by pausing; the second, after resume, must still fill the
        // list to two pages.
        controllerOf(activity).pause().resume();
        past.onLoadMore(past.getView().findViewById(R.id.refreshLayout));
        waitFor(() -> list(past, R.id.rlv).getAdapter().getItemCount() == twoPages(server));

        ((ViewPager) activity.findViewById(R.id.vp_content)).setCurrentItem(2);
        // The meetings tab is page 2 of vp_content.
        MeetingFragment meetings = tab(activity, MeetingFragment.class);
        waitForRow(list(meetings, R.id.no_meeting_lv), "社区科普设施建设议事会");
        waitForRow(list(meetings, R.id.no_meeting_lv), "年度科普工作规划讨论会");
        waitForRow(list(meetings, R.id.yes_meeting_lv), "青少年科技教育座谈会");
        assertEquals(2, list(meetings, R.id.no_meeting_lv).getAdapter().getItemCount());
        // look_more must show the extra upcoming meeting.
        meetings.getView().findViewById(R.id.look_more).performClick();
        waitForRow(list(meetings, R.id.no_meeting_lv), "科技馆开放日筹备会");
    }

    /** Opens the meetings tab and taps the meeting in the list. */
    private MeetingDetailsActivity openMeeting(int listId, String title) throws Exception {
        HuoDongActivity activity = openFromHome();
        ((ViewPager) activity.findViewById(R.id.vp_content)).setCurrentItem(2);
        MeetingFragment meetings = tab(activity, MeetingFragment.class);
        waitForRow(list(meetings, listId), title).performClick();
        MeetingDetailsActivity detail = (MeetingDetailsActivity) next(MeetingDetailsActivity.class);
        // Waits for the detail's title to match the tapped row, so the meeting has loaded before
        // the caller acts.
        waitFor(() -> text(detail, R.id.huodong_title).equals(title));
        return detail;
    }

    @Test
    public void aMeetingSignUpNeedsANameAndPhoneIsStoredAndLeavingRemovesIt() throws Exception {
        MeetingDetailsActivity detail = openMeeting(R.id.no_meeting_lv, "社区科普设施建设议事会");
        assertEquals("议事详情", text(detail, R.id.title));
        click(detail, R.id.apply);
        MeetingApplyActivity apply = (MeetingApplyActivity) next(MeetingApplyActivity.class);
        // The meeting form hides ll11.
        assertEquals(View.GONE, apply.findViewById(R.id.ll11).getVisibility());
        // A single space counts as no name, so the name is trimmed before the check.
        type(apply, R.id.name, " ");
        click(apply, R.id.submit);
        waitForToast("请输入姓名");
        type(apply, R.id.name, "张明");
        type(apply, R.id.phone, "");
        click(apply, R.id.submit);
        waitForToast("请输入手机号");
        type(apply, R.id.phone, "13800000001");
        // Picking woman is stored as sex 2.
        click(apply, R.id.woman);
        click(apply, R.id.submit);
        // A stored sign-up opens the success screen with Action activityApply.
        assertEquals("activityApply", next(SuccessActivity.class).getIntent().getStringExtra("Action"));
        Map<String, Object> stored = server.store.find("activity_applies", "activityid", "210");
        assertEquals("张明", stored.get("name"));
        assertEquals("2", stored.get("sex"));

        // Running the detail through stop and restart makes it reload, and the button then offers
        // to leave.
        controllerOf(detail).pause().stop().restart().resume();
        waitFor(() -> text(detail, R.id.apply).equals(detail.getString(R.string.exit_activity)));
        click(detail, R.id.apply);
        waitForToast("退出成功");
        // Leaving deletes the stored sign-up for activity 210.
        assertTrue(server.store.where("activity_applies", "activityid", "210").isEmpty());
    }

    @Test
    public void aPastMeetingOffersNoSignUpAndAnUnknownOneShowsTheServersMessage() throws Exception {
        MeetingDetailsActivity past = openMeeting(R.id.yes_meeting_lv, "青少年科技教育座谈会");
        // A past meeting hides the sign-up button.
        assertEquals(View.GONE, past.findViewById(R.id.apply).getVisibility());
        start(MeetingDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), MeetingDetailsActivity.class)
                .putExtra("newId", "999").putExtra("flag", "1"));
        // For an unknown id the detail shows the server's own message as a toast.
        waitForToast("活动不存在");
    }

    @Test
    public void anActivitySignUpIsStoredOncePerUser() throws Exception {
        logIn(2);
        HuoDongDetailsActivity detail = start(HuoDongDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HuoDongDetailsActivity.class).putExtra("newId", "1").putExtra("flag", "1"));
        // Activity 1 starts with one sign-up, from user 1.
        waitFor(() -> text(detail, R.id.apply_count).equals("已有1人报名"));
        click(detail, R.id.apply);
        // The started intent is kept before next consumes it, so the same form can be opened again
        // below.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        MeetingApplyActivity apply = (MeetingApplyActivity) next(MeetingApplyActivity.class);
        // The form's address label shows only its prefix here.
        assertEquals("报名地点：", text(apply, R.id.tv_address));
        type(apply, R.id.name, "李华");
        type(apply, R.id.phone, "13800000002");
        click(apply, R.id.submit);
        next(SuccessActivity.class);
        // User 2's sign-up makes two for activity 1.
        assertEquals(2, server.store.where("activity_applies", "activityid", "1").size());

        MeetingApplyActivity again = start(MeetingApplyActivity.class, intent);
        type(again, R.id.name, "李华");
        type(again, R.id.phone, "13800000002");
        click(again, R.id.submit);
        // A second sign-up by the same user is refused by the server and not stored.
        waitForToast("您已报名");
        assertEquals(2, server.store.where("activity_applies", "activityid", "1").size());
    }
}
