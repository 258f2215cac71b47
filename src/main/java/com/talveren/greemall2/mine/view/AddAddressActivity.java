/*
 * Builds launch intents for several entry points and hosts AddOrModifyAddressFragment in the base
 * layout, below the status bar. Every intent targets this activity and differs only in its extras;
 * the fragment is added once, on first creation.
 */
package com.talveren.greemall2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;

public class AddAddressActivity extends ISupportBaseActivity {

    /**
     * Values written under the "type" extra; the two trail builders always write TYPE_TRAIL.
     */
    public static final int TYPE_NEW = 1;
    public static final int TYPE_ORDER = 2;
    public static final int TYPE_TRAIL = 3;

    public static final int SKIP_TYPE_NONE = 1;
    public static final int SKIP_TYPE_ORDER = 2;

    public static final int REQUEST_ADD = 1;
    public static final int REQUEST_MODIFY = 2;
    public static final int REQUEST_SELECT = 3;

    /**
     * Passes the address under "ADDRESS_DATA", the same key as AddressActivity.EXTRA_ADDRESS_DATA.
     */
    public static Intent getStartIntentWithBean(Context context, AddressInfoBean addressInfoBean) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        intent.putExtra("ADDRESS_DATA", addressInfoBean);
        return intent;
    }

    /**
     * The cartId argument is stored under the key "orderId".
     */
    public static Intent getStartIntentForOrder(Context context, String cartId, int addAddressType, int skipType) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        intent.putExtra("orderId", cartId);
        intent.putExtra("type", addAddressType);
        intent.putExtra("skipType", skipType);
        return intent;
    }

    /**
     * Same extras as getStartIntentForTrailWithAddress, with hasAddress fixed at 2.
     */
    public static Intent getStartIntentForTrail(Context context, String trailSubmitId,String modifyBy) {

        Intent intent = new Intent(context, AddAddressActivity.class);
        intent.putExtra("trailId", trailSubmitId);
        intent.putExtra("modifyBy", modifyBy);
        intent.putExtra("type", TYPE_TRAIL);
        intent.putExtra("hasAddress", 2);
        return intent;
    }

    public static Intent getStartIntentForTrailWithAddress(Context context, String trailSubmitId,String modifyBy,int hasAddress) {

        Intent intent = new Intent(context, AddAddressActivity.class);
        intent.putExtra("trailId", trailSubmitId);
        intent.putExtra("modifyBy", modifyBy);
        intent.putExtra("type", TYPE_TRAIL);
        intent.putExtra("hasAddress", hasAddress);
        return intent;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {

        // Added only into an empty container, so recreation keeps a single fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, AddOrModifyAddressFragment.newInstance())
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
