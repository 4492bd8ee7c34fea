package com.misavan.cast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.misavan.cast.business.DialogXiYiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: opens the launcher as a first launch does, agrees to the agreement,
 * follows each screen the app opens, and saves a PNG picture of each in target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    private final File folder = new File("target/screens");
    private int count;

    @Test
    public void start() throws Exception {
        folder.mkdirs();
        System.out.println("stand-in server: " + server.url());
        Activity gate = Robolectric.buildActivity(DialogXiYiActivity.class).setup().get();
        save("launcher", gate.getWindow().getDecorView());
        Dialog agreement = ShadowDialog.getLatestDialog();
        save("agreement-dialog", agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.tv_submit).performClick();

        Intent next = shadowOf(gate).getNextStartedActivity();
        for (int step = 0; next != null && step < 10; step++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper();
            save(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private void save(String name, View view) throws Exception {
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(folder, String.format("%02d-%s.png", ++count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
