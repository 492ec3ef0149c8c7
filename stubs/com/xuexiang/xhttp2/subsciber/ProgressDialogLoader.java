// Stand-in for XHttp2 (not served): a progress dialog with a message.
package com.xuexiang.xhttp2.subsciber;

import android.app.ProgressDialog;
import android.content.Context;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

public class ProgressDialogLoader implements IProgressLoader {
    private final ProgressDialog dialog;

    public ProgressDialogLoader(Context context, String message) {
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
    }

    @Override
    public void showLoading() {
        dialog.show();
    }

    @Override
    public void dismissLoading() {
        dialog.dismiss();
    }
}
