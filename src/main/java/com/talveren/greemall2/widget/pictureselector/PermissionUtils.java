package com.talveren.greemall2.widget.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    //a first check permission
    public static boolean checkPermissionFirst(Context context, int requestCode, String[] permissions) {
        List<String> permissionList = new ArrayList<>();
        //check one by one, and only request not yet permission
        for (String permission : permissions) {
            // Only permissions not yet granted are requested, so already granted ones are never
            // asked again.
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                //if permission cannot be accessed
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {//if the request is not empty, request permission
            // context must be an Activity, or this cast throws. The user's answer arrives later
            // through the Activity's permission callback with requestCode.
            ActivityCompat.requestPermissions((Activity) context, permissionList.toArray(new String[0]), requestCode);
            // false means a request is pending, not that it was refused.
            return false;
        } else {
            return true;
        }
    }

    //open setting secondly
    public static boolean checkPermissionSecond(Context context, int requestCode, String[] permissions) {
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {//if the request is not empty, request permission
            ActivityCompat.requestPermissions((Activity) context, permissionList.toArray(new String[0]), requestCode);
            //jump to Settings。
            Intent intent = new Intent();
            //打开指定APP设置
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

            // The "package" URI points the settings screen at this app's details page.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
            // Both the permission dialog and the settings screen are launched before returning
            // false.
            return false;
        }
        return true;
    }
}
