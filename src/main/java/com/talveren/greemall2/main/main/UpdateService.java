/*
 * Downloads and installs an app update APK on a background thread when started with update info in
 * its intent. A static downloading flag makes a start request skip the download while it is set.
 * The flag is cleared when the info lacks an Android URL, when the download finishes or throws,
 * and when the service is destroyed. A finished download also resets three stored update settings
 * before installing.
 */
package com.talveren.greemall2.main.main;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.talveren.greemall2.bean.response.CheckVersionUpdateResponse;
import com.talveren.greemall2.main.main.update.ApkDownloader;

import java.io.File;

public class UpdateService extends Service {

    public static final String UPDATE_INFO_KEY = "updateInfo";
    public static final String UPGRADE_URL_KEY = "upgradeUrl";
    /**
     * Static so the flag outlives any single onStartCommand call and any service instance.
     */
    private static boolean downloading = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        downloading = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start while the flag is set, or with a null intent, begins no download and clears the
        // flag.
        if (!downloading && intent != null) {
            downloading = true;
            final CheckVersionUpdateResponse updateInfo =
                    intent.getParcelableExtra(UPDATE_INFO_KEY);
            // Missing info, missing edition info or an empty URL releases the flag at once and
            // downloads nothing.
            if (updateInfo == null || updateInfo.getNewEditionInfo() == null ||
                    TextUtils
                            .isEmpty(updateInfo.getNewEditionInfo().getAndroidUrl())) {
                downloading = false;
            } else {
                final ApkDownloader downloader = new ApkDownloader(getApplication(), null);
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            File file = downloader.download(updateInfo.getNewEditionInfo().getAndroidUrl());
                            // Blanks the update choices stored under these keys and sets the click
                            // time to -1.
                            SPUtils.getInstance("sp_gl_mall2").put("upgrade_negligible_version", "");
                            SPUtils.getInstance("sp_gl_mall2").put("update_type_can_no_upgrade_today", "");
                            SPUtils.getInstance("sp_gl_mall2").put("update_type_can_no_upgrade_today_click_time", -1);
                            // The flag is released before install is called, and the catch below
                            // releases it if the download throws.
                            downloading = false;
                            downloader.install(file);
                        } catch (Exception e) {
                            downloading = false;
                            e.printStackTrace();
                        }
                    }
                }.start();
            }

        } else {
            downloading = false;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
