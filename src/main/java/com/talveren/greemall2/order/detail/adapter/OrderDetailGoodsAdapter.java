/*
 * Binds each item of an order detail into a row. A row holds an image, a name, an attribute line,
 * a two-line price block, and action buttons whose visibility depends on the item's state, its
 * activity type and flags on the parent order. Button taps are not handled here: each posts a
 * BusUtils tag carrying the item. When the old-to-new, logistics and after-sale buttons are all
 * visible, add-to-cart moves out of the row into a popup opened from a "more" icon. That popup's
 * content is held in one field shared by all rows.
 */
package com.talveren.greemall2.order.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.hint.PopWindowUtil;
import com.cyviro.baselibrary.utils.Utils;
import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.OrderDetailResponse;
import com.talveren.greemall2.constant.ActivityType;
import com.talveren.greemall2.order.detail.constant.OrderState;
import com.talveren.greemall2.utils.AfterSaleStatusUtils;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailGoodsAdapter extends CommonAdapter<OrderDetailResponse.OrderItemsBean> {
    /**
     * Shared popup content, replaced whenever showMoreOperations runs, both during binding and on
     * each "more" tap. Rebuilding it on tap makes the popup act on the row that was tapped.
     */
    private View moreView;
    /**
     * The parent order. It supplies the order state, the full employee coupon flag and the
     * estimated delivery time that convert and canInviteFriend read.
     */
    private final OrderDetailResponse orderDetail;

    public OrderDetailGoodsAdapter(Context context, List<OrderDetailResponse.OrderItemsBean> orderItems, OrderDetailResponse orderDetail) {
        super(context, R.layout.item_order_detail_goods, orderItems);
        this.orderDetail = orderDetail;
    }

    private boolean isSpecialActivity(OrderDetailResponse.OrderItemsBean item) {
        // Activity type 90 is one of the conditions that hides add-to-cart in convert.
        return item.getActivityType() == 90;
    }

    private boolean canInviteFriend(OrderDetailResponse.OrderItemsBean item) {
        // All four conditions must hold: the order is pending delivery, the item's activity type
        // is 70 (the value isGroupBuying checks), group-buying info exists, and its groupStatus is
        // 1. The null check comes before getGroupStatus so that call cannot hit a null.
        return orderDetail.getState() == OrderState.PENDING_DELIVERY && item.getActivityType() == 70 && item.getGroupBuyingInfo() != null && item.getGroupBuyingInfo().getGroupStatus() == 1;
    }

    private boolean isGroupBuying(OrderDetailResponse.OrderItemsBean item) {
        return item.getActivityType() == 70;
    }

    private void showMorePopup(ViewHolder holder, View anchor) {
        // Shows whatever moreView currently holds as a drop-down under this row's iv_more icon. It
        // is shifted left by 50 pt, converted to pixels.
        PopWindowUtil.getInstance()
                .setContentViewWrapContent(moreView)
                .showDropDown(holder.getView(R.id.iv_more), -AdaptScreenUtils.pt2Px(50), 0);
    }

    private void bindClickListeners(ViewHolder holder, OrderDetailResponse.OrderItemsBean item) {
        // The icon and the name post the same tag, so both open the same goods action for the
        // item.
        holder.setOnClickListener(R.id.iv_goods_icon, v -> BusUtils.post("bus_tag_order_goods_click", item));
        holder.setOnClickListener(R.id.tv_goods_name, v -> BusUtils.post("bus_tag_order_goods_click", item));
        holder.setOnClickListener(R.id.fb_old_to_new, v -> BusUtils.post("bus_tag_order_old_to_new", item));
        holder.setOnClickListener(R.id.fb_add_shopping_cart, v -> BusUtils.post("bus_tag_order_add_shopping_cart", item));
        holder.setOnClickListener(R.id.fb_look_logistics, v -> BusUtils.post("bus_tag_order_look_logistics", item));
        holder.setOnClickListener(R.id.fb_exchange_purchase, v -> BusUtils.post("bus_tag_order_exchange_purchase", item));
        holder.setOnClickListener(R.id.fb_look_invoice, v -> BusUtils.post("bus_tag_order_look_invoice", item));
        // Rebuilds moreView for this item before showing it, because another row's bind may have
        // replaced the shared view since.
        holder.setOnClickListener(R.id.iv_more, v -> {
            showMoreOperations(holder, item);
            showMorePopup(holder, v);
        });

        // Debounced for 500 ms, so a quick double tap on invite-friend posts the event only once.
        ClickUtils.applySingleDebouncing(holder.getView(R.id.fb_invite_friend), 500,
                v -> BusUtils.post("bus_tag_order_invite_friend", item));
    }

    private void showMoreOperations(ViewHolder holder, OrderDetailResponse.OrderItemsBean item) {
        Context context = holder.getContext();
        // Inflated with a null parent, because the view becomes popup content rather than part of
        // the row.
        moreView = LayoutInflater.from(context).inflate(R.layout.pp_order_item_more_operation, null);
        RecyclerView rvContent = moreView.findViewById(R.id.rv_content);

        // The entries are string resource ids, and add-to-cart is the only one added. The click
        // handler maps a position back to its id, so any new entry also needs its own branch
        // there.
        List<Integer> operations = new ArrayList<>();
        operations.add(R.string.add_shopping_cart);

        OrderMoreOperationAdapter adapter = new OrderMoreOperationAdapter(context, operations, (position) -> {
            // Dismisses the popup before posting, so it is already closed when subscribers react.
            PopWindowUtil.getInstance().dismiss();
            if (operations.get(position) == R.string.add_shopping_cart) {
                BusUtils.post("bus_tag_order_add_shopping_cart", item);
            }
        });
        rvContent.setAdapter(adapter);
    }

    @Override
    protected void convert(ViewHolder holder, OrderDetailResponse.OrderItemsBean item, int position) {
        ViewUtils.setRoundCorner(holder.getView(R.id.iv_goods_icon), 12);
        holder.setImageLoader(R.id.iv_goods_icon, item.getSkuPic());
        holder.setText(R.id.tv_goods_name, item.getSkuName());
        holder.setText(R.id.tv_goods_attr, item.getSkuAttribute());

        TextView tvPrice = holder.getView(R.id.tv_goods_price);

        String originPrice = item.getOriginPrice();

        SpanUtils spanUtils = SpanUtils.with(tvPrice);
        boolean isTradeIn = item.isTradeIn();
        // True for a deposit-presale item in state 14. In that case the original price is shown
        // without strikethrough and the whole second price block is skipped.
        boolean isDepositPresaleState = (item.getActivityType() == ActivityType.DEPOSIT_PRESALE.getValue() && item.getState() == 14);
        // First line: the grey original price plus quantity, built only when originPrice is
        // non-empty and Utils.exclude passes for 1 and 7. The grey color covers both the symbol
        // and the number, but the 15 sp size covers only the number, since each setter styles the
        // last appended segment.
        if (!StringUtils.isEmpty(originPrice) && Utils.exclude(item.getState(), 1, 7)) {
            spanUtils.append(StringUtils.getString(R.string.rmb_symbol))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                    .append(NumberFormatUtils.formatNumber(originPrice, "#0.00"))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                    .setFontSize(15, true);
            if (!isDepositPresaleState) {
                spanUtils.setStrikethrough();
            }
            spanUtils.append(StringUtils.getString(R.string.goods_quantity, item.getQuantity()))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_999999));
            if (isTradeIn) {
                spanUtils.appendSpace(5).appendImage(R.mipmap.icon_old_change_new_flag, SpanUtils.ALIGN_CENTER);
            }
            // Ends the first line, so the price below starts on a new line.
            spanUtils.appendLine();
        }

        if (!isDepositPresaleState) {
            // For items passing the 1, 7 include check, the second line shows originPrice.
            // Otherwise it shows the real price, with a "实付" label when realPrice is non-empty.
            if (Utils.include(item.getState(), 1, 7)) {
                spanUtils.append(StringUtils.getString(R.string.rmb_symbol));
                spanUtils.append(NumberFormatUtils.formatNumber(originPrice, "#0.00"));
            } else {
                if (!StringUtils.isEmpty(item.getRealPrice())) {
                    spanUtils.append("实付").setFontSize(15, true).setBold();
                }
                spanUtils.append(StringUtils.getString(R.string.rmb_symbol)).setBold();
                spanUtils.append(NumberFormatUtils.formatNumber(item.getRealPrice(), "#0.00"));
            }

            // The 18 sp bold style reaches only the last appended segment, which is the price
            // number.
            spanUtils.setFontSize(18, true).setBold();
            // Quantity and the trade-in flag go here when originPrice is empty or the 1, 7 include
            // check passes. Those are the cases in which the first line was not built.
            if (StringUtils.isEmpty(originPrice) || Utils.include(item.getState(), 1, 7)) {
                spanUtils.append(StringUtils.getString(R.string.goods_quantity, item.getQuantity()))
                        .setForegroundColor(ColorUtils.getColor(R.color.color_999999));
                if (isTradeIn) {
                    spanUtils.appendSpace(5).appendImage(R.mipmap.icon_old_change_new_flag, SpanUtils.ALIGN_CENTER);
                }
            }
        }
        spanUtils.create();

        holder.setVisible(R.id.fb_old_to_new,item.isShowOldToNewBtn());
        int state = item.getState();
        // Logistics shows only for states 3 to 6 inclusive, and never for self-pickup items.
        holder.setVisible(R.id.fb_look_logistics, state >= 3 && state <= 6 && !item.isSelfTake());

        boolean showExchangePurchase = item.shouldShowAfterSaleButton();
        holder.setVisible(R.id.fb_exchange_purchase, showExchangePurchase);

        // Reads back the visibility just set in this bind. Because holders are recycled, only
        // these reads reflect the current item.
        if (holder.getView(R.id.fb_old_to_new).getVisibility() == View.VISIBLE
                && holder.getView(R.id.fb_look_logistics).getVisibility() == View.VISIBLE
                && holder.getView(R.id.fb_exchange_purchase).getVisibility() == View.VISIBLE) {
            holder.setVisible(R.id.fb_add_shopping_cart, false);
            // Activity type 30 hides both add-to-cart and the "more" icon, so that item gets no
            // cart action at all.
            holder.setVisible(R.id.iv_more, item.getActivityType() != 30);

            if (item.getActivityType() != 30) {
                showMoreOperations(holder, item);
            }
        } else {
            holder.setVisible(R.id.fb_add_shopping_cart, item.getActivityType() != 30);
            holder.setVisible(R.id.iv_more, false);
        }

        // The button text comes from the item's state, after-sale type, after-sale status as a
        // string, and full-refund flag, with false passed as the fourth argument.
        if (showExchangePurchase) {
            ((FancyButton) holder.getView(R.id.fb_exchange_purchase))
                    .setText(AfterSaleStatusUtils.getAfterSaleButtonText(item.getState(),
                            item.getAfterSaleType(),
                            String.valueOf(item.getAfterSaleStatus()),
                            false, item.isFullRefund()));
        }

        // Runs after the earlier cart decisions and can only hide the button. Group buying, type
        // 90 or the order's full employee coupon flag each remove it.
        if (isGroupBuying(item) || isSpecialActivity(item) || orderDetail.isFullEmployeeCouponFlag()) {
            holder.setVisible(R.id.fb_add_shopping_cart, false);
        }
        if (canInviteFriend(item)) {
            holder.setVisible(R.id.fb_invite_friend, true);
        } else {
            holder.setVisible(R.id.fb_invite_friend, false);
        }
        String estimateDeliverGooodsTime = orderDetail.getEstimateDeliverGooodsTime();
        boolean isPre = item.getActivityType() == ActivityType.DEPOSIT_PRESALE.getValue();
        // The tip needs a deposit-presale item and a non-empty estimated time. It is then shown
        // unless the state is 7 or 8.
        boolean isShowPresaleTips = isPre && !TextUtils.isEmpty(estimateDeliverGooodsTime);
        // 定金预售且有预计发货时间时显示提示（状态7、8除外）
        holder.setVisible(R.id.presale_deliver_goods_tips,
                isShowPresaleTips && Utils.exclude(item.getState(), 7,8));
        if (isShowPresaleTips) {
            holder.setText(R.id.presale_deliver_goods_tips, estimateDeliverGooodsTime);
            // For presale items, states passing the 1, 14 include check also hide add-to-cart.
            if(Utils.include(item.getState(), 1, 14)){
                holder.setVisible(R.id.fb_add_shopping_cart,false);
            }

        }
        // Listeners are set on every bind, so recycled holders capture the current item and not an
        // earlier one.
        bindClickListeners(holder, item);
    }
}
