/*
 * Hosts RecommendSettingFragment in the common activity_base layout and offsets its container by
 * the status bar height.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class RecommendSettingActivity extends ISupportBaseActivity {
    public static Intent createIntent(Context context) {
        return new Intent(context, RecommendSettingActivity.class);
    }

    @Override
    protected void initView() {
        // Skipping the add when a fragment is already present prevents a duplicate after the
        // activity is recreated and its fragments are restored.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, RecommendSettingFragment.newInstance())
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
