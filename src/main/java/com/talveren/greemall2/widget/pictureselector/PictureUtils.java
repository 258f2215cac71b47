package com.talveren.greemall2.widget.pictureselector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * Pictures as bitmaps for backgrounds.
 */
public class PictureUtils {

    /**
     * The drawable scaled to the screen width, cut to its top height pixels (a title background
     * as tall as its bar). Null when the drawable has no size or is shorter than height.
     */
    public static Bitmap toBitmap(Drawable drawable, int height) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int width = ScreenUtils.getScreenWidth();
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0 || height <= 0 || width <= 0) {
            return null;
        }
        int scaledHeight = Math.round(intrinsicHeight * (width / (float) intrinsicWidth));
        if (scaledHeight < height) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, scaledHeight);
        drawable.draw(canvas);
        return bitmap;
    }
}
