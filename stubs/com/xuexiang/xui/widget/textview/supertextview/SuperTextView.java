// Stand-in for XUI (not served): a settings row that shows its left text, or else its centre text.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.xuexiang.xui.utils.ResUtils;

public class SuperTextView extends AppCompatTextView {
    private final String leftString;
    private final String centerString;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftString = ResUtils.attrString(context, attrs, "sLeftTextString");
        centerString = ResUtils.attrString(context, attrs, "sCenterTextString");
        // Only one text shows in this stub; XUI's row shows its left, centre and right texts
        // together.
        setText(leftString != null ? leftString : centerString);
    }

    public void setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(view -> listener.onClick(this));
    }

    public String getLeftString() {
        return leftString;
    }

    public String getCenterString() {
        return centerString;
    }

    public interface OnSuperTextViewClickListener {
        void onClick(SuperTextView superTextView);
    }
}
