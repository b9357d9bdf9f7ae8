/*
 * Small helpers that format and parse millisecond timestamps with SimpleDateFormat patterns, using
 * the default locale and time zone. Each call builds its own formatter, so no formatter state is
 * shared between calls or threads.
 */
package io.brarilio.exchange.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtil {

    /**
     * 获取当前时间的长整型
     * @return long 时间的长整型
     */
    public long getCurTimeLong()
    {
        return System.currentTimeMillis();
    }

    /**
     * 	按指定格式获取当前时间
     * @param format
     * @return String 当前时间的格式化字符串
     */
    public static String getCurDate(String format){
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date());
    }

    /**
     * 将时间戳按指定格式转换为字符串
     * @param strDate long 毫秒时间戳
     * @param pattern
     * @return
     */
    public static String getDateToString(long strDate, String pattern) {
        Date date = new Date(strDate);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * 将时间字符串解析为毫秒时间戳，解析失败时返回当前时间
     * @param strDate
     * @param pattern
     * @return
     */
    public static long getStringToDate(String strDate, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        // Set to now first, so after a ParseException the method returns the current time. A null
        // strDate is not caught and throws.
        Date date = new Date();
        try {
            date = dateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The formatter is lenient by default, so out-of-range fields roll over into the next unit
        // instead of failing.
        return date.getTime();
    }

    /**
     * Suppresses the lint warning for a formatter built without an explicit Locale; otherwise it
     * does the same as getDateToString.
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDateTime(long timeMillis, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date date = new Date(timeMillis);
        return sdf.format(date);
    }
}
