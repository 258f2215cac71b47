/*
 * Rounded red count badge whose visibility follows its text: empty text or exactly "0" hides it
 * and anything else shows it. Text set from a layout, text set in code, and counts set through
 * setBadgeCount therefore all behave alike.
 */
package com.cyviro.baselibrary.view.text;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small red round badge showing a count: hidden at 0 or less, "99+" above 99.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#E60012"));
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        setBackground(background);
        // Applies the same hide rule to text given in the layout.
        setVisibility(getText() == null || getText().length() == 0 || "0".contentEquals(getText()) ? View.GONE : View.VISIBLE);
    }

    /**
     * The bindings set the count as text ("0" for none), so the text decides whether it shows.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Only "0" hides it; text such as "00" or "-1" still shows the badge.
        setVisibility(text == null || text.length() == 0 || "0".contentEquals(text) ? View.GONE : View.VISIBLE);
    }

    public void setBadgeCount(int count) {
        if (count <= 0) {
            setText("");
            setVisibility(View.GONE);
        } else {
            // 150 becomes "99+"; 0 or -3 clear the text and hide the badge.
            setText(count > 99 ? "99+" : String.valueOf(count));
            setVisibility(View.VISIBLE);
        }
    }

    public int getBadgeCount() {
        CharSequence text = getText();
        if (text == null || text.length() == 0) {
            return 0;
        }
        if ("99+".contentEquals(text)) {
            // The exact count is lost above 99, so any such count reads back as 100.
            return 100;
        }
        try {
            return Integer.parseInt(text.toString());
        } catch (NumberFormatException e) {
            // Text that is not a plain integer reads as 0.
            return 0;
        }
    }
}
