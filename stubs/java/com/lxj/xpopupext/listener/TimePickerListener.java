// Stand-in for XPopupExt (com.github.li-xiaojun:XPopupExt), which no registry here serves: the date picker's callbacks.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    /** The wheels moved to a new date. */
    void onTimeChanged(Date date);

    /** The confirm button was pressed with this date; view is the button. */
    void onTimeConfirm(Date date, View view);
}
