/*
 * Screen that hosts the rule fragment. Callers build the launch intent with a shop id and rule
 * type, and the activity passes both into the fragment's arguments when it first adds it under a
 * red status bar.
 */
package com.talveren.common.rule;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class CommonRuleActivity  extends ISupportBaseActivity {

    /**
     * These extra keys must match the ones read back in initView.
     */
    public static Intent newIntent(Context context, String shopId, String activityRuleType) {
        Intent intent = new Intent(context, CommonRuleActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("activity_rule_type", activityRuleType);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    /**
     * Context.getColor(int) needs API 23, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getColor(R.color.color_EF2F2F));
        String shopId  = getIntent().getStringExtra("shopId");
        String activityRuleType  = getIntent().getStringExtra("activity_rule_type");
        // After recreation the fragment manager restores the earlier fragment, so adding only when
        // the container is empty avoids stacking a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, CommonRuleFragment.newInstance(shopId, activityRuleType)).commit();
        }
        // Moves the container down by the status bar height so content does not sit under the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.fragment_container));
    }

    @Override
    protected void initData() {

    }
}
