/*
 * Robolectric tests for the resources screen opened from Home. Its pager holds two web tabs
 * (periodicals and books) that show the user's library page, and a papers list at position 2. The
 * web tabs use an SDK WebView; page() unwraps it to the platform WebView so Robolectric's shadow
 * can read and fake its history. follow() plays a link tap by pushing history entries, and back
 * handling is checked against the tab that shows. The papers tests cover paging, read counting and
 * collecting in PaperDetailsActivity, and publishing through PushPaperActivity.
 */
package com.misavan.cast.business.home.ui;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.SuccessActivity;
import com.misavan.cast.business.home.ui.fragment.BookCityFragment;
import com.misavan.cast.business.home.ui.fragment.HomeFragment;
import com.misavan.cast.business.home.ui.fragment.PaperFragment;
import com.misavan.cast.business.home.ui.fragment.PeriodicalFragment;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LiteratureActivityTest extends AppTest {

    /** Logged in as user 1, taps Home's 资源. */
    private LiteratureActivity openFromHome() throws Exception {
        logIn(1);
        HomeFragment home = openTab(R.id.home, HomeFragment.class);
        waitForRow(home.getView(), "资源").performClick();
        return (LiteratureActivity) next(LiteratureActivity.class);
    }

    private static <F extends Fragment> F tab(LiteratureActivity activity, Class<F> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == type) return type.cast(fragment);
        }
        throw new AssertionError("no tab " + type);
    }

    private static android.webkit.WebView page(Fragment tab) {
        // Each web tab's root view is the SDK WebView, and its getView() gives the platform
        // WebView inside it, which is what the shadows work on.
        return (android.webkit.WebView) ((WebView) tab.getView()).getView();
    }

    /** Plays the user: follows a link from the page that shows to the next one. */
    private static void follow(android.webkit.WebView page, String next) {
        // On the first follow there is no back history yet, so the current page is pushed first.
        // For example, library then `?page=2` leaves two entries, and canGoBack becomes true.
        if (!page.canGoBack()) shadowOf(page).pushEntryToHistory(page.getUrl());
        shadowOf(page).pushEntryToHistory(next);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void bothLibraryTabsShowTheUsersLibraryAndBackStepsBackInTheTabThatShows() throws Exception {
        LiteratureActivity activity = openFromHome();
        android.webkit.WebView periodicals = page(tab(activity, PeriodicalFragment.class));
        android.webkit.WebView books = page(tab(activity, BookCityFragment.class));
        // Both tabs set their URL asynchronously, so the test waits for both before comparing
        // them.
        waitFor(() -> periodicals.getUrl() != null && books.getUrl() != null);
        String library = periodicals.getUrl();
        // Both tabs load the same library page.
        assertEquals(library, books.getUrl());
        // The page is fetched from the server to check that it is the logged-in user's own
        // library.
        assertTrue(fetch(library).contains("张明的数字图书馆"));
        follow(periodicals, library + "?page=2");
        follow(books, library + "?page=3");

        // With the periodicals tab showing, back steps only that tab back one page, and the books
        // tab keeps `?page=3`.
        activity.onBackPressed();
        assertEquals(library, periodicals.getOriginalUrl());
        assertEquals(library + "?page=3", books.getOriginalUrl());

        ((ViewPager) activity.findViewById(R.id.vp_content)).setCurrentItem(1);
        // After the pager turns to position 1, go_back steps the books tab back, and periodicals
        // still has only the earlier single goBack.
        click(activity, R.id.go_back);
        assertEquals(library, books.getOriginalUrl());
        assertEquals(1, shadowOf(periodicals).getGoBackInvocations());
        // Stepping back inside a tab does not finish the screen.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // Neither tab has history left now, so back finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePapersPageAndADetailCountsTheReadAndCollects() throws Exception {
        // Adds nine copies of paper 3 with ids 4 through 12 and a createTime that grows with the
        // id, giving 12 papers in all.
        for (int i = 4; i <= 12; i++) {
            Map<String, Object> paper = new HashMap<>(server.store.find("papers", "id", 3));
            paper.put("id", i);
            paper.put("title", "论文" + i);
            paper.put("createTime", "2026-07-" + (10 + i) + " 09:00");
            server.store.table("papers").add(paper);
        }
        LiteratureActivity activity = openFromHome();
        ((ViewPager) activity.findViewById(R.id.vp_content)).setCurrentItem(2);
        PaperFragment papers = tab(activity, PaperFragment.class);
        RecyclerView list = papers.getView().findViewById(R.id.rlv);
        waitForRow(list, "论文12");
        // The first page holds 10 papers, and load-more brings the remaining 2.
        assertEquals(10, list.getAdapter().getItemCount());
        papers.onLoadMore(papers.getView().findViewById(R.id.refreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        View first = row(list, "城市雨水收集利用的研究");
        // The list row shows the read count as stored, before the detail is opened.
        assertEquals("阅读 12", ((TextView) first.findViewById(R.id.click_count)).getText().toString());
        first.performClick();
        PaperDetailsActivity detail = (PaperDetailsActivity) next(PaperDetailsActivity.class);
        // Opening the detail counts one more read, so 12 becomes 13 once the detail has loaded.
        waitFor(() -> text(detail, R.id.click_count).equals("阅读 13"));
        assertEquals("本文分析了城市雨水收集系统的设计与效益。", text(detail, R.id.content));
        ImageView star = detail.findViewById(R.id.collect);
        // Waits for the not-collected star, so the first click toggles from a known state.
        waitFor(() -> star.getDrawable() != null && shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.scxx);
        click(detail, R.id.collect);
        waitForToast("收藏成功");
        // The opened paper has id 1, queried as the string "1".
        assertEquals(1, server.store.where("paper_likes", "paper_id", "1").size());
        click(detail, R.id.collect);
        waitForToast("取消收藏成功");
        assertTrue(server.store.where("paper_likes", "paper_id", "1").isEmpty());
    }

    @Test
    public void publishingAPaperRefusesAnEmptyFieldThenStoresItAndTheListShowsIt() throws Exception {
        LiteratureActivity activity = openFromHome();
        ((ViewPager) activity.findViewById(R.id.vp_content)).setCurrentItem(2);
        PaperFragment papers = tab(activity, PaperFragment.class);
        waitForRow(papers.getView(), "城市雨水收集利用的研究");
        click(activity, R.id.submit);
        PushPaperActivity push = (PushPaperActivity) next(PushPaperActivity.class);
        type(push, R.id.ed_paper_title, "新能源汽车电池回收");
        // Only the title is filled, so posting is refused with the content toast.
        click(push, R.id.releases);
        waitForToast("请输入内容");
        // The content has spaces around it, and the store keeps it trimmed, as the check below
        // shows.
        type(push, R.id.ed_content, "  回收利用的技术路线。 ");
        click(push, R.id.releases);
        // A successful post opens SuccessActivity with Action "MyRelease" and closes the form.
        assertEquals("MyRelease", next(SuccessActivity.class).getIntent().getStringExtra("Action"));
        assertTrue(push.isFinishing());
        assertEquals("回收利用的技术路线。", server.store.find("papers", "title", "新能源汽车电池回收").get("content"));

        // The new paper shows only after a refresh of the list.
        papers.onRefresh(papers.getView().findViewById(R.id.refreshLayout));
        waitForRow(papers.getView(), "新能源汽车电池回收");
    }
}
