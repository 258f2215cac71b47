/*
 * Hosts FavoriteFragment in the shared base layout. newIntent builds the launch intent. initView
 * adds the fragment only when the container holds none, so a restored fragment is not duplicated,
 * and then shifts the container below the status bar.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class FavoriteActivity extends ISupportBaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, FavoriteActivity.class);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, FavoriteFragment.newInstance()).commit();
        }
        // The top margin equals the status bar height, so the content starts below the bar.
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
