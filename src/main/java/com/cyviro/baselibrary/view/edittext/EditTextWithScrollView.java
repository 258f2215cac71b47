/*
 * Lets a multi-line EditText scroll its own text inside a scrolling parent. When the text is
 * taller than the box, each touch asks the parent not to intercept, and the request is lifted when
 * the gesture ends.
 */
package com.cyviro.baselibrary.view.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A multi-line EditText inside a ScrollView: while its own text can scroll, a drag scrolls the
 * text instead of the page.
 */
public class EditTextWithScrollView extends AppCompatEditText {

    public EditTextWithScrollView(Context context) {
        super(context);
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean canVerticalScroll() {
        int scrollY = getScrollY();
        // Text height minus the box's inner height: 500 px of text in a 300 px box with 20 px
        // padding top and bottom gives 500 - 260 = 240. No layout yet gives 0.
        int scrollRange = getLayout() == null ? 0
                : getLayout().getHeight() - (getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom());
        // With a positive range this holds at every scroll position, so text that overflows always
        // takes the drag.
        return scrollRange > 0 && (scrollY > 0 || scrollY < scrollRange);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canVerticalScroll()) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Lifting the request on up or cancel lets the parent scroll again with the next
                // gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(event);
    }
}
