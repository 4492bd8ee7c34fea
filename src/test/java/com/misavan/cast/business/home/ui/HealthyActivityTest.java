/*
 * Covers the health screen reached from Home's 健康 row and each screen it leads to: the banner and
 * paged article list, VIP-only special access, the signed consultation page, the coaching list of
 * certified doctors, the doctor certification form, and the psychological test. Tests log in as a
 * user whose server data sets the case (VIP or not, with or without an id number). They change the
 * test server's store to shape what the screens load. Helpers play the parts the system would: the
 * file picker's result, the identity dialog lookup, waiting on private fields, and the WebView
 * under the SDK view. Each wait polls until the state appears.
 */
package com.misavan.cast.business.home.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.fragment.HomeFragment;
import com.misavan.cast.business.login.ui.LoginActivity;
import com.misavan.cast.business.my.ui.PersonalDataActivity;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HealthyActivityTest extends AppTest {

    /** Logged in as the user, taps Home's 健康. */
    private HealthyActivity openFromHome(int userId) throws Exception {
        logIn(userId);
        HomeFragment home = openTab(R.id.home, HomeFragment.class);
        waitForRow(home.getView(), "健康").performClick();
        HealthyActivity healthy = (HealthyActivity) next(HealthyActivity.class);
        // The list starts with a pull-to-refresh animation; its load is only seen once that
        // virtual time has run.
        refreshes();
        return healthy;
    }

    /**
     * Throws ClassCastException when the id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the screen's field, which nothing on screen shows, holds what the check wants. */
    private static void waitForField(Object owner, String name, Predicate<Object> check) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass fails here with NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        // The screen fields are read by reflection, so access checks must be lifted before
        // field.get.
        field.setAccessible(true);
        waitFor(() -> {
            try {
                return check.test(field.get(owner));
            } catch (IllegalAccessException e) {
                // The condition lambda cannot throw a checked exception, so an access failure is
                // rethrown as an AssertionError that fails the test.
                throw new AssertionError(e);
            }
        });
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // The digest is read as a positive BigInteger (signum 1), and %032x pads with leading
        // zeros to 32 hex digits, so a digest whose first byte is 0x0a still gives 0a rather than
        // a 31-digit string.
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static android.webkit.WebView page(JKActivity jk) {
        // The SDK WebView wraps a platform view; getView is cast to android.webkit.WebView so
        // Robolectric's WebView shadow can read its URL and history.
        return (android.webkit.WebView) ((WebView) jk.findViewById(R.id.webView)).getView();
    }

    /** Plays the system picker: answers the activity's last request with the picked file, or cancels. */
    private static void pick(Activity activity, File picked) {
        // Must follow the click that started the picker; with no pending request this is null and
        // the next line fails.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // A null file answers RESULT_CANCELED with no data intent; otherwise RESULT_OK with the
        // file's Uri as data.
        shadowOf(activity).receiveResult(request.intent, picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                picked == null ? null : new Intent().setData(Uri.fromFile(picked)));
    }

    /** The dialog that asks the user to complete the identity, if one showed. */
    private static AlertDialog identityDialog() {
        // Scans every dialog shown so far and returns the first whose message starts with the
        // identity prompt; dialogs with no message view are skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (message != null && message.getText().toString().startsWith("医生咨询需要认证用户真实身份信息")) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** Lets the pull-to-refresh that a list starts with run its animation. */
    private static void refreshes() {
        // Idles two seconds of virtual time on the main looper, which runs the posted refresh
        // steps and the requests they start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Writes a four-byte stub into the app's files directory, replacing any file of that name; it
     * only needs to exist for the picker to hand over.
     */
    private static File photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        return file;
    }

    @Test
    public void healthRecordsTheClickAndShowsTheBannerAndTheHealthArticlesByPage() throws Exception {
        // Ten copies of article 200 (ids 210 to 219) bring the health list to fourteen rows: ten
        // on the first page, four after load-more.
        for (int i = 210; i <= 219; i++) {
            Map<String, Object> article = new HashMap<>(server.store.find("articles", "newsId", 200));
            article.put("newsId", i);
            article.put("title", "健康讲座" + i);
            // Each copy's createTime day runs from 10 to 19 with i, so every copy has a distinct
            // time.
            article.put("createTime", "2026-07-" + (i - 200) + " 09:00");
            server.store.table("articles").add(article);
        }
        HealthyActivity healthy = openFromHome(1);
        // Opening the screen must already have recorded one click for menu id 7 on the server.
        assertEquals(1, server.store.find("click_records", "menuid", "7").get("count"));
        // The banner view's first child is its ViewPager; two pages means both banner items
        // arrived.
        ViewPager banner = (ViewPager) ((ViewGroup) healthy.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        RecyclerView list = healthy.findViewById(R.id.rlv);
        waitForRow(list, "健康讲座219");
        assertEquals(10, list.getAdapter().getItemCount());
        // Calls the activity's load-more listener directly with its refresh layout, as a scroll to
        // the end would.
        healthy.onLoadMore(healthy.findViewById(R.id.refreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        assertTrue(row(list, "春季常见传染病的预防") != null);

        // Article 15 gets a later createTime, so after a refresh it must sit on the first page.
        server.store.find("articles", "newsId", 15).put("createTime", "2026-08-01 09:00");
        healthy.onRefresh(healthy.findViewById(R.id.refreshLayout));
        // A refresh has to start over with one page of ten rather than append to the fourteen
        // already shown.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(row(list, "春季常见传染病的预防") != null);
        assertNull(row(list, "夏季防暑降温小常识"));
    }

    @Test
    public void anArticleOpensWithATokenAndAsksForALoginWithout() throws Exception {
        HealthyActivity healthy = openFromHome(1);
        RecyclerView list = healthy.findViewById(R.id.rlv);
        waitForRow(list, "久坐人群的颈椎保健").performClick();
        // The tapped article's id reaches NewsDetailActivity as the string extra newId.
        assertEquals("202", next(NewsDetailActivity.class).getIntent().getStringExtra("newId"));

        // With an empty token a tap must show the login toast and open LoginActivity instead of
        // the article.
        SharedPreferencesUtils.setParam(healthy, "token", "");
        row(list, "科学饮食从减盐开始").performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        next(LoginActivity.class);
    }

    @Test
    public void specialAccessOpensOnlyForAVipUser() throws Exception {
        HealthyActivity healthy = openFromHome(2);
        // Lets user 2's pending requests finish, so the VIP check answers from loaded data, not a
        // default.
        settle();
        click(healthy, R.id.special_access);
        assertEquals("您还不是VIP用户,享受不到此项服务", ShadowToast.getTextOfLatestToast());
        // The non-VIP tap must start no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        HealthyActivity vip = openFromHome(1);
        // The vip field is shown nowhere on screen, so the test waits on it; tapping earlier would
        // test the unset value.
        waitForField(vip, "vip", value -> value.equals(1));
        click(vip, R.id.special_access);
        JKActivity jk = (JKActivity) next(JKActivity.class);
        // Special access opens the web screen with flag 2, and the page loaded is the VIP page
        // with a key parameter.
        assertEquals("2", jk.getIntent().getStringExtra("flag"));
        waitFor(() -> page(jk).getUrl() != null);
        assertTrue(page(jk).getUrl().startsWith("https://app.hospital.example/wxapp/appyun/vip.html?key="));
        assertEquals("特需通道", text(jk, R.id.title));
    }

    @Test
    public void theConsultationIsSignedWithTheServersKeyAndAsksForTheIdentity() throws Exception {
        HealthyActivity healthy = openFromHome(1);
        click(healthy, R.id.tv_jkzx);
        JKActivity jk = (JKActivity) next(JKActivity.class);
        waitFor(() -> page(jk).getUrl() != null);
        // The key is the MD5 of the user id: user 1 gives md5("1").
        String key = md5("1");
        // code is the MD5 of the whole URL with key, channel=1 and the yq salt; the URL loaded
        // replaces yq with that code, so the salt itself never appears in it.
        String code = md5("https://app.hospital.example/wxapp/appyun/index.html?key=" + key + "&channel=1&yq=YOUR_CHANNEL_SALT");
        assertEquals("https://app.hospital.example/wxapp/appyun/index.html?key=" + key + "&channel=1&code=" + code, page(jk).getUrl());
        assertEquals("健康咨询", text(jk, R.id.title));

        // User 1 has no identity on record, so the page asks for it; the negative button opens the
        // personal data screen with flag set to flag.
        waitFor(() -> identityDialog() != null);
        identityDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("flag", next(PersonalDataActivity.class).getIntent().getStringExtra("flag"));
    }

    @Test
    public void aUserWithAnIdNumberConsultsAndThePagesFileChooserAndBackWork() throws Exception {
        // User 40 has an id number, so no identity dialog should appear on this consultation.
        HealthyActivity healthy = openFromHome(40);
        click(healthy, R.id.tv_jkzx);
        JKActivity jk = (JKActivity) next(JKActivity.class);
        waitFor(() -> page(jk).getUrl() != null);
        // Holds what the chooser callbacks receive, since a lambda cannot assign a local variable.
        Object[] answer = new Object[2];
        android.webkit.WebChromeClient chrome = shadowOf(page(jk)).getWebChromeClient();

        // The file chooser's callback gets a Uri array; here the picked file must arrive as a
        // one-element array.
        chrome.onShowFileChooser(page(jk), value -> answer[0] = value, null);
        File picked = photo("page.png");
        pick(jk, picked);
        assertArrayEquals(new Uri[]{Uri.fromFile(picked)}, (Uri[]) answer[0]);

        // A cancelled pick hands the callback null, recorded as cancelled so the assertion can
        // tell it apart from no call.
        chrome.onShowFileChooser(page(jk), value -> answer[1] = value == null ? "cancelled" : value, null);
        pick(jk, null);
        assertEquals("cancelled", answer[1]);
        settle();
        // Checked after settle, so a dialog raised late would also be caught.
        assertNull(identityDialog());

        String start = page(jk).getUrl();
        // Two history entries let the first back step return to the start page and the second find
        // no history.
        shadowOf(page(jk)).pushEntryToHistory(start);
        shadowOf(page(jk)).pushEntryToHistory("https://app.hospital.example/wxapp/appyun/doctor.html");
        click(jk, R.id.go_back);
        // The first go_back stays in the page's history and must not close the screen.
        assertEquals(start, page(jk).getOriginalUrl());
        assertFalse(jk.isFinishing());
        click(jk, R.id.go_back);
        // With no earlier entry, go_back finishes the activity.
        assertTrue(jk.isFinishing());
    }

    @Test
    public void coachingListsTheCertifiedDoctorsAndOneIsConsulted() throws Exception {
        // Ten copies of certification 2 (ids 10 to 19) bring the certified doctors to twelve: ten
        // on the first page, two after load-more.
        for (int i = 10; i <= 19; i++) {
            Map<String, Object> doctor = new HashMap<>(server.store.find("certifications", "id", 2));
            doctor.put("id", i);
            doctor.put("doctorname", "医生" + i);
            server.store.table("certifications").add(doctor);
        }
        HealthyActivity healthy = openFromHome(2);
        click(healthy, R.id.tv_coach);
        CoachActivity coach = (CoachActivity) next(CoachActivity.class);
        refreshes();
        RecyclerView list = coach.findViewById(R.id.rlv);
        View first = waitForRow(list, "王建国");
        assertEquals(10, list.getAdapter().getItemCount());
        // The online label comes from each doctor's state: one seeded doctor shows 在线 and another
        // 离线.
        assertEquals("在线", ((TextView) first.findViewById(R.id.tv_online)).getText().toString());
        assertEquals("离线", ((TextView) row(list, "刘静").findViewById(R.id.tv_online)).getText().toString());
        // A doctor whose certification is not approved must not be listed.
        assertNull(row(list, "陈立"));
        coach.onLoadMore(coach.findViewById(R.id.refreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        row(list, "王建国").performClick();
        HealthUserDataActivity doctor = (HealthUserDataActivity) next(HealthUserDataActivity.class);
        // The doctor's certification id travels as the newId extra.
        assertEquals("1", doctor.getIntent().getStringExtra("newId"));
        waitFor(() -> text(doctor, R.id.tv_name).equals("王建国"));
        assertEquals("市第一人民医院", text(doctor, R.id.tv_job_address));
        assertEquals("焦虑、抑郁的心理疏导", text(doctor, R.id.tv_scfx));
        click(doctor, R.id.tv_zx);
        // Consulting opens a chat with the doctor's user id, 40, not the certification id.
        assertEquals("40", RongIM.getInstance().getLastConversation().getTargetId());

        // A doctor no longer certified: no detail, and consulting waits for one.
        server.store.find("certifications", "id", 2).put("audit_statu", "0");
        row(list, "刘静").performClick();
        HealthUserDataActivity gone = (HealthUserDataActivity) next(HealthUserDataActivity.class);
        // Lets the failed detail request finish before tapping consult.
        settle();
        click(gone, R.id.tv_zx);
        // The target is still the chat from the earlier consult, so this tap opened no new one.
        assertEquals("40", RongIM.getInstance().getLastConversation().getTargetId());
    }

    /**
     * Fills every form field with valid values; the work date is typed straight into sel_time
     * instead of using a picker.
     */
    private static void fill(DoctorActivity form) {
        type(form, R.id.ed_name, "赵敏");
        type(form, R.id.ed_title, "主治医师");
        type(form, R.id.ed_id_card, "320100198801010044");
        type(form, R.id.ed_department, "心理科");
        type(form, R.id.ed_field, "情绪管理");
        type(form, R.id.ed_hospital, "市中医院");
        type(form, R.id.sel_time, "2012-07-01");
        type(form, R.id.ed_synopsis, "从事心理咨询十年。");
    }

    /** User 2 taps 医生认证 and then 申请认证. */
    private AuthenticationActivity openEntry() throws Exception {
        HealthyActivity healthy = openFromHome(2);
        click(healthy, R.id.tv_authentication);
        AuthenticationActivity entry = (AuthenticationActivity) next(AuthenticationActivity.class);
        // tv_apply becomes visible only once the entry screen has loaded the user's state from the
        // server.
        waitFor(() -> entry.findViewById(R.id.tv_apply).getVisibility() == View.VISIBLE);
        click(entry, R.id.tv_apply);
        return entry;
    }

    @Test
    public void aPictureWhoseUploadFailsIsNotKeptAsTheDevicesFile() throws Exception {
        openEntry();
        DoctorActivity form = (DoctorActivity) next(DoctorActivity.class);
        // Stopping the server first makes both picture uploads fail.
        server.stop();
        click(form, R.id.iv_id_card);
        pick(form, photo("id.png"));
        click(form, R.id.iv_certificate);
        pick(form, photo("certificate.png"));
        // A failed upload must leave each picture field null rather than keep the device file's
        // path.
        waitForField(form, "idCardImage", value -> value == null);
        waitForField(form, "certificateImage", value -> value == null);
    }

    @Test
    public void aDoctorAppliesFromTheEntryOnceAndWaitsForTheReview() throws Exception {
        AuthenticationActivity entry = openEntry();
        DoctorActivity form = (DoctorActivity) next(DoctorActivity.class);

        fill(form);
        // Emptying only the hospital shows that field's own validation toast before anything is
        // uploaded.
        type(form, R.id.ed_hospital, "");
        click(form, R.id.tv_submit);
        assertEquals("请输入所属医院", ShadowToast.getTextOfLatestToast());
        type(form, R.id.ed_hospital, "市中医院");
        click(form, R.id.iv_id_card);
        pick(form, photo("id.png"));
        click(form, R.id.iv_certificate);
        pick(form, photo("certificate.png"));
        // Each picture field must hold the URL the server gave the upload, under its files path.
        waitForField(form, "idCardImage", value -> String.valueOf(value).startsWith(server.url() + "files/"));
        waitForField(form, "certificateImage", value -> String.valueOf(value).startsWith(server.url() + "files/"));
        // Uploading pictures alone must not add a certification row; the store still has its three
        // seeded rows.
        assertEquals(3, server.store.table("certifications").size());

        click(form, R.id.tv_submit);
        waitForToast("申请成功！");
        assertTrue(form.isFinishing());
        Map<String, Object> application = server.store.find("certifications", "userid", 2);
        // A new application is stored unaudited (audit_statu 0), with the hospital, work date and
        // both picture URLs.
        assertEquals("0", application.get("audit_statu"));
        assertEquals("市中医院", application.get("hospitalname"));
        assertEquals("2012-07-01", application.get("worktime"));
        assertTrue(String.valueOf(application.get("identity_picture")).startsWith(server.url() + "files/"));
        assertTrue(String.valueOf(application.get("credentials")).startsWith(server.url() + "files/"));

        // Pausing and resuming the entry screen makes it load the state again, now showing the
        // pending review.
        controllerOf(entry).pause().resume();
        waitFor(() -> text(entry, R.id.tv_state).equals("您的认证申请正在审核中"));
        assertEquals(View.GONE, entry.findViewById(R.id.tv_apply).getVisibility());

        // A second form, opened directly, tries to apply again while the first is under review.
        DoctorActivity again = start(DoctorActivity.class);
        fill(again);
        click(again, R.id.tv_submit);
        waitForToast("您的认证申请正在审核中");
        assertFalse(again.isFinishing());
        // The server refuses the duplicate: still four rows, and the form stays open.
        assertEquals(4, server.store.table("certifications").size());
    }

    @Test
    public void thePsychologicalTestOpensAndBackClosesIt() throws Exception {
        HealthyActivity healthy = openFromHome(2);
        click(healthy, R.id.tv_psychology);
        // The psychological test screen needs no login state from this screen and closes on back.
        Activity test = next(PsychologicalExaminationActivity.class);
        assertEquals("心理测评", text(test, R.id.title));
        click(test, R.id.go_back);
        assertTrue(test.isFinishing());
    }
}
