/*
 * Tests the academic hub reached from Home's row: the label row swaps one content fragment into
 * fl_xs, the forum and questions tabs list articles, and the posting, declaration and suggestion
 * screens send their data. openHub logs in as user 1, taps the row and takes the started activity.
 * shown reads whatever fragment fills fl_xs, and page searches that fragment's child fragments by
 * class. Most tests end by checking the server's tables, the next started activity or a toast, and
 * they poll with waitFor because loads finish asynchronously.
 */
package com.misavan.cast.business.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.SuccessActivity;
import com.misavan.cast.business.home.ui.fragment.AcademicFragment;
import com.misavan.cast.business.home.ui.fragment.DeclareFragment;
import com.misavan.cast.business.home.ui.fragment.DisabuseFragment;
import com.misavan.cast.business.home.ui.fragment.ForumFragment;
import com.misavan.cast.business.home.ui.fragment.HomeFragment;
import com.misavan.cast.business.home.ui.fragment.LearnFragment;
import com.misavan.cast.business.home.ui.fragment.OfferAdviceFragment;
import com.misavan.cast.business.login.ui.LoginActivity;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AcademicActivityTest extends AppTest {

    /** Logged in as user 1, taps Home's 学术. */
    private AcademicActivity openHub() throws Exception {
        logIn(1);
        HomeFragment home = openTab(R.id.home, HomeFragment.class);
        waitForRow(home.getView(), "学术").performClick();
        return (AcademicActivity) next(AcademicActivity.class);
    }

    private static Fragment shown(AcademicActivity hub) {
        // Looked up by container id each time, so after a label click it returns the replacing
        // fragment rather than an old reference.
        return hub.getSupportFragmentManager().findFragmentById(R.id.fl_xs);
    }

    private static <F extends Fragment> F page(Fragment host, Class<F> type) {
        // Searches the child fragment manager because the forum and questions pages sit inside the
        // shown fragment's tabs. A missing class throws AssertionError instead of returning null,
        // so the failure points at the lookup.
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no page " + type);
    }

    /** A tap, after which ButterKnife takes the next one. */
    private static void tap(View view) {
        view.performClick();
        // Draining the main looper runs the posted task that re-enables clicks; without it a
        // second tap right after would be dropped.
        ShadowLooper.idleMainLooper();
    }

    private static float size(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getTextSize();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theHubStartsOnTheForumAndQuestionsItsLabelsSwapTheContentAndBackClosesIt() throws Exception {
        AcademicActivity hub = openHub();
        TabLayout tabs = shown(hub).getView().findViewById(R.id.tl_tab);
        // The hub opens on a fragment with two tabs, forum first and questions second.
        assertEquals("论坛", tabs.getTabAt(0).getText());
        assertEquals("解惑", tabs.getTabAt(1).getText());
        int[] labels = {R.id.declares, R.id.offer_advice, R.id.learns, R.id.academic};
        Class<?>[] contents = {DeclareFragment.class, OfferAdviceFragment.class, LearnFragment.class, AcademicFragment.class};
        for (int i = 0; i < labels.length; i++) {
            // Each label shows its own content class, and the tapped label's text size must exceed
            // every other label's, so the selected label is drawn larger.
            click(hub, labels[i]);
            assertTrue(contents[i].isInstance(shown(hub)));
            for (int other : labels) {
                if (other != labels[i]) assertTrue(size(hub, labels[i]) > size(hub, other));
            }
        }
        // Only the shown content stays.
        int held = 0;
        // Counting fragments whose id is fl_xs after four swaps catches content that was added
        // rather than replaced.
        for (Fragment fragment : hub.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_xs) held++;
        }
        assertEquals(1, held);
        click(hub, R.id.go_back);
        assertTrue(hub.isFinishing());

        // A fresh start checks that the system back button also finishes the hub.
        AcademicActivity again = start(AcademicActivity.class);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void theForumAndTheQuestionsListTheirArticlesWhichOpenForAUserOnly() throws Exception {
        AcademicActivity hub = openHub();
        ForumFragment forum = page(shown(hub), ForumFragment.class);
        View post = waitForRow(forum.getView(), "孩子的编程兴趣怎样培养？");
        // The num field shows the post's comment count, and a tap opens NewsDetailActivity with
        // the post's id 100 as the newId string.
        assertEquals("2条评论", ((TextView) post.findViewById(R.id.num)).getText().toString());
        post.performClick();
        assertEquals("100", next(NewsDetailActivity.class).getIntent().getStringExtra("newId"));

        ((TabLayout) shown(hub).getView().findViewById(R.id.tl_tab)).getTabAt(1).select();
        DisabuseFragment questions = page(shown(hub), DisabuseFragment.class);
        // The forum post must not appear in the questions list; row returns null when no row has
        // that text.
        assertTrue(row(questions.getView(), "孩子的编程兴趣怎样培养？") == null);
        // An empty token makes the next tap behave as logged out: the no-login toast shows and
        // LoginActivity starts instead of the article.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "token", "");
        waitForRow(questions.getView(), "雷雨天为什么不能在树下避雨？").performClick();
        waitForToast(hub.getString(R.string.no_login));
        next(LoginActivity.class);
    }

    @Test
    public void aLoadMoreOfTheQuestionsDroppedAtPauseIsAskedAgain() throws Exception {
        // Ten copies of article 102 with ids 200 to 209 are added. The questions list then shows a
        // first page of 10, and a load-more must bring the count to 13.
        for (int i = 0; i < 10; i++) {
            Map<String, Object> question = new HashMap<>(server.store.find("articles", "newsId", 102));
            question.put("newsId", 200 + i);
            server.store.table("articles").add(question);
        }
        AcademicActivity hub = openHub();
        ((TabLayout) shown(hub).getView().findViewById(R.id.tl_tab)).getTabAt(1).select();
        DisabuseFragment questions = page(shown(hub), DisabuseFragment.class);
        RecyclerView list = questions.getView().findViewById(R.id.rlv);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The first load-more starts and the activity is paused and resumed before it is waited
        // on. The second call must then bring the list to 13.
        questions.onLoadMore(questions.getView().findViewById(R.id.refreshLayout));
        controllerOf(hub).pause().resume();
        questions.onLoadMore(questions.getView().findViewById(R.id.refreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void postingAndAskingCheckTheFieldsUploadThePictureAndTheListShowsThePost() throws Exception {
        AcademicActivity hub = openHub();
        ForumFragment forum = page(shown(hub), ForumFragment.class);
        waitForRow(forum.getView(), "分享一次天文观测经历");
        forum.getView().findViewById(R.id.submit).performClick();
        PushDisabuseActivity push = (PushDisabuseActivity) next(PushDisabuseActivity.class);
        assertEquals("发帖", text(push, R.id.title));
        click(push, R.id.releases);
        waitForToast("请输入标题");
        type(push, R.id.ed_paper_title, "周末一起去观鸟");
        type(push, R.id.ed_content, "有兴趣的朋友请留言。");

        RecyclerView grid = push.findViewById(R.id.recycler);
        // Zero specs measure unspecified, and layout at 720 by 400 creates child 0, the cell whose
        // click asks for a picture.
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 400);
        grid.getChildAt(0).performClick();
        // The started pick request is answered with RESULT_OK and a content URI that the shadow
        // ContentResolver serves as three bytes, so the upload has a stream to read.
        Intent pick = shadowOf(push).getNextStartedActivityForResult().intent;
        Uri picture = Uri.parse("content://gallery/bird.png");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(push).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        click(push, R.id.releases);
        assertEquals("MyRelease", next(SuccessActivity.class).getIntent().getStringExtra("Action"));
        Map<String, Object> stored = server.store.find("articles", "title", "周末一起去观鸟");
        // Forum posts are stored with classifyId 6, and the picture URL points under the server's
        // files path; the later question is stored with 7.
        assertEquals("6", stored.get("classifyId"));
        assertTrue(String.valueOf(stored.get("pics")).startsWith(server.url() + "files/"));
        // The new post appears only after a refresh, not in the list already loaded.
        forum.onRefresh(forum.getView().findViewById(R.id.refreshLayout));
        waitForRow(forum.getView(), "周末一起去观鸟");

        ((TabLayout) shown(hub).getView().findViewById(R.id.tl_tab)).getTabAt(1).select();
        page(shown(hub), DisabuseFragment.class).getView().findViewById(R.id.submit).performClick();
        PushDisabuseActivity ask = (PushDisabuseActivity) next(PushDisabuseActivity.class);
        assertEquals("发布解惑", text(ask, R.id.title));
        type(ask, R.id.ed_paper_title, "冬天为什么容易起静电？");
        type(ask, R.id.ed_content, "脱毛衣时噼啪作响。");
        click(ask, R.id.releases);
        next(SuccessActivity.class);
        assertEquals("7", server.store.find("articles", "title", "冬天为什么容易起静电？").get("classifyId"));
    }

    /** The hub's 成果申报: the declarations, page by page; a row opens the first's detail. */
    private DeclareDetailsActivity openDeclaration() throws Exception {
        // Opens the declarations, waits for a first page of 10 and loads more up to 13, then taps
        // the named row and waits until the detail's title is filled.
        AcademicActivity hub = openHub();
        click(hub, R.id.declares);
        DeclareFragment declares = (DeclareFragment) shown(hub);
        RecyclerView list = declares.getView().findViewById(R.id.rlv);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        declares.onLoadMore(declares.getView().findViewById(R.id.refreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        waitForRow(list, "科协召开年度工作会议").performClick();
        DeclareDetailsActivity detail = (DeclareDetailsActivity) next(DeclareDetailsActivity.class);
        waitFor(() -> text(detail, R.id.paper_title).length() > 0);
        return detail;
    }

    @Test
    public void aDeclarationShowsItsTextCollectsOnTheServerAndOpensAChatWithItsAuthor() throws Exception {
        DeclareDetailsActivity detail = openDeclaration();
        assertEquals("科协召开年度工作会议", text(detail, R.id.paper_title));
        assertEquals("2026-07-02", text(detail, R.id.creat_time));
        // The smtt WebView wraps a platform WebView reached through getView, and its shadow
        // reports the last HTML passed to loadDataWithBaseURL.
        android.webkit.WebView page = (android.webkit.WebView) ((WebView) detail.findViewById(R.id.contents)).getView();
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("会议总结了一年来的工作"));

        // The menu is made when the server has told whether the user collected the declaration.
        Field made = DeclareDetailsActivity.class.getDeclaredField("mPopupWindow");
        // Reads the private mPopupWindow field by reflection; a reflection failure is rethrown as
        // AssertionError so it fails the test.
        made.setAccessible(true);
        waitFor(() -> {
            try {
                return made.get(detail) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        click(detail, R.id.iv_pop);
        // The popup's collect entry toggles: the first click adds an article_collects row keyed by
        // the string "1", and the second removes it.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.collect).performClick();
        waitForToast("收藏成功");
        assertEquals(1, server.store.where("article_collects", "article_id", "1").size());
        menu.getContentView().findViewById(R.id.collect).performClick();
        waitForToast("取消收藏成功");
        assertTrue(server.store.where("article_collects", "article_id", "1").isEmpty());

        click(detail, R.id.information);
        // The chat button opens a RongIM conversation whose target id is the author's, "1".
        assertEquals("1", RongIM.getInstance().getLastConversation().getTargetId());
    }

    @Test
    public void aDeclarationThatDidNotLoadLeavesItsButtonsWaiting() throws Exception {
        AcademicActivity hub = openHub();
        click(hub, R.id.declares);
        View row = waitForRow(shown(hub).getView(), "智慧城市建设论坛");
        // The article is gone and the session has ended: neither the detail nor the star comes.
        server.store.table("articles").remove(server.store.find("articles", "newsId", 12));
        // Ending user 1's session on the server means the collect status request cannot succeed
        // either, so the popup menu is never made.
        server.store.logout(server.store.find("users", "userid", 1));
        row.performClick();
        DeclareDetailsActivity detail = (DeclareDetailsActivity) next(DeclareDetailsActivity.class);
        waitForToast("文章不存在");
        Object before = RongIM.getInstance().getLastConversation();
        click(detail, R.id.iv_pop);
        click(detail, R.id.information);
        click(detail, R.id.sb_submit);
        // Identity comparison shows no new conversation was opened, and the empty started-activity
        // queue shows neither the popup nor the declare button led anywhere.
        assertSame(before, RongIM.getInstance().getLastConversation());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);
    }

    @Test
    public void declaringStoresTheDeclarationUnreviewedAndASecondIsRefused() throws Exception {
        DeclareDetailsActivity detail = openDeclaration();
        // The first submit shows the success toast and finishes the report screen. The second is
        // refused with the already-declared toast and the screen stays open.
        for (String reply : new String[]{"申报成功", "您已申报过该成果"}) {
            click(detail, R.id.sb_submit);
            UpReportActivity report = (UpReportActivity) next(UpReportActivity.class);
            assertEquals("科协召开年度工作会议", text(report, R.id.paper_title));
            click(report, R.id.submit);
            waitForToast(reply);
            assertEquals(reply.equals("申报成功"), report.isFinishing());
        }
        Map<String, Object> declared = server.store.find("declares", "userid", 1);
        // Only one declarations row exists, stored with status "2" and the article's title.
        assertEquals("2", declared.get("status"));
        assertEquals("科协召开年度工作会议", declared.get("title"));
        assertEquals(1, server.store.table("declares").size());
    }

    @Test
    public void aSuggestionIsStoredAndAnEmptyOneIsNotSent() throws Exception {
        AcademicActivity hub = openHub();
        click(hub, R.id.offer_advice);
        View advice = shown(hub).getView();
        // The empty submit uses tap so the looper runs before the next performClick; otherwise
        // that second click would be ignored.
        tap(advice.findViewById(R.id.submit));
        waitForToast(hub.getString(R.string.offer_advice_hint));
        ((TextView) advice.findViewById(R.id.ed_content)).setText("建议多办青少年夏令营");
        advice.findViewById(R.id.submit).performClick();
        waitForToast("提交成功，感谢您的建议");
        assertEquals(1, server.store.table("feedbacks").size());
        assertEquals("建议多办青少年夏令营", server.store.find("feedbacks", "userid", 1).get("content"));
        // After a successful suggestion the hub stays open, with one feedbacks row holding the
        // text for user 1.
        assertFalse(hub.isFinishing());
    }
}
