/*
 * Host activity for SendSmsFragment in change-mobile mode. newIntent fixes the "type" extra to
 * TYPE_CHANGE_MOBILE and carries messageFlag, both of which the fragment reads from this
 * activity's intent in its initData.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class SendSmsMoblieActivity extends ISupportBaseActivity {
    public static Intent newIntent(Context context, String messageFlag) {
        Intent i = new Intent(context, SendSmsMoblieActivity.class);
        i.putExtra("type", SendSmsFragment.TYPE_CHANGE_MOBILE);
        i.putExtra("messageFlag", messageFlag);

        return i;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        // Adds the fragment only when the container is empty, so an activity recreated with saved
        // state does not stack a second copy on the one the fragment manager restores.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, SendSmsFragment.newInstance()).commit();
        }
        // Adds top margin equal to the status bar height so the content starts below the status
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
