/*
 * Builds picker columns for a date range: one entry for each month the range touches and, for each
 * month, labels for the range's days within it. Both lists are filled once, in the constructor.
 */
package com.talveren.greemall2.fillorder.util;

import com.talveren.greemall2.fillorder.bean.BookDeliveryBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerUtil {
    private Calendar startDate;
    private Calendar endDate;

    private List<BookDeliveryBean> timeMouthData = new ArrayList<>();
    private List<List<String>> timeDayData = new ArrayList<>();

    public TimePickerUtil(Calendar startDate, Calendar endDate) {
        if (startDate.getTimeInMillis() > endDate.getTimeInMillis()) {
            throw new IllegalArgumentException("startDate can't be later than endDate");
        } else {
            this.startDate = startDate;
            this.endDate = endDate;
            initTimeData();
        }
    }

    private void initTimeData() {
        int lastYear = 0;

        //取最后一天的时间
        Calendar calendar = endDate;

        // 每轮内层循环把 startCalendar 推进到下个月
        for (Calendar startCalendar = startDate;
             calendar.after(startCalendar) || calendar.equals(startCalendar);
             ) {
            // startCalendar is the caller's startDate object, so the loop advances that object to
            // just past endDate.
            int year = startCalendar.get(Calendar.YEAR);
            int month = startCalendar.get(Calendar.MONTH);
            Calendar tmp = Calendar.getInstance();
            tmp.setTime(startCalendar.getTime());
            // lastYear starts at 0, so the first month is never flagged; a range running from
            // December into January flags only January.
            if (lastYear > 0 && year > lastYear) {
                // Calendar.MONTH is zero-based, hence month + 1.
                timeMouthData.add(new BookDeliveryBean(year, month + 1, true));
            } else {
                timeMouthData.add(new BookDeliveryBean(year, month + 1, false));
            }

            lastYear = startCalendar.get(Calendar.YEAR);
            List<String> dayData = new ArrayList<>();

            // Steps one day at a time until the month changes or endDate is passed. Starting on
            // the 30th of a 31-day month and ending on the 2nd of the next gives 30日, 31日 and then
            // 1日, 2日.
            while (startCalendar.get(Calendar.MONTH) == month
                    && (calendar.after(startCalendar) || calendar.equals(startCalendar))) {
                int day = startCalendar.get(Calendar.DAY_OF_MONTH);
                //生成日数据
                dayData.add(day + "日");

                startCalendar.add(Calendar.DATE, 1);
            }
            timeDayData.add(dayData);
        }
    }

    public List<BookDeliveryBean> getTimeMouthData() {
        return timeMouthData;
    }

    public List<List<String>> getTimeDayData() {
        return timeDayData;
    }


}
