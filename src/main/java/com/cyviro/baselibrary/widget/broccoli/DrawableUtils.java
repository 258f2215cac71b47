/*
 * Static factories that build filled GradientDrawable shapes: an oval, or a rectangle with rounded
 * corners. Each shape can take one solid color or a gradient from a color array, and every call
 * returns a new drawable.
 */
package com.cyviro.baselibrary.widget.broccoli;

import android.graphics.drawable.GradientDrawable;

/**
 * Shape Drawable 创建工具类。
 */
public class DrawableUtils {

    /**
     * Throwing here blocks instantiation even through reflection, so the class can only be used
     * through its static methods.
     */
    private DrawableUtils() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    public static GradientDrawable createOvalDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);

        return drawable;
    }

    public static GradientDrawable createRectangleDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The one radius applies to all four corners; 0 gives square corners.
        drawable.setCornerRadius(radius);
        drawable.setColor(color);

        return drawable;
    }

    public static GradientDrawable createOvalDrawable(int[] colors) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // Passing a color array fills the shape with a gradient, which runs top to bottom by
        // default, instead of one solid color.
        drawable.setColors(colors);

        return drawable;
    }

    public static GradientDrawable createRectangleDrawable(int[] colors, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColors(colors);

        return drawable;
    }

}
