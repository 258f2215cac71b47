/*
 * Hosts the payment flow and picks its root fragment from the payment type carried in the launch
 * intent. newIntent and newIntentWithOrderNoAddress pack the order ids, SKUs and counts; initView
 * unpacks them, builds analytics wrappers from the SKUs, and then loads the matching fragment,
 * posting a payment event first for every loaded type except 0 and 1. A result delivered later
 * through onNewIntent decides whether the payment fragment handles it or the user is sent to order
 * details or the order list. onPause shows a warning when another package's activity is on top.
 */
package com.talveren.greemall2.payment.view;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;


import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.MyApplication;
import com.talveren.greemall2.order.OrderListActivity;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;
import com.talveren.greemall2.payment.view.fragment.NormalPaySuccess2Fragment;
import com.talveren.greemall2.payment.view.fragment.NormalPaySuccessFragment;
import com.talveren.greemall2.payment.view.fragment.NormalPaymentFragment;
import com.talveren.greemall2.payment.view.fragment.OldForNewPaySuccess2Fragment;
import com.talveren.greemall2.payment.view.fragment.OldForNewPaySuccessFragment;
import com.braritra.bean.AppPaymentEvent;
import com.braritra.bean.CommodityProxy;
import com.braritra.bean.CommodityWrapper;

import java.util.ArrayList;
import java.util.List;
import com.braritra.MTAManager;

/**
 * <p>
 * Description : 支付页面的承载页
 * </p>
 */
public class PaymentActivity extends ISupportBaseActivity {
    private static final String TAG = "PaymentActivity";

    /**
     * 微信支付结果的key
     */
    public static final String WECHAT_PAY_RESULT_KEY = "weChatPayResult";

    /**
     * Read from the intent under the literal key "skus"; null when the caller sent none, which
     * buildCommodityWrappers turns into an empty list.
     */
    private ArrayList<CommodityProxy> skus;// sku 序列化对象

    /**
     * newIntent never sets this key, so comeFrom stays 0 unless the caller adds the extra itself.
     */
    public static final String KEY_COME_FROM = "come_from";
    private int comeFrom;//进入当前页面的来源
    public int skuNum;//购买商品的数量
    /**
     * Set only through newIntentWithOrderNoAddress; otherwise it defaults to false in initView.
     */
    private boolean isOrderNoAddress; //是否无需地址就能购买

    // 传递数据的key
    private static final String KEY_PAYMENT_TYPE = "paymentType";
    private static final String KEY_SHOP_ID = "shopId";
    private static final String KEY_ORDER_ID = "orderId";
    private static final String KEY_CHILD_ORDER_ID = "childOrderId";
    private static final String KEY_IS_ORDER_NO_ADDRESS = "isOrderNoAddress";
    private static final String KEY_SKU_NUM = "sku_num";

    private int paymentType;
    private String shopId;
    private String orderId;
    private String childOrderId;
    /**
     * Travels under the literal key "deposit_presale_stage", which must match between newIntent
     * and initView. It is passed on only to NormalPaymentFragment.
     */
    private int depositPresaleStage;//定金预售的阶段

    /**
     * 构造当前界面亲的intent
     *
     * @param context             上下文对象
     * @param paymentType         对应的支付类型
     * @param shopId              店铺id
     * @param orderId             外层的订单id 用于支付等功能
     * @param childOrderId        内层的订单id 用于列表的加载等功能
     * @param skus                商品的sku
     * @param skuNum              sku
     * @param depositPresaleStage 当前定金预售的阶段
     */
    public static Intent newIntent(Context context, int paymentType, String shopId
            , String orderId, String childOrderId, ArrayList<CommodityProxy> skus, int skuNum, int depositPresaleStage) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(KEY_PAYMENT_TYPE, paymentType);
        intent.putExtra(KEY_SHOP_ID, shopId);
        intent.putExtra(KEY_ORDER_ID, orderId);
        intent.putExtra(KEY_CHILD_ORDER_ID, childOrderId);
        // The "skus" key is written inline here and read inline in initView, so both spellings
        // must stay the same.
        intent.putParcelableArrayListExtra("skus", skus);
        intent.putExtra(KEY_SKU_NUM, skuNum);
        intent.putExtra("deposit_presale_stage", depositPresaleStage);
        return intent;
    }

    /**
     * 构造当前界面亲的intent
     *
     * @param context             上下文对象
     * @param paymentType         对应的支付类型
     * @param isOrderNoAddress    是否无需地址
     * @param shopId              店铺id
     * @param orderId             外层的订单id 用于支付等功能
     * @param childOrderId        内层的订单id 用于列表的加载等功能
     * @param skus                商品的sku
     * @param skuNum              sku
     * @param depositPresaleStage 当前定金预售的阶段
     */
    public static Intent newIntentWithOrderNoAddress(Context context, int paymentType
            , boolean isOrderNoAddress, String shopId, String orderId, String childOrderId
            , ArrayList<CommodityProxy> skus, int skuNum, int depositPresaleStage) {

        // Builds on newIntent and adds one boolean extra, so all other keys and defaults are the
        // same.
        return newIntent(context, paymentType, shopId, orderId, childOrderId, skus, skuNum, depositPresaleStage)
                .putExtra(KEY_IS_ORDER_NO_ADDRESS, isOrderNoAddress);
    }

    private ArrayList<CommodityWrapper> commodityWrappers;

    /**
     * 构建一个给外层使用的 wrapper 集合
     */
    private void buildCommodityWrappers() {
        // Produces one wrapper per SKU, in the same order. Events sent by publishPaymentEvent read
        // this list, so it must exist before any event is published.
        if (skus != null) {
            commodityWrappers = new ArrayList<>(skus.size());
            for (CommodityProxy commodityProxy : skus) {
                commodityWrappers.add(commodityProxy.proxyToWrapper());
            }
        } else {
            commodityWrappers = new ArrayList<>();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_payment;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.frame_payment));

        Intent intent = getIntent();
        // A missing extra gives 0, which selects the normal payment fragment below.
        paymentType = intent.getIntExtra(KEY_PAYMENT_TYPE, 0);
        shopId = intent.getStringExtra(KEY_SHOP_ID);
        orderId = intent.getStringExtra(KEY_ORDER_ID);
        childOrderId = intent.getStringExtra(KEY_CHILD_ORDER_ID);
        isOrderNoAddress = intent.getBooleanExtra(KEY_IS_ORDER_NO_ADDRESS, false);//是否无需地址
        skus = intent.getParcelableArrayListExtra("skus");
        skuNum = intent.getIntExtra(KEY_SKU_NUM, 0);
        comeFrom = intent.getIntExtra(KEY_COME_FROM, 0);
        depositPresaleStage = intent.getIntExtra("deposit_presale_stage", 0);

        //构建一个给外层使用的wrapper集合
        buildCommodityWrappers();

        // 根据支付类型加载对应的fragment
        switch (paymentType) {
            // Types 0 and 1 load the payment form and publish no event here; any type outside 0 to
            // 6 loads no fragment at all.
            case 0: // 普通支付
            case 1: // 线下支付
                loadRootFragment(R.id.frame_payment, NormalPaymentFragment.newInstance(paymentType, orderId, shopId, childOrderId,
                        skus, skuNum, comeFrom, depositPresaleStage));
                break;
            // Success screens for types 3 and 5 receive the fixed amount "0.00" and post a
            // "no_payment" event before loading.
            case 3: // 普通支付 支付成功
                publishPaymentEvent("no_payment", "");
                loadRootFragment(R.id.frame_payment, NormalPaySuccessFragment.newInstance("0.00", orderId, childOrderId, isOrderNoAddress));
                break;
            // Types 2 and 6 load the same fragment but post different payment fields: 2 reports a
            // corporate transfer paid offline, and 6 reports no payment.
            case 2:// 以旧换新 对公转账 默认选中对公转账
                publishPaymentEvent("corporate_transfer", "offline_payment");
                loadRootFragment(R.id.frame_payment, OldForNewPaySuccessFragment
                        .newInstance(orderId, shopId, childOrderId));
                break;
            case 6: //以旧换新--线下支付
                publishPaymentEvent("no_payment", "");
                loadRootFragment(R.id.frame_payment, OldForNewPaySuccessFragment
                        .newInstance(orderId, shopId, childOrderId));
                break;
            // Gets only the order id, with no child order id, unlike the other success screens.
            case 4: //以旧换新--对公转账(去掉打电话模块的样式)
                publishPaymentEvent("corporate_transfer", "offline_payment");
                loadRootFragment(R.id.frame_payment, NormalPaySuccess2Fragment
                        .newInstance(orderId, null));
                break;
            case 5:// 以旧换新 普通支付 支付成功
                publishPaymentEvent("no_payment", "");
                loadRootFragment(R.id.frame_payment, OldForNewPaySuccess2Fragment.newInstance("0.00", orderId, childOrderId, isOrderNoAddress));
                break;
        }
    }

    /**
     * 支付成功后的返回逻辑
     *
     * @param isPayFailure 是否为支付失败之后的跳转
     */
    private void returnAfterPayment(boolean isPayFailure) {
        // With a child order id the user lands on that order's details. Without one, they go to
        // the order list built with argument 1. Either way this page closes so Back does not
        // return to payment.
        if (!TextUtils.isEmpty(childOrderId)) {
            startActivity(OrderDetailsActivity.newIntentWithPayFailure(this, childOrderId, isPayFailure));
        } else {
            startActivity(OrderListActivity.createIntentWithPayFailure(this, 1, isPayFailure));
        }
        // 关闭这个页面
        finish();
    }

    @Override
    protected void initData() {

    }

    /**
     * 发布支付事件
     *
     * @param paymentType 支付类型
     * @param payment     支付方式
     */
    private void publishPaymentEvent(String paymentType, String payment) {
        // Relies on orderId, skuNum and commodityWrappers already being set by initView; the
        // created event is cast to AppPaymentEvent.
        AppPaymentEvent appPaymentEvent = (AppPaymentEvent) MTAManager.getInstance().createEvent("_app_payment");
        appPaymentEvent.setOrder_id(orderId);
        appPaymentEvent.setPayment_type(paymentType);
        appPaymentEvent.setPayment(payment);
        appPaymentEvent.setCount(skuNum);
        appPaymentEvent.setSkus(commodityWrappers);
        MTAManager.getInstance().postEvent(appPaymentEvent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see this payment result instead
        // of the launch extras.
        setIntent(intent);
        // 100 is the fallback when the result key is absent, so a missing result takes the first
        // branch.
        int weChatPayResult = intent.getIntExtra(WECHAT_PAY_RESULT_KEY, 100);
        switch (weChatPayResult) {
            // A missing result sends the user to order details or the list with the failure flag
            // set.
            case 100://未能获取到值的情况
                returnAfterPayment(true);
                break;
            case 0://微信支付成功
            case -1://异常
                // Results 0 and -1 go to the payment fragment's onPayFailed, but only when that
                // fragment is in this activity.
                NormalPaymentFragment normalPaymentFragment = findFragment(NormalPaymentFragment.class);
                if (normalPaymentFragment != null) {//存在的时候再获取，避免错误
                    normalPaymentFragment.onPayFailed();
                }
                break;
            // Cancelling goes to the same destinations as a missing result, but with the failure
            // flag cleared.
            case -2://用户取消
                returnAfterPayment(false);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Checks only the single top task and compares its top activity's package with this app's
        // package.
        final ActivityManager activityManager = (ActivityManager) MyApplication.getInstance().getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager.getRunningTasks(1);

        if (runningTaskInfoList != null) {
            // Takes the first entry whenever the returned list is non-null.
            final ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfoList.get(0);
            final String topPackageName = runningTaskInfo.topActivity.getPackageName();
            LogUtils.e(TAG, "onPause: " + topPackageName + ">>>>" + getPackageName());
            // A different package on top triggers the showhijack toast; the same package shows
            // nothing.
            if (!TextUtils.equals(topPackageName, getPackageName())) {
                ToastUtils.showShort(R.string.showhijack);
            }
        }
    }
}
