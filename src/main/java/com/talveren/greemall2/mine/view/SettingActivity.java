/*
 * Host activity that places a SettingFragment in the shared base layout and adds a
 * status-bar-height margin above it. newIntent puts no extras, since the fragment takes everything
 * it needs from UserSession.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class SettingActivity extends ISupportBaseActivity {
    public static Intent newIntent(Context context) {
        Intent i = new Intent(context, SettingActivity.class);

        return i;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        // Skipped when the fragment manager has already restored a fragment into the container
        // after recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, SettingFragment.newInstance())
                    .commit();
        }
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.fragment_container));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    protected void initData() {

    }
}
