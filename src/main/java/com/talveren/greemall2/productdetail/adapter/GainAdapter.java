/*
 * Binds the offers row of a product detail list from a ProGainBean. It decides which of the
 * coupon, purchase-limit and trade-in rows are shown, and fills a nested list of coupon names. It
 * also wires each row to a debounced click that posts a bus event. Taps on the coupon list are
 * forwarded to the coupon row's click, so the list and the row lead to the same event.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.productdetail.bean.ProGainBean;
import com.talveren.greemall2.utils.AppUtils;

/**
 * 优惠情况
 */
public class GainAdapter implements ItemViewDelegate<BaseTypeBean> {
    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_GAIN;
    }

    @Override
    public void convert(ViewHolder viewHolder, BaseTypeBean itemBean, int position) {
        ProGainBean itemData = (ProGainBean) itemBean.getData();

        // The coupon row needs both a non-empty name list and the display flag. The divider shows
        // when at least one of the coupon and limit rows shows.
        boolean couponsShow = itemData.getCouponNames() != null && itemData.getCouponNames().size() > 0 && itemData.isDisplayCoupon();
        boolean showLimits = !TextUtils.isEmpty(itemData.getLimitTipString());
        viewHolder.getView(R.id.ll_coupon).setVisibility(couponsShow?View.VISIBLE:View.GONE);
        viewHolder.getView(R.id.ll_limits).setVisibility(showLimits?View.VISIBLE:View.GONE);
        viewHolder.getView(R.id.dividing_line).setVisibility(couponsShow||showLimits?View.VISIBLE:View.GONE);
        // For a trade-in offer exactly one of the two activity rows shows, chosen by isSelfShop.
        // Without trade-in, both rows are hidden.
        viewHolder.getView(R.id.ll_the_activity).setVisibility((itemData.isOldForNew() && !itemData.isSelfShop())?View.VISIBLE:View.GONE);
        viewHolder.getView(R.id.ll_the_activity_n).setVisibility((itemData.isOldForNew() && itemData.isSelfShop())?View.VISIBLE:View.GONE);
        TextView tvChangeNew = viewHolder.getView(R.id.tag_old_chang_new);
        int start = 0xFF4D66F7;
        int end = 0xFF2EB1FD;
        AppUtils.textGradient(tvChangeNew, start, end);
        // The discount subtitle shows only when limits appear without coupons. Otherwise it is
        // INVISIBLE rather than GONE, so it keeps its space in the layout.
        if(!couponsShow && showLimits) {
            viewHolder.getView(R.id.discount_sub).setVisibility(View.VISIBLE);
        }else {
            viewHolder.getView(R.id.discount_sub).setVisibility(View.INVISIBLE);
        }
        // The coupon list is built whenever names exist, even if the display flag hid its row. A
        // new adapter replaces the previous one on each bind.
        if(itemData.getCouponNames() != null && itemData.getCouponNames().size() > 0) {
            RecyclerView couponContent = viewHolder.getView(R.id.rv_coupon_content);

            CommonAdapter<String> adapter = new CommonAdapter<String>(viewHolder.getContext(), R.layout.pro_gain_coupon_item, itemData.getCouponNames()) {
                @Override
                protected void convert(ViewHolder holder, String couponName, int position) {
                    holder.setText(R.id.tv_coupon_content, couponName);
                    // Item taps are routed to the coupon row, so that row's debounced click
                    // decides what gets posted.
                    holder.itemView.setOnClickListener((v) -> {
                        viewHolder.getView(R.id.ll_coupon).performClick();
                    });
                }
            };
            couponContent.setAdapter(adapter);

            couponContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent e) {
                    // Only the lift of a touch forwards a click. Returning false leaves the event
                    // to the RecyclerView, so scrolling still works. A tap may reach both this
                    // listener and an item listener, but the row's 1000 ms single debouncing lets
                    // only the first click post.
                    if(e.getAction() == MotionEvent.ACTION_UP) {
                        viewHolder.getView(R.id.ll_coupon).performClick();
                    }
                    return false;
                }
            });
        }

        // The count and limit text are set even when their rows are hidden.
        viewHolder.setText(R.id.tv_coupon_num, StringUtils.getString(R.string.pro_detail_coupon_num, itemData.getCouponNum()));
        viewHolder.setText(R.id.tv_limits, itemData.getLimitTipString());

        // The coupon and limit rows post the same event, and so do both activity rows. A click is
        // ignored if it comes within 1000 ms of the last accepted click on that view.
        ClickUtils.applySingleDebouncing(viewHolder.getView(R.id.ll_coupon), 1000, (v) -> {
            BusUtils.post("pro_detail_the_coupon");
        });
        ClickUtils.applySingleDebouncing(viewHolder.getView(R.id.ll_limits), 1000, (v) -> {
            BusUtils.post("pro_detail_the_coupon");
        });
        ClickUtils.applySingleDebouncing(viewHolder.getView(R.id.ll_the_activity_n), 1000, (v) -> {
            BusUtils.post("pro_detail_the_activity");
        });
        ClickUtils.applySingleDebouncing(viewHolder.getView(R.id.ll_the_activity), 1000, (v) -> {
            BusUtils.post("pro_detail_the_activity");
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.pro_gain_layout;
    }
}
