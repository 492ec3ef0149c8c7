/*
 * A load-more footer for the SmartRefresh layout in which the ProgressBar itself is the footer
 * view. It is created gone, full-width, with 10 dp of vertical padding. The layout drives it
 * through the RefreshFooter callbacks, and only two of them act: onStartAnimator shows the bar and
 * onFinish hides it. Colors, drag progress, state changes and the no-more-data state are not
 * reflected.
 */
package com.galmedex.fixedassets.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * The progress bar itself is the footer view; it stays hidden except between onStartAnimator,
 * which sets it visible, and onFinish, which sets it gone.
 */
public class MaterialFooter extends ProgressBar implements RefreshFooter {

    /**
     * Delegates so initView runs exactly once for either constructor.
     */
    public MaterialFooter(Context context) {
        this(context, null);
    }

    public MaterialFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Starts hidden until the layout calls onStartAnimator.
        setVisibility(GONE);
        // Full width and wrap-content height, so the footer's height comes from the bar plus
        // padding.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // 10 dp is converted to pixels for the current screen density before use as top and bottom
        // padding.
        int padding_default = DensityUtil.dp2px(10.0F);
        setPadding(0, padding_default, 0, padding_default);
        setLayoutParams(lp);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style makes the footer move with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    /**
     * Colors from the layout are ignored; the bar keeps its own style.
     */
    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        setVisibility(VISIBLE);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Hides the bar; the returned 100 is the delay in milliseconds the layout waits before
        // finishing.
        setVisibility(GONE);
        return 100;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drags are therefore not reported to onHorizontalDrag.
        return false;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returns false, so the footer does not claim to display a no-more-data state.
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

}
