/*
 * Static helpers that turn epoch milliseconds into formatted text and convert times between the
 * device's time zone and MyApplication.SERVER_TIMEZONE. The string form re-reads a server-zone
 * timestamp in local time. The two long forms shift an epoch value by the gap between the zones by
 * formatting it in one zone and parsing the same wall-clock text in the other. Each call builds
 * new SimpleDateFormat objects, so no formatter is shared between threads.
 */
package com.calronix.round_ai.utils;

import com.calronix.round_ai.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {


    /**
     * millisecond -> formatted string (pattern, locale)
     * @param millisecond
     * @return
     */
    public static String conventTimeByFormat(Long millisecond,String pattern,Locale locale){
        SimpleDateFormat dayTime = new SimpleDateFormat(pattern,locale);
        return dayTime.format(new Date(millisecond));
    }
    /**
     * millisecond -> formatted string (pattern)
     * @param millisecond
     * @return
     */
    public static String conventTimeByFormat(Long millisecond,String pattern){
        // Without a locale argument the default locale is used, so month and day names follow the
        // device language.
        SimpleDateFormat dayTime = new SimpleDateFormat(pattern);
        return dayTime.format(new Date(millisecond));
    }




    /**
     * UTO 기준시간을 LocalTime 으로 변환
     */
    public static String utoToLocalTime(String dateStr,String src_pattern,String dest_pattern){
        // Parses dateStr with src_pattern as wall time in the server zone, then formats that
        // instant with dest_pattern in the device's zone. A ParseException returns an empty
        // string.
        try {
            SimpleDateFormat sdf_sug = new SimpleDateFormat(src_pattern);
            sdf_sug.setTimeZone(TimeZone.getTimeZone(MyApplication.SERVER_TIMEZONE));
            Date sug_date = sdf_sug.parse(dateStr);

            SimpleDateFormat sdf = new SimpleDateFormat(dest_pattern);
            sdf.setTimeZone(TimeZone.getDefault());
            return sdf.format(sug_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Formats ts as local wall time, then parses that text as server-zone time. For example, with
     * the device on UTC+9 and the server zone UTC, ts 0 becomes "1970-01-01 09:00:00" and returns
     * 32,400,000. Milliseconds are lost because the pattern stops at seconds, and any failure
     * returns 0.
     */
    public static long utoToLocalTime(Long ts){
        SimpleDateFormat formatter = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatterSv = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
        formatterSv.setTimeZone(TimeZone.getTimeZone(MyApplication.SERVER_TIMEZONE));
        try{
            Date local_end_date = formatterSv.parse(formatter.format(new Date(ts)));
            return local_end_date.getTime();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Does the reverse of utoToLocalTime(Long): it formats ts in the server zone and parses that
     * text as local time. With the same zones, 32,400,000 returns to 0. Any failure returns 0.
     */
    public static long localToUtcTimeTimeMillis(Long ts){
        SimpleDateFormat formatterSv = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
        formatterSv.setTimeZone(TimeZone.getTimeZone(MyApplication.SERVER_TIMEZONE));
        SimpleDateFormat formatter = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");

        try{
            Date local_end_date = formatter.parse(formatterSv.format(new Date(ts)));
            return local_end_date.getTime();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

}
