package com.talveren.greemall2.utils;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Third-party login (WeChat) for the login pages: asks the platform for the user's profile
 * (UMSharePlatform) and hands back the profile map (openid, unionid, accessToken, ...) or a
 * failure, which covers errors and cancelling.
 */
public class ShareHelper {

    public static void authorize(Activity activity, SHARE_MEDIA platform, final ShareListener listener) {
        UMSharePlatform.loginThirdParty(activity, platform, new UMSharePlatform.UMLoginSuccessCallback() {
            @Override
            public void getLoginData(Map<String, String> map) {
                listener.onComplete(map);
            }

            @Override
            public void onFailed() {
                listener.onFailure();
            }
        });
    }

    /**
     * onFailure covers errors and cancelling; a page may take it as onCancel instead.
     */
    public interface ShareListener {
        void onComplete(Map<String, String> data);

        default void onFailure() {
            onCancel();
        }

        default void onCancel() {
        }
    }
}
