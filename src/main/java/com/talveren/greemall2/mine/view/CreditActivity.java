/*
 * Hosts a single CreditFragment in the base layout's fragment container and makes the status bar
 * transparent; createIntent builds the launch intent.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class CreditActivity extends ISupportBaseActivity {
    public static Intent createIntent(Context context) {
        return new Intent(context, CreditActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // Adds a CreditFragment unless one is already in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, CreditFragment.newInstance()).commit();
        }
        // CreditFragment adds a top margin equal to the status bar height to its content layout,
        // which leaves room under this transparent bar.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }
}
