/*
 * Checks the request path from a model call to the ObserverResponseListener: a reply arrives on
 * the main thread, a token saved in SharedPreferences selects the user, a code-two reply shows a
 * login prompt instead of reaching the listener, cancelling the progress dialog drops the
 * connection, and an unreachable server gives an error and a toast. Each test calls a model with
 * the identity transformer and the shared listener, which records the reply, its thread and any
 * error in fields. The test then polls those fields or Robolectric's shadow dialogs and toasts
 * with waitFor.
 */
package com.misavan.cast.common.api;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.Login;
import com.misavan.cast.business.entity.UserData;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.business.login.model.LoginModel;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class RequestPathTest extends AppTest {

    private final android.content.Context context = RuntimeEnvironment.getApplication();
    /**
     * The listener writes these on whatever thread delivers the result, and the test thread reads
     * them through waitFor. JUnit makes a new instance for each test, so every test starts with
     * them at null.
     */
    private Object reply;
    private ExceptionHandle.ResponeThrowable error;
    private Thread replyThread;

    /**
     * Hands the request's Observable back unchanged, so the transformer argument the models take
     * adds nothing to the chain under test.
     */
    private final ObservableTransformer same = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable upstream) {
            return upstream;
        }
    };

    private final ObserverResponseListener listener = new ObserverResponseListener() {
        @Override
        public void onNext(Object o) {
            reply = o;
            // Kept so the first test can check that the reply was delivered on the main looper's
            // thread.
            replyThread = Thread.currentThread();
        }

        @Override
        public void onError(ExceptionHandle.ResponeThrowable e) {
            error = e;
        }
    };

    @Test
    public void aModelsRequestReachesTheServerAndItsReplyTheListenerOnTheMainThread() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", "13800000001");
        params.put("password", "123456");
        new LoginModel().login(context, params, false, true, same, listener);
        waitFor(() -> reply != null);
        assertSame(Looper.getMainLooper().getThread(), replyThread);
        Login login = (Login) ((BaseResponse) reply).getData();
        assertEquals(1, login.getUserid());

        // The token travels in a header: the server answers for the user it belongs to.
        SharedPreferencesUtils.setParam(context, "token", login.getToken());
        // Cleared so the next waitFor waits for the getUser reply, instead of passing at once on
        // the login reply still held here.
        reply = null;
        new MainModel().getUser(context, false, true, same, listener);
        waitFor(() -> reply != null);
        assertEquals("张明", ((UserData) ((BaseResponse) reply).getData()).getNickname());
    }

    @Test
    public void aReplyWithCodeTwoShowsTheLoginPromptInsteadOfTheReply() throws Exception {
        // Nothing in this test saves a token before the request.
        new MainModel().getUser(context, false, true, same, listener);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("首次登陆，请先注册账号! 用户未登录",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // The listener was never handed the reply.
        assertNull(reply);

        // Its OK opens the login screen; once it is closed, the next such reply asks again.
        ((android.app.AlertDialog) prompt).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        next(com.misavan.cast.business.login.ui.LoginActivity.class);
        new MainModel().getUser(context, false, true, same, listener);
        // Compared by identity with the first prompt, so this passes only once a second dialog has
        // been shown.
        waitFor(() -> ShadowDialog.getLatestDialog() != prompt);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cancellingTheProgressDialogCancelsTheRequest() throws Exception {
        // Port 0 lets the system pick a free port. This socket accepts the connection but never
        // answers, so the request stays in flight.
        try (ServerSocket silent = new ServerSocket(0)) {
            Api.baseUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            new MainModel().getUser(context, true, true, same, listener);
            // Blocks until the app has connected, so the dialog is cancelled while the request is
            // still open.
            java.net.Socket request = silent.accept();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog);
            ShadowDialog.getLatestDialog().cancel();
            // Runs the tasks queued on the main looper, so the cancel takes effect before the
            // connection is checked.
            ShadowLooper.idleMainLooper();
            // The request's connection is closed, and the listener hears nothing.
            request.setSoTimeout(10000);
            java.io.InputStream in = request.getInputStream();
            while (in.read() != -1) {
            }
            // Runs anything posted after the close, so a late callback would show up in the fields
            // checked below.
            ShadowLooper.idleMainLooper();
            assertNull(reply);
            assertNull(error);
        }
    }

    @Test
    public void aServerThatIsDownGivesTheListenerAnErrorAndAToast() throws Exception {
        int port;
        // The socket is closed as soon as its free port is read, so nothing listens on that port
        // and the request cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Api.baseUrl = "http://127.0.0.1:" + port + "/";
        new MainModel().getUser(context, false, true, same, listener);
        waitFor(() -> error != null);
        assertFalse(error.message.isEmpty());
        // The toast must show the app's sneak_off string resource, read from the context rather
        // than written out here.
        assertEquals(context.getString(R.string.sneak_off), ShadowToast.getTextOfLatestToast());
        assertNull(reply);
    }
}
