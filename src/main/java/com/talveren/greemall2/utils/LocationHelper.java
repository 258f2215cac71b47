package com.talveren.greemall2.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One AMap location client for a screen: the listener gets each located position (or the error
 * code in it). once: stop after the first position. The privacy consent is given to the SDK
 * first, as it requires; when the client cannot be created nothing is located.
 */
public class LocationHelper {

    private AMapLocationClient client;

    public LocationHelper(Context context, AMapLocationListener listener) {
        this(context, listener, false);
    }

    public LocationHelper(Context context, AMapLocationListener listener, boolean once) {
        Context appContext = context.getApplicationContext();
        AMapLocationClient.updatePrivacyShow(appContext, true, true);
        AMapLocationClient.updatePrivacyAgree(appContext, true);
        try {
            client = new AMapLocationClient(appContext);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(once);
            client.setLocationOption(option);
            client.setLocationListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
            client = null;
        }
    }

    public void start() {
        if (client != null) {
            client.startLocation();
        }
    }

    public void startLocation() {
        start();
    }

    public void stop() {
        if (client != null) {
            client.stopLocation();
        }
    }

    public void stopLocation() {
        stop();
    }

    public void destroy() {
        if (client != null) {
            client.onDestroy();
            client = null;
        }
    }
}
