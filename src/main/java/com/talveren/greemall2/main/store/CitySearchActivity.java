/*
 * Hosts CitySearchFragment full screen in the shared activity_base layout and pushes its container
 * below the status bar.
 */
package com.talveren.greemall2.main.store;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;

public class CitySearchActivity extends CheckPermissionsActivity {


    public static Intent createIntent(Context context) {
        return new Intent(context, CitySearchActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        // After recreation the fragment manager has already restored the fragment, so it is added
        // only when the container is empty. This avoids a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, CitySearchFragment.newInstance()).commit();
        }
        // A top margin equal to the status bar height keeps content from being drawn under the
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.fragment_container));
    }

    @Override
    protected void initData() {

    }
}
