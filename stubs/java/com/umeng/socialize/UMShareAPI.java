// Stand-in for Umeng share (com.umeng.umsdk:share-core), which no registry here serves. The share platforms
// (WeChat) can't be reached here: no platform client is installed, so an authorization reports the error the SDK
// gives then ("2008 no such app installed") through the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

public class UMShareAPI {
    /** The SDK's message when the platform's app is missing (error 2008). */
    static final String NOT_INSTALLED = "错误码：2008 错误信息：没有安装应用";

    /** Umeng's common library looks for this field to tell a share SDK of 7.1.0 or later. */
    private static boolean isZyb;

    private static UMShareAPI instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private UMShareAPI(Context context) {
        ContextUtil.setContext(context);
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    /** Whether the platform's app is installed: never here. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /** Fetches the user's profile from the platform: reported as failed, the platform's app is missing. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new Throwable(NOT_INSTALLED));
        });
    }

    /** The platform's result after returning to the activity; nothing was started, so nothing to pass on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
