/*
 * Hosts the coupon detail screen. newInstance builds the launch intent carrying the coupon id and
 * code. initView adds CouponDetailFragment to the container, and that fragment reads those extras
 * from this activity's intent.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class CouponDetailActivity extends ISupportBaseActivity {
    public static Intent newInstance(Context context,String couponId,String couponCode) {
        Intent intent = new Intent(context,CouponDetailActivity.class);
        intent.putExtra("couponId",couponId);
        intent.putExtra("couponCode",couponCode);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    protected void initView() {
        // Adding only when the container is empty prevents a second fragment after recreation,
        // when the fragment manager has already restored the old one.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, CouponDetailFragment.newInstance())
                    .commit();
        }
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.fragment_container));
    }

    @Override
    protected void initData() {
    }

}
