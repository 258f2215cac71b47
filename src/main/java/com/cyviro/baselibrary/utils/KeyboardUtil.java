/*
 * Reports whether a touch landed outside an EditText, in which case the keyboard should be hidden;
 * for any other view it returns false.
 */
package com.cyviro.baselibrary.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class KeyboardUtil {
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        //点击EditText时，不收缩键盘
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Edges count as outside: for left 100 and width 300, a touch at rawX 400 returns
            // true.
            return !(event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

}
