/*
 * Hosts OldForNewMainFragment in a single container. The two boolean extras set by newIntent are
 * passed on unchanged as the fragment's arguments.
 */
package com.talveren.greemall2.old_for_new.view;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class OldForNewMainActivity extends ISupportBaseActivity {

    public static final int REQUEST_LOGIN_CODE = 1290;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    protected void initData() {
    }

    /**
     * The extra keys must match the ones read in initView.
     */
    public static Intent newIntent(Context context,boolean isRegister,boolean isSelfShop){
        Intent intent = new Intent(context, OldForNewMainActivity.class);
        intent.putExtra("isRegister",isRegister);
        intent.putExtra("isSelfShop",isSelfShop);
        return intent;
    }

    @Override
    protected void initView() {
        boolean isRegister = getIntent().getBooleanExtra("isRegister",false);
        boolean isSelfShop = getIntent().getBooleanExtra("isSelfShop",false);
        // The fragment is added only when the container is empty, so a recreated activity keeps
        // the restored fragment instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, OldForNewMainFragment.newInstance(isRegister,isSelfShop))
                    .commit();
        }
        // Pushes the container below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.fragment_container));
    }
}
