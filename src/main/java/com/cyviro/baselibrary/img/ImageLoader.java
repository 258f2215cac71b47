package com.cyviro.baselibrary.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.cyviro.baselibrary.img.strategy.GlideImageLoaderStrategy;
import com.cyviro.baselibrary.img.strategy.ImageLoaderStrategy;

/**
 * The app's image loader. Usage:
 * {@code ImageLoader.getInstance().load(url).placeholder(res).error(res).radius(px).into(context, imageView)}.
 * A URL first goes through the URL transformer that the application sets (relative paths become
 * full image URLs); the strategy (Glide by default) does the loading.
 */
public class ImageLoader {

    private UrlTransformer urlTransformer;
    private ImageLoaderStrategy strategy = new GlideImageLoaderStrategy();

    private static class Holder {
        private static final ImageLoader INSTANCE = new ImageLoader();
    }

    public static ImageLoader getInstance() {
        return Holder.INSTANCE;
    }

    private ImageLoader() {
    }

    public ImageLoader setUrlTransformer(UrlTransformer urlTransformer) {
        this.urlTransformer = urlTransformer;
        return this;
    }

    public ImageLoader setStrategy(ImageLoaderStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public ImageLoaderStrategy getStrategy() {
        return strategy;
    }

    /**
     * Starts a request for a URL (or a path the URL transformer turns into one).
     */
    public Request load(String url) {
        Request request = new Request(this);
        request.url = urlTransformer != null && url != null ? urlTransformer.transform(url) : url;
        return request;
    }

    /**
     * Starts a request for a drawable or mipmap resource.
     */
    public Request load(int resId) {
        Request request = new Request(this);
        request.resId = resId;
        return request;
    }

    public Request load(Bitmap bitmap) {
        Request request = new Request(this);
        request.bitmap = bitmap;
        return request;
    }

    /**
     * Turns what the app stores (often a relative path) into the URL to load.
     */
    public interface UrlTransformer {
        String transform(String url);
    }

    /**
     * One load: the source (URL, resource or bitmap) and how to show it.
     */
    public static class Request {
        private final ImageLoader loader;
        String url;
        int resId;
        Bitmap bitmap;
        int placeholder;
        int error;
        int radius;
        boolean circle;

        Request(ImageLoader loader) {
            this.loader = loader;
        }

        public Request placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Request error(int error) {
            this.error = error;
            return this;
        }

        /**
         * Rounds the corners by this many pixels.
         */
        public Request radius(int radius) {
            this.radius = radius;
            return this;
        }

        public Request circle(boolean circle) {
            this.circle = circle;
            return this;
        }

        public void into(Context context, ImageView imageView) {
            loader.strategy.load(context, imageView, this);
        }

        public String getUrl() {
            return url;
        }

        public int getResId() {
            return resId;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public int getPlaceholder() {
            return placeholder;
        }

        public int getError() {
            return error;
        }

        public int getRadius() {
            return radius;
        }

        public boolean isCircle() {
            return circle;
        }
    }
}
