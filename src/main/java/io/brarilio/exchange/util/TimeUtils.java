/*
 * Converts between "yyyy/MM/dd HH:mm" strings and epoch milliseconds, and reduces a millisecond
 * gap to a minute count returned as a string. getTimeExpend parses both strings through
 * getTimeMillis before taking the minutes left over after whole hours.
 */
package io.brarilio.exchange.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * 时间差中的分钟部分
     */
    public static String getDistanceTime(long time1, long time2) {
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        long diff;

        if (time1 < time2) {
            diff = time2 - time1;
        } else {
            diff = time1 - time2;
        }
        // Only the minute part is returned. For example, diff 3,723,000 ms (1 h 2 min 3 s) gives
        // day 0, hour 1, min 2, so the result is "2".
        day = diff / (24 * 60 * 60 * 1000);
        hour = (diff / (60 * 60 * 1000) - day * 24);
        min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        if (min != 0) {
            return String.valueOf(min);
        }
        return "0";
    }

    /**
     * 时间差中不足一小时的分钟数
     */
    public static String getTimeExpend(String time1, String time2) {
        long time1L = getTimeMillis(time1);
        long time2L = getTimeMillis(time2);
        long diff = time2L - time1L;
        // Keeps the remainder after whole hours, in minutes. For example, 5,400,000 ms gives 1
        // hour, a remainder of 1,800,000 and "30". If time2 is earlier, integer division truncates
        // toward zero, so the result is negative, such as "-30".
        return (diff - (diff / (1000 * 60 * 60)) * (1000 * 60 * 60)) / (1000 * 60) + "";
    }


    // 解析失败时返回 0
    public static long getTimeMillis(String time) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        try {
            Date d = df.parse(time);
            return d.getTime();
        } catch (ParseException e) {
        }
        // An unparseable string yields 0, which callers such as getTimeExpend then subtract like
        // any other instant.
        return 0l;
    }

    public static String getTime() {
        //获取系统当前时间的方法
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return sdf.format(date);
    }
}
