/*
 * Hosts the registration detail fragment and forwards the speCode and userId extras set by
 * createIntent into the fragment's arguments.
 */
package com.talveren.greemall2.old_for_new.view;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class OldForNewNoSelfShopRegisterDetailActivity extends ISupportBaseActivity {
    public static Intent createIntent(Context context, String speCode, String userId) {
        Intent intent = new Intent(context, OldForNewNoSelfShopRegisterDetailActivity.class);
        intent.putExtra("speCode", speCode);
        intent.putExtra("userId", userId);
        return intent;
    }



    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // On recreation the fragment manager restores the earlier fragment, so a new one is added
        // only when the container is empty; without this check two fragments would stack.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, OldForNewNoSelfShopDetailFragment.newInstance(getIntent().getStringExtra("speCode"), getIntent().getStringExtra("userId")))
                    .commit();
        }
        // Adds a top margin equal to the status bar height so the container starts below the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.fragment_container));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }
}
