/*
 * Hosts SecurityFragment inside the shared activity_base layout, and newIntent builds the launch
 * intent. The fragment is added only when the container is empty, because after recreation the
 * FragmentManager restores the existing one and a second add would stack a duplicate. The
 * container's top margin is then set to the status bar height.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class SecurtyActivity extends ISupportBaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, SecurtyActivity.class);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, SecurityFragment.newInstance()).commit();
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
