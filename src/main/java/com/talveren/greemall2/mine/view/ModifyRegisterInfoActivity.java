/*
 * Hosts ModifyRegisterInfoFragment in the shared activity_base container and moves that container
 * below the status bar.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class ModifyRegisterInfoActivity extends ISupportBaseActivity {
    public static Intent newIntent(Context context) {
        return new Intent(context, ModifyRegisterInfoActivity.class);
    }

    @Override
    protected void initView() {
        // When the activity is recreated, the fragment manager restores the existing fragment, so
        // one is added only when the container is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, ModifyRegisterInfoFragment.newInstance())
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
