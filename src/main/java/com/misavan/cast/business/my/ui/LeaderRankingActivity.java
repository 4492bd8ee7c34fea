package com.misavan.cast.business.my.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.business.home.ui.PsychologicalExaminationActivity;

/**
 * 排行榜: only the route table names this screen; it shows its title and goes back, as
 * PsychologicalExaminationActivity does.
 */
@Route(path = "/my/LeaderRankingActivity")
public class LeaderRankingActivity extends PsychologicalExaminationActivity {

    @Override
    public void init() {
        title.setText("排行榜");
    }
}
