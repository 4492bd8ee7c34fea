/*
 * Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout, which
 * is not served. The served refresh-layout-kernel 2.0.6 holds the same layout under the package
 * com.scwang.smart.refresh.layout; this type names it under the old package, so the callers'
 * finishRefresh() and finishLoadMore() reach the kernel.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
