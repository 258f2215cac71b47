/*
 * Opens the personal screen by hosting PersonalFragment in the shared base layout, with a top
 * margin equal to the status bar height.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class PersonalActivity extends ISupportBaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, PersonalActivity.class);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // The null check keeps the fragment restored after recreation instead of adding a
        // duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, PersonalFragment.newInstance()).commit();
        }
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.fragment_container));
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }
}
