/*
 * Host activity for SendSmsFragment in password mode. The caller chooses the type
 * (TYPE_SET_PASSWORD or TYPE_CHANGE_PASSWORD) and messageFlag, which the fragment reads back from
 * this activity's intent rather than from fragment arguments.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class SendSmsPwdActivity extends ISupportBaseActivity {
    /**
     * Another type value can be passed, but the fragment then shows no title name and opens
     * nothing after a passed check.
     */
    public static Intent newIntent(Context context, int type,String messageFlag) {
        Intent i = new Intent(context, SendSmsPwdActivity.class);
        i.putExtra("type",type);
        i.putExtra("messageFlag",messageFlag);

        return i;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        // The emptiness check keeps a recreated activity from adding a second fragment on top of
        // the restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, SendSmsFragment.newInstance())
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
