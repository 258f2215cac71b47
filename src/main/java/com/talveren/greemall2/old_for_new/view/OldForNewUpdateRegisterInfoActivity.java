/*
 * Hosts the registration edit fragment. It takes the detail response and an isSave flag from the
 * intent built by createIntent and passes both to the fragment's factory.
 */
package com.talveren.greemall2.old_for_new.view;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.bean.response.OldForNewNoSelfShopRegisterDetailResponse;

public class OldForNewUpdateRegisterInfoActivity extends ISupportBaseActivity {

    public static Intent createIntent(Context context, OldForNewNoSelfShopRegisterDetailResponse detailResponse, boolean isSave) {
        Intent intent = new Intent(context, OldForNewUpdateRegisterInfoActivity.class);
        // The response goes in as a Parcelable extra and is read back with getParcelableExtra,
        // which carries it across the activity boundary.
        intent.putExtra("registerDetail", detailResponse);
        intent.putExtra("isSave", isSave);
        return intent;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        OldForNewNoSelfShopRegisterDetailResponse detailResponse = getIntent().getParcelableExtra("registerDetail");
        // Defaults to true when the extra is absent; the detail page passes false.
        boolean isSave = getIntent().getBooleanExtra("isSave", true);
        // A new fragment is added only when the container is empty, so a restored fragment is not
        // duplicated on recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, OldForNewInfoNoSelfRegisterFragment.newInstance(detailResponse, isSave))
                    .commit();
        }
        // Adds a top margin equal to the status bar height so the fragment's content starts below
        // the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.fragment_container));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }
}
