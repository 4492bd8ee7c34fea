/*
 * Drives DialogXiYiActivity under Robolectric through its first-run dialog. Each test builds the
 * activity with launch(), takes the dialog Robolectric recorded last, clicks one of its views, and
 * checks the stored "is_first" preference and the next started activity. The preference ties the
 * cases together. Agreeing writes false and moves on to SplashActivity. Declining leaves it at the
 * default true, so a later launch shows the dialog again. A preset false skips the dialog
 * entirely. The agreement link starts XiYi2Activity, which the test then builds from that same
 * intent.
 */
package com.misavan.cast.business;

import android.app.Dialog;
import android.content.Intent;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.login.ui.XiYi2Activity;
import com.misavan.cast.common.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DialogXiYiActivityTest extends AppTest {

    private DialogXiYiActivity launch() {
        // setup() drives the activity through create, start and resume to visible, so a dialog it
        // opens on startup already exists when get() returns.
        return Robolectric.buildActivity(DialogXiYiActivity.class).setup().get();
    }

    @Test
    public void agreeingStoresTheFlagAndGoesOnToSplash() {
        DialogXiYiActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_submit).performClick();

        // true is the default getParam returns when nothing is stored, so reading false proves the
        // click wrote the flag.
        assertEquals(false, SharedPreferencesUtils.getParam(activity, "is_first", true));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void decliningClosesAndAsksAgainNextTime() {
        DialogXiYiActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_diss).performClick();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(true, SharedPreferencesUtils.getParam(activity, "is_first", true));

        // The second launch reads the same preferences, so a dialog shown here proves that
        // declining stored nothing.
        launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theAgreementLinkOpensTheAgreement() {
        DialogXiYiActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.yhssxy).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(XiYi2Activity.class.getName(), next.getComponent().getClassName());
        XiYi2Activity agreement = Robolectric.buildActivity(XiYi2Activity.class, next).setup().get();
        assertFalse(agreement.isFinishing());
    }

    @Test
    public void laterLaunchesGoStraightToSplash() {
        // Writing false before the launch mimics a user who has already agreed once.
        SharedPreferencesUtils.setParam(org.robolectric.RuntimeEnvironment.getApplication(), "is_first", false);
        DialogXiYiActivity activity = launch();

        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
