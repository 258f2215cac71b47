// Stand-in for Umeng share (com.umeng.umsdk:share-core), which no registry here serves. The share platforms
// (WeChat) can't be reached here: share() reports the start and then the error the SDK gives when the
// platform's app is missing ("2008 no such app installed").
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private String text;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        media = min;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    public String getText() {
        return text;
    }

    /** Shares to the platform: reported as failed, the platform's app is missing. */
    public void share() {
        if (activity == null || callback == null) {
            return;
        }
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(target);
            listener.onError(target, new Throwable(UMShareAPI.NOT_INSTALLED));
        });
    }
}
