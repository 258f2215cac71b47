package com.talveren.greemall2.fillorder.bean;

/**
 * One month of the delivery-date picker: the year, the month (1 to 12) and whether the year is
 * shown in front of it (the first month of each new year after the first entry).
 */
public class BookDeliveryBean {
    private int year;
    private int month;
    private boolean showYear;

    public BookDeliveryBean(int year, int month, boolean showYear) {
        this.year = year;
        this.month = month;
        this.showYear = showYear;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /**
     * The month with two digits, "03" for March.
     */
    public String getMonthWithZero() {
        return month < 10 ? "0" + month : String.valueOf(month);
    }

    public boolean isShowYear() {
        return showYear;
    }
}
