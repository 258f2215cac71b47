package com.talveren.greemall2.utils;

import android.text.TextUtils;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.MyApplication;

import java.util.Calendar;

/**
 * The newer names for TimeUtils, plus the greeting by time of day.
 */
public class TimeUtils2 {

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
