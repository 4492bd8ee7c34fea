/*
 * Robolectric tests for the society screen opened from Home. The screen has a news tab, a city
 * societies tab and a county tab that filters societies by area. Tapping a society opens its page
 * for a member or a synopsis with an apply button for anyone else. The tests also cover search and
 * a society's own page with news, notices, members, rules and leaving. User 1 belongs only to
 * society 1, which decides which screen a tap opens and what leaving finds. tab() turns the given
 * pager and returns the view of the fragment at that position. Paging tests call onLoadMore on the
 * fragments' static instances.
 */
package com.misavan.cast.business.home.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.fragment.CountyFragment;
import com.misavan.cast.business.home.ui.fragment.HomeFragment;
import com.misavan.cast.business.home.ui.fragment.InformationActivityFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class NewsLearnActivityTest extends AppTest {

    /** Logged in as user 1 (in 市物理学会 only), taps Home's 学会. */
    private NewsLearnActivity openFromHome() throws Exception {
        logIn(1);
        HomeFragment home = openTab(R.id.home, HomeFragment.class);
        waitForRow(home.getView(), "学会").performClick();
        return (NewsLearnActivity) next(NewsLearnActivity.class);
    }

    /** Turns the screen's pager to the tab and gives the tab's view. */
    private static View tab(FragmentActivity activity, int pager, int position) {
        ViewPager tabs = activity.findViewById(pager);
        tabs.setCurrentItem(position);
        // Relies on the adapter's getItem giving the fragment already shown, since its view is
        // what the test reads.
        return ((FragmentPagerAdapter) tabs.getAdapter()).getItem(position).getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theNewsTabListsTheAssociationsNewsWhichOpensWithoutSignUp() throws Exception {
        NewsLearnActivity activity = openFromHome();
        assertEquals("学会", text(activity.getWindow().getDecorView(), R.id.title));
        View news = tab(activity, R.id.vp_content_learn, 0);
        RecyclerView list = news.findViewById(R.id.rlv);
        waitForRow(list, "市科协召开学会工作座谈会");
        // The news tab lists only this society screen's two news items.
        assertEquals(2, list.getAdapter().getItemCount());
        // The first child shows the order in which the list puts the news.
        assertEquals("学会党建工作培训班开班", text(list.getChildAt(0), R.id.title));
        row(list, "市科协召开学会工作座谈会").performClick();
        HuoDongDetailsActivity detail = (HuoDongDetailsActivity) next(HuoDongDetailsActivity.class);
        assertEquals("100", detail.getIntent().getStringExtra("newId"));
        // News opens its detail with the apply button hidden, so no sign-up is offered.
        assertEquals(View.GONE, detail.findViewById(R.id.apply).getVisibility());
    }

    @Test
    public void aNewsLoadMoreCutOffByLeavingTheScreenIsAskedAgain() throws Exception {
        // Adds ten copies of news 100 with ids 110 through 119, so the full list is 12, as the
        // final wait shows.
        for (int i = 110; i < 120; i++) {
            Map<String, Object> news = new HashMap<>(server.store.find("activities", "id", 100));
            news.put("id", i);
            news.put("title", "科协简讯" + i);
            server.store.table("activities").add(news);
        }
        NewsLearnActivity activity = openFromHome();
        View news = tab(activity, R.id.vp_content_learn, 0);
        RecyclerView list = news.findViewById(R.id.rlv);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // This load-more is cut off by pausing and resuming the screen.
        InformationActivityFragment.informationActivityFragment.onLoadMore(news.findViewById(R.id.refreshLayout));
        controllerOf(activity).pause().resume();
        // Asking again still brings the list to 12, so the cut-off request does not block the next
        // one.
        InformationActivityFragment.informationActivityFragment.onLoadMore(news.findViewById(R.id.refreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void cityAndCountySocietiesWithTheirMembersAndEachAreasOwnAlsoAfterALoadMore() throws Exception {
        // Adds ten copies of society 4 with ids 10 through 19, filling more than one page for its
        // area.
        for (int i = 10; i < 20; i++) {
            Map<String, Object> society = new HashMap<>(server.store.find("societies", "id", 4));
            society.put("id", i);
            society.put("name", "城东区学会" + i);
            server.store.table("societies").add(society);
        }
        NewsLearnActivity activity = openFromHome();
        View city = tab(activity, R.id.vp_content_learn, 1);
        // Member counts come from the server: 2, 1 and 0 for the three city societies.
        assertEquals("会员数：2", text(waitForRow(city, "市物理学会"), R.id.num));
        assertEquals("会员数：1", text(row(city, "市计算机学会"), R.id.num));
        assertEquals("会员数：0", text(row(city, "市医学会"), R.id.num));

        View county = tab(activity, R.id.vp_content_learn, 2);
        RecyclerView areas = county.findViewById(R.id.left_lv);
        RecyclerView societies = county.findViewById(R.id.right_lv);
        // The county tab starts on the first area, whose first page holds 10 societies.
        waitFor(() -> societies.getAdapter().getItemCount() == 10);
        int white = activity.getResources().getColor(R.color.white);
        // The selected area has a white background, and the others do not.
        assertEquals(white, ((ColorDrawable) row(areas, "城东区").getBackground()).getColor());
        assertFalse(white == ((ColorDrawable) row(areas, "青山县").getBackground()).getColor());
        CountyFragment.countyFragment.onLoadMore(county.findViewById(R.id.refreshLayout));
        // Load-more brings the area's one remaining society: 10 + 1 = 11.
        waitFor(() -> societies.getAdapter().getItemCount() == 11);
        row(areas, "青山县").performClick();
        // Picking another area replaces the list with that area's single society and moves the
        // white highlight to it.
        waitFor(() -> societies.getAdapter().getItemCount() == 1);
        assertTrue(row(societies, "青山县林学会") != null);
        assertEquals(white, ((ColorDrawable) row(areas, "青山县").getBackground()).getColor());
    }

    @Test
    public void aMemberGetsTheSocietysPageAndOthersItsSynopsisWhereApplyingIsStoredOnce() throws Exception {
        NewsLearnActivity activity = openFromHome();
        View city = tab(activity, R.id.vp_content_learn, 1);
        // User 1 is a member here, so the tap opens the society's page with its id and name.
        waitForRow(city, "市物理学会").performClick();
        Intent page = next(LearnDetailsActivity.class).getIntent();
        assertEquals("1", page.getStringExtra("id"));
        assertEquals("市物理学会", page.getStringExtra("name"));

        // User 1 is not a member of this one, so the tap opens its synopsis instead.
        row(city, "市计算机学会").performClick();
        SynopsisActivity synopsis = (SynopsisActivity) next(SynopsisActivity.class);
        View screen = synopsis.getWindow().getDecorView();
        // The synopsis loads asynchronously; a filled brief means it has arrived.
        waitFor(() -> text(screen, R.id.brief).length() > 0);
        assertEquals("市计算机学会", text(screen, R.id.title));
        assertEquals("会员数：1", text(screen, R.id.num));
        assertTrue(text(screen, R.id.brief).startsWith("市计算机学会团结"));
        // The first apply is stored, and the second is refused with a wait-for-review toast.
        for (String reply : new String[]{"申请成功，请等待审核", "您已申请加入该学会，请等待审核"}) {
            click(synopsis, R.id.apply);
            waitForToast(reply);
        }
        // Only one application is stored, queried by the int group id 2.
        assertEquals(1, server.store.where("society_applies", "group_id", 2).size());
    }

    @Test
    public void theSearchListsTheSocietiesWhoseNameHoldsTheText() throws Exception {
        NewsLearnActivity activity = openFromHome();
        click(activity, R.id.ll_search_learn);
        LearnSearchActivity search = (LearnSearchActivity) next(LearnSearchActivity.class);
        RecyclerView results = search.findViewById(R.id.rlv);
        type(search, R.id.ed_search, "学会");
        // The search runs as the text changes, with no button: 5 societies contain "学会".
        waitFor(() -> results.getAdapter().getItemCount() == 5);
        type(search, R.id.ed_search, "医学");
        // Narrowing the text reduces the results to 1.
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        View found = waitForRow(results, "市医学会");
        assertEquals("会员数：0", text(found, R.id.num));
        found.performClick();
        // The result opens the synopsis for society 3.
        assertEquals("3", next(SynopsisActivity.class).getIntent().getStringExtra("id"));
    }

    /** A society's page opened as the My tab's list of the user's societies opens it. */
    private LearnDetailsActivity openPage(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnDetailsActivity.class)
                .putExtra("id", id).putExtra("name", name).putExtra("type", "0");
        return start(LearnDetailsActivity.class, intent);
    }

    @Test
    public void aSocietysPageShowsItsNewsNoticesMembersAndRulesAndAMemberLeavesIt() throws Exception {
        logIn(1);
        LearnDetailsActivity page = openPage("1", "市物理学会");
        int pager = R.id.vp_content_learn_details;
        // The news tab opens its items with flag "2" and the notices tab with flag "1".
        String[] flags = {"2", "1"};
        String[] titles = {"物理学会年会在市区举行", "物理学会会员大会通知"};
        for (int i = 0; i < 2; i++) {
            View list = tab(page, pager, i);
            waitForRow(list, titles[i]).performClick();
            assertEquals(flags[i], next(HuoDongDetailsActivity.class).getIntent().getStringExtra("flag"));
            // Each tab lists only its own kind, so the other tab's title is absent.
            assertNull(row(list, titles[1 - i]));
        }
        View members = tab(page, pager, 2);
        waitForRow(members, "李华");
        waitForRow(members, "张明").performClick();
        // Tapping a member opens their profile with their user id as newId.
        assertEquals("1", next(UserDetailsActivity.class).getIntent().getStringExtra("newId"));
        View rules = tab(page, pager, 3);
        // The rules tab shows the society's brief text.
        waitFor(() -> text(rules, R.id.brief).startsWith("市物理学会是"));

        click(page, R.id.edit_learn);
        // A member leaving gets the success toast, and the page closes.
        waitForToast("退出成功");
        assertTrue(page.isFinishing());
        // User 1 was only in society 1, so no membership row for them is left.
        assertNull(server.store.find("society_members", "userid", 1));

        LearnDetailsActivity other = openPage("2", "市计算机学会");
        click(other, R.id.edit_learn);
        // A non-member trying to leave is told so, and the page stays open.
        waitForToast("您不是该学会会员");
        assertFalse(other.isFinishing());
    }
}
