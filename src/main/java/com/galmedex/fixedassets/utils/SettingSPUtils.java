/*
 * Keeps the privacy-agreement flag in the "settings" SharedPreferences file behind one shared
 * instance, and reads the file afresh on each call.
 */
package com.galmedex.fixedassets.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.xuexiang.xutil.XUtil;

/**
 * 应用设置
 */
public class SettingSPUtils {
    private static final String KEY_PRIVACY_AGREED = "privacy_agreed";
    private static final SettingSPUtils instance = new SettingSPUtils();

    public static SettingSPUtils getInstance() {
        return instance;
    }

    /**
     * The file is looked up through XUtil's context, so XUtil.init must already have run, as MyApp
     * does.
     */
    private SharedPreferences preferences() {
        return XUtil.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean isPrivacyAgreed() {
        // A missing key reads as not agreed.
        return preferences().getBoolean(KEY_PRIVACY_AGREED, false);
    }

    public void setPrivacyAgreed(boolean agreed) {
        // apply writes to disk in the background, but later reads in this process see the new
        // value at once.
        preferences().edit().putBoolean(KEY_PRIVACY_AGREED, agreed).apply();
    }
}
