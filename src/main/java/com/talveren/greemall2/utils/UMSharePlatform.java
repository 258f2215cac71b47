/*
 * Signs in through a third-party platform with the Umeng social SDK by requesting the user's
 * profile for the chosen platform, then passes the result to a callback the caller supplies. The
 * SDK calls the anonymous listener. On success the profile map goes to getLoginData. Errors and
 * cancellation both go to onFailed, so a caller cannot tell them apart. Each event is also logged.
 */
package com.talveren.greemall2.utils;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMSharePlatform {
    public static void loginThirdParty(Activity activity, SHARE_MEDIA share_media, final UMLoginSuccessCallback callback) {
        UMShareAPI.get(activity).getPlatformInfo(activity, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtils.e(share_media, "onStart授权开始: ");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The callback runs before the log call. A null callback throws a
                // NullPointerException here, and the same happens in the error and cancel paths.
                callback.getLoginData(map);
                LogUtils.e(share_media, "onComplete授权成功: ");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                callback.onFailed();
                LogUtils.e(share_media, "onError授权异常: ");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                callback.onFailed();
                LogUtils.e(share_media, "onCancel授权取消: ");
            }
        });
    }

    //回调
    public interface UMLoginSuccessCallback {
        /**
         * Receives the profile fields the SDK returned as string key/value pairs.
         */
        void getLoginData(Map<String, String> map);

        void onFailed();
    }
}
