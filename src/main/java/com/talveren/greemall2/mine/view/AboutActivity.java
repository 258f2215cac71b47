/*
 * Gives a launch intent and hosts AboutFragment in the shared base layout, with the container
 * moved below the status bar.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class AboutActivity extends ISupportBaseActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // After recreation the fragment manager restores the fragment, so adding only into an
        // empty container avoids a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, AboutFragment.newInstance())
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
