/*
 * Formats millisecond timestamps as text with one fixed pattern, in the device's default time
 * zone.
 */
package com.game.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static final String FORMAT_DEFULT = "yyyy-MM-dd HH:mm:ss";

    public static DateUtil newInstance() {
        return new DateUtil();
    }

    /**
     * 按默认格式 yyyy-MM-dd HH:mm:ss 格式化时间戳（毫秒）
     */
    public String getCurrentDateFormatDefult(long timeStamp) {
        // A new SimpleDateFormat is made per call, so calls share no formatter state across
        // threads.
        return new SimpleDateFormat(FORMAT_DEFULT, Locale.CHINA).format(new Date(timeStamp));
    }
}
