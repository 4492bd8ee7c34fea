/*
 * Checks Home's search screen: the numbered hot-word list and its rank colours, then typing a
 * word, which swaps the hot words for matching articles and counts the search in server.store. A
 * result opens its article when logged in, but shows a toast and the login screen when not.
 * Clearing the box brings the hot words back, now including a word searched for just before.
 */
package com.misavan.cast.business.home.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.fragment.HomeFragment;
import com.misavan.cast.business.login.ui.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SearchAllActivityTest extends AppTest {

    /** Taps Home's search bar. */
    private SearchAllActivity openFromHome() throws Exception {
        HomeFragment home = openTab(R.id.home, HomeFragment.class);
        home.getView().findViewById(R.id.search).performClick();
        return (SearchAllActivity) next(SearchAllActivity.class);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads the colour of the rank number in the hot row whose text is the word.
     */
    private static int numberColor(SearchAllActivity activity, String word) {
        return ((TextView) row(activity.findViewById(R.id.rlv_hot), word).findViewById(R.id.tv_number)).getCurrentTextColor();
    }

    @Test
    public void hotWordsThenTheArticlesThatMatchTheTypedWords() throws Exception {
        logIn(1);
        SearchAllActivity activity = openFromHome();
        View first = waitForRow(activity.findViewById(R.id.rlv_hot), "科普");
        assertEquals("1、", text(first, R.id.tv_number));
        // Two hot rows are expected to differ in colour, one in red and one in text_33.
        assertEquals(activity.getResources().getColor(R.color.red), numberColor(activity, "科技馆"));
        assertEquals(activity.getResources().getColor(R.color.text_33), numberColor(activity, "健康"));

        type(activity, R.id.ed_search, "科普");
        RecyclerView results = activity.findViewById(R.id.rlv);
        waitFor(() -> results.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, activity.findViewById(R.id.hot_ll).getVisibility());
        // After this search the store's count for 科普 is expected to be 13.
        assertEquals(13, server.store.find("searches", "keywords", "科普").get("count"));
        waitForRow(results, "关于加强科普工作的实施意见").performClick();
        assertEquals("17", next(NewsDetailActivity.class).getIntent().getStringExtra("newId"));
    }

    @Test
    public void loggedOutAResultAsksForLoginAndAnEmptyBoxShowsHotWordsAgain() throws Exception {
        SearchAllActivity activity = openFromHome();
        type(activity, R.id.ed_search, "科技馆");
        waitForRow(activity.findViewById(R.id.rlv), "科技馆暑期开放时间调整").performClick();
        waitForToast(activity.getString(R.string.no_login));
        next(LoginActivity.class);

        type(activity, R.id.ed_search, "量子");
        // Waiting until the store records the new word makes the hot list, shown again after
        // clearing, already include it.
        waitFor(() -> server.store.find("searches", "keywords", "量子") != null);
        type(activity, R.id.ed_search, "");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hot_ll).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lv_ll).getVisibility());
        waitForRow(activity.findViewById(R.id.rlv_hot), "量子");
    }
}
