package com.misavan.cast.business.home.ui.fragment;

import com.misavan.cast.business.entity.WebViewReturn;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The 期刊 tab: the same library page as the 书城 tab (BookCityFragment), whose back events are
 * WebViewReturn.QiKan instead of Book.
 */
public class PeriodicalFragment extends BookCityFragment {

    /**
     * Book is the 书城 tab's back event, so this tab leaves it to that tab.
     */
    @Override
    public void back(WebViewReturn.Book book) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void qiKan(WebViewReturn.QiKan qiKan) {
        super.back(null);
    }
}
