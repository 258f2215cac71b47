package com.talveren.greemall2.utils;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;

/**
 * Copies a text (a phone number, an order number, ...) and says so.
 */
public class ClipboardHelper {

    public static void copyText(CharSequence text) {
        ClipboardUtils.copyText(text);
        ToastUtils.showShort(R.string.copy_success);
    }
}
