/*
 * Static helpers for views: one builds a SpannableString whose regex matches are recolored, the
 * other hides the soft keyboard for a view's window.
 */
package com.talveren.greemall2.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorInt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class UIhelper {
    /**
     * 将文本中匹配正则的部分设置为指定颜色，正则无效时返回原文本
     */
    public static SpannableString highlight(@ColorInt int color,String key, String tag){
        // The span wraps key itself, and this same object is returned whether or not the pattern
        // compiles, so an invalid tag yields the text with no color.
        SpannableString spannableString = new SpannableString(key);
        try {
            //设置正则规则
            Pattern p = Pattern.compile(tag);
            Matcher m = p.matcher(spannableString);
            //设置正则
            while(m.find()){
                //匹配对应的关键字
                int start = m.start();
                int end = m.end();
                // Each match gets its own new ForegroundColorSpan over its start and end; for
                // example, tag "an" on "banana" colors index ranges 1 to 3 and 3 to 5.
                spannableString.setSpan(new ForegroundColorSpan(color), start, end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色

            }
        } catch (PatternSyntaxException e) {
        }
        return spannableString;
    }

    public static void hideInputMethod(View v){
        // The window token of the view tells the input method manager which window's keyboard to
        // hide; the flags argument 0 passes no hide flags.
        InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null){
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

    }
}
