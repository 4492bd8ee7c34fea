/*
 * Exercises sign-in by password, by SMS code and through QQ, as well as registration and password
 * reset, against the test server. login fills the form and submits but does not wait, so each
 * caller waits on the outcome itself. requestPin asks the server for a code and reads back the
 * code the server stored for that phone. After each step the tests check the saved token, the
 * stored user id and which screen comes next.
 */
package com.misavan.cast.business.login.ui;

import android.app.Activity;
import android.app.Dialog;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.MainActivity;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTest {

    private LoginActivity login(String phone, String password) {
        // Starts a new LoginActivity on each call, so a test can try several logins on separate
        // screens.
        LoginActivity activity = start(LoginActivity.class);
        type(activity, R.id.ed_phone, phone);
        type(activity, R.id.ed_pwd, password);
        click(activity, R.id.submit);
        return activity;
    }

    private static void waitForMainScreen() throws Exception {
        next(MainActivity.class);
    }

    private String requestPin(Activity activity, String phone) throws InterruptedException {
        type(activity, R.id.ed_phone, phone);
        click(activity, R.id.get_code);
        // The reply's toast comes last, so that it doesn't stand in for a later one.
        waitForToast("验证码已发送");
        return server.store.lastPin(phone);
    }

    @Test
    public void logsInWithPhoneAndPassword() throws Exception {
        LoginActivity activity = login("13800000001", "123456");
        waitFor(activity::isFinishing);
        assertFalse(token().isEmpty());
        // The saved userId is 1 for this phone; -1 is only the default when none is saved.
        assertEquals(1, SharedPreferencesUtils.getParam(activity, "userId", -1));
        waitForMainScreen();
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStoresNothing() throws Exception {
        LoginActivity activity = login("13800000001", "wrong");
        waitForToast("账号或密码错误");
        // The token stays empty after a failed login.
        assertEquals("", token());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anEmptyPhoneOrPasswordShowsTheScreensOwnToast() {
        LoginActivity activity = login("", "123456");
        // An empty field is rejected on the screen itself, so each toast is checked at once
        // without waiting for the server.
        assertEquals(activity.getString(R.string.toast_phone), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.ed_phone, "13800000001");
        type(activity, R.id.ed_pwd, "");
        click(activity, R.id.submit);
        assertEquals(activity.getString(R.string.toast_pwd), ShadowToast.getTextOfLatestToast());
        assertEquals("", token());
    }

    @Test
    public void logsInWithAnSmsCodeAndRefusesAWrongOne() throws Exception {
        LoginActivity activity = start(LoginActivity.class);
        // Switches the form to code login before a code is requested.
        click(activity, R.id.login_type);
        String pin = requestPin(activity, "13800000002");

        // Picks a code sure to differ from the real pin: 111111 if the pin is 000000, otherwise
        // 000000.
        type(activity, R.id.ed_code, pin.equals("000000") ? "111111" : "000000");
        click(activity, R.id.submit);
        waitForToast("验证码错误");
        assertEquals("", token());

        type(activity, R.id.ed_code, pin);
        click(activity, R.id.submit);
        waitFor(activity::isFinishing);
        assertFalse(token().isEmpty());
    }

    @Test
    public void registersAnAccountThenLogsInWithItAndPicksACircle() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        String pin = requestPin(register, "13900000009");
        type(register, R.id.ed_code, pin);
        type(register, R.id.ed_pwd, "secret1");
        click(register, R.id.submit);
        // The register screen finishes once the server accepts the account.
        waitFor(register::isFinishing);

        LoginActivity activity = login("13900000009", "secret1");
        waitFor(activity::isFinishing);
        // A new account is in no interest circle yet, so it picks some first.
        SelInterestActivity circles = (SelInterestActivity) next(SelInterestActivity.class);
        waitFor(() -> circles.recyclerView.getAdapter().getItemCount() > 0);
        circles.recyclerView.measure(0, 0);
        // A 720 by 1280 layout creates the list's child views, so the first circle can be tapped.
        circles.recyclerView.layout(0, 0, 720, 1280);
        circles.recyclerView.getChildAt(0).performClick();
        waitForToast("加入成功");
        click(circles, R.id.submit);
        waitForMainScreen();
    }

    @Test
    public void resetsAForgottenPassword() throws Exception {
        ForgetActivity forget = start(ForgetActivity.class);
        String pin = requestPin(forget, "13800000002");
        type(forget, R.id.ed_code, pin);
        type(forget, R.id.ed_new_pwd, "654321");
        click(forget, R.id.submit);
        // Without the repeated password the screen refuses at once with toast_pwd.
        assertEquals(forget.getString(R.string.toast_pwd), ShadowToast.getTextOfLatestToast());

        type(forget, R.id.ed_new_pwd_again, "654321");
        click(forget, R.id.submit);
        waitFor(forget::isFinishing);

        // The old password no longer works.
        login("13800000002", "123456");
        waitForToast("账号或密码错误");
        LoginActivity activity = login("13800000002", "654321");
        waitFor(activity::isFinishing);
        assertFalse(token().isEmpty());
    }

    @Test
    public void aQqSignInWithoutAPhoneBindsOneAndGoesOn() throws Exception {
        LoginActivity activity = start(LoginActivity.class);
        // Plays QQ's part: the platform app hands back the user's openid.
        Map<String, String> qqUser = new HashMap<>();
        qqUser.put("openid", "qq-openid-1");
        qqUser.put("name", "小王");
        // Called directly with the QQ platform and action 0.
        activity.authListener.onComplete(SHARE_MEDIA.QQ, 0, qqUser);

        BindPhoneActivity bind = (BindPhoneActivity) next(BindPhoneActivity.class);
        // The bind screen receives type 1; a missing extra would give the default 0 and fail.
        assertEquals(1, bind.getIntent().getIntExtra("type", 0));
        // A token is already saved before any phone is bound.
        assertFalse(token().isEmpty());
        String pin = requestPin(bind, "13700000007");
        type(bind, R.id.ed_code, pin);
        click(bind, R.id.ed_city);
        // Tapping the city field opens a sheet dialog to pick from.
        Dialog sheet = ShadowDialog.getLatestDialog();
        clickText(sheet.getWindow().getDecorView(), "临海市");
        assertEquals("临海市", bind.edCity.getText().toString());
        click(bind, R.id.submit);
        waitForMainScreen();
        // The bound phone is stored on the user found by the QQ openid.
        assertEquals("13700000007", server.store.find("users", "qqOpenid", "qq-openid-1").get("mobile"));
    }
}
