// Stand-in for XUtil (not served): keeps the application context and runs work on the main thread.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class XUtil {
    private static Context context;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void init(Application application) {
        context = application;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Runs the task on the main thread.
     */
    public static void runOnUiThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
