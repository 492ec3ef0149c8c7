/*
 * Saves the logged-in user's name and password to the "token" preferences file.
 */
package com.galmedex.fixedassets.utils;

import android.content.Context;

import com.xuexiang.xutil.XUtil;

/**
 * 登录信息的保存
 */
public class TokenUtils {
    /**
     * 保存登录的用户名和密码，返回是否保存成功
     */
    public static boolean handleLoginSuccess(String userName, String password) {
        // commit writes synchronously and returns false if the write failed; that result is what
        // the caller receives.
        return XUtil.getContext().getSharedPreferences("token", Context.MODE_PRIVATE).edit()
                .putString("user_name", userName)
                .putString("password", password)
                .commit();
    }
}
