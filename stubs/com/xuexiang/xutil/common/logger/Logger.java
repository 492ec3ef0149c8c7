// Stand-in for XUtil (not served): its log.
package com.xuexiang.xutil.common.logger;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("Logger", message);
    }
}
