/*
 * Animates a text view as a drop-down tip. showTips makes it visible and, over 400ms, moves it
 * down from its laid-out position by titleHeight pixels while fading it in. topTranslateAnimation
 * runs the reverse, also over 400ms, and sets the view to GONE when it finishes. Nothing in this
 * class hides the tip on a timer, so the caller decides how long it stays and must call the second
 * method to dismiss it.
 */
package com.cyviro.baselibrary.view.text;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 提示文字类
 */

public class TipTextView extends AppCompatTextView {

    private int titleHeight = 140;
    private static final int START_TIME = 400;
    private static final int END_TIME = 400;
    private static final int SHOW_TIME = 1000;

    public TipTextView(Context context) {
        super(context);
    }

    public TipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The value is read each time an animator is built, so a change applies from the next showTips
     * or topTranslateAnimation call.
     */
    public void setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
    }

    public void showTips(){
        setVisibility(VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("translationY", 0f, titleHeight),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1));
        objectAnimator.setDuration(START_TIME);
        objectAnimator.start();
    }
    public void topTranslateAnimation() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("translationY", titleHeight, 0f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view becomes GONE only after the fade ends, so the slide back stays visible;
                // GONE also gives up the tip's layout space.
                setVisibility(GONE);
            }
        });
        objectAnimator.setDuration(END_TIME);
        objectAnimator.start();
    }
}
