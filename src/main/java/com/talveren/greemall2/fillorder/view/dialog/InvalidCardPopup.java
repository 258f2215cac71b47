/*
 * Popup window from the BasePopupWindow library that shows the fill_order_invalid_card_popup
 * layout. Both constructors inflate the same content: one is built from a Context, the other from
 * a DialogFragment.
 */
package com.talveren.greemall2.fillorder.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.talveren.greemall2.R;

import razerdp.basepopup.BasePopupWindow;

public class InvalidCardPopup extends BasePopupWindow {
    public InvalidCardPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.fill_order_invalid_card_popup));
    }

    public InvalidCardPopup(DialogFragment dialog) {
        super(dialog);
        setContentView(createPopupById(R.layout.fill_order_invalid_card_popup));
    }

}
