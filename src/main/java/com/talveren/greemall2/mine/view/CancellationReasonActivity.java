/*
 * Hosts CancellationReasonFragment in the shared activity_base container, pushed down by the
 * status bar height. createIntent carries no extras, so the fragment gets an empty argument bundle
 * and builds its state in initData.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class CancellationReasonActivity extends ISupportBaseActivity {
    public static Intent createIntent(Context context) {
        return new Intent(context, CancellationReasonActivity.class);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // Adds the fragment only when the container is empty; after recreation the fragment
        // manager has already restored one, and adding again would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
                    CancellationReasonFragment.newInstance()).commit();
        }

        // Shifts the container down by the status bar height so the title is not drawn under the
        // bar.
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
