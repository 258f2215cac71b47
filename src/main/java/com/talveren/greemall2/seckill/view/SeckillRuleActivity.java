/*
 * Hosts the flash-sale rule fragment in a generic container layout and passes along the shop id
 * received in its intent extra.
 */
package com.talveren.greemall2.seckill.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class SeckillRuleActivity extends ISupportBaseActivity {

    public static Intent newIntent(Context context, String shopId) {
        Intent intent = new Intent(context, SeckillRuleActivity.class);
        // The key must match the one read back in initView.
        intent.putExtra("shopId", shopId);
        return intent;
    }

    //获取布局resId
    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    /**
     * Context.getColor(int) needs API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getColor(R.color.color_EF2F2F));

        String shopId = getIntent().getStringExtra("shopId");
        // Adding only to an empty container keeps a fragment restored after recreation from being
        // added a second time.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, SeckillRuleFragment.newInstance(shopId)).commit();
        }

        // Pushes the fragment below the status bar that was recoloured above.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.fragment_container));

    }

    @Override
    protected void initData() {

    }
}
