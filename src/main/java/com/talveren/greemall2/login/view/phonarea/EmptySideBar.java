/*
 * A vertical letter index drawn straight onto a canvas. setLetterData loads the letters into fixed
 * 20 dp rows that are centred vertically on the first draw. The selected row gets a red circle
 * drawn behind its letter. A touch-down or move maps its y position to a row, clamps it to the
 * list, stores the selection, notifies the SideBar.LetterChangeListener and redraws; lifting the
 * finger reports a release. setScrollItem moves the highlight to match an external list without
 * calling the listener. Touches do nothing until setLetterData has set a row height.
 */
package com.talveren.greemall2.login.view.phonarea;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.talveren.greemall2.R;

import java.util.ArrayList;

public class EmptySideBar extends View {

    /**
     * Filled only through setLetterData, which also resets the row height, offset and selection
     * that drawing depends on.
     */
    public final ArrayList<String> letters = new ArrayList<>();
    private Paint paint;
    private int normalColor;
    /**
     * Stays -1, so nothing is highlighted, until setLetterData sets it to 0.
     */
    private int selectedIndex = -1;
    private int selectedTextColor;
    private int viewWidth;
    private SideBar.LetterChangeListener onLetterChangeListener;
    private int topOffset; // 偏移量
    private int itemHeight; // 每个文本项的高度
    private float textHeight; // 文本的高度
    private int textSize;

    public EmptySideBar(Context context) {
        this(context, null);
    }

    public EmptySideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptySideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SideBar, defStyleAttr, 0);
        normalColor = typedArray.getColor(R.styleable.SideBar_sideNormalColor, Color.BLACK);
        selectedTextColor = typedArray.getColor(R.styleable.SideBar_sideTouchedColor, Color.WHITE);
        // The text size defaults to 24 px.
        textSize = typedArray.getDimensionPixelSize(R.styleable.SideBar_sideTextSize, 24);
        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        // 计算文本高度
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The height from ascent to descent, rounded up, is used to lift the highlight circle from
        // the baseline to the middle of the glyphs.
        textHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

    public String getLetter(int position) {
        // Out-of-range positions return an empty string instead of throwing.
        if (position < 0 || position >= letters.size()) return "";
        return letters.get(position);
    }

    public SideBar.LetterChangeListener getOnLetterChangeListener() {
        return onLetterChangeListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 设置文字大小
        paint.setTextSize(textSize);
        // 计算视图宽度
        viewWidth = getMeasuredWidth();
        // 第一次计算偏移量
        if (letters.size() > 0 && topOffset <= 0) {
            // Height 1000 px, rows of 60 px, 10 letters: (1000 − 600) / 2 = 200. The offset is
            // recomputed on every draw while it is ≤ 0, which is always the case when the rows
            // fill or overflow the view.
            topOffset = (getMeasuredHeight() - itemHeight * letters.size()) / 2;
        }


        int size = letters.size();
        for (int i = 0; i < size; i++) {
            // 拿到字母
            String letter = letters.get(i);
            // 计算文本宽度
            float textWidth = paint.measureText(letter);
            float x = (viewWidth - textWidth) * 0.5f;
            // 计算出每一个文本的 y 坐标（基线）
            float y = topOffset + (itemHeight * 0.5f) + itemHeight * i;
            // 绘制圆形背景
            float bgY = y - textHeight / 2;

            if (i == selectedIndex) {
                // 绘制圆形背景 （当 i = selectedIndex 才绘制）
                paint.setColor(ColorUtils.getColor(R.color.color_EF2F2F));
                // The circle has a fixed 20 px radius, whatever the text size or row height.
                canvas.drawCircle(viewWidth / 2.0f, bgY, 20, paint);
                // 更改文本颜色
                paint.setColor(selectedTextColor);
            } else {
                paint.setColor(normalColor);
            }
            // 绘制文本
            canvas.drawText(letter, x, y, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Skips touches before any letters are loaded, which also keeps the division below
                // from dividing by zero.
                if (itemHeight == 0 || letters.isEmpty()) break;
                // With touch y 350, offset 200 and rows of 60 px: 150 / 60 = 2. Integer division
                // truncates toward zero, so a touch up to 59 px above the offset still maps to row
                // 0.
                int index = (((int) event.getY()) - topOffset) / itemHeight;
                if (((int) event.getY()) - topOffset == 0) {
                    index = 0;
                }
                // Touches above the first row or below the last row select the first or last
                // letter.
                if (index < 0) {
                    index = 0;
                } else if (index > letters.size() - 1) {
                    index = letters.size() - 1;
                }
                selectedIndex = index;
                if (onLetterChangeListener != null) {
                    onLetterChangeListener.onLetterChanged(letters.get(selectedIndex));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (onLetterChangeListener != null) {
                    onLetterChangeListener.onLetterReleased();
                }
                break;
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true;
    }

    public void setLetterData(ArrayList<String> letterData) {
        letters.clear();
        letters.addAll(letterData);
        // The row height is fixed at 20 dp and does not depend on textSize.
        itemHeight = ConvertUtils.dp2px(20);
        // Resetting the offset to zero makes the next onDraw centre the new rows again.
        topOffset = 0;
        selectedIndex = 0;
        invalidate();
    }

    public void setOnLetterChangeListener(SideBar.LetterChangeListener onLetterChangeListener) {
        this.onLetterChangeListener = onLetterChangeListener;
    }

    /**
     * The letter match ignores case and does not notify the listener. When no letter matches, the
     * selection stays where it was, but the view still redraws.
     */
    public void setScrollItem(String s) {
        if (letters.size() <= 0) return;
        if (!letters.get(selectedIndex).equals(s)) {
            for (int i = 0, size = letters.size(); i < size; i++) {
                if (letters.get(i).toUpperCase().equals(s.toUpperCase())) {
                    selectedIndex = i;
                    break;
                }
            }
            invalidate();
        }
    }

}
