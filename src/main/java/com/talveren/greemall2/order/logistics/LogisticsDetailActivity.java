/*
 * Shows logistics tracking for an order or after-sale item: initData reads the order, after-sale
 * and item ids plus a delivery type from the launching intent, then builds a
 * LogisticsDetailPresenter and asks it for data right away. The presenter reports back through the
 * view methods, which fill the goods area, the delivery label row and the tracking list. Either
 * showMoreGoods or showSingleGoods chooses the goods layout. createIntent writes the same four
 * extras that initData reads, so both must use the same key constants.
 */
package com.talveren.greemall2.order.logistics;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.bean.response.LogisticsDetailResponse;
import com.talveren.greemall2.databinding.ActivityLogisticsDetailBinding;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * 物流详情
 */
public class LogisticsDetailActivity extends IBaseActivity<ActivityLogisticsDetailBinding> implements LogisticsDetailContract.LogisticsDetailView {

    /**
     * The four key constants are shared by createIntent and initData; if one side changes a key,
     * the other reads null or the default.
     */
    private static final String ORDER_ID_KEY = "order_id";

    private static final String AFTER_SALE_ID_KEY = "after_sale_id";

    private static final String ORDER_ITEM_ID_KEY = "order_item_id";

    private static final String DELIVERY_TYPE_KEY = "delivery_type";

    private String afterSaleId;

    private String orderId;

    private String orderItemId;

    private int deliveryType;


    private LogisticsDetailPresenter presenter;

    /**
     * Holds the intent value, or 10 when the extra was absent.
     */
    @Override
    public int getDeliveryType() {
        return deliveryType;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Hands the inherited lifecycleSubject to whoever holds this view through the contract.
     */
    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        this.setTitleRes(R.string.logistics_tracking);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra(ORDER_ID_KEY);
        afterSaleId = intent.getStringExtra(AFTER_SALE_ID_KEY);
        orderItemId = intent.getStringExtra(ORDER_ITEM_ID_KEY);
        // The default 10 matches createIntentWithDefaultType, so an intent without this extra
        // behaves like one built by that factory.
        deliveryType = intent.getIntExtra(DELIVERY_TYPE_KEY, 10);
        // The fields are filled before the presenter exists, so the view getters already return
        // the intent values when getNetData runs on the next line.
        presenter = new LogisticsDetailPresenter(this);
        presenter.getNetData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once presenter is null, cancelRequest does nothing, so a retry arriving after destroy
        // sends no new request.
        if (presenter != null) {
            presenter = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_logistics_detail;
    }

    public String getAfterSaleId() {
        return afterSaleId;
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void dissPb() {
        dismissLoading();
    }

    @Override
    public void onError(ApiException e) {
        showToast(e.getDisplayMessage());
        // cancelRequest is the callback handed to handleApiError; it calls getNetData again rather
        // than stopping anything.
        handleApiError(e, this::cancelRequest);
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getOrderItemId() {
        return orderItemId;
    }

    @Override
    public void showMoreGoods(LogisticsDetailResponse data) {
        // showMoreGoods and showSingleGoods toggle the same two containers in opposite ways, so
        // whichever runs last decides what is visible.
        binding.constraintRoundLayoutBottom.setVisibility(View.GONE);
        binding.frameRoundLayout.setVisibility(View.VISIBLE);
        // Each thumbnail URL becomes one row in rvContent, drawn with corner radius 24.
        binding.rvContent.setAdapter(new CommonAdapter<String>(this, R.layout.item_logistics_goods, data.getThumbUrl()) {
            @Override
            protected void convert(ViewHolder holder, String objectBean, int position) {
                holder.setImageLoader(R.id.iv_icon, objectBean, 24);
            }
        });
    }

    @Override
    public void showSingleGoods(LogisticsDetailResponse data) {
        binding.constraintRoundLayoutBottom.setVisibility(View.VISIBLE);
        binding.frameRoundLayout.setVisibility(View.GONE);
        // Only the first thumbnail is loaded; a null or empty list leaves ivImage as it was while
        // the name and attributes are still set.
        if (data.getThumbUrl() != null && !data.getThumbUrl().isEmpty()) {
            com.cyviro.baselibrary.img.ImageLoader.getInstance().load(data.getThumbUrl().get(0)).radius(24)
                    .into(this, binding.ivImage);
        }
        binding.tvFirst.setText(data.getProductName());
        binding.textFlagViewFirst.setText(data.getAttrSaleStr());
    }

    @Override
    public void showDeliveryInfo(String label, String value) {
        // If either part is empty, the row is hidden. Otherwise it shows "label：value" with a
        // full-width colon, for example "No.：123" from label "No." and value "123", and a tap
        // copies only "123".
        if (StringUtils.isEmpty(label) || StringUtils.isEmpty(value)) {
            binding.textFlagViewSecond.setVisibility(View.GONE);
        } else {
            binding.textFlagViewSecond.setVisibility(View.VISIBLE);
            binding.textFlagViewSecond.setText(label + "：" + value);
            binding.textFlagViewSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager systemService = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", value);
                    systemService.setPrimaryClip(clip);
                    showToast(StringUtils.getString(R.string.copy_succeed));
                }
            });
        }
    }

    @Override
    public void showLogisticsMessage(List<LogisticsDetailResponse.DeliveryMessageBean> deliveryMessageBeans) {
        // With a null or empty list, tvSecond is shown and any previously set adapter stays in
        // place.
        if (deliveryMessageBeans != null && deliveryMessageBeans.size() > 0) {
            binding.tvSecond.setVisibility(View.GONE);
            binding.adapterLayout.setAdapter(new LogisticsInfoAdapter(this, deliveryMessageBeans));
        } else {
            binding.tvSecond.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reissues the presenter's request only while the activity still holds a presenter.
     */
    private void cancelRequest() {
        if (presenter != null) {
            presenter.getNetData();
        }
    }


    /**
     * afterSaleId and orderItemId may be null; initData then reads them back as null.
     */
    public static Intent createIntent(Context context,
                                      String orderId,
                                      String orderItemId,
                                      int deliveryType,
                                      String afterSaleId) {
        Intent intent = new Intent(context, LogisticsDetailActivity.class);
        intent.putExtra(ORDER_ID_KEY, orderId);
        intent.putExtra(AFTER_SALE_ID_KEY, afterSaleId);
        intent.putExtra(ORDER_ITEM_ID_KEY, orderItemId);
        intent.putExtra(DELIVERY_TYPE_KEY, deliveryType);
        return intent;
    }

    public static Intent createIntentWithDefaultType(Context context,
                                                     String orderId,
                                                     String orderItemId,
                                                     String afterSaleId) {
        // Fixes the delivery type at 10, the same value initData falls back to.
        return createIntent(context, orderId, orderItemId, 10, afterSaleId);
    }
}
