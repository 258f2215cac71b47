/*
 * Hosts TrialUpdateAddressFragment in the shared base layout. createIntent packs four string
 * extras, which the fragment reads back from this activity's intent, so the two files share those
 * key names.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class TrialUpdateAddressActivity extends ISupportBaseActivity {

    /**
     * The keys "userId", "addressId", "id" and "modifyBy" must match the getStringExtra calls in
     * TrialUpdateAddressFragment.initData.
     */
    public static Intent createIntent(Context context, String userId, String addressId, String id, String modifyBy) {
        Intent it = new Intent(context, TrialUpdateAddressActivity.class);
        it.putExtra("userId", userId);
        it.putExtra("addressId", addressId);
        it.putExtra("id", id);
        it.putExtra("modifyBy", modifyBy);
        return it;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // After recreation the fragment manager restores the old fragment, and this check stops a
        // second copy being stacked on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, TrialUpdateAddressFragment.newInstance()).commit();
        }
        // Adds a top margin equal to the status bar height, so the content is not drawn under the
        // status bar.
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
