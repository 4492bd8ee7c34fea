/*
 * Gives a RecyclerView a linear layout, vertical or horizontal, with nested scrolling turned off
 * so it moves with its scrolling parent.
 */
package com.misavan.cast.common.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class CreatLayoutUtils {
    public static void creatLinearLayout(Context context, RecyclerView recyclerView) {
    /*设置布局*/
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    /**
     * Same steps as the vertical version; only the orientation set below differs.
     */
    public static void creatLinearLayoutHorizontal(Context context, RecyclerView recyclerView) {
    /*设置布局*/
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    }

}
