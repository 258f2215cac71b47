/*
 * Builds a spannable string in which each tag is covered by a ReplacementSpan and followed by a
 * space, then sets it as the text. TagSpan measures and draws the tag with a copy of the line's
 * paint at three quarters of its size, inside a stroked rounded frame in TAG_COLOR. The width
 * comes from getSize and the look from draw. The plain text after the tags keeps the view's own
 * style.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * A text (the product name) with small labels in front of it, e.g. "自营".
 */
public class TagTextView extends AppCompatTextView {
    /**
     * ARGB with full alpha, shared by the frame and the tag text.
     */
    private static final int TAG_COLOR = 0xFFE60012;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows each tag as a framed label, then the text. No tags: the text alone.
     */
    public void setTagStart(List<String> tags, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            // density converts the dp sizes in TagSpan (padding, stroke, corner, frame margin) to
            // pixels.
            float density = getResources().getDisplayMetrics().density;
            for (String tag : tags) {
                // The span covers only the tag's characters; the space appended after it stays
                // outside, so the tags are separated by a normal space.
                int start = builder.length();
                builder.append(tag);
                builder.setSpan(new TagSpan(density), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(" ");
            }
        }
        if (text != null) {
            builder.append(text);
        }
        setText(builder);
    }

    /** A label drawn as red text in a red rounded frame, a little smaller than the text. */
    private static class TagSpan extends ReplacementSpan {
        private final float density;

        TagSpan(float density) {
            this.density = density;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // fm is left untouched, so the tags don't change the line height set by the regular
            // text.
            Paint tagPaint = tagPaint(paint);
            // The reserved width is the tag text plus 8 dp, while draw frames the text plus 6 dp,
            // giving 3 dp of padding inside each side and 2 dp of gap after the frame. Example at
            // density 2 with a 40 px tag: 56 px reserved, 52 px framed.
            return Math.round(tagPaint.measureText(text, start, end) + 8 * density);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Paint tagPaint = tagPaint(paint);
            float width = tagPaint.measureText(text, start, end) + 6 * density;
            Paint.FontMetrics metrics = tagPaint.getFontMetrics();
            // The frame follows the smaller text's ascent and descent around the shared baseline
            // y, widened by 1 dp above and below, so the tag sits on the same baseline as the text
            // next to it.
            float textTop = y + metrics.ascent;
            float textBottom = y + metrics.descent;
            RectF frame = new RectF(x, textTop - density, x + width, textBottom + density);
            Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(density);
            framePaint.setColor(TAG_COLOR);
            // The stroke is 1 dp wide and the corner radius is 2 dp.
            canvas.drawRoundRect(frame, 2 * density, 2 * density, framePaint);
            tagPaint.setColor(TAG_COLOR);
            canvas.drawText(text, start, end, x + 3 * density, y, tagPaint);
        }

        private Paint tagPaint(Paint paint) {
            // A copy, so the size and colour changes don't reach the paint the TextView passes in
            // and uses for the rest of the line.
            Paint tagPaint = new Paint(paint);
            // Example: 16 px text gives 12 px tags.
            tagPaint.setTextSize(paint.getTextSize() * 0.75f);
            return tagPaint;
        }
    }
}
