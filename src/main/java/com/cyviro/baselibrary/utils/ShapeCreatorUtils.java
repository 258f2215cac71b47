/*
 * Collects fill, stroke and per-corner radii on one GradientDrawable and sets it as a view's
 * background. A static factory fixes the shape and the chained setters change the drawable or the
 * radius array. build copies the radii onto the drawable only for a rectangle, so corner radii set
 * on an oval have no effect.
 */
package com.cyviro.baselibrary.utils;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

/**
 * Builds a shape background in code: {@code ShapeCreatorUtils.create().setCornerRadiusLB(1)
 * .setSolidColor(color).into(view)} for a rectangle, {@code oval()} for an oval. Radii are in dp.
 */
public class ShapeCreatorUtils {
    /**
     * The one drawable that every setter edits and that build returns, so calling into on two
     * views gives both the same instance.
     */
    private final GradientDrawable drawable = new GradientDrawable();
    // top-left, top-right, bottom-right, bottom-left, in px
    private final float[] radii = new float[4];

    private ShapeCreatorUtils(int shape) {
        drawable.setShape(shape);
    }

    public static ShapeCreatorUtils create() {
        return new ShapeCreatorUtils(GradientDrawable.RECTANGLE);
    }

    public static ShapeCreatorUtils oval() {
        return new ShapeCreatorUtils(GradientDrawable.OVAL);
    }

    private static float dp(float value) {
        // Uses the system display metrics, so no Context is needed; at density 2, 8 dp gives 16
        // px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }

    public ShapeCreatorUtils setSolidColor(int color) {
        drawable.setColor(color);
        return this;
    }

    public ShapeCreatorUtils setStroke(float widthDp, int color) {
        // The stroke width is cut to whole pixels: 1.5 dp at density 1.5 gives 2.25, stored as 2.
        drawable.setStroke((int) dp(widthDp), color);
        return this;
    }

    public ShapeCreatorUtils setCornerRadius(float radiusDp) {
        float r = dp(radiusDp);
        radii[0] = radii[1] = radii[2] = radii[3] = r;
        return this;
    }

    public ShapeCreatorUtils setCornerRadiusLT(float radiusDp) {
        radii[0] = dp(radiusDp);
        return this;
    }

    public ShapeCreatorUtils setCornerRadiusRT(float radiusDp) {
        radii[1] = dp(radiusDp);
        return this;
    }

    public ShapeCreatorUtils setCornerRadiusRB(float radiusDp) {
        radii[2] = dp(radiusDp);
        return this;
    }

    public ShapeCreatorUtils setCornerRadiusLB(float radiusDp) {
        radii[3] = dp(radiusDp);
        return this;
    }

    public GradientDrawable build() {
        if (drawable.getShape() == GradientDrawable.RECTANGLE) {
            // GradientDrawable takes an x and a y radius for each corner, so each entry is written
            // twice: a bottom-left radius of 1 dp at density 3 puts 3, 3 in the last pair.
            drawable.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1],
                    radii[2], radii[2], radii[3], radii[3]});
        }
        return drawable;
    }

    public void into(View view) {
        view.setBackground(build());
    }
}
