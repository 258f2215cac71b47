/*
 * Leaves beforeTextChanged and onTextChanged empty and forwards the edited text from
 * afterTextChanged to textChanged, so a subclass implements only textChanged.
 */
package com.cyviro.baselibrary.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that only needs the text after each change.
 */
public abstract class MyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        textChanged(s);
    }

    /**
     * Receives the live Editable, and editing it here notifies the watchers again.
     */
    public abstract void textChanged(Editable s);
}
