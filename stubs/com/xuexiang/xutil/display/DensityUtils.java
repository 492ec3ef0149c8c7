// Stand-in for XUtil (not served): dp to px.
package com.xuexiang.xutil.display;

import android.content.Context;

public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
