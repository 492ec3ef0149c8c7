// Stand-in for XUI (not served): the count-down of a "send code" button; no page here starts one.
package com.xuexiang.xui.utils;

public class CountDownButtonHelper {
    /**
     * Stops the count-down.
     */
    public void recycle() {
    }
}
