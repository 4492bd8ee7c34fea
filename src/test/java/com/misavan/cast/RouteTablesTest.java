/*
 * Checks that the registered routes take each Home menu entry and each row of the My tab to its
 * screen. It logs a seeded user in, launches from the agreement gate through the splash to the
 * main screen, then taps each Home menu label and each My row by id in turn. After each tap
 * AppTest.next asserts that the next activity started is the expected class and opens it. The
 * opened screens stay open until AppTest's teardown closes them all.
 */
package com.misavan.cast;

import android.app.Activity;

import com.misavan.cast.business.DialogXiYiActivity;
import com.misavan.cast.business.MainActivity;
import com.misavan.cast.business.RegisterWebViewActivity;
import com.misavan.cast.business.SplashActivity;
import com.misavan.cast.business.home.ui.AcademicActivity;
import com.misavan.cast.business.home.ui.ExpertsActivity;
import com.misavan.cast.business.home.ui.HealthyActivity;
import com.misavan.cast.business.home.ui.HuoDongActivity;
import com.misavan.cast.business.home.ui.InnovateActivity;
import com.misavan.cast.business.home.ui.LiteratureActivity;
import com.misavan.cast.business.home.ui.MoreMenuActivity;
import com.misavan.cast.business.home.ui.NewsLearnActivity;
import com.misavan.cast.business.home.ui.PolicyActivity;
import com.misavan.cast.business.home.ui.PulpitActivity;
import com.misavan.cast.business.home.ui.RecruitActivity;
import com.misavan.cast.business.home.ui.SocialContactActivity;
import com.misavan.cast.business.home.ui.TeachVideoActivity;
import com.misavan.cast.business.home.ui.VideoActivity;
import com.misavan.cast.business.my.ui.AboutUsActivity;
import com.misavan.cast.business.my.ui.FeedbackActivity;
import com.misavan.cast.business.my.ui.IntegralActivity;
import com.misavan.cast.business.my.ui.MyApplyActivity;
import com.misavan.cast.business.my.ui.MyCollectionActivity;
import com.misavan.cast.business.my.ui.MyDeclareActivity;
import com.misavan.cast.business.my.ui.MyIntersetListActivity;
import com.misavan.cast.business.my.ui.MyLearnListActivity;
import com.misavan.cast.business.my.ui.MyReleaseActivity;
import com.misavan.cast.business.my.ui.PersonalDataActivity;
import com.misavan.cast.business.my.ui.RankingActivity;
import com.misavan.cast.business.my.ui.SettingActivity;
import com.misavan.cast.business.my.ui.UserAgreementActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The app's route tables, as the build registers them: every Home menu and My row reaches its screen. */
public class RouteTablesTest extends AppTest {

    @Test
    public void everyHomeMenuAndMyRowOpensItsScreenFromAFreshLaunch() throws Exception {
        // Puts user 1's session token and id into preferences before launch, so the app starts as
        // that user.
        logIn(1);
        start(DialogXiYiActivity.class);
        // Agreeing in the gate's dialog starts the splash screen; next then waits for each screen
        // the app starts, in turn.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        next(SplashActivity.class);
        MainActivity main = (MainActivity) next(MainActivity.class);

        // Each pair is a label as the Home grid shows it and the activity its tap must start;
        // three labels share PolicyActivity.
        Object[][] menus = {{"学术", AcademicActivity.class}, {"资源", LiteratureActivity.class},
                {"创新", InnovateActivity.class}, {"兴趣圈", SocialContactActivity.class}, {"政策", PolicyActivity.class},
                {"活动", HuoDongActivity.class}, {"健康", HealthyActivity.class}, {"视频", VideoActivity.class},
                {"引领", PolicyActivity.class}, {"学会", NewsLearnActivity.class}, {"专家库", ExpertsActivity.class},
                {"科普游", PolicyActivity.class}, {"公开课", TeachVideoActivity.class}, {"人才流动", RecruitActivity.class},
                {"讲堂", PulpitActivity.class}, {"更多", MoreMenuActivity.class}};
        for (Object[] menu : menus) {
            // The Home grid is filled from the server's reply, so waitForRow lays out the list
            // until a row showing the label appears, and only then taps it.
            waitForRow(main.fragments.get(0).getView().findViewById(R.id.rlv), (String) menu[0]).performClick();
            // next fails when the app starts a different screen, so a wrong route shows up as a
            // mismatch in the class name.
            next((Class<? extends Activity>) menu[1]);
        }

        // Shows the My tab; its rows can be found by id from the main screen, so they are tapped
        // by id rather than found by text.
        click(main, R.id.my);
        Object[][] rows = {{R.id.personal_data_ll, PersonalDataActivity.class}, {R.id.integral_ll, IntegralActivity.class},
                {R.id.ranking_ll, RankingActivity.class}, {R.id.release_ll, MyReleaseActivity.class},
                {R.id.sing_up_ll, MyApplyActivity.class}, {R.id.collection_ll, MyCollectionActivity.class},
                {R.id.invitation_ll, RegisterWebViewActivity.class}, {R.id.learn_ll, MyLearnListActivity.class},
                {R.id.about_us_ll, AboutUsActivity.class}, {R.id.feedback_ll, FeedbackActivity.class},
                {R.id.declare_ll, MyDeclareActivity.class}, {R.id.setting_ll, SettingActivity.class},
                {R.id.interest_ll, MyIntersetListActivity.class}, {R.id.yhxy, UserAgreementActivity.class}};
        for (Object[] row : rows) {
            // Each row's tap must start its screen: invitation_ll, for instance, must start
            // RegisterWebViewActivity.
            click(main, (Integer) row[0]);
            next((Class<? extends Activity>) row[1]);
        }
    }
}
