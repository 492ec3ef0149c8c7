// Stand-in for XUI (not served): a vertical list of text items.
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;

public class XUIGroupListView extends LinearLayout {
    public XUIGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public TextView addItemView(CharSequence title) {
        TextView item = new TextView(getContext());
        item.setText(title);
        item.setPadding(DensityUtils.dp2px(16), DensityUtils.dp2px(12), DensityUtils.dp2px(16), DensityUtils.dp2px(12));
        addView(item);
        return item;
    }
}
