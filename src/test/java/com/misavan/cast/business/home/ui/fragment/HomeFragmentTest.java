/*
 * Tests the Home tab: its banner and news list, paging and refresh, the daily sign-in dialog, the
 * update dialog, QR check-in and menu taps. open must run first in each test, because it sets
 * host, which scan reads, and it waits until the news list has items. itemAt forces a layout so
 * rows can be read by position, while shows and showing search view trees and Robolectric's shown
 * dialogs for a text. scan plays the scanner's part by answering the fragment's request for a
 * result.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.AcademicActivity;
import com.misavan.cast.business.login.ui.LoginActivity;
import com.misavan.cast.common.view.BaseDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTest {

    /**
     * Activity holding the Home fragment; null until open runs.
     */
    private AppCompatActivity host;

    private HomeFragment open() throws Exception {
        HomeFragment f = openTab(R.id.home, HomeFragment.class);
        host = (AppCompatActivity) f.getActivity();
        waitFor(() -> f.messageLv.getAdapter().getItemCount() > 0);
        return f;
    }

    private static View itemAt(RecyclerView list, int position) {
        // Measuring with 0, which is MeasureSpec.UNSPECIFIED, lets the list size to its rows;
        // laying it out 720 wide at that height gives the rows view holders, and without one the
        // lookup returns null and itemView throws.
        list.measure(0, 0);
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String titleAt(HomeFragment f, int position) {
        return ((TextView) itemAt(f.messageLv, position).findViewById(R.id.title)).getText().toString();
    }

    private static boolean shows(View view, String text) {
        // Searches depth-first; a TextView, or a subclass such as a Button, matches only on its
        // whole exact text, and other leaf views never match.
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The showing dialog that shows the text. */
    private static Dialog showing(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // isShowing skips dialogs that were shown and have since closed; the first match wins,
            // and null means no showing dialog has the text.
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) return dialog;
        }
        return null;
    }

    /** Plays the scanner: the QR code holds the text, and its screen answers the fragment. */
    private void scan(HomeFragment f, String text) {
        // The fragment must start the scanner for a result, otherwise
        // getNextStartedActivityForResult returns null and the next line throws.
        f.qrCode.performClick();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        Activity capture = Robolectric.buildActivity(CaptureActivity.class,
                new Intent(started.intent).putExtra("codedContent", text)).setup().get();
        shadowOf(host).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @Test
    public void loggedOutShowsTheBannerAndNewsAndATapAsksForLogin() throws Exception {
        HomeFragment f = open();
        ViewPager pager = (ViewPager) f.banner.getChildAt(0);
        waitFor(() -> pager.getAdapter() != null);
        // The banner has one page for each carousel article in the store.
        assertEquals(server.store.where("articles", "carousel", 1).size(), pager.getAdapter().getCount());
        assertTrue(shows(f.banner, "2026年科技论文评选通知"));
        assertEquals(10, f.messageLv.getAdapter().getItemCount());
        // The stuck news comes first, then the latest.
        assertEquals("院士专家走进企业", titleAt(f, 0));
        // Only the stuck item is checked for the visible rl11 marker.
        assertEquals(View.VISIBLE, itemAt(f.messageLv, 0).findViewById(R.id.rl11).getVisibility());
        assertEquals("科普讲解大赛报名开始", titleAt(f, 1));

        // Logged out, a tap on a news item shows the no_login toast and opens login.
        itemAt(f.messageLv, 1).performClick();
        assertEquals(host.getString(R.string.no_login), ShadowToast.getTextOfLatestToast());
        next(LoginActivity.class);
    }

    @Test
    public void pullToRefreshAndLoadMoreFollowTheServersPages() throws Exception {
        HomeFragment f = open();
        settle();
        f.refreshLayout.autoLoadMore();
        // Moves the main looper two seconds on, so the refresh layout's delayed steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 13 news in all: a full first page of 10 plus 3 more.
        waitFor(() -> f.messageLv.getAdapter().getItemCount() == 13);
        assertEquals("青少年科技创新大赛获奖名单公布", titleAt(f, 10));

        // Copies news 1 into a new item 23 with the latest createTime.
        Map<String, Object> news = new HashMap<>(server.store.find("articles", "newsId", 1));
        news.put("newsId", 23);
        news.put("title", "新的资讯");
        news.put("createTime", "2026-08-01 09:00");
        server.store.table("articles").add(news);
        f.refreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> f.messageLv.getAdapter().getItemCount() == 10);
        // The stuck news keeps position 0, so the newest item comes second, and the refresh goes
        // back to a single page of 10.
        assertEquals("新的资讯", titleAt(f, 1));
    }

    @Test
    public void comingBackAfterLoadingMoreShowsNoNewsTwice() throws Exception {
        HomeFragment f = open();
        settle();
        f.refreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> f.messageLv.getAdapter().getItemCount() == 13);
        // A news screen opened over Home and closed again.
        controllerOf(host).pause().stop().restart().start().resume();
        settle();
        // Coming back reloads the first page instead of adding it to the 13 already shown.
        assertEquals(10, f.messageLv.getAdapter().getItemCount());
    }

    @Test
    public void theDailySignDialogShowsTheDaysInARowFromTheServer() throws Exception {
        logIn(1);
        LocalDate today = LocalDate.now();
        // Signs 1, 2 and 4 days back: with today's sign the run is today, yesterday and the day
        // before, 3 days, and the missing day 3 days back ends it.
        for (int daysAgo : new int[]{1, 2, 4}) {
            Map<String, Object> sign = new HashMap<>();
            sign.put("userid", 1);
            sign.put("date", today.minusDays(daysAgo).toString());
            server.store.table("signs").add(sign);
        }
        HomeFragment f = open();
        waitFor(() -> f.imgList.get(0).getVisibility() == View.VISIBLE);
        assertNotNull(showing("连续签到3天"));
        // The first three day marks show and the fourth stays invisible, matching the 3-day run.
        assertEquals(View.VISIBLE, f.imgList.get(2).getVisibility());
        assertEquals(View.INVISIBLE, f.imgList.get(3).getVisibility());
        // Opening Home signed today, so the 3 seeded rows became 4.
        assertEquals(4, server.store.where("signs", "userid", 1).size());
    }

    @Test
    public void aNewerVersionOnTheServerOpensTheUpdateDialog() throws Exception {
        Map<String, Object> version = new HashMap<>();
        version.put("id", 2);
        version.put("type", "1");
        version.put("eaition", "1.0.1");
        version.put("url", server.url() + "files/cast.apk");
        version.put("hint", "修复已知问题&优化体验");
        // Added before Home opens, so the version check made when it opens finds this row.
        server.store.table("versions").add(version);
        open();
        waitFor(() -> showing("版本更新") != null);
        Dialog dialog = showing("版本更新");
        assertTrue(dialog instanceof BaseDialog);
        assertEquals("版本更新", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The hint is split at &, and each part gets a comma and a line break: 修复已知问题&优化体验 becomes
        // 修复已知问题,\n优化体验,\n.
        assertEquals("修复已知问题,\n优化体验,\n", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
    }

    @Test
    public void aScannedActivityIdChecksTheUserIn() throws Exception {
        logIn(1);
        HomeFragment f = open();
        scan(f, "1");
        // Scanning 1 creates one check-in for activity 1, with the activity id stored as a string
        // and the user id as the integer 1.
        waitFor(() -> server.store.where("activity_signs", "activityid", "1").size() == 1);
        waitFor(() -> showing("签到成功！") != null);
        assertEquals(1, server.store.where("activity_signs", "activityid", "1").get(0).get("userid"));
    }

    @Test
    public void aSecondCheckInOrAnUnknownActivityFails() throws Exception {
        logIn(1);
        Map<String, Object> sign = new HashMap<>();
        sign.put("activityid", "1");
        sign.put("userid", 1);
        // User 1 is already checked in to activity 1 before Home opens.
        server.store.table("activity_signs").add(sign);
        HomeFragment f = open();
        scan(f, "1");
        waitForToast("您已签到");
        scan(f, "99");
        waitForToast("活动不存在");
        // Neither failed scan added a row.
        assertEquals(1, server.store.table("activity_signs").size());
    }

    @Test
    public void aMenuTapRecordsTheClickThenOpensItsScreen() throws Exception {
        logIn(1);
        HomeFragment f = open();
        // Home's menu has 16 entries.
        assertEquals(16, f.rlv.getAdapter().getItemCount());
        itemAt(f.rlv, 0).performClick();
        next(AcademicActivity.class);
        Map<String, Object> record = server.store.find("click_records", "userid", 1);
        assertEquals("1", record.get("menuid"));
        // User 1's first tap on menu 1 is stored with a string menu id and a count of 1.
        assertEquals(1, record.get("count"));
    }
}
