/*
 * Host activity for TradeInInfoFragment in the shared base layout, with a status-bar-height margin
 * above it. newIntent stores the order id as the "orderId" extra on this activity; the fragment is
 * created through newInstance with no parameters.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class TradeInInfoActivity extends ISupportBaseActivity {
    public static Intent newIntent(Context context, String orderId) {

        Intent i = new Intent(context, TradeInInfoActivity.class);
        i.putExtra("orderId", orderId);
        return i;
    }

    @Override
    protected void initView() {
        // Skipped when a fragment has already been restored into the container, so recreation does
        // not add a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, TradeInInfoFragment.newInstance())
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
