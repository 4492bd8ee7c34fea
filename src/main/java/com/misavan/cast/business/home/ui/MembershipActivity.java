package com.misavan.cast.business.home.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;

/**
 * The membership screen: its title and back, as PsychologicalExaminationActivity shows them. It
 * sells and grants nothing.
 */
@Route(path = "/home/MembershipActivity")
public class MembershipActivity extends PsychologicalExaminationActivity {

    @Override
    public void init() {
        title.setText(R.string.health_membership);
    }
}
