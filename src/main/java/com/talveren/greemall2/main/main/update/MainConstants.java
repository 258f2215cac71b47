package com.talveren.greemall2.main.main.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Before an update is downloaded: asks for the permission to install apps from this source when
 * the system wants it. The callback starts the download once the permission is there; when the
 * settings page had to be opened, the activity's onActivityResult gets REQUEST_CODE and goes on.
 */
public class MainConstants {

    public static final int REQUEST_CODE = 111;

    public interface UpdateCallback {
        void startDownload();
    }

    private final Context context;
    private final UpdateCallback callback;

    public MainConstants(Context context, UpdateCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void start() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls()) {
            callback.startDownload();
            return;
        }
        new AlertDialog.Builder(context)
                .setCancelable(true)
                .setTitle("安装权限")
                .setMessage("需要打开允许来自此来源，请去设置中开启此权限")
                .setPositiveButton("确定", (dialog, which) -> openInstallPermissionSetting())
                .show();
    }

    private void openInstallPermissionSetting() {
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }
}
