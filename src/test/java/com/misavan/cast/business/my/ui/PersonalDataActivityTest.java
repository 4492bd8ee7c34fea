/*
 * Tests the personal data screen for user 1. open waits until the zl_sex field shows the stored
 * nickname, because the form fills after the screen opens. One test checks the shown fields, the
 * unit-code lookup's toasts, and that saving writes the edits to the users row and closes the
 * screen. The other answers the avatar pick with a file, saves, and checks the uploaded file and
 * the stored url.
 */
package com.misavan.cast.business.my.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.misavan.cast.R;
import com.misavan.cast.business.my.MyTabTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalDataActivityTest extends MyTabTest {

    private PersonalDataActivity open() throws Exception {
        logIn(1);
        PersonalDataActivity activity = (PersonalDataActivity) openRow(R.id.personal_data_ll, PersonalDataActivity.class);
        waitFor(() -> "张明".equals(text(activity, R.id.zl_sex)));
        return activity;
    }

    private static String text(PersonalDataActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theFormShowsTheServersDataAUnitCodeItsUnitAndSavingStoresTheChanges() throws Exception {
        PersonalDataActivity activity = open();
        assertEquals("13800000001", text(activity, R.id.zl_phone));
        assertEquals("男", text(activity, R.id.zl_sex_sel));
        assertEquals("工程师", text(activity, R.id.zl_profession));

        // Typing alone triggers the lookup: an unknown code gets an error toast, and a known one
        // gets its unit's name as the toast.
        type(activity, R.id.learn_dw, "TZ99999");
        waitForToast("单位编码不存在");
        type(activity, R.id.learn_dw, "TZ10001");
        waitForToast("市科学技术协会");

        type(activity, R.id.zl_sex, "张小明");
        type(activity, R.id.zl_profession, "研究员");
        type(activity, R.id.work_unit, "市科技馆");
        click(activity, R.id.submit);
        waitForToast("修改成功！");
        assertTrue(activity.isFinishing());
        Map<String, Object> user = server.store.find("users", "userid", 1);
        assertEquals("张小明", user.get("nickname"));
        assertEquals("研究员", user.get("profession"));
        assertEquals("TZ10001", user.get("unitcoding"));
        assertEquals("市科技馆", user.get("workUnit"));
        // sex stays 1 because the selection shown as 男 was not touched.
        assertEquals(1, user.get("sex"));
    }

    @Test
    public void aPickedAvatarIsUploadedAndItsUrlSaved() throws Exception {
        PersonalDataActivity activity = open();
        click(activity, R.id.head_iv);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The pick result comes back directly as a file: uri to a three-byte file in the app's
        // files dir.
        shadowOf(activity).receiveResult(pick.intent, PersonalDataActivity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        click(activity, R.id.submit);
        waitForToast("修改成功！");
        String url = (String) server.store.find("users", "userid", 1).get("headImg");
        // The url must lie under the server's files/ path; its last segment names the stored
        // upload, which holds the three bytes written.
        assertTrue(url, url.startsWith(server.url() + "files/"));
        assertEquals(3, server.store.file(url.substring(url.lastIndexOf('/') + 1)).length);
    }
}
