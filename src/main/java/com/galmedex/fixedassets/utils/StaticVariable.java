/*
 * Process-wide mutable printer state shared across pages; none of it persists once the process
 * ends.
 */
package com.galmedex.fixedassets.utils;

/**
 * 各页面共享的打印机连接状态
 */
public class StaticVariable {
    public static boolean printerConnected = false;
    public static String printerName = "";
    public static String printerAddress = "";
}
