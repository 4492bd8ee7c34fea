package com.misavan.cast.common.utils;

import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Narrows the tabs of a TabLayout, and with them the line under the selected one.
 */
public class SetTabUtils {

    /**
     * Each tab, and its line, gets about the given width in dp, centred in its place. The tabs
     * are made later by setupWithViewPager, so this waits until the layout has laid them out.
     */
    public static void setTabWidth(final TabLayout tabLayout, final int dp) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                        tabLayout.getResources().getDisplayMetrics());
                LinearLayout strip = (LinearLayout) tabLayout.getChildAt(0);
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View tab = strip.getChildAt(i);
                    int margin = Math.max(0, (tab.getWidth() - width) / 2);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                    tab.setLayoutParams(params);
                }
            }
        });
    }
}
