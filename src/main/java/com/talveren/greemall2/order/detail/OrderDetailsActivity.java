package com.talveren.greemall2.order.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.img.ImageLoader;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.hint.PopWindowUtil;
import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.utils.Utils;
import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.dialog.ExpandedBottomDialog;
import com.cyviro.baselibrary.view.rv.SectionedSpanSizeLookup;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.custom.RefundReasonBean;
import com.talveren.greemall2.bean.request.FillOrderConfirmOrderRequest;
import com.talveren.greemall2.bean.response.GroupBuyingShapeResponse;
import com.talveren.greemall2.bean.response.OrderDetailResponse;
import com.talveren.greemall2.bean.response.OrderShareCouponResponse;
import com.talveren.greemall2.bean.response.object.SkuInfoListBean;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.databinding.ActivityOrderDetailsBinding;
import com.talveren.greemall2.fillorder.view.FillOrderActivity;
import com.talveren.greemall2.fillorder.view.dialog.BookDeliveryDialog;
import com.talveren.greemall2.order.aftersales.adapter.CommonReasonAdapter;
import com.talveren.greemall2.order.detail.adapter.CouponWithOrderNumberAdapter;
import com.talveren.greemall2.order.detail.adapter.OrderDetailGoodsAdapter;
import com.talveren.greemall2.order.detail.adapter.OrderMoreOperationAdapter;
import com.talveren.greemall2.order.detail.adapter.ShareCouponAdapter;
import com.talveren.greemall2.order.detail.constant.AddressStatus;
import com.talveren.greemall2.order.detail.constant.OrderState;
import com.talveren.greemall2.order.detail.constant.Proprietary;
import com.talveren.greemall2.order.detail.mvp.OrderDetailContract;
import com.talveren.greemall2.order.detail.mvp.OrderDetailPresenter;
import com.talveren.greemall2.productdetail.bean.ProPostShareBean;
import com.talveren.greemall2.productdetail.view.dialog.ProShareDialog;
import com.talveren.greemall2.utils.CancelReasonUtils;
import com.talveren.greemall2.utils.DeliveryTimePicker;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.widget.CommonDialog;
import com.talveren.greemall2.widget.ConfirmCallback;
import com.talveren.greemall2.widget.OnDialogConfirmClickListener;
import com.talveren.greemall2.widget.GroupBuyingTimeCountView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Each public no-argument method below is called from the layout through binding.setActivity, or
 * from the presenter through the view contract; the method itself only shows views or forwards to
 * the presenter.
 */
public class OrderDetailsActivity extends IBaseActivity<ActivityOrderDetailsBinding> implements OrderDetailContract.OrderDetailView {

    /**
     * Extra keys that newIntentWithPayFailure writes and initData reads back; both sides must use
     * these same constants.
     */
    private static final String ORDER_ID_EXTRA = "order_id";
    private static final String PAY_FAILURE_EXTRA = "is_pay_failure";
    private OrderDetailPresenter presenter;
    private String orderId;
    /**
     * Set true in onStart and false in onStop. Bus handlers that react to a user action check it,
     * so a stopped instance ignores the event, for example an earlier details page under one
     * opened from couponWithOrder.
     */
    private boolean isActive;
    /**
     * Flipped by toggleExpand; starts false in the constructor, so the cost section begins
     * collapsed.
     */
    private boolean isCostExpanded;
    /**
     * Cleared by the first onResume after it shows the pay-failure dialog, so the dialog appears
     * once per launch.
     */
    private boolean isPayFailure;

    /**
     * 送达时间选择器
     */
    private DeliveryTimePicker timePicker;
    /**
     * Both fields are filled by setMore. showMoreOperationPopup does nothing until setMore has
     * given a non-empty list.
     */
    private View moreOperationView;
    private List<Integer> moreOperations;
    /**
     * Rebuilt on every showCancelReasonSelectDialog call. The adapter is kept so that
     * selectCancelReason can notify it after changing the list.
     */
    private ExpandedBottomDialog cancelReasonDialog;
    private CommonReasonAdapter cancelReasonAdapter;
    /**
     *当前选中的取消原因
     */
    private RefundReasonBean selectedCancelReason;
    private BookDeliveryDialog bookDeliveryDialog;


    /**
     * Plain entry point; delegates with isPayFailure false, so no pay-failure dialog is shown on
     * resume.
     */
    public static Intent newIntent(Context context, String orderId) {
        return newIntentWithPayFailure(context, orderId, false);
    }

    /**
     * 创建订单详情页 Intent，可携带支付失败标记
     */
    public static Intent newIntentWithPayFailure(Context context, String orderId, boolean isPayFailure) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra(ORDER_ID_EXTRA, orderId);
        intent.putExtra(PAY_FAILURE_EXTRA, isPayFailure);
        return intent;
    }

    /**
     * The time picker exists before any lifecycle callback, so showData can call timePicker.setup
     * on the first load.
     */
    public OrderDetailsActivity() {
        timePicker = new DeliveryTimePicker();
        isCostExpanded = false;
    }

    /**
     * Always returns true, so the default back handling never runs here. Either the page closes
     * directly, or the presenter decides through handleBackPressed.
     */
    @Override
    protected boolean canInterceptBack() {
        //如果是从消息通知过来，则需要特殊处理，直接返回
        List<Activity> activityList = ActivityUtils.getActivityList();
        // Needs at least two tracked activities. Entry 1 of ActivityUtils' list is checked, and
        // the page closes at once when that entry's local class name contains either of the two
        // names.
        if (activityList.size() >= 2) {
            Activity activity = activityList.get(1);
            if (activity.getLocalClassName().contains("MessageNoticeActivity") || activity.getLocalClassName().contains("FlutterBoostActivity")) {
                finishWithAnim();
                return true;
            }
        }
        presenter.handleBackPressed();
        return true;
    }

    @Override
    protected void initData() {
        // Registration here pairs with the unregister in onDestroy; the @BusUtils.Bus methods
        // receive events only between the two.
        BusUtils.register(this);
        Intent intent = getIntent();
        // Defaults to false when the extra is absent, as with Intents not built by
        // newIntentWithPayFailure.
        isPayFailure = intent.getBooleanExtra(PAY_FAILURE_EXTRA, false);
        orderId = intent.getStringExtra(ORDER_ID_EXTRA);
        // Created after orderId is read, so the presenter can get the id through getOrderId when
        // onStart calls getData.
        presenter = new OrderDetailPresenter(this);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        setTitleRes(R.string.order_details);
        initWhiteTitleBarRes(R.drawable.bg_gradient_f86e31_ef2f2f);
        // Lets the layout's click bindings call this activity's public methods, such as
        // onOrderAction or copyOrderNumber.
        binding.setActivity(this);
    }

    /**
     * 复制订单号
     */
    public void copyOrderNumber() {
        // Copies the text the order-number view shows, so the result is whatever showData last
        // bound; before the first load it is the layout's initial text.
        CharSequence orderNumber = binding.orderDetailInfoC.orderNo.getText();
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", orderNumber);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        showToast(StringUtils.getString(R.string.copy_succeed));
    }

    /**
     * 更多操作
     */
    public void showMoreOperationPopup() {
        //计算单个item高度
        int itemHeight = AdaptScreenUtils.pt2Px(145) / 3;
        // Without setMore, or with an empty list, tapping the icon does nothing.
        if (moreOperations != null && moreOperations.size() > 0) {
            int itemSize = moreOperations.size();
            //计算宽度
            int popWidth = AdaptScreenUtils.pt2Px(128);
            //计算高度
            int popHeight = itemHeight * itemSize + AdaptScreenUtils.pt2Px(20);
            // Shows the view inflated in setMore, anchored above questionIcon, shifted left by
            // pt2Px(50).
            PopWindowUtil.getInstance().createPopup(moreOperationView, popWidth, popHeight)
                    .showAboveAnchor(binding.questionIcon, -AdaptScreenUtils.pt2Px(50), 25);
        }
    }

    /**
     * 更多操作点击
     */
    private void onMoreOperationClick(List data, int position) {
        PopWindowUtil.getInstance().dismiss();
        Integer operation = (Integer) data.get(position);
        if (presenter != null) {
            if (operation == R.string.cancel_order) {
                presenter.cancelOrder();
            } else if (operation == R.string.update_invoice_info) {
                presenter.updateInvoiceInfo();
            } else if (operation == R.string.update_delivery_time) {
                // Takes the same route as the confirm button of showRemindDeliveryDialog, through
                // changeDeliveryTime to the presenter.
                changeDeliveryTime();
            }
        }
    }

    /**
     * 修改送货时间
     */
    @Override
    public void showRemindDeliveryDialog(String sendOutTime, String nowSendOutTime) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent(String.format(getString(R.string.modify_delivery_time), nowSendOutTime))
                .setCancelText(getString(R.string.cancle))
                .setConfirmText(getString(R.string.modify_now))
                .allowCancel(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        changeDeliveryTime();
                    }
                });
        dialog.show();
    }


    /**
     * Gives the nested earnest-presale layout binding a reference to this activity. showData calls
     * it at the end of every load.
     */
    public void updateBottomBar(){
        binding.orderDetailGoodsInfo.earnestPresaleProcessBinding.setOrderDetailsActivity(this);
    }

    /**
     * Callback handed to timePicker.setup in showData; the chosen date string goes straight to the
     * presenter.
     */
    private void onPlanDateSelected(String date) {
        presenter.updatePlanDeliveryDate(date);
    }

    @Override
    public void showInviteFriendDialog(OrderDetailResponse.OrderItemsBean orderItemsBean, GroupBuyingShapeResponse groupBuyingShapeResponse) {
        OrderDetailResponse orderDetailResponse = presenter.getOrderDetail();
        ProPostShareBean bean = new ProPostShareBean();
        bean.setGroupBuyingCode(orderItemsBean.getGroupBuyingInfo().getGroupCode());
        bean.setUserId(UserSession.getUserId());
        bean.setActivityId(groupBuyingShapeResponse.getActivityId()+"");
        bean.setActivityPrice(groupBuyingShapeResponse.getActivityPrice());
        bean.setShopId(orderDetailResponse.getShopId());
        bean.setProductNo(orderItemsBean.getSpuId());
        bean.setShopName(orderDetailResponse.getShopName());
        bean.setDistributionShop(orderDetailResponse.getShopType() + "");
        bean.setBaseShopId(groupBuyingShapeResponse.getBaseShopId());
        bean.setShareClassify(2);
        bean.setScene(presenter.getShareScene());//分享场景
        bean.setPath("pagesA/groupBuy/groupbuyDetails");

        // The SKU card carries the single-purchase origin price as its current price; the group
        // price goes on the share bean through setActivityPrice.
        SkuInfoListBean sku = new SkuInfoListBean();
        sku.setSkuNo(orderItemsBean.getSkuId());
        sku.setSkuName(groupBuyingShapeResponse.getSkuName());
        sku.setCurrentPrice(groupBuyingShapeResponse.getOriginPrice());//单买原价
        sku.setSkuAdPicture(orderItemsBean.getSkuPic());
        sku.setSkuAd(groupBuyingShapeResponse.getAd());

        ProShareDialog shareDialog = new ProShareDialog(this, sku, bean);
        shareDialog.withFragmentManager(getSupportFragmentManager());
        shareDialog.show();
    }

    /**
     * Has no isActive check, so any registered instance reloads, even a stopped one. The presenter
     * null check covers events that arrive after onDestroy has cleared it.
     */
    @BusUtils.Bus(tag = "bus_tag_order_refresh")
    public void onRefresh() {
        if (presenter != null){
            LogUtils.d("订单详情收到消息，刷新页面");
            presenter.getData();
        }
    }

    /**
     * Same reload as onRefresh, under a second bus tag.
     */
    @BusUtils.Bus(tag = "bus_tag_order_detail_refresh")
    public void onRefreshDetail() {
        if (presenter != null){
            LogUtils.d("订单详情收到消息，刷新页面");
            presenter.getData();
        }
    }

    /**
     * Acts only on the visible page with a live presenter; the tapped item goes to the presenter.
     */
    @BusUtils.Bus(tag = "bus_tag_order_invite_friend")
    public void onInviteFriend(OrderDetailResponse.OrderItemsBean bean) {
        if (isActive && presenter != null){
            LogUtils.d("点击邀请好友");
            presenter.inviteFriend(bean);
        }
    }


    /**
     * Only the item's orderItemId is forwarded; the other bus handlers below either forward the
     * whole item or ignore it.
     */
    @BusUtils.Bus(tag = "bus_tag_order_look_logistics")
    public void lookLogistics(OrderDetailResponse.OrderItemsBean bean) {
        if (isActive) {
            presenter.lookLogistics(bean.getOrderItemId());
        }
    }

    /**
     * The item is not used; the invoice request is for the whole order.
     */
    @BusUtils.Bus(tag = "bus_tag_order_look_invoice")
    public void lookInvoice(OrderDetailResponse.OrderItemsBean bean) {
        if (isActive) {
            presenter.lookInvoice();
        }
    }

    /**
     * The item is not used; the presenter works from its own order data.
     */
    @BusUtils.Bus(tag = "bus_tag_order_old_to_new")
    public void oldToNew(OrderDetailResponse.OrderItemsBean bean) {
        if (isActive) {
            presenter.oldToNew();
        }
    }

    @BusUtils.Bus(tag = "bus_tag_order_add_shopping_cart")
    public void addShoppingCart(OrderDetailResponse.OrderItemsBean bean) {
        if (isActive) {
            presenter.addShoppingCart(bean);
        }
    }

    @BusUtils.Bus(tag = "bus_tag_order_exchange_purchase")
    public void exchangePurchase(OrderDetailResponse.OrderItemsBean bean) {
        if (isActive) {
            presenter.exchangePurchase(bean);
        }
    }

    @BusUtils.Bus(tag = "bus_tag_order_goods_click")
    public void goodsItemClick(OrderDetailResponse.OrderItemsBean bean) {
        if (isActive) {
            presenter.onGoodsClick(bean);
        }
    }

    /**
     * The parameter hides the field of the same name. A new details page opens for the linked
     * order, while this page keeps its own orderId.
     */
    @BusUtils.Bus(tag = "bus_tag_order_coupon_with_item_click")
    public void couponWithOrder(String orderId) {
        if (isActive) {
            startActivityWithAnim(newIntent(this, orderId));
        }
    }

    /**
     * Thin forwarders used by layout click bindings; the presenter holds the logic for each
     * action.
     */
    public void onApplyAfterSales() {
        presenter.applyAfterSales();
    }

    public void onApplyRefund() {
        presenter.applyRefund();
    }

    public void onConfirmReceipt() {
        presenter.confirmReceipt();
    }

    public void onModifyAddress() {
        presenter.modifyAddress();
    }

    public void onOrderAction() {
        presenter.handleOrderAction();
    }

    /**
     * The order is deleted only after the user confirms; cancel just closes the dialog.
     */
    public void showDeleteDialog() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent(getString(R.string.delete_order_hint))
                .setCancelText(getString(R.string.think_again))
                .setConfirmText(getString(R.string.batch_delete))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        presenter.deleteOrder();
                    }
                });
        dialog.show();
    }

    /**
     * 底部按钮选择
     *
     * @param isOneButton      左右按钮是否显示
     * @param isLeftButton     为true时只显示右侧按钮，否则只显示左侧按钮
     */
    public void setBottomVisible(boolean isOneButton, boolean isLeftButton) {
        binding.orderButton1.setVisibility(isOneButton ? View.VISIBLE : View.GONE);
        binding.orderButton2.setVisibility(isOneButton ? View.VISIBLE : View.GONE);
        // Example: isOneButton true with isLeftButton true ends with orderButton1 GONE and
        // orderButton2 VISIBLE. With isOneButton false, both stay GONE whatever isLeftButton is.
        if (isOneButton) {
            binding.orderButton1.setVisibility(isLeftButton ? View.GONE : View.VISIBLE);
            binding.orderButton2.setVisibility(isLeftButton ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * orderButton4 is also shown or hidden by setUpdateAddress, so its visibility is whatever the
     * last of the two calls set.
     */
    public void setPayRelatedVisible(boolean payFreightVisible) {
        binding.orderButton4.setVisibility(payFreightVisible ? View.VISIBLE : View.GONE);
    }

    public void setShareVisible(boolean visible) {
        binding.orderButton3.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Evaluating shares the order-action button with paying (the presenter's handleOrderAction
     * picks by state); setGoPay has already hidden it for the other states.
     */
    @Override
    public void setEvaluation(boolean visible) {
        // A false argument changes nothing. showData later overwrites deliveryOnRequest's text, so
        // a label set here lasts only if showData ran first.
        if (visible) {
            binding.deliveryOnRequest.setText(StringUtils.getString(presenter.getOrderDetail().isEvaluationFreeByOder()
                    ? R.string.to_evaluate_free_buy : R.string.to_evaluate));
            binding.deliveryOnRequest.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setGoPay(boolean visible) {
        // Drives the same deliveryOnRequest view as setEvaluation.
        binding.deliveryOnRequest.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setConfirmReceipt(boolean visible) {
        binding.invoiceAccess.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLogisticsVisible(boolean visible) {
        binding.titleImg1.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUpdateAddress(boolean visible, boolean earnest, int addressStatus) {
        if (addressStatus == AddressStatus.NO_ADDRESS_SET) {
            binding.orderButton4.setText(StringUtils.getString(R.string.set_address));
        } else {
            binding.orderButton4.setText(StringUtils.getString(R.string.update_address));
        }

        binding.orderButton4.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (earnest) {
            binding.orderButton4.setBorderColor(ColorUtils.getColor(R.color.color_EF2F2F));
            binding.orderButton4.setTextColor(ColorUtils.getColor(R.color.color_EF2F2F));
        } else {
            binding.orderButton4.setBorderColor(ColorUtils.getColor(R.color.color_cccccc));
            binding.orderButton4.setTextColor(ColorUtils.getColor(R.color.color_666666));
        }
    }


    // Each button shows for the action that its click runs (see the layout's click bindings).

    @Override
    public void setLookInvoice(boolean isShow) {
        // Drives orderButton1, which setBottomVisible also toggles; the later call decides.
        binding.orderButton1.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDeleteOrder(boolean isShow) {
        binding.downloadInvoice.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDeliveryTime(boolean isShow) {
        binding.orderButton5.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * This screen has no buy-again or transfer-info button; both stay with the order list.
     */
    @Override
    public void setBuyAgain(boolean isShow, boolean isCanClick) {
    }

    @Override
    public void setTransferInfo(boolean isShow) {
    }

    @Override
    public void showCouponWithOrderInfo(boolean visible) {
        binding.orderDetailCouponInfo.rootLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * setRemindDelivery drives the same view, and it also may show a toast.
     */
    public void setRemindVisible(boolean visible) {
        binding.mine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRemindDelivery(boolean visible, Integer remindCount) {
        binding.mine.setVisibility(visible ? View.VISIBLE : View.GONE);
        // remindCount is unboxed here, so it must not be null. Any positive count shows the
        // already-reminded toast.
        if (remindCount > 0) {
            showToast(StringUtils.getString(R.string.remind_delivery_more));
        }
    }

    @Override
    public void setMore(boolean visible, List<Integer> operations) {
        this.moreOperations = operations;
        binding.questionIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        moreOperationView = LayoutInflater.from(this).inflate(R.layout.pp_order_more_operation, null);
        RecyclerView rvList = moreOperationView.findViewById(R.id.rv_content);
        OrderMoreOperationAdapter adapter = new OrderMoreOperationAdapter(this, operations,
                (position) -> onMoreOperationClick(operations, position));
        rvList.setAdapter(adapter);
    }

    @Override
    public void showHint(String message) {
        showToast(message);
    }

    /**
     * 显示订单详情
     *
     * @param orderDetail
     */
    @Override
    public void showData(OrderDetailResponse orderDetail) {
        // 绑定详情信息
        binding.setDetailResponse(orderDetail);
        ImageLoader.getInstance().load(orderDetail.getOrderStatusRes()).into(this, binding.orderDetailInfoState.leftIcon);
        // The subtitle starts visible only for PENDING_PAY, and the countdown container only for
        // group buying; showCountdown and showGroupBuyingCountdown can change both later.
        binding.orderDetailInfoState.subtitleText.setVisibility(orderDetail.getState() == OrderState.PENDING_PAY ? View.VISIBLE : View.GONE);
        binding.orderDetailInfoState.countdownContainer.setVisibility(orderDetail.isGroupBuying() ? View.VISIBLE : View.GONE);


        int status = orderDetail.getState();
        // 设置收货地址相关内容
        if (orderDetail.getAddressStatus() == AddressStatus.NO_ADDRESS_SET) {
            binding.orderDetailInfo1.rootLayout.setVisibility(View.GONE);
            binding.orderDetailInfo2.rootLayout.setVisibility(View.VISIBLE);
            // 空地址Item
            presenter.onEmptyAddress();

            // The empty-address row stays tappable, with the set-address image, only while the
            // order is pending pay or pending delivery; otherwise it shows the plain hint and is
            // disabled.
            if(status == OrderState.PENDING_PAY || status == OrderState.PENDING_DELIVERY){
                binding.orderDetailInfo2.noAddressHintText.setText(R.string.fill_order_tip1);
                binding.orderDetailInfo2.setAddressImage.setVisibility(View.VISIBLE);
                binding.orderDetailInfo2.rootLayout.setEnabled(true);
            }else{
                binding.orderDetailInfo2.noAddressHintText.setText(R.string.empty_order_address_hint);
                binding.orderDetailInfo2.setAddressImage.setVisibility(View.GONE);
                binding.orderDetailInfo2.rootLayout.setEnabled(false);
            }
        } else {
            binding.orderDetailInfo1.rootLayout.setVisibility(View.VISIBLE);
            binding.orderDetailInfo2.rootLayout.setVisibility(View.GONE);

            // For self pickup, the buyer's name, phone and address are swapped for the pickup
            // shop's name, address, phone and title.
            boolean selfTake = orderDetail.isSelfTake();
            // 自提时隐藏收货信息
            binding.orderDetailInfo1.nameText.setVisibility(selfTake ? View.GONE : View.VISIBLE);
            binding.orderDetailInfo1.phoneText.setVisibility(selfTake ? View.GONE : View.VISIBLE);
            binding.orderDetailInfo1.addressText.setVisibility(selfTake ? View.GONE : View.VISIBLE);
            // 显示自提信息
            binding.orderDetailInfo1.selfTakeShopNameText.setVisibility(selfTake ? View.VISIBLE : View.GONE);
            binding.orderDetailInfo1.takeTheirAddressText.setVisibility(selfTake ? View.VISIBLE : View.GONE);
            binding.orderDetailInfo1.selfTakeShopPhoneText.setVisibility(selfTake ? View.VISIBLE : View.GONE);
            binding.orderDetailInfo1.takeTheirShopTitleText.setVisibility(selfTake ? View.VISIBLE : View.GONE);
        }

        // 这些状态显示为需付款，其余显示为实付款
        if (Utils.include(status, 1, 6, 8, 9, 10, 11, 18)) {
            binding.orderDetailGoodsInfo.goodsTotalTitle.setText(R.string.need_to_pay);
        } else {
            binding.orderDetailGoodsInfo.goodsTotalTitle.setText(R.string.real_payment);
        }

        // 金额显示
        SpanUtils.with(binding.orderDetailGoodsInfo.detailButton)
                .append(StringUtils.getString(R.string.rmb_symbol))
                .setFontSize(12, true)
                .append(NumberFormatUtils.format(orderDetail.getPayAmount(), "#0.00"))
                .create();

        // 是否显示支付方式信息
        Pair<Boolean, OrderDetailResponse.OrderItemsBean> presaleInfo = orderDetail.lookupEarnestPresaleInfo();
        // Example: PENDING_PAY with pay type 10 and an earnest item in state 14 fails the first
        // clause but passes the second, so the pay-type rows show.
        boolean isShowPayType = (!Utils.include(status, OrderState.PENDING_PAY, OrderState.DEPOSIT_PAY, OrderState.PENDING_BALANCE_PAY) && orderDetail.getPayType() != 0)
                || (Utils.include(orderDetail.getPayType(), 10, 20) && presaleInfo.first
                        && presaleInfo.second.getState() == 14);
        binding.orderDetailInfoC.tvPayTypeTitle.setVisibility(isShowPayType ? View.VISIBLE : View.GONE);
        binding.orderDetailInfoC.payTypeText.setVisibility(isShowPayType ? View.VISIBLE : View.GONE);
        // Empty payTime hides the pay-time title and value. Empty sendOutTime hides the
        // delivery-time title and the invoiceInfo view.
        binding.orderDetailInfoC.tvPayTimeTitle.setVisibility(StringUtils.isEmpty(orderDetail.getPayTime()) ? View.GONE : View.VISIBLE);
        binding.orderDetailInfoC.payTime.setVisibility(StringUtils.isEmpty(orderDetail.getPayTime()) ? View.GONE : View.VISIBLE);
        binding.orderDetailInfoC.tvDeliveryTimeTitle.setVisibility(StringUtils.isEmpty(orderDetail.getSendOutTime()) ? View.GONE : View.VISIBLE);
        binding.orderDetailInfoC.invoiceInfo.setVisibility(StringUtils.isEmpty(orderDetail.getSendOutTime()) ? View.GONE : View.VISIBLE);

        //自营展示送货时间
        timePicker.setup(
            orderDetail.getSelfShop() == Proprietary.SELF_OPERATED,
            formatPlanDeliveryDate(orderDetail),
            this::onPlanDateSelected
        );

        boolean isEarnestSet =  presaleInfo.first;

        // The balance-payment label applies only to an earnest item in state 14. Enabling is set
        // only in this branch; every other order gets the go-pay label.
        if (isEarnestSet && presaleInfo.second.getState() == 14) {
            // The button stays disabled until the balance phase begins.
            if (!orderDetail.beginRemainPayment()) {
                binding.deliveryOnRequest.setEnabled(false);
            } else {
                binding.deliveryOnRequest.setEnabled(true);
            }
            binding.deliveryOnRequest.setText("支付尾款");
        } else {
            binding.deliveryOnRequest.setText("去支付");
        }
        // Runs last, after the views this load changes have been set.
        updateBottomBar();
    }

    /**
     * 格式化计划配送时间，为空或立即配送时显示立即配送文案
     *
     * @param orderDetail
     * @return
     */
    public String formatPlanDeliveryDate(OrderDetailResponse orderDetail) {
        if (StringUtils.isEmpty(orderDetail.getPlanDeliveryDate())||
                StringUtils.equals(orderDetail.getPlanDeliveryDate(), StringUtils.getString(R.string.Immediate_delivery))) {
            return StringUtils.getString(R.string.Immediate_delivery);
        }
        Date date = TimeUtils.string2Date(orderDetail.getPlanDeliveryDate(), "yyyy-MM-dd");
        return TimeUtils.date2String(date, "yyyy-MM-dd");
    }

    @Override
    public void dissPb() {
        dismissLoading();
    }

    @Override
    public void setOrderIdNull() {
        this.orderId = null;
    }

    @Override
    public void finishThis() {
        finishWithAnim();
    }

    @Override
    public void startAt(Intent intent) {
        startActivityWithAnim(intent);
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void onError(ApiException exception) {
        if (exception.getCode() != 4006) {
            showHint(exception.getDisplayMessage());
        }
        handleApiError(exception, this::onRefresh);
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void showGoodsInfo(List<OrderDetailResponse.OrderItemsBean> orderItems, OrderDetailResponse orderDetail) {
        binding.orderDetailGoodsInfo.goodsLayout.setAdapter(new OrderDetailGoodsAdapter(this, orderItems, orderDetail));
    }

    /**
     * 拼团信息
     *
     * @param startTime
     * @param endTime
     * @param groupNum
     */
    @Override
    public void showGroupBuyingCountdown(String startTime, String endTime, int groupNum) {
        binding.orderDetailInfoState.subtitleText.setVisibility(View.GONE);
        binding.orderDetailInfoState.countdownContainer.setVisibility(View.VISIBLE);
        binding.orderDetailInfoState.detailText.setText(String.format(getString(R.string.group_buying_count_tip_2), groupNum));
        binding.orderDetailInfoState.groupBuyingTimer.cancelCountDown();
        binding.orderDetailInfoState.groupBuyingTimer.setOnCountDownListener(new GroupBuyingTimeCountView.OnCountDownListener() {
            @Override
            public void onFinish() {
                onRefresh();
            }
        });
        binding.orderDetailInfoState.groupBuyingTimer.startCountDown(startTime, endTime, 0L);
    }

    /**
     * An empty countdown hides the subtitle. When pendingPay is true the text is wrapped in the
     * pay-countdown format; otherwise it is shown as given.
     */
    public void showCountdown(String countdown, boolean pendingPay) {
        LogUtils.d(countdown);
        if (StringUtils.isEmpty(countdown)) {
            binding.orderDetailInfoState.subtitleText.setVisibility(View.GONE);
        } else {
            binding.orderDetailInfoState.subtitleText.setVisibility(View.VISIBLE);
            binding.orderDetailInfoState.subtitleText.setText(pendingPay ? StringUtils.getString(R.string.pay_countdown, countdown) : countdown);
        }
    }

    /**
     * An order without an address keeps its empty-address row open, so the address can be set before the pay
     * countdown in that row runs out.
     */
    @Override
    public void showAddressSetCountdown(String orderCode) {
        binding.orderDetailInfo2.rootLayout.setVisibility(View.VISIBLE);
        binding.orderDetailInfo2.rootLayout.setEnabled(true);
    }

    @Override
    public void showPayCountdown(String countdown) {
        //空地址时的支付倒计时
        if (StringUtils.isEmpty(countdown)) {
            binding.orderDetailInfo2.surplusAddressTimeText.setVisibility(View.GONE);
        } else {
            binding.orderDetailInfo2.surplusAddressTimeText.setVisibility(View.VISIBLE);
            binding.orderDetailInfo2.surplusAddressTimeText.setText(StringUtils.getString(R.string.pay_countdown, countdown));
        }
    }

    @Override
    public void showCouponWithOrderNumber(boolean couponEnabled, List<String> couponWith) {
        binding.orderDetailCouponInfo.couponWithOrderNoText.setVisibility(couponEnabled ? View.VISIBLE : View.GONE);
        binding.orderDetailCouponInfo.couponOrderLayout.setAdapter(new CouponWithOrderNumberAdapter(this, couponWith));
    }

    @Override
    public void showHintDialog(int contentId, int cancelId, int confirmId, OnDialogConfirmClickListener callback) {
        showConfirmDialogWithoutTitle(contentId, cancelId, confirmId, callback::onConfirm);
    }

    @Override
    public void showShareCouponDialog(List<OrderShareCouponResponse.ShopOrdersBean> datas, OnDialogConfirmClickListener callback, int type) {
        ExpandedBottomDialog dialog = new ExpandedBottomDialog(this, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_order_share_info, null));
        RecyclerView rvContent = dialog.findViewById(R.id.rv_content);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvInfo = dialog.findViewById(R.id.tv_info);
        FancyButton fbPayment = dialog.findViewById(R.id.fb_payment);
        if (type == 1) {
            tvTitle.setText(R.string.more_order_title);// 设置弹框标题
            tvInfo.setText(R.string.more_order_hint);// 设置弹框内容
            fbPayment.setText(StringUtils.getString(R.string.payment));
        } else if (type == 2) {
            tvTitle.setText(R.string.more_order_title_or_cancel);// 设置弹框标题
            tvInfo.setText(R.string.more_order_hint_or_cancel);// 设置弹框内容
            fbPayment.setText(StringUtils.getString(R.string.confirm));
        }
        if (rvContent != null) {
            ShareCouponAdapter adapter = new ShareCouponAdapter(this, datas);
            rvContent.setAdapter(adapter);
            // Four columns; SectionedSpanSizeLookup takes the adapter so section rows can use a
            // different span than item rows.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
            rvContent.setLayoutManager(layoutManager);
            layoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(adapter, layoutManager));

        }
        dialog.findViewById(R.id.fb_cancel).setOnClickListener((view) -> dialog.dismiss());
        fbPayment.setOnClickListener((view) -> {
            dialog.dismiss();
            callback.onConfirm();
        });
        dialog.show();
    }

    public void showStateChangedPopup() {
        // XPopup confirm with empty title and cancel text and the cancel button hidden; its one
        // button reloads the order.
        new XPopup.Builder(this)
                .asConfirm("", getString(R.string.order_state_changed_when_pay_tip), "", getString(R.string.dialog_know),
                        this::refreshPage, null, true).show();
    }

    private void refreshPage() {
        onRefresh();
    }

    public void hideGroupBuyingViews() {
        binding.orderDetailInfoState.leftLayout.setVisibility(View.GONE);
        binding.orderDetailInfoState.rightLayout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds a confirm-order request from this order's items under one shop, then opens the
     * fill-order page. A null or empty item list does nothing.
     */
    public void jumpToFillOrder(OrderDetailResponse orderDetail) {
        List<OrderDetailResponse.OrderItemsBean> orderItems = orderDetail.getOrderItems();
        if (orderItems != null && orderItems.size() > 0) {
            ArrayList<FillOrderConfirmOrderRequest.ProductsBean> productList = new ArrayList<>();
            // The activity id is passed on only for exactly one item of activity type 130.
            // Example: two items of that type still pass "".
            boolean singleGoods = orderItems.size() == 1;
            String activityId = "";
            for (OrderDetailResponse.OrderItemsBean orderItem : orderItems) {
                FillOrderConfirmOrderRequest.ProductsBean product = new FillOrderConfirmOrderRequest.ProductsBean();
                product.setSkuId(orderItem.getSkuId());
                product.setSkuName(orderItem.getSkuName());
                product.setQuantity(orderItem.getQuantity());
                product.setPrice(orderItem.getRealPrice());
                product.setProductId(orderItem.getSpuId());
                product.setProductImg(orderItem.getSkuPic());
                product.setSkuAttr(orderItem.getSkuAttribute());

                List<FillOrderConfirmOrderRequest.ActivityInfoBean> activityInfoBeans = new ArrayList<>();
                FillOrderConfirmOrderRequest.ActivityInfoBean activityInfoBean = new FillOrderConfirmOrderRequest.ActivityInfoBean();
                activityInfoBean.setActivityId(orderItem.getActivityId());
                activityInfoBean.setActivityType(String.valueOf(orderItem.getActivityType()));
                if (!TextUtils.isEmpty(orderItem.getActivityId())) {
                    // pageActivityStatus takes the activity id parsed as an int, and only when
                    // that id is non-empty.
                    activityInfoBean.setPageActivityStatus(Integer.parseInt(orderItem.getActivityId()));
                }
                activityInfoBeans.add(activityInfoBean);

                //单件商品且活动类型为130时记录活动id
                if (singleGoods && orderItem.getActivityType() == 130L) {
                    activityId = orderItem.getActivityId();
                }

                product.setActivityInfos(activityInfoBeans);
                productList.add(product);
            }
            ArrayList<FillOrderConfirmOrderRequest.ShopsBean> shopList = new ArrayList<>();
            FillOrderConfirmOrderRequest.ShopsBean shop = new FillOrderConfirmOrderRequest.ShopsBean();
            shop.setShopId(orderDetail.getShopId());
            shop.setShopName(orderDetail.getShopName());
            shop.setShopType(orderDetail.getShopType());
            shop.setShopCouponId("-1");
            shop.setProducts(productList);
            shopList.add(shop);
            startActivity(FillOrderActivity.createDepositPresaleIntent(getContext(), false, false, false, null, orderDetail.getBaseShopId(), shopList, activityId, 2, orderDetail.getParentOrderId()));
        }
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }


    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;
        if (presenter != null){
            presenter.getData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPayFailure){
            showPayFailureDialog(() -> refreshData());
            setFromPayFailure(false);
        }
    }

    /**
     * Guards against calls after onDestroy has cleared the presenter.
     */
    private void refreshData(){
        if (presenter == null){
            return;
        }
        presenter.getData();
    }

    private void setFromPayFailure(boolean payFailure){
        isPayFailure = payFailure;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
    }

    @Override
    protected void onDestroy() {
        BusUtils.unregister(this);
        super.onDestroy();
        if (presenter != null) {
            presenter = null;
        }
        //关闭popuWindow，防止窗口泄漏
        PopWindowUtil.getInstance().dismiss();
        binding.orderDetailInfoState.groupBuyingTimer.cancelCountDown();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Tolerates null and dialogs that are not showing.
     */
    private void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_details;
    }

    /**
     * 选择取消原因
     */
    @Override
    public void showCancelReasonSelectDialog(boolean isPaid) {
        cancelReasonDialog = new ExpandedBottomDialog(this, R.style.CustomBottomSheetDialogTheme);
        cancelReasonDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_order_cancel_select, null, false));
        RecyclerView rvList = cancelReasonDialog.findViewById(R.id.rv_content);
        ArrayList reasonData = CancelReasonUtils.getCancelReasons(isPaid);
        // The click callback gets the same list the adapter shows, so selectCancelReason's
        // in-place changes appear after notifyDataSetChanged.
        cancelReasonAdapter = new CommonReasonAdapter(this, reasonData, (bean) -> onCancelReasonSelected(reasonData, bean));
        Objects.requireNonNull(rvList);
        rvList.setAdapter(cancelReasonAdapter);
        cancelReasonDialog.findViewById(R.id.ivClose).setOnClickListener((view) -> onCancelReasonDialogClose(view));
        cancelReasonDialog.findViewById(R.id.fb_ok).setOnClickListener((view) -> onCancelOrderConfirm(view));
        cancelReasonDialog.show();
    }

    private void onCancelReasonDialogClose(View view) {
        cancelReasonDialog.dismiss();
    }

    /**
     * Confirm needs a selected reason; only its title goes to the presenter, and the dialog stays
     * open until one is chosen.
     */
    private void onCancelOrderConfirm(View view) {
        if (selectedCancelReason == null) {
            showHint(getString(R.string.order_detail_select_cancel_reason));
        } else {
            cancelReasonDialog.dismiss();
            presenter.cancelOrderWithReason(selectedCancelReason.getTitle());
        }
    }

    private void onCancelReasonSelected(ArrayList<RefundReasonBean> data, RefundReasonBean bean) {
        handleReasonClick(data, bean);
    }

    /**
     * 处理一级原因和二级原因点击显示问题
     */
    private void handleReasonClick(ArrayList<RefundReasonBean> data, RefundReasonBean bean) {
        if (bean.getType() == ItemTypeConstant.ITEM_REFUND) {
            selectCancelReason(data, bean);
        } else {
            String operate = bean.getOperate();
            dismissDialog(cancelReasonDialog);
            //修改地址
            if (StringUtils.equals(operate, StringUtils.getString(R.string.modify_address))) {
                presenter.modifyAddress();
            }
        }
    }

    /**
     * 选择取消原因，并展开或收起其二级原因
     */
    private void selectCancelReason(ArrayList<RefundReasonBean> data, RefundReasonBean bean) {
        List<RefundReasonBean> secondReasons = bean.getSecondReasons();
        int position = bean.getPosition();
        if (selectedCancelReason == null) {
            bean.setSelect(true);
            if (!secondReasons.isEmpty()) {
                data.addAll(position + 1, secondReasons);
            }
            cancelReasonAdapter.notifyDataSetChanged();
            selectedCancelReason = bean;
        } else {
            if (bean.isSelect()) {
                data.removeAll(secondReasons);
                bean.setSelect(false);
                cancelReasonAdapter.notifyDataSetChanged();
                selectedCancelReason = null;
            } else {
                data.removeAll(selectedCancelReason.getSecondReasons());
                selectedCancelReason.setSelect(false);
                bean.setSelect(true);
                data.addAll(position + 1, secondReasons);
                cancelReasonAdapter.notifyDataSetChanged();
                selectedCancelReason = bean;
            }
        }
    }

    /**
     * 展开和收起视图
     */
    public void toggleExpand() {
        isCostExpanded = !isCostExpanded;
        Drawable drawable = isCostExpanded
                ? getResources().getDrawable(R.drawable.ic_arrow_up)
                : getResources().getDrawable(R.drawable.ic_arrow_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.orderDetailGoodsInfo.earnestPresaleProcessBinding.transportationCostLabel.setCompoundDrawables(null, null, drawable, null);
        binding.orderDetailGoodsInfo.earnestPresaleProcessBinding.transportationCostLabel.setText(isCostExpanded ? "收起" : "查看更多");
        binding.orderDetailGoodsInfo.earnestPresaleProcessBinding.transportationCostLabel.setCompoundDrawables(null, null, drawable, null);
        binding.orderDetailGoodsInfo.earnestPresaleProcessBinding.costContainer.setVisibility(!isCostExpanded ? View.GONE : View.VISIBLE);
    }

    /**
     * 改变收货时间
     */
    public void changeDeliveryTime() {
        presenter.changeDeliveryTime();
    }

    /**
     * When the presenter reports a limit, an info popup with a no-op button is shown instead.
     * onModifyAddress goes straight to the presenter without this check.
     */
    public void onModifyAddressClick(){
        if (presenter.isAddressModifyLimited()){
            new XPopup.Builder(this)
                    .asConfirm("", getString(R.string.user_in_order_update_address_tip), "", getString(R.string.dialog_know),
                            () -> {}, null, true).show();
        }
        else{
            presenter.modifyAddress();
        }
    }


    public void remindDelivery() {
        presenter.remindDelivery();
    }


    /**
     * 查看发票
     */
    public void lookInvoiceAction() {
        presenter.lookInvoice();
    }

    /**
     * 更新发票信息
     */
    public void updateInvoice() {
        presenter.updateInvoice();
    }

    /**
     * 显示收货时间选择器
     */
    @Override
    public void showTimePicker(int deliveryType) {
        timePicker.show(getSupportFragmentManager(), deliveryType);
    }

    /**
     * Builds a query-style string, such as &order_status=1&order_id=…. Status is 1 for
     * pending-evaluate or completed orders and 0 otherwise, and skuid is the first item's SKU or
     * empty when there are no items. The builder is used only for its toString result.
     */
    public void trackOrderStatus(OrderDetailResponse data) {
        if (data == null) {
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("&order_status=");
        if (data.getState() == OrderState.PENDING_EVALUATE || data.getState() == OrderState.COMPLETED) {
            spannableStringBuilder.append("1");
        } else {
            spannableStringBuilder.append("0");
        }
        spannableStringBuilder.append("&order_id=");
        spannableStringBuilder.append(data.getOrderId());
        spannableStringBuilder.append("&store_type=");
        spannableStringBuilder.append(String.valueOf(data.getSelfShop()));
        spannableStringBuilder.append("&shop_id=");
        spannableStringBuilder.append(data.getShopId());
        spannableStringBuilder.append("&skuid=");
        List<OrderDetailResponse.OrderItemsBean> orderItems = data.getOrderItems();
        if (orderItems != null && orderItems.size() > 0) {
            spannableStringBuilder.append(orderItems.get(0).getSkuId());
        }
        openCustomerService(spannableStringBuilder.toString(), 3);
    }


    /**
     * Any visibility other than GONE, INVISIBLE included, switches to GONE. The arrow points up
     * while the list is open.
     */
    public void toggleGoodsList() {
        int visible = binding.orderDetailGoodsInfo.discountsBinding.clRoot.getVisibility();
        binding.orderDetailGoodsInfo.discountsBinding.clRoot.setVisibility(visible == View.GONE ? View.VISIBLE : View.GONE);
        binding.orderDetailGoodsInfo.detailButton.setDrawableRight(visible == View.GONE ? R.mipmap.icon_order_top_arrow : R.mipmap.icon_order_down_arrow);
    }

    @Override
    public Context getContext() {
        return this;
    }

}
