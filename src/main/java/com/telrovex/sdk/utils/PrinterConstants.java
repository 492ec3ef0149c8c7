/*
 * Holds the print width in pixels as a mutable static shared process-wide.
 */
package com.telrovex.sdk.utils;

public class PrinterConstants {

    /** 打印宽度 (像素) */
    public static int PRINT_WIDTH = 576;

}
