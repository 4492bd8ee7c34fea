/*
 * Tests the ranking screen for user 1 at admin levels 1 to 3. open sets the level on the users row
 * before login and adds society 500 with users 1 and 2 as members. Level 1 shows the person, area
 * and society lists, level 2 only the areas, and level 3 only the societies. pick sets dates
 * through the date dialog; tv_reset reloads the shown list for the picked days, and tv_reset_two
 * goes back to the totals.
 */
package com.misavan.cast.business.my.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.misavan.cast.R;
import com.misavan.cast.business.my.MyTabTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class RankingActivityTest extends MyTabTest {

    /** Logged in as user 1 with the level, taps the My tab's 排行榜. */
    private RankingActivity open(int level) throws Exception {
        // The admin value on the users row decides which lists the screen shows.
        server.store.find("users", "userid", 1).put("admin", level);
        Map<String, Object> society = new HashMap<>();
        society.put("id", 500);
        society.put("name", "市青年科技学会");
        server.store.table("societies").add(society);
        for (int userId = 1; userId <= 2; userId++) {
            Map<String, Object> member = new HashMap<>();
            member.put("group_id", 500);
            member.put("userid", userId);
            server.store.table("society_members").add(member);
        }
        logIn(1);
        return (RankingActivity) openRow(R.id.ranking_ll, RankingActivity.class);
    }

    private static int rows(RankingActivity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    private static boolean shown(RankingActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The second column (the points) of the row that shows the name. */
    private static String points(RankingActivity activity, int list, String name) {
        return ((TextView) row(activity.findViewById(list), name).findViewById(R.id.tv2)).getText().toString();
    }

    /** Picks the day in the date dialog that the view opens. */
    private static void pick(RankingActivity activity, int view, int year, int month, int day) {
        click(activity, view);
        AlertDialog dialog = null;
        // Home's daily sign may show its own dialog meanwhile.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // The last showing dialog that holds a DatePicker is used; if none does, dialog stays
            // null and the next line throws.
            if (shown.isShowing() && find(shown.getWindow().getDecorView()) != null) dialog = (AlertDialog) shown;
        }
        // DatePicker months are zero-based: pick(…, 2024, 5, 1) passes month 4, which is May.
        find(dialog.getWindow().getDecorView()).updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the confirm click, so the date or its toast is in place when
        // pick returns.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search of the view tree, giving the first DatePicker found or null.
     */
    private static DatePicker find(View view) {
        if (view instanceof DatePicker) return (DatePicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void levelOneShowsAllThreeListsAndThePointsPageOnLoadMore() throws Exception {
        // Ten extra users, 50 to 59, so there are more users than one page of the person list.
        for (int userId = 50; userId <= 59; userId++) {
            Map<String, Object> user = new HashMap<>();
            user.put("userid", userId);
            user.put("nickname", "会员" + userId);
            user.put("address", "临海市");
            server.store.table("users").add(user);
        }
        RankingActivity activity = open(1);
        // The first page holds 10 rows; the other two lists only need to have loaded something.
        waitFor(() -> rows(activity, R.id.rlv) == 10 && rows(activity, R.id.rlv2) > 0 && rows(activity, R.id.rlv3) > 0);
        View first = row(activity.findViewById(R.id.rlv), "李华");
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_rank)).getText().toString());
        assertEquals("积分：150", ((TextView) first.findViewById(R.id.tv_integral)).getText().toString());
        int users = server.store.table("users").size();
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Load more appends the next page: 20 rows, or every user if there are fewer.
        waitFor(() -> rows(activity, R.id.rlv) == Math.min(users, 20));

        click(activity, R.id.tv3);
        // tv3 switches to the society list and tv2 to the area list.
        assertEquals(true, shown(activity, R.id.rlv3));
        assertEquals("270", points(activity, R.id.rlv3, "市青年科技学会"));
        click(activity, R.id.tv2);
        assertEquals(true, shown(activity, R.id.rlv2));
        assertNotNull(row(activity.findViewById(R.id.rlv2), "临海市"));
    }

    @Test
    public void levelTwoShowsOnlyTheAreasAndResetLoadsThemForThePickedDays() throws Exception {
        RankingActivity activity = open(2);
        waitFor(() -> rows(activity, R.id.rlv2) > 0);
        assertEquals("270", points(activity, R.id.rlv2, "市本级"));
        assertEquals(false, shown(activity, R.id.tv1) || shown(activity, R.id.tv3) || shown(activity, R.id.rlv) || shown(activity, R.id.rlv3));
        pick(activity, R.id.tv_start_time, 2024, 5, 1);
        pick(activity, R.id.tv_end_time, 2024, 6, 30);
        click(activity, R.id.tv_reset);
        // For May and June 2024 the area's points fall from 270 to 110.
        waitFor(() -> "110".equals(points(activity, R.id.rlv2, "市本级")));
    }

    @Test
    public void levelThreeShowsOnlyTheSocietiesAndTheDaysAreChecked() throws Exception {
        RankingActivity activity = open(3);
        waitFor(() -> rows(activity, R.id.rlv3) > 0);
        assertEquals(false, shown(activity, R.id.tv1) || shown(activity, R.id.tv2) || shown(activity, R.id.rlv) || shown(activity, R.id.rlv2));
        click(activity, R.id.tv_end_time);
        // An end time picked before any start time, a future start, an end before the start and a
        // future end are each refused with a toast.
        waitForToast("请选择开始时间");
        pick(activity, R.id.tv_start_time, 2099, 1, 1);
        waitForToast("不能大于当前时间");
        pick(activity, R.id.tv_start_time, 2024, 6, 1);
        pick(activity, R.id.tv_end_time, 2024, 5, 1);
        waitForToast("结束时间不能小于开始时间！");
        pick(activity, R.id.tv_end_time, 2099, 1, 1);
        waitForToast("不能大于当前时间");
        pick(activity, R.id.tv_end_time, 2024, 6, 30);
        click(activity, R.id.tv_reset);
        waitFor(() -> "90".equals(points(activity, R.id.rlv3, "市青年科技学会")));
        // tv_reset_two restores the total without a range and also clears the start date, so
        // picking an end time is refused again.
        click(activity, R.id.tv_reset_two);
        waitFor(() -> "270".equals(points(activity, R.id.rlv3, "市青年科技学会")));
        click(activity, R.id.tv_end_time);
        waitForToast("请选择开始时间");
    }
}
