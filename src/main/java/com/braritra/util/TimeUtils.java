/*
 * Converts date-time strings between layouts, turns them into epoch milliseconds and checks the
 * clock against a fixed instant, all through SimpleDateFormat or Calendar in the default time
 * zone. Only getCurrentTimeFormat uses a shared formatter, and it locks that formatter because
 * SimpleDateFormat is not thread-safe. Every other method builds its own formatters on each call.
 * Parse failures are printed and returned as null or -1 instead of being thrown.
 */
package com.braritra.util;

import com.blankj.utilcode.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    /**
     * Shared across threads, so every use must hold its lock, as getCurrentTimeFormat does.
     */
    private static final SimpleDateFormat SINGLE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Swaps the date separators from dashes to dots and drops anything after the minutes, so
     * "YYYY-MM-DD hh:mm:ss" comes back as "YYYY.MM.DD hh:mm". Input that fails to parse gives
     * null.
     */
    public static String changeFormat(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm" );
        SimpleDateFormat fdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        String result = null;
        try {
            result = fdf.format(sdf.parse( time ));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getCurrentTimeFormat() {
        String currentTimeStr = "";
        try {
            Date date = new Date();
            synchronized (SINGLE_FORMAT) {
                currentTimeStr = SINGLE_FORMAT.format(date);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return currentTimeStr;
    }


    public static String changeFormat(String time,String inputFormat,String outputFormat) {
        // A malformed pattern makes this constructor throw IllegalArgumentException, which the
        // ParseException catch below does not handle.
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat );
        SimpleDateFormat fdf = new SimpleDateFormat(outputFormat);
        String result = null;
        try {
            result = fdf.format(sdf.parse( time ));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }


    /***
     * 时间转时间戳
     * @param s
     * @return
     */
    public static long dateToStamp(String s){
        // Null or empty input returns the same -1 as unparseable text, so callers cannot tell the
        // two apart.
        if(StringUtils.isEmpty(s)){
            return -1;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        long ts = 0;
        if(date!=null){
            ts = date.getTime();
        }
        return ts;
    }


    public static boolean timeToHideCredit(){
        Calendar calendar = Calendar.getInstance();
        // Month 0 is January. set() leaves the millisecond field at the current value, so the
        // target can drift by up to a second.
        calendar.set(2022,0, 1, 0, 0, 0);
        long targetTime = calendar.getTimeInMillis();
        return System.currentTimeMillis() >= targetTime;
    }


}
