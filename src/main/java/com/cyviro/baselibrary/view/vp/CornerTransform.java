/*
 * Glide bitmap transformation that centre-crops to the requested size, draws the crop through a
 * shader-filled rounded rectangle, and then paints the corners chosen by setExceptCorner as plain
 * squares. The radius and the four flags make up key(), which feeds the disk cache key, equals and
 * hashCode. Changing the flags therefore changes how Glide caches and matches results.
 */
package com.cyviro.baselibrary.view.vp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the image and rounds its corners by radius px, except the
 * corners passed as true to setExceptCorner, which stay square.
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.cyviro.baselibrary.view.vp.CornerTransform";

    private final float radius;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * true keeps that corner square.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marking the bitmap as having alpha keeps the corners left outside the rounded rectangle
        // transparent instead of opaque.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints source pixels at their own coordinates, so any shape drawn with this
        // paint shows the matching part of the image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // paint the excepted corners square again
        if (exceptLeftTop) canvas.drawRect(0, 0, radius, radius, paint);
        // Each excepted corner is a radius-by-radius square. For a 200 by 120 result with radius
        // 16, the right-top square spans x 184 to 200 and y 0 to 16, which covers the rounded arc
        // with image pixels.
        if (exceptRightTop) canvas.drawRect(width - radius, 0, width, radius, paint);
        if (exceptLeftBottom) canvas.drawRect(0, height - radius, radius, height, paint);
        if (exceptRightBottom) canvas.drawRect(width - radius, height - radius, width, height, paint);
        return result;
    }

    private String key() {
        // String concatenation turns the float and the flags into text: radius 16 with only the
        // left-top corner excepted appends 16.0truefalsefalsefalse to ID.
        return ID + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // Glide compares transformations by equals and hashCode when keying its memory cache, so
        // two instances with the same radius and flags count as equal.
        return o instanceof CornerTransform && ((CornerTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
