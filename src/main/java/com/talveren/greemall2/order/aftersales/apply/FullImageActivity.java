/*
 * Shows one image full screen by hosting ProGraphicFullFragment, built from the path and local
 * flag that createIntent puts in the extras. The activity subscribes to the bus tag
 * bus_tag_close_full_image_activity and finishes when that event is posted. It registers in
 * initView and unregisters in onDestroy.
 */
package com.talveren.greemall2.order.aftersales.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.productdetail.view.fragments.ProGraphicFullFragment;

public class FullImageActivity extends ISupportBaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    protected void initData() {

    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        //注册bus
        BusUtils.register(this);
        String imageUrl = getIntent().getStringExtra("IMAGE_URL");
        boolean isLocal = getIntent().getBooleanExtra("isLocal",false);
        // Adds the fragment only when the container is empty, so a recreated activity keeps its
        // restored fragment instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, ProGraphicFullFragment.newLocalInstance(imageUrl, isLocal))
                    .commit();
        }

        // Moves the container below the status bar by giving it a top margin equal to the bar's
        // height.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.fragment_container));
    }

    @BusUtils.Bus(tag = "bus_tag_close_full_image_activity")
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册bus
        BusUtils.unregister(this);
    }

    /**
     * The extra keys IMAGE_URL and isLocal must match the ones read in initView.
     */
    public static Intent createIntent(Context context, String uri, boolean isLocal) {
        Intent intent = new Intent(context, FullImageActivity.class);
        intent.putExtra("IMAGE_URL", uri);
        intent.putExtra("isLocal",isLocal);
        return intent;
    }
}
