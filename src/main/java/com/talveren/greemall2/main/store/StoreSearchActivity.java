/*
 * Hosts StoreSearchFragment in the activity_base container, below the status bar, and posts a
 * store-search show event for analytics.
 */
package com.talveren.greemall2.main.store;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;


import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.braritra.MTAEventUtils;
import com.braritra.util.AppDataUtil;

public class StoreSearchActivity extends ISupportBaseActivity {


    public static Intent createIntent(Context context) {
        return new Intent(context, StoreSearchActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        // The fragment is added only when none is present, so a restored instance is kept after
        // recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, StoreSearchFragment.newInstance()).commit();
        }
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.fragment_container));
        // The event carries the store id from AppDataUtil. Because it is posted from initView, it
        // fires whenever the base activity calls initView, not only when the fragment is first
        // added.
        MTAEventUtils.postHPSearchStoreShowEventForMTA(AppDataUtil.getStoreIdForMTA());
    }

    @Override
    protected void initData() {

    }
}
