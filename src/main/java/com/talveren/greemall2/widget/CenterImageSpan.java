/*
 * Image span that draws its drawable centred vertically on the text line instead of sitting on the
 * baseline. Only draw is overridden, and the size measurement comes from ImageSpan.
 */
package com.talveren.greemall2.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Drawable d) {
        super(d);
    }

    public CenterImageSpan(Bitmap b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // The text's centre is (baseline+descent + baseline+ascent)/2, minus half the drawable
        // height. For example, y=100, ascent=-20, descent=5 and a bottom of 20 give
        // (105+80)/2-10=82, so the image spans 82..102 around centre 92.
        int transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
