/*
 * Opens a 科普 interest circle as user 1, a member, and checks its tabs against the test server's
 * store. The posts tab pages posts, and likes and comments reach the server. A new post with a
 * picture comes back listed with one photo. The posts tab also reloads when a refresh event
 * arrives while its view is destroyed. The activities tab validates a new activity, including a
 * start and end picked on a dialog, stores it under the circle's interest and opens it from the
 * list.
 */
package com.misavan.cast.business.home.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TimePicker;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.refresh;
import com.misavan.cast.business.friends.ui.AddDynamicInterestActivity;
import com.misavan.cast.business.friends.ui.fragment.InterestCircleTwoFragment;
import com.misavan.cast.business.home.ui.fragment.ActivityInformationFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import static com.misavan.cast.business.home.ui.SocialContactActivityTest.list;
import static com.misavan.cast.business.home.ui.SocialContactActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HuoDongTabActivityTest extends AppTest {

    /** User 1 opens the 科普 circle, which they are in, as the circle lists open it. */
    private HuoDongTabActivity openScience() {
        logIn(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuoDongTabActivity.class)
                .putExtra("isApply", true).putExtra("group_id", "203").putExtra("interestId", "4").putExtra("name", "科普");
        return start(HuoDongTabActivity.class, intent);
    }

    @Test
    public void theCirclesPostsPageAndAMembersLikeAndCommentReachTheServer() throws Exception {
        // Twenty-one copies of post 200 (ids 210 to 230) give the circle twenty-three posts: a
        // page of twenty, then three more.
        for (int i = 210; i < 231; i++) {
            Map<String, Object> post = new HashMap<>(server.store.find("interest_quans", "id", 200));
            post.put("id", i);
            post.put("content", "动态" + i);
            // createtime holds epoch milliseconds as a string, offset by the id so each copy
            // differs.
            post.put("createtime", String.valueOf(1700000000000L + i));
            server.store.table("interest_quans").add(post);
        }
        InterestCircleTwoFragment posts = tab(openScience(), InterestCircleTwoFragment.class);
        RecyclerView rlv = list(posts, R.id.rlv);
        View first = waitForRow(rlv, "下周六一起去天文台吗");
        assertEquals(20, rlv.getAdapter().getItemCount());
        posts.onLoadMore(posts.getView().findViewById(R.id.refreshLayout));
        waitFor(() -> rlv.getAdapter().getItemCount() == 23);

        first.findViewById(R.id.favort_tv).performClick();
        // The like is stored as one zan row for post 201.
        waitFor(() -> server.store.where("interest_quan_zans", "quanid", 201).size() == 1);
        row(rlv, "下周六一起去天文台吗").findViewById(R.id.comment_tv).performClick();
        ((EditText) posts.getView().findViewById(R.id.circleEt)).setText("好啊");
        // The comment typed into circleEt is sent for the post whose comment_tv was tapped, here
        // post 201.
        posts.getView().findViewById(R.id.sendIv).performClick();
        waitFor(() -> server.store.where("interest_quan_comments", "quanid", 201).size() == 1);
        assertEquals("好啊", server.store.where("interest_quan_comments", "quanid", 201).get(0).get("content"));
    }

    @Test
    public void aNewPostWithAPictureShowsInTheCircle() throws Exception {
        HuoDongTabActivity circle = openScience();
        InterestCircleTwoFragment posts = tab(circle, InterestCircleTwoFragment.class);
        waitForRow(list(posts, R.id.rlv), "下周六一起去天文台吗");
        // The new-post button is shown only once membership is known, so the tap waits for it.
        waitFor(() -> posts.getView().findViewById(R.id.releases_interest).getVisibility() == View.VISIBLE);
        posts.getView().findViewById(R.id.releases_interest).performClick();
        Activity add = next(AddDynamicInterestActivity.class);
        type(add, R.id.ed_content, "天文台的星空");
        // The + cell starts the image picker, answered below with a stub file.
        row(add.findViewById(R.id.recycler), "+").performClick();
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "star.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        click(add, R.id.releases);
        // The form closes once the post is published.
        waitFor(add::isFinishing);
        String imgs = (String) server.store.find("interest_quans", "content", "天文台的星空").get("imgs");
        // The stored post refers to the uploaded picture under the server's files path.
        assertTrue(imgs.contains("/files/"));
        View post = waitForRow(list(posts, R.id.rlv), "天文台的星空");
        // The listed post shows one photo in its grid.
        assertEquals(1, ((GridLayout) post.findViewById(R.id.photos)).getChildCount());
    }

    @Test
    public void aRefreshWhileThePostsTabIsOffScreenReloadsItOnReturn() throws Exception {
        HuoDongTabActivity circle = openScience();
        InterestCircleTwoFragment posts = tab(circle, InterestCircleTwoFragment.class);
        waitForRow(list(posts, R.id.rlv), "下周六一起去天文台吗");
        ViewPager pager = circle.findViewById(R.id.vp_content);
        // Jumping two pages without animation, then idling, lets the ViewPager destroy the posts
        // tab's view.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertNull(posts.getView());
        server.store.table("interest_quans").remove(server.store.find("interest_quans", "id", 201));
        // The refresh event arrives while the posts tab has no view.
        EventBus.getDefault().post(new refresh());
        // EventBus logs Could not dispatch when a subscriber throws, so no such log means the tab
        // coped without a view.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("EventBus")) {
            assertFalse(log.msg, log.msg.startsWith("Could not dispatch"));
        }
        pager.setCurrentItem(0, false);
        waitForRow(list(posts, R.id.rlv), "科普讲座的照片整理好了");
        // Back on the tab, it reloads, so the post deleted meanwhile is gone.
        waitFor(() -> row(list(posts, R.id.rlv), "下周六一起去天文台吗") == null);
    }

    /** Picks the moment on the time picker that the tap opened. */
    private static void pick(Activity activity, int field, int year, int month, int day, int hour) {
        // The click opens the latest alert dialog, whose content holds the date picker first and
        // the time picker second.
        click(activity, field);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup content = (ViewGroup) ((DatePicker) find(dialog.getWindow().getDecorView(), DatePicker.class)).getParent();
        ((DatePicker) content.getChildAt(0)).updateDate(year, month - 1, day);
        ((TimePicker) content.getChildAt(1)).setHour(hour);
        ((TimePicker) content.getChildAt(1)).setMinute(0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the dialog's positive-button work so the field shows the chosen time before the
        // next step.
        ShadowLooper.idleMainLooper();
    }

    private static View find(View root, Class<?> type) {
        // Depth-first search that returns the first view of that type, or null when there is none.
        if (type.isInstance(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aNewActivityIsCheckedThenListedInTheCircleAndOpens() throws Exception {
        HuoDongTabActivity circle = openScience();
        ((ViewPager) circle.findViewById(R.id.vp_content)).setCurrentItem(1);
        ActivityInformationFragment activities = tab(circle, ActivityInformationFragment.class);
        waitForRow(list(activities, R.id.rlv), "周末科普讲座：身边的物理");
        activities.getView().findViewById(R.id.submit).performClick();
        AddHuongDongActivity add = (AddHuongDongActivity) next(AddHuongDongActivity.class);
        // An empty form stops at the title check first.
        click(add, R.id.releases);
        waitForToast("请输入标题");
        type(add, R.id.ed_paper_title, "少儿编程体验课");
        click(add, R.id.end_time);
        // The end time cannot be picked before a start time.
        waitForToast("请先选择开始时间");
        pick(add, R.id.start_time, 2024, 6, 1, 9);
        pick(add, R.id.end_time, 2024, 5, 1, 9);
        // An end before the start is refused and not kept, so publishing next asks for an end
        // time.
        waitForToast("活动结束时间不能小于开始时间");
        click(add, R.id.releases);
        waitForToast("请输入结束时间");
        pick(add, R.id.end_time, 2024, 6, 1, 11);
        type(add, R.id.ed_address, "科技馆二楼");
        type(add, R.id.ed_money, "免费");
        type(add, R.id.ed_content, "用积木学编程");
        click(add, R.id.releases);
        waitForToast("发布成功");
        assertTrue(add.isFinishing());
        Map<String, Object> stored = server.store.find("activities", "title", "少儿编程体验课");
        // The new activity is stored under the circle's interestId from the intent.
        assertEquals("4", stored.get("interestid"));
        // The picked end is stored with two spaces between date and time and zero seconds
        // appended.
        assertEquals("2024-06-01  11:00:00", stored.get("activity_end_date"));

        // A refresh brings the new activity into the list, and tapping it opens its detail with
        // the address typed above.
        activities.onRefresh(activities.getView().findViewById(R.id.refreshLayout));
        waitForRow(list(activities, R.id.rlv), "少儿编程体验课").performClick();
        HuoDongDetailsActivity detail = (HuoDongDetailsActivity) next(HuoDongDetailsActivity.class);
        waitFor(() -> detail.huodongAddress.getText().toString().equals("活动地点：科技馆二楼"));
    }
}

