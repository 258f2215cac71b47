/*
 * Opens the address list in manage or select mode, handing the mode from the intent to
 * AddressFragment.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class AddressActivity extends ISupportBaseActivity {
    /**
     * Holds -1 until initView reads the extra.
     */
    private int type = -1;
    public static final int TYPE_MANAGE = 0;
    public static final int TYPE_SELECT = 1;

    /**
     * Result key under which AddressFragment returns the chosen address in select mode.
     */
    public static final String EXTRA_ADDRESS_DATA = "ADDRESS_DATA";


    public static Intent getStartIntent(Context context, int type) {
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // A missing extra falls back to 0, which is TYPE_MANAGE.
        type = getIntent().getIntExtra("type", 0);
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, AddressFragment.newInstance(type))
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
