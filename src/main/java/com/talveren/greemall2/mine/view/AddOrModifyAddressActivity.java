/*
 * Hosts AddOrModifyAddressFragment for adding or editing one address and builds its launch intent
 * from an address id and a clear flag.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

/**
 * @desc 添加/修改地址
 */

public class AddOrModifyAddressActivity extends ISupportBaseActivity {

    /**
     * AddressFragment passes null here to add and an existing id to edit; the clear flag is then
     * false.
     */
    public static Intent getStartIntent(Context context, String addressId) {
        return getStartIntentWithClear(context, addressId, false);
    }

    /**
     * Both extras are always written, so addressId may be present with a null value.
     */
    public static Intent getStartIntentWithClear(Context context, String addressId, boolean isClearAddress) {
        Intent intent = new Intent(context, AddOrModifyAddressActivity.class);
        intent.putExtra("addressId", addressId);
        intent.putExtra("isClearAddress", isClearAddress);
        return intent;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {

        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, AddOrModifyAddressFragment.newInstance())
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
