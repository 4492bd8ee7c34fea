package com.misavan.cast.business.addresslist.utils;

import com.misavan.cast.business.addresslist.view.view.SwipeLayout;

/**
 * Keeps the one swipe row that is open, so that scrolling the list closes it.
 */
public class SwipeManager {
    private static final SwipeManager INSTANCE = new SwipeManager();
    SwipeLayout currentLayout;

    public static SwipeManager getInstance() {
        return INSTANCE;
    }

    public void closeCurrentLayout() {
        if (currentLayout != null) {
            currentLayout.close();
            currentLayout = null;
        }
    }
}
