// Stand-in for SmartRefreshLayout 1.x (not served): a load-more footer, told of each step by the layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshFooter {
    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Horizontal drag. */
    void a(float percent, int offset, int height);

    /** Set up by the layout. */
    void a(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

    /** Released by the finger. */
    void b(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /** Moved. */
    void a(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** A load-more starts. */
    void a(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /** A load-more ends; answers how long the end shows, in ms. */
    int a(@NonNull RefreshLayout layout, boolean success);

    /** Whether it follows horizontal drags. */
    boolean a();

    /** Whether it took the "no more data" mark. */
    boolean a(boolean noMoreData);

    /** The layout's state changed. */
    void a(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
