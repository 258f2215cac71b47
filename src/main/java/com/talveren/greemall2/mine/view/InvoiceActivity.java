/*
 * Hosts an InvoiceFragment in the shared base layout and is launched by a plain Intent with no
 * extras. initView adds the fragment once and moves its container below the status bar. onCreate
 * also sets the window to pan, rather than resize, when the soft keyboard opens.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class InvoiceActivity extends ISupportBaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, InvoiceActivity.class);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // After recreation the fragment manager restores the previous fragment, so adding a new
        // one here would stack two InvoiceFragments in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container,InvoiceFragment.newInstance())
                    .commit();
        }
        // The margin goes on the container, so the fragment's title bar starts below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.fragment_container));
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With ADJUST_PAN the window shifts to keep the focused field visible, and the fragment's
        // form layout is not shrunk.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
