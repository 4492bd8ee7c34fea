/*
 * Tests the settings screen for user 1: the cache size and clearing, the version check against the
 * versions table, the password link, WeChat and QQ binding, and logout. Dialogs are searched among
 * all shown ones because Home's daily sign may show one too. confirm matches a dialog by its
 * message text. updateDialog matches a showing BaseDialog whose base context is this activity.
 */
package com.misavan.cast.business.my.ui;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.misavan.cast.R;
import com.misavan.cast.business.login.ui.ForgetActivity;
import com.misavan.cast.business.login.ui.LoginActivity;
import com.misavan.cast.business.my.MyTabTest;
import com.misavan.cast.business.my.ui.fragment.MyFragment;
import com.misavan.cast.common.view.BaseDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingActivityTest extends MyTabTest {

    private SettingActivity open() throws Exception {
        logIn(1);
        return (SettingActivity) openRow(R.id.setting_ll, SettingActivity.class);
    }

    private static String text(SettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Confirms the question; Home's daily sign may show its own dialog meanwhile. */
    private static void confirm(String question) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && message != null && question.equals(message.getText().toString())) {
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            }
        }
    }

    /** The update dialog that the screen shows (Home may show its own). */
    private static Dialog updateDialog(SettingActivity activity) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BaseDialog && dialog.isShowing()
                    && ((ContextWrapper) dialog.getContext()).getBaseContext() == activity) return dialog;
        }
        return null;
    }

    @Test
    public void theCacheSizeShowsAndClearingEmptiesTheCache() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3,000,000 zero bytes show as 3.00 MB, so the size is divided by 1000 × 1000; 1024 ×
            // 1024 would give 2.86.
            out.write(new byte[3000000]);
        }
        SettingActivity activity = open();
        assertEquals("3.00 MB", text(activity, R.id.hc));
        click(activity, R.id.clear_cache);
        confirm("你确定要清除缓存吗？");
        // After clearing, the label is empty rather than showing a zero size.
        waitFor(() -> text(activity, R.id.hc).isEmpty());
        assertFalse(cached.exists());
    }

    @Test
    public void aNewerVersionOpensTheUpdateDialogElseTheLatestIsSaid() throws Exception {
        SettingActivity activity = open();
        assertEquals("1.0", text(activity, R.id.tv_version));
        // A stored 1.0.0 against the app's 1.0 still counts as current.
        server.store.find("versions", "id", 1).put("eaition", "1.0.0");
        click(activity, R.id.check_version);
        waitForToast("当前是最新版本");

        Map<String, Object> version = new HashMap<>();
        version.put("id", 2);
        version.put("type", "1");
        version.put("eaition", "1.1");
        version.put("url", server.url() + "files/cast.apk");
        version.put("hint", "新增积分商城");
        server.store.table("versions").add(version);
        click(activity, R.id.check_version);
        waitFor(() -> updateDialog(activity) != null);
        Dialog dialog = updateDialog(activity);
        // The dialog shows the hint followed by a comma and a newline.
        assertEquals("新增积分商城,\n", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
    }

    @Test
    public void changingThePasswordOpensTheResetByCode() throws Exception {
        click(open(), R.id.change_pwd);
        next(ForgetActivity.class);
    }

    @Test
    public void theLabelsShowTheBindingsAndBindingStoresTheOpenidUnlessAnotherAccountHoldsIt() throws Exception {
        // User 1 holds a WeChat openid and user 2 holds QQ openid qq-2, so user 1's QQ label reads
        // unbound and qq-2 belongs to another account.
        server.store.find("users", "userid", 1).put("wxOpenid", "wx-1");
        server.store.find("users", "userid", 2).put("qqOpenid", "qq-2");
        SettingActivity activity = open();
        waitFor(() -> "已绑定".equals(text(activity, R.id.bind_wx_tv)));
        assertEquals("未绑定", text(activity, R.id.bind_qq_tv));
        click(activity, R.id.bind_wx_rl);
        waitForToast("已绑定");
        // The QQ app isn't installed here: its answer is played through the screen's listener.
        click(activity, R.id.bind_qq_rl);
        waitForToast("登录失败，请重试！");

        // The listener gets the openid map a QQ login would give. qq-2 is refused because user 2
        // holds it; qq-1 is then stored on user 1 and the label turns bound.
        activity.qqAuthListener.onComplete(SHARE_MEDIA.QQ, 0, Collections.singletonMap("openid", "qq-2"));
        waitForToast("该QQ已绑定其他账号");
        assertEquals("未绑定", text(activity, R.id.bind_qq_tv));

        activity.qqAuthListener.onComplete(SHARE_MEDIA.QQ, 0, Collections.singletonMap("openid", "qq-1"));
        waitFor(() -> "已绑定".equals(text(activity, R.id.bind_qq_tv)));
        assertEquals("qq-1", server.store.find("users", "userid", 1).get("qqOpenid"));
    }

    @Test
    public void logoutClearsTheTokenOpensTheLoginAndTheHeaderReadsNotLoggedIn() throws Exception {
        // Walks to settings by hand so the My header's name view is kept to be read after logout.
        logIn(1);
        MyFragment my = openTab(R.id.my, MyFragment.class);
        TextView name = my.getView().findViewById(R.id.name);
        waitFor(() -> "张明".equals(name.getText().toString()));
        my.getView().findViewById(R.id.setting_ll).performClick();
        SettingActivity activity = (SettingActivity) next(SettingActivity.class);
        click(activity, R.id.submit);
        confirm("确定要退出登录吗？");
        next(LoginActivity.class);
        assertTrue(activity.isFinishing());
        // After logout the token is empty and the kept header view reads not logged in.
        assertEquals("", token());
        assertEquals("未登录", name.getText().toString());
    }
}
