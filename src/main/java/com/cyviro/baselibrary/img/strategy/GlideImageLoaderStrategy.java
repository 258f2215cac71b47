/*
 * Turns an ImageLoader.Request into a Glide load: it drops null targets and finishing or destroyed
 * activities, builds RequestOptions from the placeholder, error image and shape, picks one source,
 * and loads it into the view.
 */
package com.cyviro.baselibrary.img.strategy;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cyviro.baselibrary.img.ImageLoader;

/**
 * Loads ImageLoader requests with Glide.
 */
public class GlideImageLoaderStrategy implements ImageLoaderStrategy {

    @Override
    public void load(Context context, ImageView imageView, ImageLoader.Request request) {
        if (context == null || imageView == null) {
            return;
        }
        // Glide.with on a destroyed activity throws, so the load is dropped here instead.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // Zero means no resource was set, since Request's int fields default to 0.
        if (request.getPlaceholder() != 0) {
            options = options.placeholder(request.getPlaceholder());
        }
        if (request.getError() != 0) {
            options = options.error(request.getError());
        }
        // Circle wins over radius; a radius applies only when positive, and CenterCrop runs first
        // so the corners are rounded on the cropped image, e.g. radius 8 rounds each corner of the
        // filled view by 8 px.
        if (request.isCircle()) {
            options = options.transform(new CircleCrop());
        } else if (request.getRadius() > 0) {
            options = options.transform(new CenterCrop(), new RoundedCorners(request.getRadius()));
        }
        RequestBuilder<?> builder;
        // Sources are tried in the order bitmap, then resource id, then URL, which may be null.
        if (request.getBitmap() != null) {
            builder = Glide.with(context).load(request.getBitmap());
        } else if (request.getResId() != 0) {
            builder = Glide.with(context).load(request.getResId());
        } else {
            builder = Glide.with(context).load(request.getUrl());
        }
        builder.apply(options).into(imageView);
    }
}
