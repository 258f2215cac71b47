/*
 * Lets the user choose an after-sale type for one order item (refund only, return and refund, or
 * exchange) and then moves on to the detail form. The input comes either as a whole
 * OrderDetailBean or as separate extras, built by the two intent factories. initData reads
 * whichever source is present and decides which options and dividers are visible. Tapping an
 * option posts an amount request with service type 0, 1 or 2. AmountRequestCallback then opens the
 * detail screen or shows the prompt held in the dialog field, which PromptDialogListener later
 * dismisses.
 */
package com.talveren.greemall2.order.aftersales.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.net.exception.ServerException;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ApiRequester;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.OrderDetailBean;
import com.talveren.greemall2.bean.response.ApplyAfterSaleDetailResponse;
import com.talveren.greemall2.bean.response.object.ActivityInfoBean;
import com.talveren.greemall2.databinding.ActivityApplyAfterSaleTypeSelectBinding;
import com.talveren.greemall2.widget.CommonDialog;

import java.util.HashMap;

public class ApplyAfterSaleTypeSelectActivity extends IBaseActivity<ActivityApplyAfterSaleTypeSelectBinding> {

    /**
     * Set only when the activity was started through createIntentFromDetail. When it is non-null,
     * openDetail forwards it to the detail screen.
     */
    private OrderDetailBean orderDetail;

    private String skuId;
    private String orderId;
    private String orderItemId;

    /**
     * 以旧换新标识
     */
    private int tradeIn;
    /**
     * 是否自营
     */
    private boolean selfShop;
    /**
     * 商品类型，1 为特殊商品
     */
    private int commodityType;

    /**
     * Package-visible so AmountRequestCallback and PromptDialogListener can create, show and
     * dismiss the prompt. It goes back to null when that dialog is dismissed.
     */
    CommonDialog dialog;

    private ActivityInfoBean activityInfo;
    private ApiRequester presenter;


    @Override
    protected void initData() {
        Intent intent = getIntent();
        orderDetail = intent.getParcelableExtra("orderDetail");
        // Stays 0 when neither source supplies a state, which leads to the normal option layout
        // below.
        int orderItemState = 0;
        if (orderDetail != null) {
            skuId = orderDetail.getSkuId();
            orderId = orderDetail.getOrderId();
            orderItemState = orderDetail.getOrderItemState();
            selfShop = orderDetail.isSelfShop();
            tradeIn = orderDetail.getTradeIn();
            orderItemId = orderDetail.getOrderItemId();
            commodityType = orderDetail.getCommodityType();

            activityInfo = orderDetail.getActivityInfoBean();
        } else {
            skuId = intent.getStringExtra("sku_id");
            orderId = intent.getStringExtra("order_id");
            orderItemId = intent.getStringExtra("order_item_id");
            tradeIn = intent.getIntExtra("trade_in", 0);
            selfShop = intent.getBooleanExtra("proprietary", false);
            orderItemState = intent.getIntExtra("order_item_state", 0);
            commodityType = intent.getIntExtra("commodity_type", 0);
            activityInfo = intent.getParcelableExtra("activity_info");
        }

        //订单状态为 2 时只显示仅退款
        if (orderItemState == 2) {
            // Return and exchange are hidden here. For non-special items, the activity rule block
            // further down can still override all three sections.
            binding.layoutRefund.setVisibility(View.VISIBLE);
            binding.viewDivider.setVisibility(View.GONE);
            binding.layoutReturnGoods.setVisibility(View.GONE);
            binding.layoutExchange.setVisibility(View.GONE);
        }
        else {
            //特殊商品只能仅退款
            binding.viewDivider.setVisibility(View.GONE);
            // Refund and return are shown one at a time: special items (commodityType 1) get only
            // refund, all others only return.
            if (isSpecialCommodity()) {
                //只能选仅退
                binding.layoutRefund.setVisibility(View.VISIBLE);
                binding.layoutReturnGoods.setVisibility(View.GONE);
            } else {
                //非特殊商品不能选仅退
                binding.layoutRefund.setVisibility(View.GONE);
                binding.layoutReturnGoods.setVisibility(View.VISIBLE);
            }

            // Exchange needs a self-operated shop and a non-special item. For example, selfShop
            // true with commodityType 0 shows return plus exchange, while commodityType 1 leaves
            // refund alone.
            if (selfShop && !isSpecialCommodity()) {//自营才显示换货
                binding.viewDividerSecond.setVisibility(View.VISIBLE);
                binding.layoutExchange.setVisibility(View.VISIBLE);
            } else {
                binding.viewDividerSecond.setVisibility(View.GONE);
                binding.layoutExchange.setVisibility(View.GONE);
            }
        }

        //特殊商品不受活动售后规则影响
        if (!isSpecialCommodity()) {
            //售后规则的展示
            if (activityInfo != null && activityInfo.getActivityType() == 130L
                    && activityInfo.isActivityExpires()) {
                // Reached only for non-special items whose activity type is 130 and whose expiry
                // flag is true. A null rule keeps the layout chosen above; otherwise the rule's
                // three flags replace it entirely.
                if (activityInfo.getInternlActivityAfterSaleRule() != null) {
                    setSectionVisibility(activityInfo.getInternlActivityAfterSaleRule().isOnlyRefund()
                            , activityInfo.getInternlActivityAfterSaleRule().isReturnGoodAndRefund()
                            , activityInfo.getInternlActivityAfterSaleRule().isExchange());
                }
            }
        }

        LogUtils.d("skuId:" + skuId, "orderId:" + orderId, "orderItemState:" + orderItemState, "proprietary:" + selfShop + "commodityType:" + commodityType);

        // Every option request from requestAmount goes through this lifecycle-bound requester.
        presenter = new ApiRequester(lifecycleSubject);
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.select_after_sale_type);
        binding.setActivity(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_after_sale_type_select;
    }

    /**
     * These keys must match the ones read in initData's else branch. Note that selfShop travels
     * under the key proprietary.
     */
    public static Intent createIntent(Context context, String skuId, String orderId,
                                      String orderItemId, int orderItemState, boolean selfShop, int tradeIn, int commodityType, ActivityInfoBean activityInfo) {
        Intent intent = new Intent(context, ApplyAfterSaleTypeSelectActivity.class);
        intent.putExtra("sku_id", skuId);
        intent.putExtra("order_id", orderId);
        intent.putExtra("order_item_id", orderItemId);
        intent.putExtra("order_item_state", orderItemState);
        intent.putExtra("proprietary", selfShop);
        intent.putExtra("trade_in", tradeIn);
        intent.putExtra("commodity_type", commodityType);
        intent.putExtra("activity_info", activityInfo);
        return intent;
    }

    /**
     * When the activity is started this way, initData takes every field from the bean and ignores
     * the separate extras.
     */
    public static Intent createIntentFromDetail(Context context, OrderDetailBean orderDetail) {
        Intent intent = new Intent(context, ApplyAfterSaleTypeSelectActivity.class);
        intent.putExtra("orderDetail", orderDetail);
        return intent;
    }

    /**
     * True when commodityType is 1, checking both the field set in initData and the bean if one
     * was passed.
     */
    private boolean isSpecialCommodity() {
        if (commodityType == 1
                || (orderDetail != null && orderDetail.getCommodityType() == 1)) {
            return true;
        }
        return false;
    }

    /**
     * Example: onlyRefund true, additional false, exchange true. This shows refund and exchange,
     * and both dividers are visible, since true && (false || true) and (true || false) && true.
     */
    private void setSectionVisibility(boolean onlyRefund, boolean additional, boolean exchange) {
        binding.layoutRefund.setVisibility(onlyRefund ? View.VISIBLE : View.GONE);
        binding.layoutReturnGoods.setVisibility(additional ? View.VISIBLE : View.GONE);
        binding.layoutExchange.setVisibility(exchange ? View.VISIBLE : View.GONE);
        // The first divider follows refund, so it appears only when refund and at least one later
        // section are visible.
        binding.viewDivider.setVisibility(onlyRefund && (additional || exchange) ? View.VISIBLE : View.GONE);
        // The second divider precedes exchange, so it appears only when exchange and at least one
        // earlier section are visible. For example, exchange alone hides both dividers.
        binding.viewDividerSecond.setVisibility((onlyRefund || additional) && exchange ? View.VISIBLE : View.GONE);
    }

    /**
     * Service types are 0 for refund only, 1 for return and refund, and 2 for exchange. openDetail
     * passes the same number on to the detail screen.
     */
    public void onOnlyRefundClick() {//仅退
        requestAmount(0);
    }

    public void onReturnAndRefundClick() {//退货退款
        requestAmount(1);
    }

    public void onExchangeClick() {//换货
        requestAmount(2);
    }

    private void requestAmount(int serviceType) {
        getLifecycleSubject();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        params.put("orderItemId", orderItemId);
        params.put("orderId", orderId);
        params.put("serviceType", serviceType);
        // The quantity is always sent as 1, and the user id comes from the current session.
        params.put("quantity", 1);
        // The mapper turns any code other than the configured success code into a ServerException,
        // which reaches AmountRequestCallback.onFailed. On success it parses the data field's
        // string form with Gson.
        presenter.request("mallv2/after_sale/order/generate_after_sale_amount", params, result -> {
            int code = result.getResult();
            if (code != HttpUtils.getConfig().getSuccessfulCode())
                throw new ServerException(code, result.getMessage(), result.getData());
            return GsonUtils.fromJson(result.getData().toString(), ApplyAfterSaleDetailResponse.class);
        }, new AmountRequestCallback(this, serviceType));
    }

    /**
     * With a bean, the service type is written into it and the bean is forwarded. Without one, the
     * separate fields go to the trade-in intent. Either way this screen finishes after launching
     * the next one.
     */
    final void openDetail(int serviceType) {
        if (orderDetail != null) {
            orderDetail.setServiceType(serviceType);
            launchActivity(ApplyAfterSaleDetailActivity.newRefundIntent(ApplyAfterSaleTypeSelectActivity.this, orderDetail));

        } else {
            launchActivity(ApplyAfterSaleDetailActivity.newIntentWithTradeIn(ApplyAfterSaleTypeSelectActivity.this, skuId,
                    orderId, orderItemId, serviceType, tradeIn, selfShop));
        }
        finish();
    }

    /**
     * A single-button dialog for the error code handled in AmountRequestCallback. It is kept out
     * of the dialog field, so it never blocks the amount prompt.
     */
    final void showPromptDialog(String content) {
        CommonDialog mCommonDialog = new CommonDialog(this);
        mCommonDialog.setContent(content)
                .setHideConfirm(true)
                .setCancelText(StringUtils.getString(R.string.dialog_know));

        mCommonDialog.show();
    }

}
