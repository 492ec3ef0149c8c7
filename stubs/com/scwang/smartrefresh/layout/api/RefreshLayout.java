// Stand-in for SmartRefreshLayout 1.x (not served): what a listener may ask of the layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /**
     * Starts a refresh.
     */
    boolean autoRefresh();

    /**
     * Ends a load-more.
     */
    RefreshLayout finishLoadMore();

    /**
     * Ends a refresh.
     */
    RefreshLayout finishRefresh();
}
