/*
 * Hosts NickNameModifyFragment in the shared activity_base container and moves that container
 * below the status bar. newIntent stores the given nickname under the "name" extra, while the
 * fragment itself is created by newInstance() with no arguments.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class NickNameModifyActivity extends ISupportBaseActivity {

    public static Intent newIntent(Context context, String nickName) {
        Intent intent = new Intent(context, NickNameModifyActivity.class);
        intent.putExtra("name", nickName);
        return intent;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // When the activity is recreated, the fragment manager restores the existing fragment, so
        // one is added only when the container is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, NickNameModifyFragment.newInstance())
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
