package com.cyviro.baselibrary.img.strategy;

import android.content.Context;
import android.widget.ImageView;

import com.cyviro.baselibrary.img.ImageLoader;

/**
 * Does the actual loading of an ImageLoader request into a view.
 */
public interface ImageLoaderStrategy {
    void load(Context context, ImageView imageView, ImageLoader.Request request);
}
