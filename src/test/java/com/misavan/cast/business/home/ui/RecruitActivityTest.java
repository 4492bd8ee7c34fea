/*
 * Drives the recruitment screen that Home's 人才流动 row opens, through both of its lists: postings on
 * the zp tab and résumés on the qz tab. The tests cover the district, position, education and pay
 * filters, a load-more that is retried after a failure, the detail screens with their call and
 * chat buttons, and the two publish forms with their checks. The static helpers stand in for
 * screens and dialogs the tests cannot tap through normally. pick answers the gallery, position
 * and answer carry a picker's result back to its host, choices, choose and confirm drive the
 * newest choice dialog, and district taps a name in the sheets that show. Tests change
 * server.store before opening a screen, and afterwards read it back to see what the app sent.
 */
package com.misavan.cast.business.home.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.fragment.HomeFragment;
import com.misavan.cast.common.api.Api;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecruitActivityTest extends AppTest {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Plays the gallery: taps the grid's "+", its last cell, and picks files that hold the texts. */
    static void pick(Activity activity, RecyclerView grid, String... contents) throws Exception {
        row(grid, "+");
        // The tap goes to the grid's last child, where the "+" cell is expected to sit. The tap
        // starts the gallery intent.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        // Taking the intent the tap started lets receiveResult answer that same request.
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        ClipData clip = null;
        // Each text is written as the UTF-8 bytes of a file named after it with a .png suffix. The
        // file helper can later read the upload back as that same text. The first item creates the
        // ClipData, and each later item is added to it, so one result carries every picture in
        // order.
        for (String content : contents) {
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), content + ".png");
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) clip = new ClipData("pictures", new String[]{"image/png"}, item);
            else clip.addItem(item);
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, picked);
    }

    /** Plays a screen that the host started for a result and hands its result back. */
    static void answer(Activity host, Activity screen) {
        // The screen's own start intent stands in for the request. The screen must already have
        // set its result, otherwise the host receives the shadow's default code with no data.
        shadowOf(host).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Picks a position in the position picker that the host opened. */
    static void position(Activity host, String kind, String position) throws Exception {
        ClassifyActivity classify = (ClassifyActivity) next(ClassifyActivity.class);
        ListView kinds = classify.findViewById(R.id.oneLevelListView);
        // The first-level adapter is only set once the kinds load, so the loop would find nothing
        // to tap before then.
        waitFor(() -> kinds.getAdapter() != null);
        for (int i = 0; i < kinds.getAdapter().getCount(); i++) {
            // Items are compared to the label with equals, so an item must equal the string
            // exactly. If nothing matches, nothing is clicked, and the isFinishing check below
            // fails.
            if (kinds.getAdapter().getItem(i).equals(kind)) kinds.performItemClick(null, i, i);
        }
        ListView positions = classify.findViewById(R.id.twoLevelListView);
        for (int i = 0; i < positions.getAdapter().getCount(); i++) {
            if (positions.getAdapter().getItem(i).equals(position)) positions.performItemClick(null, i, i);
        }
        // Picking a second-level entry must finish the picker before its result can be handed to
        // the host.
        assertTrue(classify.isFinishing());
        answer(host, classify);
    }

    /** The dialog of choices that shows (Home's own dialogs may show later). */
    static AlertDialog choices() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The scan runs from the newest dialog backwards and skips dismissed ones, so a dialog
        // Home showed earlier is not picked up by mistake. If no showing AlertDialog is found, an
        // AssertionError is thrown.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) return (AlertDialog) shown.get(i);
        }
        throw new AssertionError("no choices");
    }

    /** Taps the choice of the dialog that shows. */
    static void choose(int which) {
        ListView choices = choices().getListView();
        // The tap uses the list child at index which, so the chosen entry must already be laid out
        // as a child.
        choices.performItemClick(choices.getChildAt(which), which, which);
    }

    /** Taps 确定 on the dialog of choices that shows. */
    static void confirm() {
        // The negative button is the one labelled 确定. Idling the main looper runs the work the
        // click posted, so the choice is applied before the caller checks it.
        choices().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Whether the app asks the user to log in. */
    static boolean loginAsked() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            // Dialogs that are not showing, or that have no message view, are passed over.
            if (dialog.isShowing() && message != null && message.getText().toString().startsWith("首次登陆")) return true;
        }
        return false;
    }

    /** Taps the district in the sheet that shows. */
    static void district(String name) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // The loop does not stop after a match. clickText runs on the decor view of every
            // showing dialog, newest first.
            if (shown.get(i).isShowing()) clickText(shown.get(i).getWindow().getDecorView(), name);
        }
    }

    /** Logged in as user 1, taps Home's 人才流动. */
    private RecruitActivity openFromHome() throws Exception {
        logIn(1);
        HomeFragment home = openTab(R.id.home, HomeFragment.class);
        waitForRow(home.getView(), "人才流动").performClick();
        return (RecruitActivity) next(RecruitActivity.class);
    }

    private static RecyclerView list(RecruitActivity activity) {
        return activity.findViewById(R.id.recycleView);
    }

    /** Waits till the list shows just these rows. */
    private static void shows(RecruitActivity activity, String... titles) throws Exception {
        // Each title is waited for first, and then the exact count is checked, so an extra row
        // also fails the check.
        for (String title : titles) waitForRow(list(activity), title);
        waitFor(() -> list(activity).getAdapter().getItemCount() == titles.length);
    }

    @Test
    public void theFiltersAndAllChangeBothLists() throws Exception {
        RecruitActivity activity = openFromHome();
        shows(activity, "销售代表", "机械工程师");
        // The two postings differ in pay: one shows 面议 and the other shows its range as min元~max元.
        assertEquals("面议", ((TextView) row(list(activity), "销售代表").findViewById(R.id.priceTxtView)).getText().toString());
        assertEquals("6000元~9000元", ((TextView) row(list(activity), "机械工程师").findViewById(R.id.priceTxtView)).getText().toString());

        click(activity, R.id.addressLayout);
        district("椒江区");
        shows(activity, "机械工程师");
        click(activity, R.id.addressLayout);
        // Picking 全部 drops the district filter and brings both postings back.
        district("全部");
        shows(activity, "销售代表", "机械工程师");

        click(activity, R.id.positionLayout);
        position(activity, "销售", "销售代表");
        shows(activity, "销售代表");
        assertEquals("销售代表", text(activity, R.id.positionTxtView));
        click(activity, R.id.positionLayout);
        ClassifyActivity classify = (ClassifyActivity) next(ClassifyActivity.class);
        // Tapping sel_all in a reopened picker sends back a result that clears the position
        // filter.
        click(classify, R.id.sel_all);
        answer(activity, classify);
        shows(activity, "销售代表", "机械工程师");

        click(activity, R.id.educationLayout);
        // Entry 0 resets each choice. The pay filter narrows the list to one posting, and choosing
        // 0 for pay brings back both. This shows that after both resets neither filter still
        // applies.
        choose(3);
        shows(activity, "机械工程师");
        click(activity, R.id.educationLayout);
        choose(0);
        click(activity, R.id.priceLayout);
        choose(4);
        shows(activity, "机械工程师");
        click(activity, R.id.priceLayout);
        choose(0);
        shows(activity, "销售代表", "机械工程师");
        click(activity, R.id.priceLayout);
        // Closing the pay choices with the negative button, without picking an entry, leaves its
        // label at 全部.
        choices().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("全部", text(activity, R.id.priceTxtView));

        click(activity, R.id.qz);
        // The résumé list is titled by position, and the row found next is looked up by the
        // applicant's name.
        shows(activity, "机械工程师", "会计");
        View resume = row(list(activity), "赵强");
        assertEquals("硕士", ((TextView) resume.findViewById(R.id.applyerTxtViewone)).getText().toString());
        assertEquals("7000元~10000元", ((TextView) resume.findViewById(R.id.priceTxtView11)).getText().toString());
        click(activity, R.id.educationLayout);
        choose(2);
        shows(activity, "机械工程师");
        click(activity, R.id.educationLayout);
        choose(0);
        click(activity, R.id.addressLayout);
        // On the résumé tab the same district filter narrows the list to 会计.
        district("椒江区");
        shows(activity, "会计");
    }

    @Test
    public void aLoadMoreThatFailedIsAskedAgainInBothLists() throws Exception {
        // Copies of job 1 and résumé 1 with ids 3 to 14 bring each list to 14 entries. That is one
        // page of 10 plus four for the load-more.
        for (int i = 3; i <= 14; i++) {
            Map<String, Object> job = new HashMap<>(server.store.find("jobs", "jobId", 1));
            job.put("jobId", i);
            server.store.table("jobs").add(job);
            Map<String, Object> resume = new HashMap<>(server.store.find("job_applies", "applyId", 1));
            resume.put("applyId", i);
            server.store.table("job_applies").add(resume);
        }
        RecruitActivity activity = openFromHome();
        for (int tab : new int[]{R.id.zp, R.id.qz}) {
            click(activity, tab);
            waitFor(() -> list(activity).getAdapter().getItemCount() == 10);
            SmartRefreshLayout more = activity.findViewById(R.id.refreshLayout);
            // The "down/" path makes the load-more fail, and two seconds of idle let the delayed
            // work reach the error toast. Resetting the toasts keeps the old one from satisfying a
            // later wait. The second autoLoadMore must then fetch again and reach 14, which shows
            // the failed page was asked for again and not skipped.
            Api.baseUrl = server.url() + "down/";
            more.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            waitForToast(activity.getString(R.string.instability));
            ShadowToast.reset();
            Api.baseUrl = server.url();
            more.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            waitFor(() -> list(activity).getAdapter().getItemCount() == 14);
        }
    }

    @Test
    public void aPostingAndAResumeShowTheirDetailAndContactTheirPoster() throws Exception {
        RecruitActivity activity = openFromHome();
        waitForRow(list(activity), "机械工程师").performClick();
        JobProvideDetailActivity job = (JobProvideDetailActivity) next(JobProvideDetailActivity.class);
        waitFor(() -> text(job, R.id.titleTxtView).equals("机械工程师"));
        assertEquals("6000元~9000元", text(job, R.id.priceTxtView));
        assertEquals("负责模具结构设计。", text(job, R.id.descriptTxtView));
        assertEquals("熟练使用三维设计软件。", text(job, R.id.requireTxtView));
        assertEquals("本科", text(job, R.id.educationTxtView));
        click(job, R.id.llCall);
        // The call button starts an intent whose data is a tel: URI built from the posting's
        // contact number.
        assertEquals("tel:0576-88112233", shadowOf(job).getNextStartedActivity().getDataString());
        click(job, R.id.lxmj);
        // This posting gives the backend-published toast for chat. The next posting opens a RongIM
        // conversation whose target id is "2".
        waitForToast("该内容为后台发布，无法联系");

        row(list(activity), "销售代表").performClick();
        JobProvideDetailActivity other = (JobProvideDetailActivity) next(JobProvideDetailActivity.class);
        waitFor(() -> text(other, R.id.priceTxtView).equals("面议"));
        click(other, R.id.lxmj);
        assertEquals("2", RongIM.getInstance().getLastConversation().getTargetId());

        click(activity, R.id.qz);
        waitForRow(list(activity), "会计").performClick();
        JobApplyDetailActivity resume = (JobApplyDetailActivity) next(JobApplyDetailActivity.class);
        waitFor(() -> text(resume, R.id.qzr).equals("张丽"));
        assertEquals("3000~5000", text(resume, R.id.priceTxtView));
        assertEquals("三年企业会计经验。", text(resume, R.id.descriptTxtView));
        click(resume, R.id.llCall);
        assertEquals("tel:13900001111", shadowOf(resume).getNextStartedActivity().getDataString());
        click(resume, R.id.lxsj);
        waitForToast("该内容为后台发布，无法联系");
    }

    /** Fills the posting form but for its position and pay. */
    private static void fill(PublishJobProvideActivity publish) {
        type(publish, R.id.descriptEditTxt, "负责嵌入式软件开发。");
        click(publish, R.id.addressTxtView);
        district("温岭市");
        type(publish, R.id.addressDetailEditView, "东辉北路1号");
        click(publish, R.id.educationTxtView);
        choose(2);
        click(publish, R.id.workExperienceTxtView);
        choose(3);
        type(publish, R.id.requireEditView, "熟悉C语言。");
        type(publish, R.id.userNameEditTxt, "孙工");
        type(publish, R.id.phoneEditTxt, "13955556666");
    }

    @Test
    public void publishingAPostingSendsItsPayOrNegotiableAndItsPicturesCoverFirst() throws Exception {
        RecruitActivity activity = openFromHome();
        waitForRow(list(activity), "机械工程师");
        click(activity, R.id.publishJobProvideView);
        PublishJobProvideActivity publish = (PublishJobProvideActivity) next(PublishJobProvideActivity.class);
        click(publish, R.id.publishView);
        // An empty form is refused for its position first. Once position and the other fields are
        // filled, it is refused for the minimum pay, which shows the order of the form's checks.
        waitForToast("请选择职位");
        click(publish, R.id.positionTxtView);
        position(publish, "技术", "软件工程师");
        fill(publish);
        click(publish, R.id.publishView);
        waitForToast("请输入最低工资");
        type(publish, R.id.priceMinEditTxt, "8000");
        type(publish, R.id.priceMaxEditTxt, "12000");
        RecyclerView details = publish.findViewById(R.id.recycler1);
        pick(publish, publish.findViewById(R.id.recycler), "cover");
        // Picking a cover leaves the detail grid at one item, so the cover goes to its own grid.
        // The two detail picks then raise the count to 3.
        assertEquals(1, details.getAdapter().getItemCount());
        pick(publish, details, "inside");
        pick(publish, details, "outside");
        assertEquals(3, details.getAdapter().getItemCount());
        // A publish refused for an ended session is tapped again once logged in.
        server.store.logout(server.store.find("users", "userid", 1));
        click(publish, R.id.publishView);
        waitFor(RecruitActivityTest::loginAsked);
        logIn(1);
        click(publish, R.id.publishView);
        waitForToast("发布成功");
        assertTrue(publish.isFinishing());
        Map<String, Object> job = server.store.find("jobs", "title", "软件工程师");
        assertEquals("8000", job.get("lowPrice"));
        assertEquals("温岭市", job.get("address"));
        // Each stored URL is read back through the file helper. coverPic holds the cover's bytes,
        // and detailPics lists the two detail pictures comma-separated in the order they were
        // picked.
        assertEquals("cover", file((String) job.get("coverPic")));
        String[] pictures = ((String) job.get("detailPics")).split(",");
        assertEquals(2, pictures.length);
        assertEquals("inside", file(pictures[0]));
        assertEquals("outside", file(pictures[1]));

        click(activity, R.id.zp);
        waitForRow(list(activity), "软件工程师").performClick();
        // The row just published is the list's first child, so the newest posting lists first.
        assertEquals(list(activity).getChildAt(0), row(list(activity), "软件工程师"));
        JobProvideDetailActivity detail = (JobProvideDetailActivity) next(JobProvideDetailActivity.class);
        waitFor(() -> text(detail, R.id.priceTxtView).equals("8000元~12000元"));
        assertEquals("负责嵌入式软件开发。", text(detail, R.id.descriptTxtView));
        assertEquals("熟悉C语言。", text(detail, R.id.requireTxtView));

        click(activity, R.id.publishJobProvideView);
        PublishJobProvideActivity negotiable = (PublishJobProvideActivity) next(PublishJobProvideActivity.class);
        click(negotiable, R.id.positionTxtView);
        position(negotiable, "技术", "电气工程师");
        fill(negotiable);
        // Tapping rl_ss lets the form publish with no pay typed, and the listing then shows 面议.
        click(negotiable, R.id.rl_ss);
        click(negotiable, R.id.publishView);
        waitFor(negotiable::isFinishing);
        click(activity, R.id.zp);
        View row = waitForRow(list(activity), "电气工程师");
        assertEquals("面议", ((TextView) row.findViewById(R.id.priceTxtView)).getText().toString());
    }

    private String file(String url) {
        // Only the part after the last '/' names the stored file: for example
        // ".../files/cover.png" gives "cover.png". A URL with no '/' is used whole, since
        // lastIndexOf returns -1 and -1 + 1 is 0.
        return new String(server.store.file(url.substring(url.lastIndexOf('/') + 1)), StandardCharsets.UTF_8);
    }

    /** Fills the résumé form from its industry on, but for its phone. */
    private static void fill(PushJobActivity push) throws Exception {
        click(push, R.id.industryTxtView);
        ClassifyBuildingActivity industries = (ClassifyBuildingActivity) next(ClassifyBuildingActivity.class);
        // Tapping two industries and then submit returns both. The store keeps them as "金融,农业,",
        // trailing comma included.
        waitForRow(industries.findViewById(R.id.gridView), "金融").performClick();
        row(industries.findViewById(R.id.gridView), "农业").performClick();
        click(industries, R.id.submit);
        answer(push, industries);
        click(push, R.id.educationTxtViewssss);
        choose(2);
        type(push, R.id.educationTxtViewsss, "24");
        type(push, R.id.ddsjtwo, "两周内");
        click(push, R.id.addressTextView);
        district("临海市");
        type(push, R.id.addressDetailEditView, "古城街道");
        click(push, R.id.priceTxtView);
        choose(3);
        type(push, R.id.descriptEditTxt, "两年出纳经验。");
        type(push, R.id.userNameEditTxt, "吴敏");
    }

    @Test
    public void publishingAResumeSendsEveryFieldAndItListsWithItsEducationAndPay() throws Exception {
        RecruitActivity activity = openFromHome();
        waitForRow(list(activity), "机械工程师");
        click(activity, R.id.publishJobApplyView);
        PushJobActivity push = (PushJobActivity) next(PushJobActivity.class);
        // Each empty publish names the next missing field, in this order: position, then industry,
        // then contact number.
        click(push, R.id.publishView);
        waitForToast("请选择职位");
        click(push, R.id.positionTxtView);
        position(push, "财务", "出纳");
        click(push, R.id.publishView);
        waitForToast("请选择行业");
        fill(push);
        click(push, R.id.publishView);
        waitForToast("请输入联系方式");
        type(push, R.id.phoneEditTxt, "13977778888");
        click(push, R.id.publishView);
        waitForToast("发布成功");
        assertTrue(push.isFinishing());
        Map<String, Object> resume = server.store.find("job_applies", "realName", "吴敏");
        assertEquals("金融,农业,", resume.get("industry"));
        assertEquals("临海市", resume.get("areaName"));
        assertEquals("两周内", resume.get("arrivalTime"));
        assertEquals("24", resume.get("age"));

        click(activity, R.id.qz);
        View row = waitForRow(list(activity), "吴敏");
        assertEquals(list(activity).getChildAt(0), row);
        assertEquals("本科", ((TextView) row.findViewById(R.id.applyerTxtViewone)).getText().toString());
        // Education choice 2 and pay choice 3 show in the résumé row as 本科 and 5000元~7000元.
        assertEquals("5000元~7000元", ((TextView) row.findViewById(R.id.priceTxtView11)).getText().toString());
    }

    @Test
    public void confirmingTheEducationOrPayChoicesSendsTheFirstOneTheyShow() throws Exception {
        RecruitActivity activity = openFromHome();
        waitForRow(list(activity), "机械工程师");
        click(activity, R.id.publishJobApplyView);
        PushJobActivity push = (PushJobActivity) next(PushJobActivity.class);
        click(push, R.id.positionTxtView);
        position(push, "财务", "出纳");
        fill(push);
        type(push, R.id.phoneEditTxt, "13977778888");
        click(push, R.id.educationTxtViewssss);
        // Confirming without tapping an entry takes the first one shown. Education is stored as
        // "1" and pay as a highPrice of "1000".
        confirm();
        click(push, R.id.priceTxtView);
        confirm();
        assertEquals("高中及以下", text(push, R.id.educationTxtViewssss));
        assertEquals("1000以下", text(push, R.id.priceTxtView));
        click(push, R.id.publishView);
        waitForToast("发布成功");
        Map<String, Object> resume = server.store.find("job_applies", "realName", "吴敏");
        assertEquals("1", resume.get("education"));
        assertEquals("1000", resume.get("highPrice"));
    }
}
