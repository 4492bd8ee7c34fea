package com.misavan.cast.business.home.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.fragment.MakingFriendsFragment;
import com.misavan.cast.business.home.ui.fragment.XqqFragment;

/**
 * 兴趣圈 of the Home menu: the circles with their activities (all and the user's), and 交友, all
 * the activities.
 */
@Route(path = "/home/SocialContactActivity")
public class SocialContactActivity extends HuoDongActivity {

    @Override
    public void init() {
        title.setText(R.string.interest_circle);
        addTab(R.string.interest_circle, XqqFragment.newInstance());
        addTab(R.string.making_friends, new MakingFriendsFragment());
        showTabs();
    }
}
