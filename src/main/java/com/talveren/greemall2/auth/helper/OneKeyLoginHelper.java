package com.talveren.greemall2.auth.helper;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Keeps the one-key login page of a login screen in step with that screen: when the screen comes
 * back to the front (from the WeChat authorization or a policy page), the loading shown on the
 * login page is hidden again.
 */
public class OneKeyLoginHelper {

    /**
     * The login type the screen uses (0: one-key login page).
     */
    private final int loginType;
    private final Activity activity;
    private final PhoneNumberAuthHelper authHelper;

    private OneKeyLoginHelper(int loginType, Activity activity, PhoneNumberAuthHelper authHelper) {
        this.loginType = loginType;
        this.activity = activity;
        this.authHelper = authHelper;
    }

    public static OneKeyLoginHelper create(int loginType, Activity activity, PhoneNumberAuthHelper authHelper) {
        return new OneKeyLoginHelper(loginType, activity, authHelper);
    }

    public void onResume() {
        if (authHelper != null && activity != null && !activity.isFinishing()) {
            authHelper.hideLoginLoading();
        }
    }
}
