/*
 * Gives a launch intent and adds AddressCitySearchFragment only while the container is still
 * empty, so recreation does not stack a second copy. The container then gets a top margin equal to
 * the status bar height.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.main.store.CheckPermissionsActivity;

/**
 * Hosts AddressCitySearchFragment in activity_base; CheckPermissionsActivity asks for the location
 * permissions.
 */
public class AddressCitySearchActivity extends CheckPermissionsActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AddressCitySearchActivity.class);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, AddressCitySearchFragment.newInstance())
                    .commit();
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
