/*
 * Converts date-time strings between display formats, turns them into epoch milliseconds, checks a
 * fixed cutoff time and picks a greeting by hour. Parsing and formatting use SimpleDateFormat with
 * the device's default time zone and locale, and a new formatter is made on every call.
 */
package com.talveren.greemall2.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    /**
     * A parse failure prints the stack trace and returns null instead of throwing.
     */
    public static String changeFormat(String time){
        SimpleDateFormat beforeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat afterFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        String timeRes = null;
        try {
            timeRes = afterFormat.format(beforeFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeRes;
    }

    /**
     * Both patterns come from the caller; as above, a ParseException yields null.
     */
    public static String changeFormat(String time,String beforeFormatStr,String afterFormatStr){
        SimpleDateFormat beforeFormat = new SimpleDateFormat(beforeFormatStr);
        SimpleDateFormat afterFormat = new SimpleDateFormat(afterFormatStr);
        String timeRes = null;
        try {
            timeRes = afterFormat.format(beforeFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeRes;
    }

    /**
     * Returns -1 for null, empty or unparseable input; otherwise milliseconds since the epoch for
     * the text read as local time.
     */
    public static long dateToStamp(String dateStr) {
        if (StringUtils.isEmpty(dateStr)) {
            return -1;
        }
        Date date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        return date != null ? date.getTime() : 0;
    }

    /**
     * True once the device clock reaches the cutoff in local time; month 0 is January in Calendar,
     * and since set leaves the millisecond field as it was, the cutoff can lie up to 999 ms past
     * midnight.
     */
    public static boolean timeToHideCredit(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(2022,0,1,0,0,0);
        long time = calendar.getTimeInMillis();
        long sysTime = System.currentTimeMillis();
        return sysTime >= time;
    }

    // The newer names for the methods above, plus the greeting by time of day.
    /**
     * "2024-05-01 10:30[:ss]" becomes "2024.05.01 10:30"; null when it does not parse.
     */
    public static String formatTime(String time) {
        return TextUtils.isEmpty(time) ? time : TimeUtils.changeFormat(time);
    }

    /**
     * "2024-05-01[ 10:30:00]" becomes "2024.05.01"; null when it does not parse.
     */
    public static String formatDate(String time) {
        return TextUtils.isEmpty(time) ? time : TimeUtils.changeFormat(time, "yyyy-MM-dd", "yyyy.MM.dd");
    }

    /**
     * Epoch milliseconds from a number string or from "yyyy-MM-dd HH:mm:ss"; -1 when neither.
     */
    public static long parseTime(String time) {
        if (!TextUtils.isEmpty(time) && TextUtils.isDigitsOnly(time)) {
            // A digit string above Long.MAX_VALUE makes parseLong throw NumberFormatException.
            return Long.parseLong(time);
        }
        return TimeUtils.dateToStamp(time);
    }

    /**
     * Points (integration) are no longer offered from 2022-01-01 on.
     */
    public static boolean isIntegrationHidden() {
        return TimeUtils.timeToHideCredit();
    }

    /**
     * Hours 0 to 11 give the morning text, 12 to 17 the afternoon text and 18 to 23 the evening
     * text, using the device's local hour; the string is read through the MyApplication instance.
     */
    public static String getGreeting() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int res;
        if (hour < 12) {
            res = R.string.greeting_morning;
        } else if (hour < 18) {
            res = R.string.greeting_afternoon;
        } else {
            res = R.string.greeting_evening;
        }
        return MyApplication.getInstance().getString(res);
    }
}
