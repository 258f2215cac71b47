/*
 * Wraps one inflated row and caches its child views by id, so a findViewById result is reused
 * across rebinds of the holder. Every setter finds its view through getView, casts it to the type
 * it needs and returns this, so calls can be chained while binding a row. The context given at
 * creation resolves colour resources and is passed to the image loader.
 */
package com.cyviro.baselibrary.view.rv.base;

import android.content.Context;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.img.ImageLoader;

/**
 * RecyclerView holder of the base adapters: finds views by id once and caches them, with setters
 * for the common bindings.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Cache of child views by id, filled lazily by getView.
     */
    private final SparseArray<View> mViews;
    private final View mConvertView;
    private final Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    public static ViewHolder createViewHolder(Context context, View itemView) {
        return new ViewHolder(context, itemView);
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches it.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A missing id stores null, so later calls search the view tree again.
            mViews.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the result is assigned.
        return (T) view;
    }

    public <T extends View> T findView(int viewId) {
        return getView(viewId);
    }

    public View getConvertView() {
        return mConvertView;
    }

    public Context getContext() {
        return mContext;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * An int argument selects this overload, so a number must be turned into text before it is
     * passed as a CharSequence.
     */
    public ViewHolder setText(int viewId, @StringRes int textRes) {
        TextView tv = getView(viewId);
        tv.setText(textRes);
        return this;
    }

    /**
     * Sets the text, struck through when strikeThrough is true (a former price beside the current one).
     */
    public ViewHolder setText(int viewId, CharSequence text, boolean strikeThrough) {
        TextView tv = getView(viewId);
        tv.setText(text);
        if (strikeThrough) {
            // The flag is added or removed on each call because a recycled holder keeps the paint
            // flags of the row it showed before.
            tv.getPaint().setFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tv.getPaint().setFlags(tv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        return this;
    }

    public ViewHolder setFancyButton(int viewId, CharSequence text) {
        // Requires the view to be a TextView or a subclass of it.
        return setText(viewId, text);
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * Loads the image at url into the ImageView with this id.
     */
    public ViewHolder setImageLoader(int viewId, String url) {
        ImageView view = getView(viewId);
        ImageLoader.getInstance().load(url).into(mContext, view);
        return this;
    }

    /**
     * Loads the image at url with its corners rounded by radius pixels.
     */
    public ViewHolder setImageLoader(int viewId, String url, int radius) {
        ImageView view = getView(viewId);
        ImageLoader.getInstance().load(url).radius(radius).into(mContext, view);
        return this;
    }

    /**
     * Loads the image at url cropped to a circle, with a placeholder and an error image.
     */
    public ViewHolder setImageCircle(int viewId, String url, int placeholder, int error) {
        ImageView view = getView(viewId);
        ImageLoader.getInstance().load(url).placeholder(placeholder).error(error).circle(true).into(mContext, view);
        return this;
    }

    public ViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int textColor) {
        // Takes a colour value; setTextColorRes takes a colour resource id.
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public ViewHolder setTextColorRes(int viewId, int textColorRes) {
        TextView view = getView(viewId);
        // Resolves the resource id to a colour with the holder's context before setting it.
        view.setTextColor(ContextCompat.getColor(mContext, textColorRes));
        return this;
    }

    /**
     * VISIBLE when visible, otherwise GONE.
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * GONE when gone, otherwise VISIBLE.
     */
    public ViewHolder setGone(int viewId, boolean gone) {
        View view = getView(viewId);
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * INVISIBLE when invisible (the view keeps its space), otherwise VISIBLE.
     */
    public ViewHolder setInVisible(int viewId, boolean invisible) {
        View view = getView(viewId);
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
        return this;
    }

    public ViewHolder setChecked(int viewId, boolean checked) {
        // The view must implement Checkable, such as a CheckBox, or the cast fails.
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public ViewHolder setTag(int viewId, Object tag) {
        View view = getView(viewId);
        // Replaces the view's single untyped tag; keyed tags are left alone.
        view.setTag(tag);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        // A new listener replaces the previous one, so a rebound row drops the handler of the item
        // it showed before.
        view.setOnClickListener(listener);
        return this;
    }

    public ViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }
}
