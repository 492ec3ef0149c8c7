// Stand-in for XUI (not served): a title bar with a left button, a title and image actions.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;

public class TitleBar extends LinearLayout {
    private final TextView leftText;
    private final TextView centerText;
    private final LinearLayout actions;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(DensityUtils.dp2px(48));
        int padding = DensityUtils.dp2px(12);
        leftText = new TextView(context);
        leftText.setText("返回");
        leftText.setPadding(padding, 0, padding, 0);
        addView(leftText);
        centerText = new TextView(context);
        centerText.setGravity(Gravity.CENTER);
        centerText.setText(ResUtils.attrString(context, attrs, "tb_titleText"));
        addView(centerText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        actions = new LinearLayout(context);
        addView(actions);
    }

    /**
     * Leaves room for the status bar above the bar when immersive.
     */
    public TitleBar setImmersive(boolean immersive) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        setPadding(0, immersive && id != 0 ? getResources().getDimensionPixelSize(id) : 0, 0, 0);
        return this;
    }

    /**
     * Sets the title.
     */
    public void setTitle(CharSequence title) {
        centerText.setText(title);
    }

    /**
     * Shows the image instead of the left button's text.
     */
    public void setLeftImageDrawable(Drawable drawable) {
        leftText.setText("");
        leftText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Sets the left button's click listener.
     */
    public void setLeftClickListener(OnClickListener listener) {
        leftText.setOnClickListener(listener);
    }

    /**
     * Hides the left button.
     */
    public void disableLeftView() {
        leftText.setVisibility(GONE);
    }

    /**
     * Removes every action.
     */
    public void removeAllActions() {
        actions.removeAllViews();
    }

    /**
     * Adds an action at the right.
     */
    public void addAction(ImageAction action) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(action.drawable);
        int padding = action.padding();
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(action::performAction);
        actions.addView(view);
    }

    public abstract static class ImageAction {
        private final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        public abstract void performAction(View view);

        /**
         * The padding around the image.
         */
        public int padding() {
            return 0;
        }
    }
}
