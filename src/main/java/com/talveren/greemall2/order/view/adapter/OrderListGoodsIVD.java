/*
 * Binds one goods row of an order: image, name, attributes, price with quantity, a trade-in tag,
 * after-sale status, a shipped label and, for deposit-presale items, an estimated delivery time. A
 * tap on the row goes to the OrderGoodsClickListener given to the constructor with the bind-time
 * position. The after-sale text is set before the shipped label because the label shows only while
 * that text is empty.
 */
package com.talveren.greemall2.order.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyviro.baselibrary.utils.Utils;
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.OrderListResponse;
import com.talveren.greemall2.constant.ActivityType;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.order.detail.constant.TradeIn;
import com.talveren.greemall2.utils.AfterSaleStatusUtils;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.utils.ViewUtils;

public class OrderListGoodsIVD implements ItemViewDelegate<BaseTypeBean> {

    private OrderGoodsClickListener listener;

    public OrderListGoodsIVD(OrderGoodsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_order_goods;
    }

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_ORDER_GOODS;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean item, int position) {
        // With null data nothing below runs, so the views keep the previous row's content.
        OrderListResponse.RecordsBean.ItemInfoListBean goods = (OrderListResponse.RecordsBean.ItemInfoListBean) item.getData();
        if (goods != null) {
            ViewUtils.setCornerRadius(holder.getView(R.id.iv_icon), 10);
            holder.setImageLoader(R.id.iv_icon, goods.getSkuPic());
            holder.setText(R.id.tv_goods_name, goods.getSkuName());
            holder.setText(R.id.tv_attr, goods.getSkuAttribute());
            // The number is drawn large and the quantity follows as a grey x suffix; a pay price
            // of 12.5 and quantity 2 format through #0.00 to the symbol, 12.50, then x2.
            SpanUtils.with(holder.getView(R.id.tv_price))
                    .append(StringUtils.getString(R.string.rmb_symbol))
                    .append(NumberFormatUtils.formatNumber(goods.getPayPrice(),"#0.00"))
                    .setFontSize(18, true)
                    .append(" \tx")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                    .append(String.valueOf(goods.getQuantity()))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                    .create();
            TextView oldChangeNew = holder.getView(R.id.tv_old_change_new);
            // The gradient is applied to the tag whether or not it ends up visible.
            NumberFormatUtils.setGradientColors(oldChangeNew, 0xFF4D66F7, 0xFF2EB1FD);

            oldChangeNew.setVisibility(goods.getTradeIn() == TradeIn.NOT_OLD_FOR_NEW ? View.GONE : View.VISIBLE);

            TextView afterSales = holder.getView(R.id.tv_after_sales);
            OrderListResponse.RecordsBean.ItemInfoListBean.AfterSaleDTOBean afterSaleDTO = goods.getAfterSaleDTO();
            // Cleared when there is no after-sale data so a recycled view does not keep an old
            // status; the empty text also lets the shipped label show below.
            if(afterSaleDTO != null) {
                afterSales.setText(AfterSaleStatusUtils.getStatusText(-1, afterSaleDTO.getAfterSaleType(), afterSaleDTO.getAfterSaleStatus(), true, afterSaleDTO.isFullRefund()));
            } else {
                afterSales.setText("");
            }
            // Visibility follows isItemHave alone, independent of whether any status text was set.
            afterSales.setVisibility(goods.isItemHave() ? View.VISIBLE : View.GONE);
            //如果售后状态返回文案为空，才展示状态信息
            holder.setVisible(R.id.tv_has_shipped, goods.isShowDeliver() && StringUtils.isEmpty(afterSales.getText().toString()));
            // Replaced on every bind; the listener is used without a null check, so the
            // constructor argument must not be null.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onGoodsClick(goods,position);
                }
            });
            // Shows only for deposit-presale items whose item state is 2; otherwise the view is
            // hidden and its text is left untouched.
            boolean showEstimateDeliverTime =( goods.getActivityType() == ActivityType.DEPOSIT_PRESALE.getValue() ) && goods.getOrderItemState() == 2;
            holder.setVisible(R.id.tv_estimate_deliver_goods_time, showEstimateDeliverTime);
            if (showEstimateDeliverTime) {
                String tip = "";
                // Type 10 fills the absolute-time string with the formatted deliver time, 20 and
                // 30 fill the relative-day and relative-hour strings with the relative value
                // parsed by stringToSafeInt, and any other type shows an invalid-type message.
                switch (goods.getDeliverType()) {
                    case 10:
                        tip = StringUtils.getString(R.string.earnest_presale_pro_detail_tip_abs_suffix,
                                Utils.getFormatTime(goods.getDeliverTime()));
                        break;
                    // A relative value of "3" is parsed to 3 and filled into the string.
                    case 20:
                        tip = StringUtils.getString(R.string.earnest_presale_pro_detail_tip_relative_day_suffix,
                                Integer.valueOf(Utils.stringToSafeInt(goods.getDeliverRelativeTime())));
                        break;
                    case 30:
                        tip = StringUtils.getString(R.string.earnest_presale_pro_detail_tip_relative_hour_suffix,
                                Integer.valueOf(Utils.stringToSafeInt(goods.getDeliverRelativeTime())));
                        break;
                    default:
                        tip = "无效发货时间类型!";
                        break;
                }
                holder.setText(R.id.tv_estimate_deliver_goods_time, tip);
            }
        }
    }
}
