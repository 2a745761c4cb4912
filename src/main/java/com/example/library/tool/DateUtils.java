package com.example.library.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 描述：日期工具。时间可以是 "yyyy-MM-dd HH:mm" 这样的文字，也可以是秒数。
 */
public class DateUtils {

    /**
     * The current time in the given pattern, e.g. "yyyy-MM-dd HH:mm".
     */
    public static String getCurrentDateStr(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * The date part, "yyyy-MM-dd"; text that is no time comes back unchanged.
     */
    public static String getDateFormat(String time) {
        Date date = parse(time);
        return date == null ? time : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * The time of day, " HH:mm" (with its leading space, so that date + time reads as one).
     */
    public static String getHourAndMin(String time) {
        Date date = parse(time);
        return date == null ? "" : new SimpleDateFormat(" HH:mm", Locale.CHINA).format(date);
    }

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        String text = time.trim();
        if (text.matches("\\d{9,11}")) {
            return new Date(Long.parseLong(text) * 1000);
        }
        String[] patterns = {"yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }
}
