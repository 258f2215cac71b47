/*
 * Renders the shop coupons a user can claim. Type-3 coupons show their amount string followed by
 * "折" and hide the condition line; every other type shows a currency amount and the condition. The
 * claim button is enabled only for receive states 1 and 3, and its taps reach the listener
 * registered through setListener via notifyCouponClicked. The last item gets a 50pt bottom margin.
 */
package com.talveren.greemall2.main.cart.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.ShopCouponListResponse;
import com.talveren.greemall2.utils.AfterSaleStatusUtils;
import com.talveren.greemall2.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

public class CouponGetAdapter extends CommonAdapter<ShopCouponListResponse.ShopCouponBean> {
    /**
     * Set after construction through setListener. It is called without a null check, so it must be
     * set before any coupon button is tapped.
     */
    private OnCouponGetClickListener listener;

    public CouponGetAdapter(Context context, List<ShopCouponListResponse.ShopCouponBean> datas) {
        super(context, R.layout.item_coupon_get, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ShopCouponListResponse.ShopCouponBean bean, int position) {
        TextView tvInfo = holder.getView(R.id.tv_info);
        int couponType = bean.getCouponType();
        double couponAmount = bean.getCouponAmount();
        holder.setText(R.id.tv_coupon_usable_range, AfterSaleStatusUtils.getCouponUsingRangeText(bean.getCouponUsingRange()));
        holder.setText(R.id.tv_condition, bean.getDescription());
        // Type 3 shows getCouponAmountStr as given. Other types format the numeric amount with the
        // "#0" pattern behind a 20sp currency symbol.
        if (couponType == 3) {
            SpanUtils.with(tvInfo)
                    .append(bean.getCouponAmountStr())
                    .setFontSize(35, true)
                    .append("折")
                    .setFontSize(15, true)
                    .create();
            holder.setVisible(R.id.tv_condition, false);
        } else {
            String discount = NumberFormatUtils.formatNumber(couponAmount, "#0");
            SpanUtils.with(tvInfo)
                    .append(StringUtils.getString(R.string.rmb_symbol))
                    .setFontSize(20, true)
                    .append(discount)
                    .setFontSize(35, true)
                    .create();
            holder.setVisible(R.id.tv_condition, true);
        }
        holder.setText(R.id.tv_coupon_name, bean.getCouponName());
        holder.setText(R.id.tv_coupon_time, bean.getEndTimeDesc());
        int state = bean.getReceiveState();
        FancyButton fbBtn = holder.getView(R.id.fb_btn);
        // Any state other than 1 or 3 disables the button, but the label still comes from
        // getStateStr.
        fbBtn.setEnabled(state == 1 || state == 3);
        fbBtn.setText(bean.getStateStr());
        //已领取的图标
        holder.setVisible(R.id.iv_coupon_received, bean.getHadGet());
        //最高减免
        holder.setVisible(R.id.tv_coupon_deduction, !TextUtils.isEmpty(bean.getDeduction()));
        holder.setText(R.id.tv_coupon_deduction, bean.getDeduction());
        ConstraintLayout clContent = holder.getView(R.id.cl_content);
        // The cast requires the item root to carry RecyclerView layout params; other params would
        // throw ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) clContent.getLayoutParams();
        // With 5 items, only position 4 gets the 50pt margin. Every other position is reset to 0
        // because holders are recycled.
        if (position < mDatas.size() - 1) {
            layoutParams.bottomMargin = 0;
        } else {
            layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(50f);
        }
        clContent.setLayoutParams(layoutParams);
        // A new lambda is created on each bind, so a recycled button reports the coupon now bound
        // to it.
        fbBtn.setOnClickListener(v -> {
            notifyCouponClicked(bean, v);
        });
    }

    /**
     * 格式化失效时间，包括提示文本
     *
     * @return {@link String}
     */
    private String formatValidUntil(String time) {
        // Parses the time, then returns the valid-until label followed by the date reformatted as
        // yyyy.MM.dd HH:mm. The builder is turned into a plain String, so no spans are kept.
        Date date = TimeUtils.string2Date(time);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(StringUtils.getString(R.string.valid_until));
        builder.append(TimeUtils.date2String(date, "yyyy.MM.dd HH:mm"));
        return builder.toString();
    }

    /**
     * 优惠券点击靠这里
     *
     * @param bean 优惠券信息
     */
    private void notifyCouponClicked(ShopCouponListResponse.ShopCouponBean bean, View view) {
        listener.onCouponGetClicked(bean);
    }

    public void setListener(OnCouponGetClickListener listener) {
        this.listener = listener;
    }

    public interface OnCouponGetClickListener {
        void onCouponGetClicked(ShopCouponListResponse.ShopCouponBean bean);
    }
}
