/*
 * Obtains the permissions needed before an update can be installed, then calls the listener.
 * checkUpdatePermission first makes sure the STORAGE group is granted, requesting it when needed.
 * getInstallPermission then checks, on Android O and later, whether the app may install packages.
 * If not, it shows a dialog that opens the unknown-sources settings page for this package. The
 * context is cast to IBaseActivity on denial and to Activity when opening settings, so it has to
 * be both.
 */
package com.talveren.greemall2.main.main.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.talveren.greemall2.base.IBaseActivity;

public class RequestUpdatePermission {
    private Context mContext;
    private RequestPermissionListener mUpdateListener;
    public interface RequestPermissionListener{
        /**
         * Called once storage is granted and, on Android O and later, package installs are already
         * allowed. A storage denial gives a toast and no callback.
         */
        void requestPermissionSuccess();
    }

    public RequestUpdatePermission(Context context, RequestPermissionListener listener) {
        mContext = context;
        mUpdateListener = listener;
    }

    /**
     * 判断是否有存储等权限
     */
    public void checkUpdatePermission(){
        if(PermissionUtils.isGranted("STORAGE")){
            //说明已经获取到权限
            getInstallPermission();
        }else{
            PermissionUtils.permission("STORAGE")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            //已经获取到权限
                            getInstallPermission();
                        }

                        @Override
                        public void onDenied() {
                            //拒绝
                            ((IBaseActivity)mContext).showToast("授权取消，您无法使用此功能");
                        }
                    })
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                            // Requests the permission again straight away instead of showing an
                            // explanation first.
                            shouldRequest.again(true);
                        }
                    })
                    .request();
        }
    }

    /**
     * 获取安装权限
     */
    private void getInstallPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean canInstall = mContext.getPackageManager().canRequestPackageInstalls();
            if (canInstall) {
                //有权限，开始安装应用程序
                mUpdateListener.requestPermissionSuccess();
            }else{
                //无权限 申请权限
                new AlertDialog.Builder(mContext)
                        .setCancelable(true)
                        .setTitle("安装权限")
                        .setMessage("需要打开允许来自此来源，请去设置中开启此权限")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    toInstallPermissionSettingIntent();
                                }
                            }
                        })
                        .show().getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(Color.BLUE);
            }
        } else {
            //默认进入这里，即安卓8.0之前可以无需授权，可以直接安装
            mUpdateListener.requestPermissionSuccess();
        }
    }

    /**
     * The settings result goes to the host activity's onActivityResult with this code, not to this
     * class. So the listener is not called after the user returns from settings.
     */
    public static int INSTALL_PERMISSION_CODE = 111;

    /**
     * 跳转到无源应用安装权限设置
     */
    private void toInstallPermissionSettingIntent() {
        // The package: URI opens the setting for this app only, not the list of all apps.
        Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        ((Activity) mContext).startActivityForResult(intent, INSTALL_PERMISSION_CODE);
    }
}
