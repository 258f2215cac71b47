// Stand-in for RichText (com.zzhoujay:richtext), which no registry here serves: HTML into a TextView. The
// text comes from Html.fromHtml; each img is loaded with the served Glide, the ImageFixCallback is told its
// stages and sets its size, and a tap on an image reaches the OnImageClickListener.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.Callback;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.callback.ImageFixCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class RichText {
    /**
     * Stored and returned by getCacheDir, but never read by the image loads here, which go through
     * Glide and its own cache, unlike the library, which keeps the images it downloads in this
     * folder.
     */
    private static File cacheDir;
    /** The texts bound to each tag, for clear(tag). */
    private static final Map<Object, List<RichText>> BOUND = Collections.synchronizedMap(new WeakHashMap<>());

    private final RichTextConfig config;
    private final TextView textView;
    private final List<CustomTarget<Bitmap>> targets = new ArrayList<>();
    private boolean cleared;

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    /** Where loaded images may be cached: a "richText" folder in the app's cache. */
    public static void initCacheDir(Context context) {
        initCacheDir(new File(context.getCacheDir(), "richText"));
    }

    public static void initCacheDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        cacheDir = dir;
    }

    public static File getCacheDir() {
        return cacheDir;
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    /** Stops the image loads of every text bound to tag. */
    public static void clear(Object tag) {
        List<RichText> texts = BOUND.remove(tag);
        if (texts != null) {
            for (RichText text : texts) {
                text.clear();
            }
        }
    }

    /** Stops this text's image loads. */
    public void clear() {
        cleared = true;
        for (CustomTarget<Bitmap> target : targets) {
            try {
                Glide.with(textView.getContext().getApplicationContext()).clear(target);
            } catch (IllegalArgumentException ignored) {
                // the activity is gone and Glide has cleared it already
            }
        }
        targets.clear();
    }

    void render() {
        synchronized (BOUND) {
            List<RichText> texts = BOUND.get(config.tag);
            if (texts == null) {
                texts = new ArrayList<>();
                BOUND.put(config.tag, texts);
            }
            texts.add(this);
        }
        List<String> sources = new ArrayList<>();
        Map<Drawable, ImageHolder> holders = new IdentityHashMap<>();
        Html.ImageGetter getter = source -> {
            ImageHolder holder = new ImageHolder(source, sources.size());
            sources.add(source);
            ImageDrawable drawable = new ImageDrawable();
            holders.put(drawable, holder);
            load(holder, drawable);
            return drawable;
        };
        String html = config.source == null ? "" : config.source;
        Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, getter, null)
                : Html.fromHtml(html, getter, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        if (config.onImageClickListener != null) {
            for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
                ImageHolder holder = holders.get(span.getDrawable());
                if (holder == null) {
                    continue;
                }
                final int position = holder.getPosition();
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        config.onImageClickListener.imageClicked(new ArrayList<>(sources), position);
                    }
                }, text.getSpanStart(span), text.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }

    private void load(ImageHolder holder, ImageDrawable drawable) {
        ImageFixCallback callback = config.imageFixCallback;
        if (callback != null) {
            callback.onInit(holder);
            callback.onLoading(holder);
        }
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                if (cleared) {
                    return;
                }
                int imageWidth = bitmap.getWidth();
                int imageHeight = bitmap.getHeight();
                ImageHolder.SizeHolder size = new ImageHolder.SizeHolder(imageWidth, imageHeight);
                if (callback != null) {
                    callback.onSizeReady(holder, imageWidth, imageHeight, size);
                }
                int width = size.getWidth() > 0 ? size.getWidth() : imageWidth;
                int height = size.getHeight() > 0 ? size.getHeight()
                        : (int) ((long) width * imageHeight / Math.max(1, imageWidth));
                holder.setSize(width, height);
                drawable.setImage(new BitmapDrawable(textView.getResources(), bitmap), width, height);
                // lay the text out again with the image's size
                textView.setText(textView.getText());
                if (callback != null) {
                    callback.onImageReady(holder, width, height);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (!cleared && callback != null) {
                    callback.onFailure(holder, new Exception("image failed to load: " + holder.getSource()));
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        };
        targets.add(target);
        Glide.with(textView.getContext().getApplicationContext()).asBitmap().load(holder.getSource()).into(target);
    }

    /** The drawable an img tag becomes: empty until its image has loaded. */
    private static final class ImageDrawable extends Drawable implements Callback {
        private Drawable image;

        void setImage(Drawable image, int width, int height) {
            this.image = image;
            image.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(android.graphics.ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return android.graphics.PixelFormat.TRANSLUCENT;
        }

        @Override
        public void invalidateDrawable(Drawable who) {
            invalidateSelf();
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
        }
    }
}
