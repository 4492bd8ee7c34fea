/*
 * Exercises MainActivity and the screens reached from its tabs against AppTest's test server,
 * using AppTest's helpers to start screens, wait on asynchronous results and log in as a server
 * user. When logged out, the home tab loads news, and each other tab shows the no-login toast and
 * starts LoginActivity. When logged in, the tests wait for the profile, push client id, IM
 * connection, unread badge and IM name lookups to arrive from the server. The remaining cases
 * cover the "flag" extra, pressing back twice to exit, the My tab's logout and permission check,
 * and the two web screens.
 */
package com.misavan.cast.business;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.login.ui.LoginActivity;
import com.misavan.cast.business.message.ui.MessageFragment;
import com.misavan.cast.business.my.ui.fragment.MyFragment;
import com.misavan.cast.common.utils.ApplicationUtil;
import com.misavan.cast.common.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    @Test
    public void loggedOutTheAppOpensOnHomeAndTheOtherTabsAskForALogin() throws Exception {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "is_first", false);
        // With the flag already false, starting at DialogXiYiActivity follows the launch path of a
        // returning user: the dialog is skipped, Splash is started, and then MainActivity.
        start(DialogXiYiActivity.class);
        next(SplashActivity.class);
        MainActivity main = (MainActivity) next(MainActivity.class);
        RecyclerView news = main.fragments.get(0).getView().findViewById(R.id.message_lv);
        // The news list fills from the server asynchronously, so the tabs are clicked only after
        // it has rows.
        waitFor(() -> news.getAdapter().getItemCount() > 0);

        // next() runs inside the loop, so each tab's own LoginActivity start is checked rather
        // than one shared by all four.
        for (int tab : new int[]{R.id.message, R.id.address_list, R.id.hoop, R.id.my}) {
            click(main, tab);
            assertEquals(main.getString(R.string.no_login), ShadowToast.getTextOfLatestToast());
            next(LoginActivity.class);
        }
        // After four refused tabs the home fragment is still shown, so none of the refusals
        // switched the page.
        assertTrue(main.fragments.get(0).isVisible());
    }

    @Test
    public void loggedInTheSessionStartsWithTheServersData() throws Exception {
        logIn(1);
        // The client id is set before MainActivity starts, so it is already there when startup
        // sends it to the server.
        ApplicationUtil.getNewIntance().cid = "getui-client-1";
        MainActivity main = start(MainActivity.class);
        waitFor(() -> "张明".equals(SharedPreferencesUtils.getParam(main, "nickName", "")));
        // The push client id goes to the server, so that pushes reach this device.
        waitFor(() -> "getui-client-1".equals(server.store.find("users", "userid", 1).get("cid")));
        waitFor(() -> RongIM.getInstance().isConnected());
        // The badge: user 1's unread notices on the server.
        waitFor(() -> "3".equals(main.messageNum.getText().toString()));
        assertEquals(View.VISIBLE, main.messageNum.getVisibility());
        // The IM's names come from the server.
        assertEquals("李华", main.getUserInfo("2").getName());
        assertEquals("科普交流群", main.getGroupInfo("1").getName());
    }

    @Test
    public void flagOneOpensTheMessageTab() throws Exception {
        logIn(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("flag", "1");
        // The "flag" extra is the string "1", not an int; it selects fragment index 1, the message
        // tab, in place of home.
        MainActivity main = start(MainActivity.class, intent);
        assertTrue(main.fragments.get(1) instanceof MessageFragment);
        assertTrue(main.fragments.get(1).isVisible());
        assertFalse(main.fragments.get(0).isVisible());
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = start(MainActivity.class);
        // Both presses go straight to onKeyDown with no time passing between them; the first only
        // shows the toast and leaves the activity running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void myTabShowsTheUserAndLogsOut() throws Exception {
        logIn(1);
        View my = openTab(R.id.my, MyFragment.class).getView();
        TextView name = my.findViewById(R.id.name);
        waitFor(() -> "张明".equals(name.getText().toString()));
        waitFor(() -> my.findViewById(R.id.iv121212).getVisibility() == View.VISIBLE);

        my.findViewById(R.id.submit).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        next(LoginActivity.class);
        // After logout the stored token is the empty string, and the still-attached fragment's
        // name view has been reset.
        assertEquals("", token());
        assertEquals("未登录", name.getText().toString());
    }

    @Test
    public void theRankingsNeedTheRightToSeeThem() throws Exception {
        // User 2 is a server user without the ranking right, so the click ends in the refusal
        // toast.
        logIn(2);
        MyFragment my = openTab(R.id.my, MyFragment.class);
        my.getView().findViewById(R.id.ranking_ll).performClick();
        waitForToast("你没有查看权限");
    }

    @Test
    public void theWebScreensShowTheirPages() throws Exception {
        // The web screen takes its title and its URL from the "title" and "link" extras; here the
        // link points at the test server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicWebViewActivity.class)
                .putExtra("title", "活动详情").putExtra("link", server.url() + "article/shareNews/1");
        PublicWebViewActivity page = start(PublicWebViewActivity.class, intent);
        assertEquals("活动详情", page.title.getText().toString());
        assertEquals(server.url() + "article/shareNews/1", page.webView.getUrl());

        // The invitation: the page of the user's own invite code.
        logIn(1);
        // This screen gets no extras and builds its URL from the logged-in user, so the test waits
        // until the web view has a URL.
        RegisterWebViewActivity invitation = start(RegisterWebViewActivity.class);
        waitFor(() -> invitation.webView.getUrl() != null);
        assertTrue(invitation.webView.getUrl().startsWith(server.url() + "share/yqCode/"));
        // The page content is checked by fetching the URL directly, not through the web view.
        String page2 = fetch(invitation.webView.getUrl());
        assertTrue(page2.contains("张明 邀请您注册"));
    }
}
