/*
 * Binds the footer row of each order: the paid or due amount, which action buttons show, their
 * click callbacks, deposit-presale payment texts and a group-buying countdown. convert reads the
 * order record from the row item and sets the payment line and button visibility. For group-buying
 * orders that are not deposit presales it calls bindGroupBuying; it then calls bindPaymentInfo,
 * which may rewrite the payment line and pay button. Clicks and countdown finishes go to the
 * OrderStateListener set through setOnOrderStateClickListener. Every bound countdown view is added
 * to the set shared with the adapter so all can be cancelled together.
 */
package com.talveren.greemall2.order.view.adapter;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.cyviro.baselibrary.utils.Utils;
import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.OrderListResponse;
import com.talveren.greemall2.bean.response.object.GroupBuyingInfoBean;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.order.detail.constant.AddressStatus;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.widget.GroupBuyingTimeCountView;

import java.util.HashSet;

public class OrderListFooterIVD implements ItemViewDelegate<BaseTypeBean> {

    /**
     * Button clicks call this without a null check, so it must be set before any footer button can
     * be tapped; only the countdown-finish path tolerates null.
     */
    private OrderStateListener orderStateListener;

    /**
     * The adapter's own set, not a copy; filled here on bind and drained by the adapter.
     */
    private HashSet<GroupBuyingTimeCountView> countDownViews;

    public OrderListFooterIVD(HashSet<GroupBuyingTimeCountView> countDownViews) {
        this.countDownViews = countDownViews;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_order_footer;
    }

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_ORDER_FOOTER;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean item, int position) {
        GroupBuyingTimeCountView groupBuyingCountDownView = holder.getView(R.id.tv_group_buying_count);
        // Cancelled and registered on every bind, group order or not, because the holder may come
        // from a recycled row whose timer is still running.
        groupBuyingCountDownView.cancelCountDown();
        countDownViews.add(groupBuyingCountDownView);
        OrderListResponse.RecordsBean record = (OrderListResponse.RecordsBean) item.getData();
        // With null data nothing below runs, so the recycled views keep the previous row's
        // content.
        if (record != null) {
            GroupBuyingInfoBean groupBuyingInfo = record.getGroupBuyingInfo();
            TextView tvRealPay = holder.getView(R.id.tv_real_pay);
            // State 1 gets the amount-due label, any other state the paid label; bindPaymentInfo
            // overwrites this whole line for deposit presales.
            String payStr = record.getState() == 1 ? "需支付\t" : "实付\t";
            SpanUtils.with(tvRealPay)
                    .append(payStr)
                    .append(StringUtils.getString(R.string.rmb_symbol))
                    .setFontSize(12, true)
                    .append(NumberFormatUtils.formatNumber(record.getPaymentPrice(), "#0.00"))
                    .setFontSize(18, true)
                    .create();
            holder.setVisible(R.id.fb_delete, record.isDelete());
            // first marks a deposit presale and gates many buttons below; second is the flag that
            // bindPaymentInfo uses to pick its texts.
            Pair<Boolean, Integer> earnestInfoPair = record.lookupEarnestPresaleInfo();
            boolean isEarnestPresale = earnestInfoPair.first;
            boolean intelligenceHide = record.isGroupOrder() || record.isFullEmployeeCouponFlag() || isEarnestPresale;//集团订单、集团员工专享及定金预售订单隐藏“再次购买”和“加入购物车”按钮
            if (intelligenceHide){
                holder.setVisible(R.id.fb_buy_again, false);
                holder.setVisible(R.id.fb_add_shopping_cart, false);
            } else {
                holder.setVisible(R.id.fb_buy_again, record.isBuyAgain());
                holder.setVisible(R.id.fb_add_shopping_cart, record.isAddCart());
            }
            // Deposit presales never get the group-buying UI even if flagged as group buying; the
            // else branch hides the invite button and tip so a recycled holder does not keep them.
            if (record.isGroupBuying() && !isEarnestPresale) {
                bindGroupBuying(holder, item, record, groupBuyingInfo,position);
            }else {
                holder.setVisible(R.id.fb_invite_friend, false);
                holder.setVisible(R.id.ll_group_buying_tip, false);
            }
            int addressStatus = record.getAddressStatus();
            FancyButton updateAddressBtn = holder.getView(R.id.fb_update_address);
            // The label is chosen from the address status whether or not the button ends up
            // visible.
            if (addressStatus == AddressStatus.NO_ADDRESS_SET) {
                updateAddressBtn.setText(StringUtils.getString(R.string.set_address));
            } else {
                updateAddressBtn.setText(StringUtils.getString(R.string.update_address));
            }
            // Address, delivery reminder, logistics, evaluate and receipt buttons are also hidden
            // for deposit presales, while the pay button follows only isPay because
            // bindPaymentInfo relabels and enables it for them.
            holder.setVisible(R.id.fb_update_address, record.isUpdateAddress() && (!isEarnestPresale));
            holder.setVisible(R.id.fb_go_pay, record.isPay());
            holder.setVisible(R.id.fb_remind_delivery, record.isRemindDelivery() && (!isEarnestPresale));
            holder.setVisible(R.id.fb_look_logistics, record.isLookLogistics() && (!isEarnestPresale));
            holder.setVisible(R.id.fb_to_evaluate, record.isToEvaluate() && (!isEarnestPresale));
            if (record.isFreeBuy()) {  //免费购订单使用专用的去评价按钮文案
                ((FancyButton) holder.getView(R.id.fb_to_evaluate)).setText(StringUtils.getString(R.string.to_evaluate_free_buy));
            } else {
                ((FancyButton) holder.getView(R.id.fb_to_evaluate)).setText(StringUtils.getString(R.string.to_evaluate));
            }
            holder.setVisible(R.id.fb_confirm_receipt, record.isConfirmReceipt() && (!isEarnestPresale));
            // Must run after the payment line and pay button visibility are set above, because it
            // can overwrite both the line and the pay button text.
            bindPaymentInfo(holder, record);
            // Each listener captures the record and the position at bind time and is replaced on
            // the next bind, so a recycled holder always reports its newest row.
            holder.setOnClickListener(R.id.fb_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderStateListener.onDelete(record,position);
                }
            });
            holder.setOnClickListener(R.id.fb_buy_again, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderStateListener.onBuyAgain(record,position);
                }
            });
            holder.setOnClickListener(R.id.fb_add_shopping_cart, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderStateListener.onAddToCart(record,position);
                }
            });
            holder.setOnClickListener(R.id.fb_update_address, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderStateListener.onUpdateAddress(record,position);
                }
            });
            holder.setOnClickListener(R.id.fb_go_pay, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderStateListener.onGoPay(record,position);
                }
            });
            holder.setOnClickListener(R.id.fb_remind_delivery, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderStateListener.onRemindDelivery(record,position);
                }
            });
            holder.setOnClickListener(R.id.fb_look_logistics, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderStateListener.onLookLogistics(record,position);
                }
            });
            holder.setOnClickListener(R.id.fb_to_evaluate, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderStateListener.onToEvaluate(record,position);
                }
            });
            holder.setOnClickListener(R.id.fb_confirm_receipt, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderStateListener.onConfirmReceipt(record,position);
                }
            });

            // Debounced so taps within 500 ms of each other reach onInviteFriend only once.
            ClickUtils.applySingleDebouncing(holder.getView(R.id.fb_invite_friend), 500, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderStateListener.onInviteFriend(record,position);
                }
            });
        }
    }


    /**
     * Applies deposit-presale texts. When first is true and second is 14, both tips show and the
     * pay button reads as the balance payment, enabled only if isNotRemainPaymentSupport is false;
     * e.g. first true, second 14, not supported gives both tips, the start-time tip included, and
     * a disabled button. In every other case the tips hide and the pay button reads as plain pay
     * and is enabled.
     */
    private void bindPaymentInfo(ViewHolder holder, OrderListResponse.RecordsBean bean) {
        Pair<Boolean, Integer> earnestInfoPair = bean.lookupEarnestPresaleInfo();
        boolean showRemainPaymentTip = earnestInfoPair.first && earnestInfoPair.second == 14 && bean.isNotRemainPaymentSupport();//只有“仅定金” + “未支付尾款” + “不支持尾款支付”三个条件全被满足时，尾款提示文案才展示。
        holder.setVisible(R.id.tv_start_remain_payment_tip, showRemainPaymentTip);
        holder.setVisible(R.id.tv_earnest_payed_tip, earnestInfoPair.first && earnestInfoPair.second == 14);
        // Text and enabled state are only set when the pay button is visible; a hidden button
        // keeps what an earlier bind left.
        if (bean.isPay()) {
            FancyButton fbGoPay = holder.getView(R.id.fb_go_pay);
            fbGoPay.setText((earnestInfoPair.first && earnestInfoPair.second == 14) ? "支付尾款" : "去支付");
            if (earnestInfoPair.first && earnestInfoPair.second == 14){
                fbGoPay.setEnabled(!bean.isNotRemainPaymentSupport());
            } else {
                fbGoPay.setEnabled(true);
            }
        }
        // Any deposit presale gets its payment line rewritten: flag 1 shows the deposit amount
        // with the deposit prefix, any other flag the final amount with the balance prefix, so
        // flag 14 shows the final amount.
        if (earnestInfoPair.first) {
            if (earnestInfoPair.second == 14) {
                holder.setText(R.id.tv_start_remain_payment_tip,
                        StringUtils.getString(R.string.earnest_presale_pro_detail_tip_prefix,
                                Utils.getFormatTime(bean.getPayFinalPaymentStartTime())));
                SpanUtils.with(holder.getView(R.id.tv_earnest_payed_tip))
                        .append("定金已支付\t")
                        .append(StringUtils.getString(R.string.rmb_symbol))
                        .append(TextUtils.isEmpty(bean.getDepositAmount()) ? "0.00" : bean.getDepositAmount())
                        .create();
            }
            TextView tvRealPay = holder.getView(R.id.tv_real_pay);
            int flag = earnestInfoPair.second;
            boolean deckDepositFlag = flag == 1;
            String prefix = deckDepositFlag ? "定金需支付\t" : "尾款需支付\t";
            SpanUtils.with(tvRealPay)
                    .append(prefix)
                    .append(StringUtils.getString(R.string.rmb_symbol))
                    .setFontSize(12, true)
                    .append(NumberFormatUtils.formatNumber(formatAmount(deckDepositFlag ? bean.getDepositAmount() : bean.getFinalAmount()), "#0.00"))
                    .setFontSize(18, true)
                    .create();
        }
    }

    /**
     * Turns a null or empty amount into 0.00 before number formatting, so a missing deposit or
     * final amount prints as 0.00.
     */
    private String formatAmount(String amount) {
        return TextUtils.isEmpty(amount) ? "0.00" : amount;
    }

    /**
     * Shows the invite button and tip per the group info and restarts the countdown to the group
     * deadline from server-side times.
     */
    private void bindGroupBuying(ViewHolder holder, BaseTypeBean item, OrderListResponse.RecordsBean record, GroupBuyingInfoBean groupBuyingInfo, int position){
        holder.setVisible(R.id.fb_invite_friend, groupBuyingInfo.showInvite());
        GroupBuyingTimeCountView groupBuyingCountDownView = holder.getView(R.id.tv_group_buying_count);
        groupBuyingCountDownView.cancelCountDown();
        // The finish callback reports the bind-time position and item; the null check lets a
        // footer bind and finish before any listener is set.
        groupBuyingCountDownView.setOnCountDownListener(new GroupBuyingTimeCountView.OnCountDownListener() {
            @Override
            public void onFinish() {
                if (orderStateListener != null){
                    orderStateListener.onCountDownFinished(position,item);
                }
            }
        });
        // Time the record has existed on this device, read from the monotonic clock, which
        // wall-clock changes do not affect; passed to startCountDown with the server time and
        // deadline.
        long elapsedRealtime = SystemClock.elapsedRealtime() - record.getCreateElapsedRealtime();
        // Time left when the server time was read; when zero or negative the text is set to
        // 00:00:00 first, and the countdown is still started below.
        long deadLineMillis = TimeUtils.string2Millis(groupBuyingInfo.getGroupDeadline())
                - TimeUtils.string2Millis(record.getServerCurrentTime());
        if (deadLineMillis <= 0) {
            groupBuyingCountDownView.setText("00:00:00");
        }
        groupBuyingCountDownView.startCountDown(record.getServerCurrentTime(), groupBuyingInfo.getGroupDeadline(), elapsedRealtime);
        // The tip is a format string filled with the group's remaining number.
        holder.setText(R.id.tv_group_buying_tip, String.format(StringUtils.getString(R.string.group_buying_count_tip), groupBuyingInfo.getRemainNum()));
        holder.setVisible(R.id.ll_group_buying_tip, groupBuyingInfo.showInvite());
    }

    public void setOnOrderStateClickListener(OrderStateListener orderStateListener) {
        this.orderStateListener = orderStateListener;
    }

    /**
     * Callbacks for footer actions; each action passes the record and the position captured at
     * bind time, while onCountDownFinished passes the row item instead of the record.
     */
    public interface OrderStateListener {
        void onDelete(OrderListResponse.RecordsBean bean, int position);
        void onBuyAgain(OrderListResponse.RecordsBean bean, int position);
        void onAddToCart(OrderListResponse.RecordsBean bean, int position);
        void onUpdateAddress(OrderListResponse.RecordsBean bean, int position);
        void onGoPay(OrderListResponse.RecordsBean bean, int position);
        void onRemindDelivery(OrderListResponse.RecordsBean bean, int position);
        void onLookLogistics(OrderListResponse.RecordsBean bean, int position);
        void onToEvaluate(OrderListResponse.RecordsBean bean, int position);
        void onConfirmReceipt(OrderListResponse.RecordsBean bean, int position);
        void onInviteFriend(OrderListResponse.RecordsBean bean, int position);
        void onCountDownFinished(int position,BaseTypeBean item);
        void onCancelOrderClick(OrderListResponse.RecordsBean bean, int position);
        void onShareCouponClick(OrderListResponse.RecordsBean bean, int position);
    }
}
