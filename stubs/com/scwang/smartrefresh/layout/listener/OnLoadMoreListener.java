/*
 * Stand-in for SmartRefreshLayout 1.x's load-more listener (not served). The layout in
 * com.scwang.smartrefresh.layout hands the served 2.0.6 kernel's load-more events on to it.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
