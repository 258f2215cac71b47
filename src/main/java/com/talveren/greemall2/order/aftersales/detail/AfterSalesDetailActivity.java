/*
 * Shows the detail screen of one after-sale request (refund 0, return 1, exchange 2), driven by
 * AfterSalesDetailPresenter. initData reads the id and service type from the intent, sets a
 * provisional title and creates the presenter. onResume and the "bus_tag_after_sales_refresh" bus
 * event ask the presenter to reload, and results come back through setData, setStateProgress,
 * setStateRemark, showGoodsIcon and showRefundCountdown. The public click handlers are handed to
 * the layout through binding.setActivity and forward to the presenter. setStateRemark reads back
 * the response that setData stored on the binding, so remarks depend on setData having run first.
 */
package com.talveren.greemall2.order.aftersales.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyviro.baselibrary.img.ImageLoader;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.view.textbannerlibrary.utils.DisplayUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.bean.custom.AfterSaleProgressBean;
import com.talveren.greemall2.bean.response.AfterSalesDetailResponse;
import com.talveren.greemall2.bean.response.object.AfterSaleProcessBean;
import com.talveren.greemall2.bean.response.object.ExchangeInfoBean;
import com.talveren.greemall2.bean.response.object.RefundInfoBean;
import com.talveren.greemall2.bean.response.object.RemarkBean;
import com.talveren.greemall2.databinding.ActivityAfterSalesDetailBinding;
import com.talveren.greemall2.order.aftersales.adapter.AfterSalesStateAdapter;
import com.talveren.greemall2.order.aftersales.progress.AfterSalesProgressActivity;
import com.talveren.greemall2.order.detail.constant.Proprietary;
import com.talveren.greemall2.utils.NodeNameUtils;
import com.talveren.greemall2.utils.ViewUtils;
import com.talveren.greemall2.widget.ConfirmCallback;
import com.talveren.greemall2.widget.OnDialogConfirmClickListener;

import java.util.ArrayList;
import java.util.List;

// 售后 详情
public class AfterSalesDetailActivity extends IBaseActivity<ActivityAfterSalesDetailBinding>
        implements AfterSalesDetailContract.IAfterSalesDetailView {

    /**
     * Read from the intent in initData and handed to the presenter through getAfterSaleId.
     */
    private String afterSaleId;
    /**
     * 服务类型:退款0,退货1,换货2
     */
    private int serviceType;
    /**
     * Created in initData and set to null in onDestroy; refreshData and onRefresh check for null,
     * but the click handlers and onResume call it directly.
     */
    private AfterSalesDetailPresenter presenter;


    /**
     * Passed to handleApiError in onError as the retry action, so a failed request is retried by
     * reloading the whole detail.
     */
    private void refreshData() {
        if (presenter != null) {
            presenter.getNetData();
        }
    }

    /**
     * The list is cast to ArrayList to match AfterSalesProgressActivity.newIntent; showProcess
     * supplies the process list whose remarks and node names it has just filled in.
     */
    private void openProgress(List progressList, View v) {
        startAct(AfterSalesProgressActivity.newIntent(this, (ArrayList) progressList));
    }


    /**
     * The extra keys "afterSaleId" and "serviceType" must match the keys initData reads back.
     */
    public static Intent newIntent(Context context, String afterSaleId, int serviceType) {
        Intent intent = new Intent(context, AfterSalesDetailActivity.class);
        intent.putExtra("afterSaleId", afterSaleId);
        intent.putExtra("serviceType", serviceType);
        return intent;
    }

    // 退款0,退货1,换货2
    private void updateTitle() {
        // Any other value, such as the default 10 that initData uses when the extra is missing,
        // leaves the title text unchanged.
        if (serviceType == 0) {
            titleText.setText("退款详情");
        } else if (serviceType == 1) {
            titleText.setText("退货详情");
        } else if (serviceType == 2) {
            titleText.setText("换货详情");
        }
    }

    /**
     * 再次申请
     */
    public void onRevokeClick() {
        presenter.againApply();

    }

    /**
     * 确认寄回
     */
    public void onModifyClick() {
        presenter.confirmBack();
    }

    public void showDetailResponse(AfterSalesDetailResponse response) {
        presenter.applyDetail(response);
    }


    @Override
    public int getServiceType() {
        return serviceType;
    }


    /**
     * refreshRefund and refreshExchange both pass the response to the same presenter call,
     * lookLogisticsDetail.
     */
    public void refreshRefund(AfterSalesDetailResponse response) {
        presenter.lookLogisticsDetail(response);
    }


    @Override
    public void setStateProgress(List<AfterSaleProgressBean> progressList) {
        // A non-empty list shows topGroup1 and fills the state list through
        // AfterSalesStateAdapter. An empty list hides topGroup1 and shows topGroup2 instead. A
        // null list throws here.
        if (progressList.size() > 0) {
            binding.progress.topGroup1.setVisibility(View.VISIBLE);
            binding.progress.topGroup2.setVisibility(View.GONE);
            binding.progress.lvvAfterSalesState.setAdapter(new AfterSalesStateAdapter(this, progressList));
        } else {
            binding.progress.topGroup1.setVisibility(View.GONE);
            binding.progress.topGroup2.setVisibility(View.VISIBLE);
        }
    }

    public void refreshExchange(AfterSalesDetailResponse response) {
        presenter.lookLogisticsDetail(response);
    }


    public void jumpToH5(AfterSalesDetailResponse response) {
        // Builds a query fragment in which each pair starts with "&", shaped as
        // "&order_id=…&store_type=…&shop_id=…&skuid=…". store_type comes from
        // String.valueOf(isProprietary()). The fragment goes to openCustomerService together with
        // the literal 4.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("&order_id=")
                .append(response.getOrderId())
                .append("&store_type=")
                .append(String.valueOf(response.isProprietary()))
                .append("&shop_id=")
                .append(response.getShopId())
                .append("&skuid=")
                .append(response.getProductInfo().getSkuId());
        openCustomerService(sb.toString(), 4);
    }


    @Override
    public void showGoodsIcon(String url) {
        // The icon is made visible before loading starts. The gray placeholder shows while the
        // image loads and stays if loading fails.
        ViewUtils.setVisibility(binding.goodsInfo.ivIcon, View.VISIBLE);
        ImageLoader.getInstance()
                .load(url)
                .placeholder(R.drawable.image_empty_gray)
                .error(R.drawable.image_empty_gray)
                .into(this, binding.goodsInfo.ivIcon);
    }

    public void onAgreeClick() {
        presenter.undoApply();

    }


    @Override
    public void setData(AfterSalesDetailResponse response) {
        // The response stored on the binding is read back later by setStateRemark through
        // binding.getResponse. The service type from the response replaces the one from the
        // intent, and the title is recomputed from it.
        binding.setResponse(response);
        serviceType = response.getServiceType();
        updateTitle();

        binding.goodsInfo.tvRefundAmountTitle.setVisibility(View.GONE);
        binding.goodsInfo.tvRefundReasonTitle.setVisibility(View.GONE);

        // Starting layout: an exchange (2) shows frameContainer and hides layoutOuter, while
        // refund and return show layoutOuter. layoutInner starts hidden, and only the return case
        // below can show it.
        binding.info.layoutOuter.setVisibility(serviceType == 2 ? View.GONE : View.VISIBLE);
        binding.info.frameContainer.setVisibility(serviceType == 2 ? View.VISIBLE : View.GONE);
        binding.info.layoutInner.setVisibility(View.GONE);

        RefundInfoBean refundInfo = response.getRefundInfo();
        ExchangeInfoBean exchangeInfo = response.getExchangeInfo();

        // Quantity comes from refundInfo when present, otherwise from exchangeInfo, otherwise 0.
        // For example, a refund quantity of 2 with an exchange quantity of 1 shows 2.
        int quantity = exchangeInfo != null ? exchangeInfo.getQuantity() : 0;

        if (refundInfo != null) {
            quantity = refundInfo.getQuantity();

            int refundState = refundInfo.getState();
            // A return (1) whose refund state is 3 swaps layoutOuter for layoutInner.
            if (serviceType == 1 && refundState == 3) {
                // When isProprietary is 1 and returnMethod is 10, the swap is skipped and the
                // refund block stays visible.
                if (!(response.isProprietary() == Proprietary.SELF_OPERATED && refundInfo.getReturnMethod() == 10)) {
                    binding.info.layoutOuter.setVisibility(View.GONE);
                    binding.info.layoutInner.setVisibility(View.VISIBLE);
                }
            }
            //金额
            if (response.getServiceType() == 1) {
                if (!StringUtils.isEmpty(refundInfo.getRefundFreight())) {
                    SpanUtils.with(binding.info.textView9)
                            .append(response.getRefundInfo().getRefundAmountStr())
                            .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                            .append(StringUtils.getString(R.string.after_sale_return_price_hint))
                            .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                            .append("\n" + StringUtils.getString(R.string.tv_amount_hint_1))
                            .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                            .append(refundInfo.getRefundFreight())
                            .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                            .append(StringUtils.getString(R.string.tv_amount_hint_unit))
                            .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                            .create();
                } else {
                    SpanUtils.with(binding.info.textView9)
                            .append(response.getRefundInfo().getRefundAmountStr())
                            .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                            .append(StringUtils.getString(R.string.after_sale_return_price_hint))
                            .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                            .create();
                }
            }
        }

        binding.goodsInfo.tvNumber.setText(String.valueOf(quantity));


        // The tip needs both a non-null refundInfo and showRefundTip() returning true.
        boolean showTip = response.getRefundInfo() != null && response.getRefundInfo().showRefundTip();
        if (showTip) {
            binding.info.textView11.setVisibility(View.VISIBLE);
            SpanUtils.with(binding.info.textView11)
                    .append(getString(R.string.refund_freight_tip_prefix))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                    .append("100")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                    .append("元")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                    .create();
        }
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }


    public void onCancelClick() {
        presenter.updateApply();
    }

    /**
     * 填写寄回物流单号
     */
    public void onSubmitClick() {
        presenter.writeLogisticsNumber();
    }

    @Override
    public void showRefundCountdown(String countdown) {
        // An empty countdown makes the button 86dp wide, clickable and labelled with the undo
        // text. Any other countdown widens it to 96dp to fit the countdown label and makes it
        // unclickable. Both branches cast the layout params, so the button must sit in a
        // LinearLayout.
        if (StringUtils.isEmpty(countdown)) {
            {
                ViewGroup.LayoutParams ll = binding.bottomView.sixthButton.getLayoutParams();
                ((LinearLayout.LayoutParams) ll).width = DisplayUtils.dip2px(this, 86);
                binding.bottomView.sixthButton.setLayoutParams(ll);
            }
            binding.bottomView.sixthButton.setClickable(true);
            binding.bottomView.sixthButton.setText(getString(R.string.undo_apply));
        } else {
            {
                ViewGroup.LayoutParams ll = binding.bottomView.sixthButton.getLayoutParams();
                ((LinearLayout.LayoutParams) ll).width = DisplayUtils.dip2px(this, 96);
                binding.bottomView.sixthButton.setLayoutParams(ll);
            }
            binding.bottomView.sixthButton.setClickable(false);
            binding.bottomView.sixthButton.setText(StringUtils.getString(R.string.countdown_undo_apply, countdown));
        }
    }


    @Override
    public void onError(ApiException e) {
        // refreshData is passed to handleApiError as the retry callback.
        handleApiError(e, this::refreshData);
    }

    @Override
    public void showHint(String message) {
        showToast(message);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_after_sales_detail;
    }

    @Override
    public void dissPb() {
        dismissLoading();
    }

    @Override
    public void startAct(Intent intent) {
        startActivityWithAnim(intent);
    }

    @Override
    protected void initData() {
        // Registers this screen for the bus-tagged onRefresh; the matching unregister is in
        // onDestroy.
        BusUtils.register(this);
        Intent intent = getIntent();
        afterSaleId = intent.getStringExtra("afterSaleId");
        // 10 is the fallback when the extra is missing; it matches none of the title cases.
        serviceType = intent.getIntExtra("serviceType", 10);
        updateTitle();
        LogUtils.d("afterSaleId：" + afterSaleId, "serviceType：" + serviceType);
        // onResume uses the presenter without a null check, so this must run before the first
        // resume.
        presenter = new AfterSalesDetailPresenter(this);

    }

    @Override
    public void showHintDialog(int contentId, int cancelId, int confirmId, OnDialogConfirmClickListener confirmCallback) {
        // The listener's onConfirm is adapted, as a method reference, to the callback type the
        // dialog helper expects.
        showConfirmDialogWithoutTitle(contentId, cancelId, confirmId, confirmCallback::onConfirm);
    }

    /**
     * The remark of the current state, with the after-sale the screen shows.
     */
    @Override
    public void setStateRemark(RemarkBean remarkBean) {
        // Uses the response that setData put on the binding. Before setData has run that response
        // is null, and only the remark text and time are set.
        showProcess(binding.getResponse(), remarkBean);
    }

    public void showProcess(AfterSalesDetailResponse response, RemarkBean remarkBeans) {
        // The remark text and time are set only when remarkBeans is non-null.
        if (remarkBeans != null) {
            binding.progress.tvRemark.setText(remarkBeans.getRemark());
            binding.progress.tvApplyTime.setText(remarkBeans.getNodeTime());
        }

        if (response != null) {
            // Each process entry's remark and node name are overwritten in place, keyed by its
            // state, through presenter.getRemark and NodeNameUtils.getNodeName. The same list
            // objects are then handed to the progress screen.
            List<AfterSaleProcessBean> afterSaleProcessList = response.getAfterSaleProcessList();
            if (afterSaleProcessList != null && afterSaleProcessList.size() > 0) {
                for (AfterSaleProcessBean afterSaleProcessBean : afterSaleProcessList) {
                    afterSaleProcessBean.setRemark(presenter.getRemark(response, afterSaleProcessBean.getState()));
                    afterSaleProcessBean.setNodeName(NodeNameUtils.getNodeName(response, afterSaleProcessBean.getState()));
                }
            }
            // The click listener is attached even when the process list is null or empty, and it
            // passes that list as-is.
            binding.progress.clRemark.setOnClickListener(v -> openProgress(afterSaleProcessList, v));
        }

    }

    @Override
    protected void initView() {
        setTitleVisible(true);
        binding.setActivity(this);
    }

    @Override
    public String getAfterSaleId() {
        return afterSaleId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        BusUtils.unregister(this);
        if (presenter != null) {
            presenter = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, so that initData reads the new extras instead of those of the
        // original launch.
        setIntent(intent);
        LogUtils.d("onNewIntent");
        initData();
    }

    /**
     * AfterSalesWriteLogisticsActivity.submitSuccessful posts this tag after a successful submit,
     * so this screen reloads.
     */
    @BusUtils.Bus(tag = "bus_tag_after_sales_refresh")
    public void onRefresh() {
        if (presenter != null) {
            presenter.getNetData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including a return from another screen.
        presenter.getNetData();
    }
}
