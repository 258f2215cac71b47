/*
 * Hosts ChangePasswordFragment in the shared activity_base container below the status bar.
 * createIntent stores the mode under the "type" extra. The fragment reads that extra from this
 * activity's intent, not from its own arguments, so the extra decides whether the screen sets or
 * changes the password.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class ChangePasswordActivity extends ISupportBaseActivity {
    public static Intent createIntent(Context context, int type) {
        Intent intent=new Intent(context,ChangePasswordActivity.class);
        intent.putExtra("type",type);
        return intent;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // Skips the add when the container already holds a restored fragment, avoiding a second
        // copy after recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
                    ChangePasswordFragment.newInstance()).commit();
        }

        // Pushes the container below the status bar by its height.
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
