package com.talveren.greemall2.utils;

import com.blankj.utilcode.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    /**
     * Only the date separators change from - to a dot. Returns null when parsing fails.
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
     * Same as above with caller-given patterns; the default locale and time zone apply.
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
     * Returns epoch milliseconds, or -1 for empty or unparseable text.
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

    public static boolean timeToHideCredit(){
        Calendar calendar = Calendar.getInstance();
        // The month argument is zero-based. The millisecond field keeps its value from
        // getInstance, and the default time zone applies.
        calendar.set(2022,0,1,0,0,0);
        long time = calendar.getTimeInMillis();
        long sysTime = System.currentTimeMillis();
        return sysTime >= time;
    }

}
