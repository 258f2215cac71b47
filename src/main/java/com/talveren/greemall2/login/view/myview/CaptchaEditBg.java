/*
 * An EditText that keeps the caret pinned after the last character and swallows any touch-down
 * that arrives within 500 ms of the previous one, so text can only be changed from the end.
 */
package com.talveren.greemall2.login.view.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class CaptchaEditBg extends AppCompatEditText {

    private long lastTouchTime = 0;

    public CaptchaEditBg(Context context) {
        super(context);
    }

    public CaptchaEditBg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CaptchaEditBg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Any selection, whether from a tap or a drag, is moved back to a caret after the last
        // character.
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // 获取动作类型
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录点击时间
                long currentTime = System.currentTimeMillis();

                // Downs at 1000 and 1300 ms: the second is consumed and never reaches the
                // EditText. The time is still recorded, so a third down at 1700 ms is swallowed
                // too.
                if (currentTime - lastTouchTime < 500) {
                    // 拦截双击事件
                    lastTouchTime = currentTime;
                    return true;
                }
                lastTouchTime = currentTime;
                break;
        }
        return super.onTouchEvent(event);
    }


}
