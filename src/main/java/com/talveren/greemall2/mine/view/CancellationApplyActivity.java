/*
 * Displays CancellationApplyFragment inside the shared activity_base layout. The fragment is
 * placed in fragment_container, and that container is then offset downward by the status bar
 * height.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class CancellationApplyActivity extends ISupportBaseActivity {
    public static Intent newIntent(Context context) {
        return new Intent(context, CancellationApplyActivity.class);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // The fragment is added only when none is present, so a configuration change or process
        // restore reuses the existing fragment rather than adding a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, CancellationApplyFragment.newInstance()).commit();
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
