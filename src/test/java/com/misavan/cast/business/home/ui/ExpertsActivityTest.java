/*
 * Drives the expert library end to end against the test server's store, which the tests change
 * directly. The first test adds expert rows, opens the screen from Home's 专家库 row, and walks its
 * three linked lists: fields (rv1), categories (rv2) and experts (rv3). It then checks paging, the
 * list title and the detail screen, whose take_about button opens a chat. The second test deletes
 * a listed expert on the server before its detail loads, so the detail shows the server's message
 * and no chat starts.
 */
package com.misavan.cast.business.home.ui;

import android.support.v7.widget.RecyclerView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.rong.imkit.RongIM;

import static com.misavan.cast.business.home.ui.RecruitActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class ExpertsActivityTest extends AppTest {

    @Test
    public void aCategoryListsAndPagesItsExpertsAndAnExpertsDetailLeadsToAChat() throws Exception {
        // Eleven copies of expert 3 (ids 4 to 14) give twelve experts where expert 3's copies are
        // listed, so that list shows ten rows and a load-more adds the last two.
        for (int i = 4; i <= 14; i++) {
            // The row is copied into a new map, so changing id and name does not alter expert 3's
            // stored row.
            Map<String, Object> expert = new HashMap<>(server.store.find("experts", "id", 3));
            expert.put("id", i);
            expert.put("name", "专家" + i);
            server.store.table("experts").add(expert);
        }
        logIn(1);
        HomeFragment home = openTab(R.id.home, HomeFragment.class);
        waitForRow(home.getView(), "专家库").performClick();
        ExpertsActivity activity = (ExpertsActivity) next(ExpertsActivity.class);
        RecyclerView fields = activity.findViewById(R.id.rv1);
        RecyclerView cates = activity.findViewById(R.id.rv2);
        RecyclerView experts = activity.findViewById(R.id.rv3);
        waitForRow(fields, "医学");
        waitForRow(cates, "水产养殖");
        // The first field's first category shows its experts at once.
        waitForRow(experts, "王建国");

        // Picking a field reloads the category list and shows the experts of that field's first
        // category without a separate category tap.
        row(fields, "理工").performClick();
        waitForRow(experts, "刘志强");
        assertEquals(10, experts.getAdapter().getItemCount());
        // autoLoadMore triggers the refresh layout's load-more as a scroll to the end would, which
        // asks the server for the next page.
        activity.refreshLayout.autoLoadMore();
        waitFor(() -> experts.getAdapter().getItemCount() == 12);
        // Another pick starts again at the first page.
        row(cates, "机械制造").performClick();
        waitFor(() -> experts.getAdapter().getItemCount() == 10);
        // Lets one second of main-looper time pass before the next autoLoadMore, so the layout's
        // earlier load-more settles first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.refreshLayout.autoLoadMore();
        waitFor(() -> experts.getAdapter().getItemCount() == 12);
        // Returning to a field whose category has one expert must replace the twelve rows, not add
        // to them.
        row(fields, "农业").performClick();
        waitForRow(experts, "王建国");
        waitFor(() -> experts.getAdapter().getItemCount() == 1);
        row(cates, "水产养殖").performClick();
        waitForRow(experts, "陈海波");
        assertEquals(1, experts.getAdapter().getItemCount());
        // The experts list title is built from the picked field's name.
        assertEquals("农业专家列表", text(activity, R.id.tv_121212));

        row(experts, "陈海波").performClick();
        ExpertsDatesActivity detail = (ExpertsDatesActivity) next(ExpertsDatesActivity.class);
        waitFor(() -> text(detail, R.id.research).equals("海水鱼类养殖"));
        assertEquals("市海洋与渔业研究所", text(detail, R.id.work_unit));
        assertEquals("18年", text(detail, R.id.work_time));
        // take_about starts a chat through RongIM; its last conversation shows the target id that
        // the detail passed.
        click(detail, R.id.take_about);
        assertEquals("1", RongIM.getInstance().getLastConversation().getTargetId());
    }

    @Test
    public void anExpertGoneFromTheServerShowsItsMessageAndTheChatWaits() throws Exception {
        logIn(1);
        HomeFragment home = openTab(R.id.home, HomeFragment.class);
        waitForRow(home.getView(), "专家库").performClick();
        ExpertsActivity activity = (ExpertsActivity) next(ExpertsActivity.class);
        RecyclerView experts = activity.findViewById(R.id.rv3);
        waitForRow(experts, "王建国");
        // The row is removed after the list has loaded, so the list still shows it but the detail
        // request for it fails.
        server.store.table("experts").remove(server.store.find("experts", "name", "王建国"));
        row(experts, "王建国").performClick();
        ExpertsDatesActivity detail = (ExpertsDatesActivity) next(ExpertsDatesActivity.class);
        waitForToast("专家不存在");
        // The last conversation is kept so that the assertSame below proves take_about started no
        // new chat.
        Object before = RongIM.getInstance().getLastConversation();
        click(detail, R.id.take_about);
        assertSame(before, RongIM.getInstance().getLastConversation());
    }
}
