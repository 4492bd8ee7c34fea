/*
 * Opens the activity detail screen directly with the extras a push or a list passes (newId and
 * flag), always as user 1, and checks what it shows and sends. It covers the title, address,
 * sign-up count, the leave or sign-up button, and the collect star read back as the resource it
 * was made from. Collecting and leaving are checked against the test server's store, and the tests
 * also cover a flag that hides sign-up and an unknown id.
 */
package com.misavan.cast.business.home.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HuoDongDetailsActivityTest extends AppTest {

    /** Opens the activity as a push or a list does, for user 1 (signed up for activity 1). */
    private HuoDongDetailsActivity open(String newId, String flag) {
        logIn(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuoDongDetailsActivity.class)
                .putExtra("newId", newId).putExtra("flag", flag);
        // setup runs create, start and resume, so the screen has sent its requests on return.
        return Robolectric.buildActivity(HuoDongDetailsActivity.class, intent).setup().get();
    }

    private static String text(HuoDongDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int star(HuoDongDetailsActivity activity) {
        ImageView star = activity.findViewById(R.id.collect);
        // Gives the mipmap id the star was made from, or 0 when it has no drawable, so tests
        // compare resources instead of bitmaps.
        return star.getDrawable() == null ? 0 : shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheActivityAndTheUsersPlaceInIt() throws Exception {
        HuoDongDetailsActivity activity = open("1", "1");
        waitFor(() -> text(activity, R.id.huodong_title).length() > 0);
        assertEquals("周末科普讲座：身边的物理", text(activity, R.id.huodong_title));
        assertEquals("活动地点：市科技馆报告厅", text(activity, R.id.huodong_address));
        assertEquals("已有1人报名", text(activity, R.id.apply_count));
        assertEquals(activity.getString(R.string.exit_activity), text(activity, R.id.apply));
        // scxx is the not-collected star, as the toggle test below shows.
        assertEquals(R.mipmap.scxx, star(activity));
    }

    @Test
    public void collectingAndUncollectingActOnTheServer() throws Exception {
        HuoDongDetailsActivity activity = open("2", "1");
        waitFor(() -> star(activity) == R.mipmap.scxx);
        click(activity, R.id.collect);
        waitFor(() -> star(activity) == R.mipmap.start);
        // Collecting stores exactly one collect row for activity 2; uncollecting removes it.
        assertEquals(1, server.store.where("activity_collects", "activityid", "2").size());
        click(activity, R.id.collect);
        waitFor(() -> star(activity) == R.mipmap.scxx);
        assertTrue(server.store.where("activity_collects", "activityid", "2").isEmpty());
    }

    @Test
    public void leavingTheActivityTakesTheUserOffItsList() throws Exception {
        HuoDongDetailsActivity activity = open("1", "1");
        waitFor(() -> text(activity, R.id.apply).equals(activity.getString(R.string.exit_activity)));
        click(activity, R.id.apply);
        waitForToast("退出成功");
        waitFor(() -> text(activity, R.id.apply).equals(activity.getString(R.string.apply_activity)));
        // Leaving lowers the shown count to zero as well as changing the button.
        assertEquals("已有0人报名", text(activity, R.id.apply_count));
        assertTrue(server.store.where("activity_applies", "activityid", "1").isEmpty());
    }

    @Test
    public void newsOfASocietyOffersNoSignUp() {
        // Flag 2 opens the item as a society's news, which hides sign-up.
        assertEquals(View.GONE, open("2", "2").findViewById(R.id.apply).getVisibility());
    }

    @Test
    public void anUnknownActivityShowsTheServersMessage() throws Exception {
        open("99", "1");
        waitForToast("活动不存在");
    }
}
