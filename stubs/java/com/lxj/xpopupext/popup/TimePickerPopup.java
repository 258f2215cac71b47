// Stand-in for XPopupExt (com.github.li-xiaojun:XPopupExt), which no registry here serves: the bottom date
// picker popup. Here the wheels are the platform's DatePicker in spinner mode.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

/**
 * A cancel / confirm bar over a year-month-day picker. The range set by setDateRang bounds the picker; it
 * starts on the end of the range (today, as the app passes it). Confirm reports the picked date and closes.
 */
public class TimePickerPopup extends BottomPopupView {
    private Calendar startDate;
    private Calendar endDate;
    private TimePickerListener timePickerListener;
    private DatePicker datePicker;

    public TimePickerPopup(Context context) {
        super(context);
    }

    /** The earliest and latest date that can be picked. */
    public TimePickerPopup setDateRang(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.timePickerListener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(getContext());
        cancel.setText(android.R.string.cancel);
        cancel.setPadding(pad, pad, pad, pad);
        TextView confirm = new TextView(getContext());
        confirm.setText(android.R.string.ok);
        confirm.setTextColor(Color.rgb(0xEF, 0x2F, 0x2F));
        confirm.setPadding(pad, pad, pad, pad);
        LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        bar.addView(cancel);
        bar.addView(new TextView(getContext()), fill);
        bar.addView(confirm);

        datePicker = new DatePicker(getContext());
        if (startDate != null) {
            datePicker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            datePicker.setMaxDate(endDate.getTimeInMillis());
        }
        Calendar initial = endDate != null ? endDate : Calendar.getInstance();
        datePicker.init(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    if (timePickerListener != null) {
                        timePickerListener.onTimeChanged(getDate());
                    }
                });

        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            if (timePickerListener != null) {
                timePickerListener.onTimeConfirm(getDate(), v);
            }
            dismiss();
        });
        root.addView(bar);
        root.addView(datePicker);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The picked day, at midnight. */
    private Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return calendar.getTime();
    }
}
