// Stand-in for XUtil (not served): date formatting.
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * The year-month-day format, one per thread.
     */
    public static final ThreadLocal<DateFormat> yyyyMMdd = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }
}
