/*
 * Draws five stars as paths and maps touches to a whole-star rating. The rating is a float clamped
 * to 0–5. Drawing rounds it while getStarStep truncates it, so 2.5 shows three filled stars but
 * getStarStep returns 2. Touches are handled only while the view is clickable, which setting a
 * listener turns on.
 */
package com.cyviro.baselibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars, the first star-count of them filled; a touch sets the rating to the touched star
 * (whole stars, at least one) when the bar is clickable, and tells the listener.
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;

    private float star;
    private final int starSize;
    private final int starPadding;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every star: buildStar resets and refills it before each draw.
     */
    private final Path path = new Path();
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        starPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        fillPaint.setColor(Color.parseColor("#EF2F2F"));
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
        // Without this a listener would never be called, since onTouchEvent passes touches on a
        // non-clickable bar to the base view.
        setClickable(true);
    }

    /**
     * Sets the rating shown; only a touch tells the listener.
     */
    public void setStar(float star) {
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public float getStar() {
        return star;
    }

    /**
     * The rating in whole stars.
     */
    public int getStarStep() {
        return (int) star;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five stars and four gaps plus padding: at density 2 that is 5*32 + 4*8 = 192 px before
        // padding, and resolveSize lets the parent's spec fix or cap it.
        int width = STAR_COUNT * starSize + (STAR_COUNT - 1) * starPadding + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starPadding);
            buildStar(left, getPaddingTop());
            // Star i is filled when i is below the rounded rating, so 0.4 draws no filled star and
            // 0.5 draws one.
            canvas.drawPath(path, i < Math.round(star) ? fillPaint : emptyPaint);
        }
    }

    private void buildStar(float left, float top) {
        path.reset();
        float cx = left + starSize / 2f;
        float cy = top + starSize / 2f;
        float outer = starSize / 2f;
        float inner = outer * 0.4f;
        // Ten points alternate between the outer radius and 0.4 of it, starting at the top (angle
        // π/2) and turning 36° each step; y is subtracted because screen y grows downward.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy - r * Math.sin(angle));
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            // The touched star is the x offset divided by one star plus one gap, plus one: with a
            // 40 px pitch, x 85 past the padding gives 2 + 1 = 3. Truncation toward zero and the
            // clamp turn touches left of the first star into 1 and past the last into 5.
            int touched = (int) ((event.getX() - getPaddingLeft()) / (starSize + starPadding)) + 1;
            touched = Math.max(1, Math.min(STAR_COUNT, touched));
            // Only a change calls the listener, so dragging across one star reports it once; a
            // rating of 3.0 equals touch 3 and is skipped.
            if (touched != star) {
                setStar(touched);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(touched);
                }
            }
            // Consuming down, move and up keeps the rest of the gesture coming to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
