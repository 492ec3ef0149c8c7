/*
 * Shows a toast through the utility library; TipRequestCallBack sends request errors here.
 */
package com.galmedex.fixedassets.utils;

import com.xuexiang.xutil.tip.ToastUtils;

public class XToastUtils {
    public static void toast(CharSequence message) {
        ToastUtils.toast(message);
    }
}
