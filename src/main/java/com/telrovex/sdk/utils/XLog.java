/*
 * Thin wrapper that forwards warnings and errors to Android Log under the caller's tag.
 */
package com.telrovex.sdk.utils;

import android.util.Log;

/** 简单日志类 */
public class XLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
