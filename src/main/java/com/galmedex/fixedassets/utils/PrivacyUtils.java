/*
 * Shows the privacy policy as a dialog with a single agree button; onAgree runs on that click, and
 * the dialog offers no refuse button of its own.
 */
package com.galmedex.fixedassets.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.galmedex.fixedassets.R;

/**
 * 隐私政策弹窗
 */
public class PrivacyUtils {
    public static void showPrivacyDialog(Context context, DialogInterface.OnClickListener onAgree) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.title_privacy)
                .setMessage(R.string.content_privacy)
                .setPositiveButton(R.string.lab_agree, onAgree)
                .show();
    }
}
