/*
 * Draws a two-state switch as a rounded track filled with the on colour or gray, and a circular
 * thumb at the right when checked or at the left when unchecked. onMeasure caches the measured
 * size and sizes the track rectangle, and onDraw takes all its geometry from those cached values.
 * A click flips the state, while turnOn and turnOff set it from code and redraw only when it
 * actually changes. The colours come from MySwitch styleable attributes, and the defaults match
 * the field initialisers.
 */
package com.talveren.greemall2.fillorder.view.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.talveren.greemall2.R;

public class MySwitch extends View implements View.OnClickListener {

    /**
     * Covers the whole measured view and is reset on every onMeasure.
     */
    private RectF trackRect;
    /**
     * Cached by measureWidth and measureHeight. onDraw uses them for the corner radii, the thumb
     * centre and the thumb radius.
     */
    private float measuredWidth;
    private float measuredHeight;
    private int onColor = 0xff00ff00;
    private Paint paint;
    private Context context;
    private int thumbColor = 0xffffffff;
    /**
     * Starts as on, so a new switch is drawn checked until it is clicked or turnOff is called.
     */
    private boolean checked = true;

    public MySwitch(Context context) {
        this(context, null);
    }


    public MySwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackRect = new RectF();
        // Any attribute missing from the XML falls back to the default given to getColor. The
        // TypedArray is recycled right after both colours are read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MySwitch);
        onColor = ta.getColor(R.styleable.MySwitch_msTrackOnColor, 0xff00ff00);
        thumbColor = ta.getColor(R.styleable.MySwitch_msThumbColor, 0xffffffff);
        ta.recycle();
        // The view is its own click listener, so a listener set from outside replaces the
        // toggling. No one is notified of a change, and callers read isChecked.
        setOnClickListener(this);
    }

    /**
     * 测量view的高度
     */
    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);
        int height = 0;
        switch (mode) {
            case MeasureSpec.EXACTLY:
                height = val;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
            default:
                // The wanted height is 40dp plus the vertical padding, and AT_MOST caps it at the
                // parent's limit. Example: at density 3 that is 120px, so a 100px AT_MOST limit
                // gives 100.
                int desired = ConvertUtils.dp2px(40) + getPaddingTop() + getPaddingBottom();
                height = mode == MeasureSpec.AT_MOST ? Math.min(desired, val) : desired;
        }
        measuredHeight = height;
        return height;
    }

    /**
     * 测量view的宽度
     */
    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);
        int width = 0;
        switch (mode) {
            case MeasureSpec.EXACTLY:
                width = val;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
            default:
                // The wanted width is 80dp plus the horizontal padding, twice the height default,
                // which gives the 2:1 track by default.
                int desired = ConvertUtils.dp2px(80) + getPaddingRight() + getPaddingLeft();
                width = mode == MeasureSpec.AT_MOST ? Math.min(desired, val) : desired;
        }
        measuredWidth = width;
        return width;
    }

    /**
     * 开关关闭,并自动执行重绘
     */
    public void turnOff() {
        if (checked) {
            checked = false;
            // postInvalidate also works when called off the UI thread.
            postInvalidate();
        }
    }

    /**
     * 返回开关状态
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * 开关打开,并自动执行重绘
     */
    public void turnOn() {
        if (!checked) {
            checked = true;
            postInvalidate();
        }
    }

    @Override
    public void onClick(View view) {
        checked = !checked;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (checked) {
            paint.setColor(onColor);
        } else {
            paint.setColor(Color.GRAY);
        }
        paint.setStyle(Paint.Style.FILL);
        // The x radius is half the height and the y radius is a quarter of the width. Example:
        // 240x120px gives 60 for both, a pill shape. Other aspect ratios give unequal radii.
        canvas.drawRoundRect(trackRect, measuredHeight / 2f, measuredWidth / 4f, paint);
        paint.setColor(thumbColor);
        if (checked) {
            // Example: at 240x120px and density 3 the thumb centre is (180, 60) with radius 60 - 6
            // = 54, leaving a 2dp gap inside the track.
            canvas.drawCircle(measuredWidth / 4f * 3f, measuredHeight / 2f, measuredHeight / 2f - ConvertUtils.dp2px(2), paint);
        } else {
            canvas.drawCircle(measuredWidth / 4f, measuredHeight / 2f, measuredHeight / 2f - ConvertUtils.dp2px(2), paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Uses the fields just cached, so it has to come after both measure calls.
        trackRect.set(0, 0, measuredWidth, measuredHeight);
    }
}
