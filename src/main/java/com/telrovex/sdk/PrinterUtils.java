/*
 * Builds text commands for a label printer and provides byte helpers. Each draw method formats one
 * command line. send then appends CRLF, encodes the line in GBK so Chinese text survives, and
 * writes it to the given printer. A label is made by calling drawBlock_1D first, then any draw
 * calls, then close, which ends the form and prints it.
 */
package com.telrovex.sdk;

import com.telrovex.sdk.callback.PrinterInstanceApi;

import java.nio.charset.Charset;

/**
 * 字节工具与标签指令：每条指令按打印机的文本指令格式拼好，以 GBK 编码写给打印机
 */
public class PrinterUtils {
    private static final Charset GBK = Charset.forName("GBK");

    /**
     * Copies count bytes starting at begin; a range reaching past the end of src throws.
     */
    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bytes = new byte[count];
        System.arraycopy(src, begin, bytes, 0, count);
        return bytes;
    }

    public static byte[] concatBytes(byte[] first, byte[] second) {
        byte[] bytes = new byte[first.length + second.length];
        System.arraycopy(first, 0, bytes, 0, first.length);
        System.arraycopy(second, 0, bytes, first.length, second.length);
        return bytes;
    }

    // 按十六进制输出，如 {0x12, 0x34} 为 "1234"
    public static String bytesToString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Negative bytes print by their low 8 bits, so -1 gives FF.
            builder.append(String.format("%02X", b));
        }
        return builder.toString();
    }

    // 开始一页标签：偏移、200 点/英寸、页高（点）、份数
    public static void drawBlock_1D(int offset, int height, int quantity, PrinterInstanceApi printer) {
        // For example, offset 0, height 240 and quantity 1 give "! 0 200 200 240 1".
        send(printer, "! " + offset + " 200 200 " + height + " " + quantity);
    }

    public static void drawBox_1D(int x0, int y0, int x1, int y1, int lineWidth, PrinterInstanceApi printer) {
        send(printer, "BOX " + x0 + " " + y0 + " " + x1 + " " + y1 + " " + lineWidth);
    }

    public static void drawLine(int x0, int y0, int x1, int y1, int lineWidth, PrinterInstanceApi printer) {
        send(printer, "LINE " + x0 + " " + y0 + " " + x1 + " " + y1 + " " + lineWidth);
    }

    // rotate 为 0 时横排，否则为旋转角度
    public static void drawText(int rotate, int font, int size, int x, int y, String text, PrinterInstanceApi printer) {
        // For example, rotate 90, font 55, size 0 gives a line starting "TEXT90 55 0", followed by
        // x, y and the text as given.
        send(printer, (rotate == 0 ? "TEXT " : "TEXT" + rotate + " ") + font + " " + size + " " + x + " " + y + " " + text);
    }

    // 二维码：model 为型号，unit 为单元宽度，level 为纠错等级（L/M/Q/H）
    public static void drawBarcode(int x, int y, int model, int unit, String level, String data, PrinterInstanceApi printer) {
        // The QR command spans three lines: the header, then the level with "A," and the data,
        // then ENDQR; send adds the final line break.
        send(printer, "B QR " + x + " " + y + " M " + model + " U " + unit + "\r\n" + level + "A," + data + "\r\nENDQR");
    }

    // 结束本页并打印
    public static void close(PrinterInstanceApi printer) {
        send(printer, "FORM\r\nPRINT");
    }

    private static void send(PrinterInstanceApi printer, String command) {
        // getBytes with a Charset replaces characters GBK cannot encode instead of throwing.
        printer.write((command + "\r\n").getBytes(GBK));
    }
}
