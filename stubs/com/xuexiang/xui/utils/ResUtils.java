// Stand-in for XUI (not served): resource look-ups.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

public class ResUtils {
    /**
     * The drawable of the given id.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * The text that a layout gives to the app's attribute of this name, or null.
     */
    public static String attrString(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attr});
        String value = array.getString(0);
        array.recycle();
        return value;
    }
}
