/*
 * Drives the article list screen that Home's menu rows open, checking its title, the order of its
 * rows, its paging and which article a row opens. openFromHome logs in as user 1, taps the Home
 * row with the given label and returns the PolicyActivity that starts. titleAt lays the list out
 * by hand so that row holders exist before their titles are read. The paging test adds ten
 * articles to the server's store before the screen opens, so that the first page fills and a
 * load-more has rows left to bring.
 */
package com.misavan.cast.business.home.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.fragment.HomeFragment;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class PolicyActivityTest extends AppTest {

    /** Logged in as user 1, taps the Home menu. */
    private PolicyActivity openFromHome(String menu) throws Exception {
        logIn(1);
        HomeFragment home = openTab(R.id.home, HomeFragment.class);
        waitForRow(home.getView(), menu).performClick();
        return (PolicyActivity) next(PolicyActivity.class);
    }

    private static String titleAt(RecyclerView list, int position) {
        // Without a measure and layout the RecyclerView binds no holders, so
        // findViewHolderForAdapterPosition returns null and the cast throws. A 5000-pixel height
        // lets positions up to at least 11 bind at once.
        list.measure(0, 0);
        list.layout(0, 0, 720, 5000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void policyListsItsArticlesNewestFirstAndARowOpensOne() throws Exception {
        PolicyActivity activity = openFromHome("政策");
        assertEquals("政策", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rlv);
        // Only after the list loads does the count reach exactly 2, and that is the moment the
        // order can be checked.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("科技人才支持政策解读", titleAt(list, 0));
        assertEquals("关于加强科普工作的实施意见", titleAt(list, 1));
        row(list, "关于加强科普工作的实施意见").performClick();
        assertEquals("17", next(NewsDetailActivity.class).getIntent().getStringExtra("newId"));
    }

    @Test
    public void theScienceTourPagesThroughItsOwnType() throws Exception {
        // For i from 23 to 32 this makes ten copies of article 20, each with its own id, its own
        // title and a day equal to i. Copy 32 is therefore the newest and is expected in the first
        // row.
        for (int i = 23; i <= 32; i++) {
            Map<String, Object> article = new HashMap<>(server.store.find("articles", "newsId", 20));
            article.put("newsId", i);
            article.put("title", "科普游线路" + i);
            article.put("createTime", "2026-07-" + i + " 09:00");
            server.store.table("articles").add(article);
        }
        PolicyActivity activity = openFromHome("科普游");
        assertEquals("科普游", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rlv);
        // Ten rows make up the first page. Calling onLoadMore directly with the refresh layout
        // then brings the two remaining rows, for 12 in all, and index 11 is an article that was
        // already in the store.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("科普游线路32", titleAt(list, 0));
        activity.onLoadMore(activity.findViewById(R.id.refreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("科普进社区：垃圾分类小知识", titleAt(list, 11));
    }
}
