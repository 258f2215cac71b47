package com.talveren.greemall2.main.store;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.MyBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the city pickers: asks for the location permissions once the screen shows (API 23 and
 * up) and, when they are refused, offers the app's system settings. Subclasses build their content
 * in initView and initData.
 */
public abstract class CheckPermissionsActivity extends MyBaseActivity {

    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * The permissions the located-city row needs.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Checked once per start; a refusal is not asked again until the user comes back from the
     * settings.
     */
    private boolean isNeedCheck = true;

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedCheck && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions(needPermissions);
        }
    }

    private void checkPermissions(String... permissions) {
        List<String> denied = findDeniedPermissions(permissions);
        if (!denied.isEmpty()) {
            requestPermissions(denied.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE && !verifyPermissions(grantResults)) {
            showMissingPermissionDialog();
            isNeedCheck = false;
        }
    }

    private boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Cancel keeps the screen (the list works without a located city); the other button opens the
     * app's system settings.
     */
    private void showMissingPermissionDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.address_no_location_authorization)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.address_go_setting, (dialog, which) -> startAppSettings())
                .setCancelable(false)
                .show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        isNeedCheck = true;
    }
}
