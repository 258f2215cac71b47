package com.talveren.greemall2.utils;

import androidx.fragment.app.FragmentManager;

import com.talveren.greemall2.fillorder.util.TimePickerUtil;
import com.talveren.greemall2.fillorder.view.dialog.BookDeliveryDialog;

import java.util.Calendar;

/**
 * The planned-delivery-date picker of an order (self-operated shops only): the booking dialog of
 * the fill-order screen, offering the days from tomorrow up to 30 days after the order.
 */
public class DeliveryTimePicker {

    private static final int DAYS_AFTER_ORDER = 30;

    private boolean enabled;
    private String selectedDate;
    private BookDeliveryDialog.DateSelectListener listener;

    /**
     * enabled: whether the order may pick a date (self-operated); selectedDate: the date already
     * planned, shown as chosen; listener: gets the chosen date.
     */
    public void setup(boolean enabled, String selectedDate, BookDeliveryDialog.DateSelectListener listener) {
        this.enabled = enabled;
        this.selectedDate = selectedDate;
        this.listener = listener;
    }

    /**
     * orderDaysFromNow: days from now to the order time (negative for an order in the past).
     */
    public void show(FragmentManager fragmentManager, int orderDaysFromNow) {
        if (!enabled) {
            return;
        }
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, Math.max(1, DAYS_AFTER_ORDER + orderDaysFromNow));
        TimePickerUtil timePicker = new TimePickerUtil(start, end);

        BookDeliveryDialog dialog = new BookDeliveryDialog();
        dialog.setData(timePicker.getTimeMouthData(), timePicker.getTimeDayData());
        dialog.setListener(date -> {
            selectedDate = date;
            if (listener != null) {
                listener.onDateSelected(date);
            }
        });
        if (selectedDate != null) {
            dialog.selectDate(selectedDate);
        }
        dialog.show(fragmentManager, null);
    }
}
