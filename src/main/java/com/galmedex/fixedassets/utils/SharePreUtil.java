/*
 * Stores the address of the last connected printer in the "printer" SharedPreferences file;
 * BluetoothListFragment saves it when it connects.
 */
package com.galmedex.fixedassets.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.xuexiang.xutil.XUtil;

/**
 * 保存上次连接的打印机地址
 */
public class SharePreUtil {
    private static final String KEY_PRINTER_ADDRESS = "printer_address";

    private static SharedPreferences preferences() {
        return XUtil.getContext().getSharedPreferences("printer", Context.MODE_PRIVATE);
    }

    public static String getPrinterAddress() {
        // Returns an empty string when no address was ever saved.
        return preferences().getString(KEY_PRINTER_ADDRESS, "");
    }

    public static void setPrinterAddress(String address) {
        preferences().edit().putString(KEY_PRINTER_ADDRESS, address).apply();
    }
}
