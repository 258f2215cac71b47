/*
 * Shows a clear icon at the field's end only while it has focus and non-empty text, and empties
 * the field when that icon is tapped. The focus listener and the text watcher both call
 * updateClearIcon, and onTouchEvent takes the icon's presence as the sign that a tap may clear.
 * After every edit the optional TextChangeListener receives the new text.
 */
package com.talveren.greemall2.login.view.myview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.talveren.greemall2.R;

/**
 * Input field with a clear icon at its end, shown while the field has focus and text; a tap on the
 * icon empties the field. The text change listener hears every change after it is made.
 */
public class ClearEditText extends AppCompatEditText {

    private final Drawable clearDrawable;
    private TextChangeListener textChangeListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.login_ic_clear);
        if (clearDrawable != null) {
            // setCompoundDrawablesRelative draws a drawable with its existing bounds, so they are
            // set here; their width also fixes the tap area in onTouchEvent.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        // A View keeps one focus listener, so a later setOnFocusChangeListener on this field
        // replaces this one and the icon stops following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged2(s);
                }
            }
        });
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot changes, and the start, top and bottom drawables are passed back as
        // they were.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // E.g. width 600, end padding 20 and icon width 48 give 532, so a release at x ≥ 532
            // clears.
            int clearStart = getWidth() - getPaddingEnd() - clearDrawable.getBounds().width();
            if (event.getX() >= clearStart) {
                setText("");
                // Consuming the release keeps the base class from also treating it as a tap on the
                // text.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public interface TextChangeListener {
        void onTextChanged2(Editable s);
    }
}
