// Stand-in for XRouter (not served): text checks.
package com.xuexiang.xrouter.utils;

public class TextUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
