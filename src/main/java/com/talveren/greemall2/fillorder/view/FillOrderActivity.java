/*
 * Hosts the order-confirmation screen in a single fragment. Its static factories build an Intent
 * for each entry route (promotion, cart, in-purchase, group-buy, deposit presale, reservation
 * deposit), each filling a different subset of the extras. initView reads every extra back, using
 * defaults for any a factory left out, and hands them to FillOrderFragment.newInstance. The
 * activity also hides the soft keyboard on touches outside the focused field, forwards activity
 * results to the fragment, and calls the fragment's clearAddress before normal back handling.
 */
package com.talveren.greemall2.fillorder.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.cyviro.baselibrary.utils.KeyboardUtil;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.bean.request.FillOrderConfirmOrderRequest;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.login.view.LoginFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 确认订单页面
 */
public class FillOrderActivity extends ISupportBaseActivity {

    /**
     * Set only by createInPurchaseIntent and the two deposit factories; every other route gives
     * the fragment null.
     */
    private static final String KEY_IN_PURCHASE_ID = "inPurchaseId";

    /**
     * Read into the baseShopId field in initView before being passed to the fragment.
     */
    private static final String KEY_BASE_SHOP_ID = "baseShopId";
    /**
     * Only createActivityIntent sets this, so every other route reaches the fragment with -1.
     */
    private static final String KEY_FREE_TYPE = "freeType";
    /**
     * Activity id and type are set only by createActivityIntent; other routes pass null for both.
     */
    private static final String KEY_ACTIVITY_ID = "activityId";
    private static final String KEY_ACTIVITY_TYPE = "activityType";

    // 押金 预售阶段
    public static final String KEY_DEPOSIT_PRESALE_STAGE = "deposit_presale_stage";
    // 押金 预售 父订单的order_id
    public static final String KEY_DEPOSIT_PRESALE_PARENT_ORDER_ID = "deposit_presale_parent_order_id";

    /**
     * 当前目标地址
     */
    private static final String KEY_CURRENT_ADDRESS = "currentAddress";
    private static final String KEY_IS_SHOP_CART = "isShopCart";

    private static final String KEY_IS_SEC_KILL = "isSecKill";

    /**
     * 拼团标志
     */
    private static final String KEY_IS_COLLAGE = "isCollage";

    /**
     * putParcelableArrayListExtra requires ShopsBean to be Parcelable, so the list is rebuilt from
     * the Intent rather than shared.
     */
    private static final String KEY_SHOPS_INFO = "shopsInfo";
    /**
     * 是否购物车的物品
     */
    private boolean isShopCart;

    private boolean isSecKill;
    private boolean isCollage;

    /**
     * 当前目标地址
     */
    private AddressInfoBean currentAddress;

    /**
     * 商品信息
     */
    private List<FillOrderConfirmOrderRequest.ShopsBean> shopsInfo;

    /**
     * The only field that initView assigns.
     */
    private String baseShopId;

    /**
     * Forces all three route flags to false and is the only factory that sets activity id,
     * activity type and freeType; no in-purchase id is added.
     */
    public static Intent createActivityIntent(Context context, String activityId, String activityType,
                                              AddressInfoBean currentAddress, String baseShopId, int freeType,
                                              ArrayList<FillOrderConfirmOrderRequest.ShopsBean> shopsInfo) {
        Intent intent = new Intent(context, FillOrderActivity.class);
        intent.putExtra(KEY_IS_SHOP_CART, false);
        intent.putExtra(KEY_IS_SEC_KILL, false);
        intent.putExtra(KEY_IS_COLLAGE, false);
        intent.putExtra(KEY_ACTIVITY_ID, activityId);
        intent.putExtra(KEY_ACTIVITY_TYPE, activityType);
        intent.putExtra(KEY_CURRENT_ADDRESS, currentAddress);
        intent.putExtra(KEY_BASE_SHOP_ID, baseShopId);
        intent.putExtra(KEY_FREE_TYPE, freeType);
        intent.putParcelableArrayListExtra(KEY_SHOPS_INFO, shopsInfo);
        return intent;
    }

    /**
     * 从购物车和可选物品部分进入产生intent
     *
     * @param currentAddress 当前收货地址
     * @param shopsInfo      商品列表信息
     * @return intent
     */
    public static Intent createShopCartIntent(Context context, boolean isShopCart, boolean isSecKill,
                                              AddressInfoBean currentAddress, String baseShopId,
                                              ArrayList<FillOrderConfirmOrderRequest.ShopsBean> shopsInfo) {
        // isCollage is never set on this route, so initView reads it back as false.
        Intent intent = new Intent(context, FillOrderActivity.class);
        intent.putExtra(KEY_IS_SHOP_CART, isShopCart);
        intent.putExtra(KEY_IS_SEC_KILL, isSecKill);
        intent.putExtra(KEY_CURRENT_ADDRESS, currentAddress);
        intent.putExtra(KEY_BASE_SHOP_ID, baseShopId);
        intent.putParcelableArrayListExtra(KEY_SHOPS_INFO, shopsInfo);
        return intent;
    }

    /**
     *  在购模块进入产生的intent
     */
    public static Intent createInPurchaseIntent(Context context, boolean isShopCart, boolean isSecKill,
                                                AddressInfoBean currentAddress, ArrayList<FillOrderConfirmOrderRequest.ShopsBean> shopsInfo,String inPurchaseId) {
        Intent intent = new Intent(context, FillOrderActivity.class);
        intent.putExtra(KEY_IS_SHOP_CART, isShopCart);
        intent.putExtra(KEY_IS_SEC_KILL, isSecKill);
        intent.putExtra(KEY_CURRENT_ADDRESS, currentAddress);
        // Puts an empty string rather than leaving the key out, so the fragment receives "" and
        // not null as its base shop id.
        intent.putExtra(KEY_BASE_SHOP_ID, "");
        intent.putExtra(KEY_IN_PURCHASE_ID, inPurchaseId);
        intent.putParcelableArrayListExtra(KEY_SHOPS_INFO, shopsInfo);
        return intent;
    }

    /**
     * 拼团模块进入产生的intent
     */
    public static Intent createCollageIntent(Context context, boolean isShopCart, boolean isSecKill, boolean isCollage,
                                                         AddressInfoBean currentAddress, String baseShopId,
                                                         ArrayList<FillOrderConfirmOrderRequest.ShopsBean> shopsInfo) {
        // Same extras as the cart route plus the group-buy flag.
        Intent intent = new Intent(context, FillOrderActivity.class);
        intent.putExtra(KEY_IS_SHOP_CART, isShopCart);
        intent.putExtra(KEY_IS_SEC_KILL, isSecKill);
        intent.putExtra(KEY_IS_COLLAGE, isCollage);
        intent.putExtra(KEY_CURRENT_ADDRESS, currentAddress);
        intent.putExtra(KEY_BASE_SHOP_ID, baseShopId);
        intent.putParcelableArrayListExtra(KEY_SHOPS_INFO, shopsInfo);
        return intent;
    }

    /**
     * 押金 -- 预售模块 intent
     */
    public static Intent createDepositPresaleIntent(Context context, boolean isShopCart, boolean isSecKill, boolean isCollage,
                                                         AddressInfoBean currentAddress, String baseShopId,
                                                         ArrayList<FillOrderConfirmOrderRequest.ShopsBean> shopsInfo, String inPurchaseId,
                                                    int deposit_presale_stage, String deposit_presale_parent_order_id) {
        // Adds the presale stage and the parent order id; entry_id and customer_id are absent and
        // reach the fragment as null.
        Intent intent = new Intent(context, FillOrderActivity.class);
        intent.putExtra(KEY_IS_SHOP_CART, isShopCart);
        intent.putExtra(KEY_IS_SEC_KILL, isSecKill);
        intent.putExtra(KEY_IS_COLLAGE, isCollage);
        intent.putExtra(KEY_CURRENT_ADDRESS, currentAddress);
        intent.putExtra(KEY_BASE_SHOP_ID, baseShopId);
        intent.putParcelableArrayListExtra(KEY_SHOPS_INFO, shopsInfo);
        intent.putExtra(KEY_IN_PURCHASE_ID, inPurchaseId);
        intent.putExtra(KEY_DEPOSIT_PRESALE_STAGE, deposit_presale_stage);
        intent.putExtra(KEY_DEPOSIT_PRESALE_PARENT_ORDER_ID, deposit_presale_parent_order_id);
        return intent;
    }

    /**
     * 预约订金模块 intent
     * @param deposit_presale_stage 预约类型
     * @param entry_id 订金支付订单号
     * @param customer_id 客户编号
     */
    public static Intent createDepositPresaleCustomerIntent(Context context, boolean isShopCart, boolean isSecKill, boolean isCollage,
                                                    AddressInfoBean currentAddress, String baseShopId,
                                                    ArrayList<FillOrderConfirmOrderRequest.ShopsBean> shopsInfo, String inPurchaseId,
                                                    int deposit_presale_stage, String entry_id,String customer_id) {
        // Reuses the stage key but stores entry_id and customer_id under literal keys, which
        // initView reads with the same literals; the parent order id is absent, so it arrives as
        // null.
        Intent intent = new Intent(context, FillOrderActivity.class);
        intent.putExtra(KEY_IS_SHOP_CART, isShopCart);
        intent.putExtra(KEY_IS_SEC_KILL, isSecKill);
        intent.putExtra(KEY_IS_COLLAGE, isCollage);
        intent.putExtra(KEY_CURRENT_ADDRESS, currentAddress);
        intent.putExtra(KEY_BASE_SHOP_ID, baseShopId);
        intent.putParcelableArrayListExtra(KEY_SHOPS_INFO, shopsInfo);
        intent.putExtra(KEY_IN_PURCHASE_ID, inPurchaseId);
        intent.putExtra(KEY_DEPOSIT_PRESALE_STAGE, deposit_presale_stage);
        intent.putExtra("entry_id", entry_id);
        intent.putExtra("customer_id", customer_id);
        return intent;
    }

    /**
     * The result of getTopFragment() is cast to FillOrderFragment, and any other type throws
     * ClassCastException. The fragment stores its address (clearAddress) before super.onBackPressedSupport().
     */
    @Override
    public void onBackPressedSupport() {
        ((FillOrderFragment) getTopFragment()).clearAddress();
        // Runs after clearAddress, so the fragment's state is already updated when the default
        // back handling runs.
        super.onBackPressedSupport();
    }

    /**
     * Left empty; all setup happens in initView from the launching Intent.
     */
    @Override
    protected void initData() {

    }

    /**
     * Annotated as needing API 23 (M), so lint flags any caller that can run on an older level.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        Intent intent = getIntent();
        baseShopId = intent.getStringExtra(KEY_BASE_SHOP_ID);
        // The fragment is only created when findFragment(FillOrderFragment.class) returns null. Absent extras
        // fall back to false for flags, -1 for freeType, 0 for the stage, and null for strings and
        // parcelables.
        if (findFragment(FillOrderFragment.class) == null) {
            // The null check also covers recreation: a fragment restored by the framework is
            // reused instead of a second one being stacked on the frame.
            loadRootFragment(R.id.frame_fill_order, FillOrderFragment.newInstance(
                    intent.getBooleanExtra(KEY_IS_SHOP_CART, false),
                    intent.getBooleanExtra(KEY_IS_SEC_KILL, false),
                    intent.getBooleanExtra(KEY_IS_COLLAGE, false),intent.getStringExtra(KEY_ACTIVITY_ID),
                    intent.getStringExtra(KEY_ACTIVITY_TYPE),
                    intent.getParcelableExtra(KEY_CURRENT_ADDRESS),
                    baseShopId,
                    intent.getIntExtra(KEY_FREE_TYPE, -1),
                    intent.getParcelableArrayListExtra(KEY_SHOPS_INFO), intent.getStringExtra(KEY_IN_PURCHASE_ID),
                    intent.getIntExtra(KEY_DEPOSIT_PRESALE_STAGE, 0),
                    intent.getStringExtra(KEY_DEPOSIT_PRESALE_PARENT_ORDER_ID),
                    intent.getStringExtra("entry_id"),
                    intent.getStringExtra("customer_id")));
        }
        // Pushes the fragment container down by the status bar height so its content starts below
        // the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.frame_fill_order));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only ACTION_DOWN, so the test runs once per gesture and not for every move event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Focus is cleared before the keyboard is hidden, so the field does not keep focus
            // once the keyboard is gone.
            if (KeyboardUtil.isShouldHideKeyboard(v, ev)) {
                //清除焦点
                v.clearFocus();
                KeyboardUtils.hideSoftInput(this);
            }
        }
        // The event is always passed on to super, so the touched view still gets it whether or not
        // the keyboard was hidden.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment gets the result explicitly after super. The value from
        // findFragment(FillOrderFragment.class) is called without a null check, so it must be non-null here.
        findFragment(FillOrderFragment.class).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain frame_fill_order, which initView uses both as the fragment
        // container and for the status bar margin.
        return R.layout.activity_fill_order;
    }
}
