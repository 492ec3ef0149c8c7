// Stand-in for XRouter (not served): its log.
package com.xuexiang.xrouter.logs;

import android.util.Log;

public class XRLog {
    public static void e(String message) {
        Log.e("XRouter", message);
    }
}
