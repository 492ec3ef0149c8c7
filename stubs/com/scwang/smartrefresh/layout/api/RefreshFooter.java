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
    void onHorizontalDrag(float percent, int offset, int height);

    /** Set up by the layout. */
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

    /** Released by the finger. */
    void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /** Moved. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** A load-more starts. */
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /** A load-more ends; answers how long the end shows, in ms. */
    int onFinish(@NonNull RefreshLayout layout, boolean success);

    /** Whether it follows horizontal drags. */
    boolean isSupportHorizontalDrag();

    /** Whether it took the "no more data" mark. */
    boolean setNoMoreData(boolean noMoreData);

    /** The layout's state changed. */
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
