/*
 * Covers chosen views with a grey GradientDrawable. Each view's real background, text colour and
 * image alpha are stored in a Saved object under the R.id.broccoli_placeholder tag. Every
 * initRecyclerView overload builds one drawable per view and hands it to cover. byItemViewClear
 * walks the item's view tree and puts each stored state back.
 */
package com.cyviro.baselibrary.widget.broccoli;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyviro.baselibrary.R;

/**
 * Skeleton placeholders while a list item waits for its data: the given views get a grey
 * (rounded or round) block in place of their content; byItemViewClear restores every view of
 * the item.
 */
public class BroccoliManager {
    private static final int DEFAULT_COLOR = Color.parseColor("#EDEDED");

    private static final class Saved {
        Drawable background;
        Integer textColor;
        Integer imageAlpha;
    }

    public static void initRecyclerView(View itemView, View... views) {
        // The default radius is 3 dp converted to pixels, so at density 2.0 it is 6 px.
        initRecyclerView(itemView, DEFAULT_COLOR, dp(itemView, 3), views);
    }

    public static void initRecyclerView(View itemView, int radius, View... views) {
        initRecyclerView(itemView, DEFAULT_COLOR, radius, views);
    }

    /**
     * circle true gives round placeholders.
     */
    public static void initRecyclerView(View itemView, boolean circle, View... views) {
        for (View view : views) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(DEFAULT_COLOR);
            if (circle) {
                drawable.setShape(GradientDrawable.OVAL);
            } else {
                drawable.setCornerRadius(dp(itemView, 3));
            }
            cover(view, drawable);
        }
    }

    /**
     * Here radius is already in pixels and goes straight to setCornerRadius, with no dp
     * conversion.
     */
    public static void initRecyclerView(View itemView, int color, int radius, View... views) {
        for (View view : views) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(color);
            drawable.setCornerRadius(radius);
            cover(view, drawable);
        }
    }

    private static int dp(View view, float value) {
        // applyDimension scales the value by density and the int cast truncates: 3 dp at density
        // 1.5 is 4.5, stored as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.getResources().getDisplayMetrics());
    }

    private static void cover(View view, Drawable placeholder) {
        if (view == null) return;
        // State is saved only when the view has no Saved tag yet. Covering a view twice therefore
        // keeps its real original state rather than the first placeholder, and the second call
        // just swaps the drawable.
        if (view.getTag(R.id.broccoli_placeholder) == null) {
            Saved saved = new Saved();
            saved.background = view.getBackground();
            if (view instanceof TextView) {
                // Transparent text hides the characters but keeps the view's measured size, so the
                // grey block takes the text's place.
                saved.textColor = ((TextView) view).getCurrentTextColor();
                ((TextView) view).setTextColor(Color.TRANSPARENT);
            }
            if (view instanceof ImageView) {
                // Image alpha 0 hides the picture so that only the placeholder background shows.
                saved.imageAlpha = ((ImageView) view).getImageAlpha();
                ((ImageView) view).setImageAlpha(0);
            }
            view.setTag(R.id.broccoli_placeholder, saved);
        }
        view.setBackground(placeholder);
    }

    /**
     * Restores every view under (and including) itemView that shows a placeholder.
     */
    public static void byItemViewClear(View itemView) {
        if (itemView == null) return;
        Object tag = itemView.getTag(R.id.broccoli_placeholder);
        // Only views that carry a Saved tag are restored. The Integer fields stay null for views
        // that were not TextView or ImageView, and the null checks skip those steps.
        if (tag instanceof Saved) {
            Saved saved = (Saved) tag;
            itemView.setBackground(saved.background);
            if (saved.textColor != null && itemView instanceof TextView) {
                ((TextView) itemView).setTextColor(saved.textColor);
            }
            if (saved.imageAlpha != null && itemView instanceof ImageView) {
                ((ImageView) itemView).setImageAlpha(saved.imageAlpha);
            }
            // Clearing the tag lets a later cover save fresh state instead of keeping this old
            // state.
            itemView.setTag(R.id.broccoli_placeholder, null);
        }
        if (itemView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) itemView;
            // Recurses into every child, so one call on the item root clears placeholders at any
            // depth.
            for (int i = 0; i < group.getChildCount(); i++) {
                byItemViewClear(group.getChildAt(i));
            }
        }
    }
}
