package com.talveren.greemall2.utils;

import android.content.Context;

import com.talveren.greemall2.base.MyApplication;
import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the third-party SDKs that may only run once the user has agreed to the privacy policy
 * (MyApplication pre-initialises them before that).
 */
public class ThirdPartySdkInitializer {

    /**
     * The channel name from the UMENG_CHANNEL meta-data.
     */
    public static String getChannel(Context context) {
        return MyApplication.getChannel(context);
    }

    /**
     * Full Umeng initialisation, after preInit and consent.
     */
    public void init(Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
