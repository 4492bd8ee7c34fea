/*
 * Runs the app as a first launch does and saves a PNG of each screen it passes: the agreement gate
 * and its dialog, the splash, the logged-out home, the login form, the logged-in home and each
 * other tab. Screens are reached through AppTest.next, and settle waits for background requests
 * between steps. saveDialogs pictures and dismisses any dialog over the main screen before the
 * screen itself is pictured.
 */
package com.misavan.cast;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.misavan.cast.business.DialogXiYiActivity;
import com.misavan.cast.business.MainActivity;
import com.misavan.cast.business.SplashActivity;
import com.misavan.cast.business.login.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: against the stand-in server, opens the launcher as a first launch
 * does, agrees to the agreement, goes on to the main screen, logs in with a seeded account from
 * the My tab, then opens each tab; it saves a PNG picture of each screen in target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    /**
     * Relative to the test run's working directory; mkdirs at the start of the test creates it if
     * it is absent.
     */
    private final File folder = new File("target/screens");
    /**
     * Numbers the pictures in the order they are taken, so the file names sort in run order.
     */
    private int count;

    @Test
    public void start() throws Exception {
        folder.mkdirs();
        System.out.println("stand-in server: " + server.url());
        Activity gate = start(DialogXiYiActivity.class);
        save("launcher", gate.getWindow().getDecorView());
        Dialog agreement = ShadowDialog.getLatestDialog();
        save("agreement-dialog", agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.tv_submit).performClick();

        save("splash", next(SplashActivity.class).getWindow().getDecorView());
        MainActivity main = (MainActivity) next(MainActivity.class);
        settle();
        saveDialogs();
        save("home-logged-out", main.getWindow().getDecorView());

        // Tapping My while logged out is expected to open the login screen, not the tab.
        click(main, R.id.my);
        Activity login = next(LoginActivity.class);
        // The credentials of a seeded account; after submit the test expects the app to return to
        // MainActivity.
        type(login, R.id.ed_phone, "13800000001");
        type(login, R.id.ed_pwd, "123456");
        save("login", login.getWindow().getDecorView());
        click(login, R.id.submit);
        main = (MainActivity) next(MainActivity.class);
        settle();
        saveDialogs();
        save("home", main.getWindow().getDecorView());
        int[] tabs = {R.id.message, R.id.address_list, R.id.hoop, R.id.my};
        String[] names = {"message", "address-list", "friends-circle", "my"};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            settle();
            save(names[i], main.getWindow().getDecorView());
        }
    }

    /** Pictures the dialogs that show over the main screen (e.g. the daily sign), then closes them. */
    private void saveDialogs() throws Exception {
        // Only dialogs still showing are pictured; ones dismissed earlier are still in the shown
        // list.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                save("dialog", dialog.getWindow().getDecorView());
                dialog.dismiss();
            }
        }
    }

    private void save(String name, View view) throws Exception {
        // The width is fixed at 720 px (360 dp at xhdpi). A view not laid out yet, with height 0,
        // may take up to 1280 px; a laid-out one fills exactly 1280 px (640 dp).
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, view.getHeight() == 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The bitmap takes the size just laid out, so a view measured shorter gives a shorter
        // picture.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // With the count at 5 and the name login, this gives 05-login.png; past 99 the number
        // grows to three digits.
        File file = new File(folder, String.format("%02d-%s.png", ++count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
