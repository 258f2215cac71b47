/*
 * Supplies images for Html.fromHtml. Each getDrawable call returns an empty LevelListDrawable at
 * once and loads the normalised URL with Glide. When the bitmap arrives, it is added as level 1
 * and scaled to the screen width minus a 24 pt margin, keeping its aspect ratio. The TextView is
 * then told to redraw and re-set its text. The TextView is held through a WeakReference, so a
 * pending load does not keep it alive.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talveren.greemall2.utils.ReplaceHtmlTag;

import java.lang.ref.WeakReference;

public class MImageGetter implements Html.ImageGetter {
    Context mContext;
    WeakReference<TextView> mTextViewReference;

    public MImageGetter(TextView view, Context context) {
        this.mContext = context;
        this.mTextViewReference = new WeakReference<>(view);
    }

    @Override
    public Drawable getDrawable(String source) {
        // The drawable returned here has no bounds and no level yet, so it occupies no space until
        // the load completes.
        final LevelListDrawable drawable = new LevelListDrawable();
        String sourceDetail = ReplaceHtmlTag.judgePicUrlRight(source);
        Glide.with(mContext).asBitmap().load(sourceDetail).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                drawable.addLevel(1, 1, ConvertUtils.bitmap2Drawable(resource));
                float width = ScreenUtils.getScreenWidth() - AdaptScreenUtils.pt2Px(24);
                // Height keeps the bitmap's aspect ratio. For example, a width of 1000 px and a
                // 500×300 bitmap give a height of 600.
                float height = (width / resource.getWidth()) * resource.getHeight();
                drawable.setBounds(0, 0, (int) width, (int) height);
                drawable.setLevel(1);
                TextView textView = mTextViewReference.get();
                if (textView == null) return;
                textView.invalidate();    //实时刷新imagespan
                // Re-setting the same text makes the layout re-measure the spans with the new
                // bounds, which invalidate alone does not do.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return drawable;
    }
}
