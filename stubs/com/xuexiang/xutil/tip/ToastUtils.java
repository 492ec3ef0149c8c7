// Stand-in for XUtil (not served): short toasts on the main thread.
package com.xuexiang.xutil.tip;

import android.widget.Toast;

import com.xuexiang.xutil.XUtil;

public class ToastUtils {
    public static void toast(CharSequence message) {
        XUtil.runOnUiThread(() -> Toast.makeText(XUtil.getContext(), message, Toast.LENGTH_SHORT).show());
    }
}
