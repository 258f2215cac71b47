/*
 * Hosts StoreNearSearchFragment in the activity_base container, offset below the status bar.
 * Unlike CitySearchActivity, it extends ISupportBaseActivity.
 */
package com.talveren.greemall2.main.store;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class StoreNearSearchActivity extends ISupportBaseActivity {


    public static Intent createIntent(Context context) {
        return new Intent(context, StoreNearSearchActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        // The lookup keeps a restored fragment instead of adding a new one on top of it after a
        // configuration change.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, StoreNearSearchFragment.newInstance()).commit();
        }
        // The margin matches the status bar height, so the fragment's title area is not drawn
        // under the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.fragment_container));
    }

    @Override
    protected void initData() {

    }

}
