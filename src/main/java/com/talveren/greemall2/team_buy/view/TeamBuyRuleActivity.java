/*
 * Hosts the rule fragment in a container below the status bar and passes it the shop id taken from
 * the intent as a string.
 */
package com.talveren.greemall2.team_buy.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

/**
 * 拼团专场规则
 */
public class TeamBuyRuleActivity extends ISupportBaseActivity {

    public static Intent newIntent(Context context, String shopId) {
        Intent intent = new Intent(context, TeamBuyRuleActivity.class);
        intent.putExtra("shopId", shopId);
        return intent;
    }

    @Override
    protected void initData() {

    }

    /**
     * Context.getColor(int) needs API level 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getColor(R.color.color_EF2F2F));
        String shopId = getIntent().getStringExtra("shopId");
        // The fragment is added only when the container is empty, so a re-created activity that
        // restored its fragment does not add a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, TeamBuyRuleFragment.newInstance(shopId)).commit();
        }
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.fragment_container));

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }
}
