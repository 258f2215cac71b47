/*
 * Hosts OrderUpdateAddressFragment in the shared base layout and defines the intent extras and
 * constants that fragment reads: "orderId", "addressId", and optionally "type" (TYPE_MODIFY or
 * TYPE_SET) and "skipType" (one of the SKIP_ values). The fragment picks its title, adapter and
 * submit request from type, and its exit navigation from skipType.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;

public class OrderUpdateAddressActivity extends ISupportBaseActivity {
    /**
     * 修改地址
     */
    public final static int TYPE_MODIFY = 1;
    /**
     * 设置地址
     */
    public final static int TYPE_SET = 2;

    public final static int SKIP_NONE = 1;
    public final static int SKIP_ORDER_DETAIL = 2;
    public final static int SKIP_ORDER_LIST = 3;

    /**
     * Puts no type or skipType in the intent, so the fragment reads both as -1.
     */
    public static Intent createIntent(Context context, String orderId, String addressId) {
        Intent intent = new Intent(context, OrderUpdateAddressActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("addressId", addressId);
        return intent;
    }

    public static Intent createIntentWithType(Context context, String orderId, String addressId, int type, int skipType) {
        Intent intent = new Intent(context, OrderUpdateAddressActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("addressId", addressId);
        intent.putExtra("type", type);
        intent.putExtra("skipType", skipType);
        return intent;
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // Adds the fragment only while the container is empty, so a recreated activity keeps the
        // fragment the manager restored instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, OrderUpdateAddressFragment.newInstance()).commit();
        }
        // Pushes the container down by the status bar height so content starts below it.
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
