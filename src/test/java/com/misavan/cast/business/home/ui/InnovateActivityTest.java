/*
 * Robolectric tests for the innovation screen opened from Home. It has two pager tabs: a science
 * list (CreSearchFragment) and a demand list (NeedFragment). Both open ScienceDetailsActivity, and
 * the demand tab also leads to the form for publishing a demand. Each test seeds or edits rows in
 * the fake server's `server.store`, opens the screen through openFromHome, then checks both the
 * widgets and the store. Tests turn the pager to position 1 before looking up the demand tab. The
 * detail's collect and share actions sit in a popup that appears only after iv_pop is clicked, so
 * latestPopup is read after that click.
 */
package com.misavan.cast.business.home.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.SuccessActivity;
import com.misavan.cast.business.home.ui.fragment.CreSearchFragment;
import com.misavan.cast.business.home.ui.fragment.HomeFragment;
import com.misavan.cast.business.home.ui.fragment.NeedFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.RongIM;

import static com.misavan.cast.business.home.ui.RecruitActivityTest.pick;
import static com.misavan.cast.business.home.ui.RecruitActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Uses the `server` fixture and the UI helpers (logIn, openTab, waitForRow, row, next, waitFor,
 * click, type, waitForToast) that AppTest provides.
 */
public class InnovateActivityTest extends AppTest {

    /** Logged in as user 1, taps Home's 创新. */
    private InnovateActivity openFromHome() throws Exception {
        logIn(1);
        HomeFragment home = openTab(R.id.home, HomeFragment.class);
        waitForRow(home.getView(), "创新").performClick();
        // next is given the expected class, and the cast assumes the returned activity is of that
        // class.
        return (InnovateActivity) next(InnovateActivity.class);
    }

    private static <F extends Fragment> F tab(InnovateActivity activity, Class<F> type) {
        // Matches with `==` on the exact class, so a subclass of the requested type is not found,
        // and the first exact match is returned.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == type) return type.cast(fragment);
        }
        // Fails the test at once rather than returning null, so callers never need a null check.
        throw new AssertionError("no tab " + type);
    }

    /** Opens the row's detail. */
    private static ScienceDetailsActivity open(Fragment tab, String title) throws Exception {
        // The row must already be in the tab's view; waitForRow waits for it before the click.
        waitForRow(tab.getView(), title).performClick();
        ScienceDetailsActivity detail = (ScienceDetailsActivity) next(ScienceDetailsActivity.class);
        // Waiting for the detail's title to equal the row's title ensures the detail has loaded
        // before callers read its other views.
        waitFor(() -> text(detail, R.id.paper_title).equals(title));
        return detail;
    }

    /** The menu that iv_pop drops down. */
    private static View latestPopup() {
        // Only the most recently shown popup is returned, so after each click on iv_pop this must
        // be called again to get the new menu.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void bothTabsListFromTheServerAndPage() throws Exception {
        // Adds nine copies of row 1 with ids 4 through 12, giving 12 rows in all, as the count
        // after load-more shows. Copying into a new HashMap keeps the stored row 1 unchanged by
        // the puts.
        for (int i = 4; i <= 12; i++) {
            Map<String, Object> item = new HashMap<>(server.store.find("scientifics", "id", 1));
            item.put("id", i);
            item.put("title", "科普" + i);
            server.store.table("scientifics").add(item);
        }
        InnovateActivity activity = openFromHome();
        CreSearchFragment science = tab(activity, CreSearchFragment.class);
        RecyclerView list = science.getView().findViewById(R.id.rlv);
        waitForRow(list, "科普12");
        // Row 12 already shows on the first page, which holds 10 items, so paging is not in
        // ascending id order.
        assertEquals(10, list.getAdapter().getItemCount());
        science.onLoadMore(science.getView().findViewById(R.id.refreshLayout));
        // Load-more appends the remaining rows: 10 + 2 = 12.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        science.onRefresh(science.getView().findViewById(R.id.refreshLayout));
        // Refresh replaces the list with the first page again instead of appending, so the count
        // drops back to 10.
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        ((ViewPager) activity.findViewById(R.id.vp_content)).setCurrentItem(1);
        NeedFragment needs = tab(activity, NeedFragment.class);
        waitForRow(needs.getView(), "寻找模具数字化设计合作");
        // Checked without waiting, after the first demand has shown.
        assertTrue(row(needs.getView(), "求购柑橘保鲜技术") != null);
    }

    @Test
    public void aPopularScienceItemShowsAndCollectsAndReopeningShowsIt() throws Exception {
        // Stores a real PNG from the app's resources in the server's file store, so the detail has
        // a picture it can decode.
        String picture = server.store.saveFile("wetland.png", Files.readAllBytes(Paths.get("src/main/res/mipmap-xhdpi/start.png")));
        // Points science item 3's image at the stored file's URL under `files/`.
        server.store.find("scientifics", "id", 3).put("image", server.url() + "files/" + picture);
        InnovateActivity activity = openFromHome();
        CreSearchFragment science = tab(activity, CreSearchFragment.class);
        ScienceDetailsActivity detail = open(science, "认识身边的湿地");
        // The body is handed to the WebView through loadDataWithBaseURL, so the check reads the
        // last data passed there.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.contents)).getLastLoadDataWithBaseURL().data.contains("地球之肾"));
        // The picture loads asynchronously, so the test waits until a drawable is set.
        waitFor(() -> ((ImageView) detail.findViewById(R.id.content_img)).getDrawable() != null);
        click(detail, R.id.iv_pop);
        View popup = latestPopup();
        // Science items show the collect row. Demands hide it, as the next test checks.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.ll_sc).getVisibility());
        ImageView star = popup.findViewById(R.id.start);
        // scxx is the not-collected star. After collecting, a reopened detail shows start instead.
        assertEquals(R.mipmap.scxx, shadowOf(star.getDrawable()).getCreatedFromResId());
        popup.findViewById(R.id.collect).performClick();
        waitForToast("收藏成功");
        // The store is queried with the id as the string "3".
        assertEquals(1, server.store.where("scientific_likes", "scientific_id", "3").size());

        // A fresh detail opened from the same list must show the collected state, which proves the
        // state comes from the server rather than from the earlier detail's views.
        ScienceDetailsActivity again = open(science, "认识身边的湿地");
        click(again, R.id.iv_pop);
        ImageView collected = latestPopup().findViewById(R.id.start);
        // The star changes only after the detail's data arrives, hence the wait.
        waitFor(() -> shadowOf(collected.getDrawable()).getCreatedFromResId() == R.mipmap.start);
        // A second click on collect toggles the item back and removes its like row.
        latestPopup().findViewById(R.id.collect).performClick();
        waitForToast("取消收藏成功");
        assertTrue(server.store.where("scientific_likes", "scientific_id", "3").isEmpty());
    }

    @Test
    public void aDemandHasNoCollectRowAndDialsOrChatsWithItsPoster() throws Exception {
        InnovateActivity activity = openFromHome();
        ((ViewPager) activity.findViewById(R.id.vp_content)).setCurrentItem(1);
        NeedFragment needs = tab(activity, NeedFragment.class);
        ScienceDetailsActivity detail = open(needs, "寻找模具数字化设计合作");
        click(detail, R.id.iv_pop);
        // Demands have no collect row in their popup.
        assertEquals(View.GONE, latestPopup().findViewById(R.id.ll_sc).getVisibility());
        click(detail, R.id.phone_relation);
        // This demand's poster has no phone, so dialing only shows a toast.
        waitForToast("用户未填写联系方式，请联系相关人员");
        click(detail, R.id.information_rl);
        // The chat opens with target id 2, the id of this demand's poster.
        assertEquals("2", RongIM.getInstance().getLastConversation().getTargetId());

        ScienceDetailsActivity withPhone = open(needs, "求购柑橘保鲜技术");
        click(withPhone, R.id.phone_relation);
        Intent dial = shadowOf(withPhone).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel: URI carries the poster's phone exactly as stored.
        assertEquals("tel:0576-88001234", dial.getDataString());
    }

    @Test
    public void anItemGoneFromTheServerShowsItsMessageAndItsButtonsWait() throws Exception {
        InnovateActivity activity = openFromHome();
        CreSearchFragment science = tab(activity, CreSearchFragment.class);
        // The row is captured while the item still exists, so the click below opens a detail for a
        // row the server no longer has.
        View item = waitForRow(science.getView(), "认识身边的湿地");
        // Removed after the list has loaded, so only the detail request sees the item missing.
        server.store.table("scientifics").remove(server.store.find("scientifics", "id", 3));
        item.performClick();
        ScienceDetailsActivity detail = (ScienceDetailsActivity) next(ScienceDetailsActivity.class);
        // The detail reports the missing item with a toast instead of loading.
        waitForToast("内容不存在");
        click(detail, R.id.iv_pop);
        // No assertion follows; the share click only has to run without throwing on the missing
        // item.
        latestPopup().findViewById(R.id.share).performClick();

        ((ViewPager) activity.findViewById(R.id.vp_content)).setCurrentItem(1);
        NeedFragment needs = tab(activity, NeedFragment.class);
        View demand = waitForRow(needs.getView(), "求购柑橘保鲜技术");
        // Demands live in the `sciences` table, while science items live in `scientifics`.
        server.store.table("sciences").remove(server.store.find("sciences", "title", "求购柑橘保鲜技术"));
        demand.performClick();
        ScienceDetailsActivity gone = (ScienceDetailsActivity) next(ScienceDetailsActivity.class);
        waitForToast("内容不存在");
        // The last conversation is kept so a later identity check can show that chat was not
        // opened.
        Object before = RongIM.getInstance().getLastConversation();
        click(gone, R.id.phone_relation);
        click(gone, R.id.information_rl);
        // Neither dial nor chat starts an activity for a missing demand.
        assertNull(shadowOf(gone).getNextStartedActivity());
        // assertSame checks that the very same conversation object is still the last one, so no
        // new chat was opened.
        assertSame(before, RongIM.getInstance().getLastConversation());
    }

    @Test
    public void publishingADemandToastsTheFirstEmptyFieldThenPostsItWithItsPhone() throws Exception {
        InnovateActivity activity = openFromHome();
        ((ViewPager) activity.findViewById(R.id.vp_content)).setCurrentItem(1);
        NeedFragment needs = tab(activity, NeedFragment.class);
        waitForRow(needs.getView(), "求购柑橘保鲜技术");
        // submit on the innovation screen opens the publish form.
        click(activity, R.id.submit);
        PushDemandActivity push = (PushDemandActivity) next(PushDemandActivity.class);
        // Validation stops at the first empty field, in order: title, then content, then contact.
        // Each step fills one field and expects the toast for the next.
        click(push, R.id.submit);
        waitForToast("请填写标题");
        type(push, R.id.demand, "寻求光伏组件检测服务");
        click(push, R.id.submit);
        waitForToast("请填写内容");
        type(push, R.id.details, "需要第三方检测机构合作。");
        click(push, R.id.submit);
        waitForToast("请填写联系方式");
        type(push, R.id.mobile, "13911112222");
        // pick comes from RecruitActivityTest and attaches a picture whose bytes are read back
        // below as "photo".
        pick(push, push.findViewById(R.id.recycler), "photo");
        click(push, R.id.submit);
        // A successful post opens SuccessActivity with Action "MyRelease".
        assertEquals("MyRelease", next(SuccessActivity.class).getIntent().getStringExtra("Action"));
        waitForToast("发布成功");
        // The form closes itself after posting.
        assertTrue(push.isFinishing());
        Map<String, Object> demand = server.store.find("sciences", "title", "寻求光伏组件检测服务");
        String image = (String) demand.get("image");
        // The stored image URL ends in the file's name in the store; for example,
        // `.../files/x.png` gives `x.png` after the last '/'.
        assertEquals("photo", new String(server.store.file(image.substring(image.lastIndexOf('/') + 1))));

        // The new demand appears only after a refresh of the list.
        needs.onRefresh(needs.getView().findViewById(R.id.refreshLayout));
        RecyclerView list = needs.getView().findViewById(R.id.rlv);
        waitForRow(list, "寻求光伏组件检测服务");
        // The new demand is the first child, so the list puts the newest demand first.
        assertEquals(row(list, "寻求光伏组件检测服务"), list.getChildAt(0));
        ScienceDetailsActivity detail = open(needs, "寻求光伏组件检测服务");
        click(detail, R.id.phone_relation);
        // The phone typed into the form is the one used for dialing.
        assertEquals("tel:13911112222", shadowOf(detail).getNextStartedActivity().getDataString());
    }
}
