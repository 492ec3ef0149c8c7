// Stand-in for XUtil (not served): starts activities from the application context.
package com.xuexiang.xutil.app;

import android.content.Intent;

import com.xuexiang.xutil.XUtil;

public class ActivityUtils {
    /**
     * Starts the activity of the given class.
     */
    public static void startActivity(Class<?> clazz) {
        XUtil.getContext().startActivity(new Intent(XUtil.getContext(), clazz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
