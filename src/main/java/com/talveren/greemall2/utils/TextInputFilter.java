package com.talveren.greemall2.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of the invoice fields: typed or pasted text with special characters (punctuation,
 * line breaks, see AppUtils.isSpecialChar) is not taken.
 */
public class TextInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (AppUtils.isSpecialChar(source.subSequence(start, end).toString())) {
            return "";
        }
        return null;
    }
}
