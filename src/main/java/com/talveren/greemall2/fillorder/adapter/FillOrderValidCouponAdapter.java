/*
 * Binds each coupon entry into one list row. Type 3 shows meetAmount followed by a fixed suffix
 * character; every other type shows the currency symbol and couponPrice. Each row also fills a
 * description or threshold line, a count line used only by type 4, the usage range, name, expiry
 * and a "max deduction" line. One id field holds the selection for the whole list, and convert
 * checks each row's checkbox against it. Setting or clearing that id changes no checkbox until the
 * rows are bound again.
 */
package com.talveren.greemall2.fillorder.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.FillOrderConfirmOrderResponse;
import com.talveren.greemall2.constant.UnusualConstant;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

/**
 * 可用优惠券列表的适配器
 */
public class FillOrderValidCouponAdapter extends BaseQuickAdapter<FillOrderConfirmOrderResponse.ConfirmCouponBean, BaseViewHolder> {

    /**
     * Compared with each row's coupon id in convert using TextUtils.equals; only a row whose id
     * matches gets a checked box.
     */
    private String selectedCouponId = "";

    public FillOrderValidCouponAdapter(int layoutResId, @Nullable List<FillOrderConfirmOrderResponse.ConfirmCouponBean> data) {
        super(layoutResId, data);
    }

    /**
     * 取消选中的优惠券
     */
    public void clearSelectedCoupon() {
        // Sets null rather than the initial empty string; rows already on screen keep their
        // checkbox state until they are rebound.
        selectedCouponId = null;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FillOrderConfirmOrderResponse.ConfirmCouponBean item) {
        TextView couponNum = helper.getView(R.id.tv_coupon_num);
        if (item.getCouponType() == 3) {
            SpanUtils.with(couponNum)
                    .append(item.getMeetAmount()).setFontSize(35, true).setBold()
                    .append("\u6298").setFontSize(15, true)
                    .create();
            // Type 3 hides the description view entirely, so its text is not updated on this
            // branch.
            helper.setGone(R.id.tv_coupon_des, true);
        } else {
            SpanUtils.with(couponNum)
                    .append(StringUtils.getString(R.string.rmb_symbol)).setFontSize(20, true)
                    .append(item.getCouponPrice()).setFontSize(35, true).setBold()
                    .create();

            helper.setGone(R.id.tv_coupon_des, false);
            // The fixed "no threshold" label appears only when meetAmount is exactly "0"; a value
            // such as "0.00" fails Objects.equals and shows couponDescription instead.
            helper.setText(R.id.tv_coupon_des,
                    Objects.equals(item.getMeetAmount(), "0") ? "无门槛"
                            : item.getCouponDescription());
        }

        // The count line is cleared in every case except type 4 with couldUseNum above 0, so a
        // recycled row never keeps text left from an earlier coupon.
        if (item.getCouponType() == 4) {
            if (item.getCouldUseNum() > 0) {
                helper.setText(R.id.tv_special_item_num,
                        StringUtils.getString(R.string.fill_order_discount19_tip, item.getCouldUseNum()));
            } else {
                helper.setText(R.id.tv_special_item_num, null);
            }
        } else {
            helper.setText(R.id.tv_special_item_num, null);
        }

        // getViewOrNull lets the same adapter work with a row layout that has no checkbox; the
        // selection check is skipped then.
        CheckBox cbChecked = helper.getViewOrNull(R.id.cb_checked);
        if (cbChecked != null) {
            if (TextUtils.equals(selectedCouponId, item.getCouponId())) {
                cbChecked.setChecked(true);
                selectedCouponId = item.getCouponId();
            } else {
                cbChecked.setChecked(false);
            }
        }
        // couponUsingRange is used directly as an array index, so a value outside the bounds of
        // PRO_COUPON_TYPE throws ArrayIndexOutOfBoundsException during binding.
        helper.setText(R.id.tv_coupon_range, UnusualConstant.PRO_COUPON_TYPE[item.getCouponUsingRange()]);
        helper.setText(R.id.tv_coupon_name, item.getCouponName());
        // The end time is parsed with TimeUtils' default pattern and printed again without
        // seconds.
        helper.setText(R.id.tv_coupon_time, StringUtils.getString(R.string.fill_order_discount18_tip,
                TimeUtils.date2String(TimeUtils.string2Date(item.getCouponEndTime()), "yyyy-MM-dd HH:mm")));

        // 类型1、无金额或类型3且金额为0时隐藏最高抵扣
        boolean hideDeduction = item.getCouponType() == 1 || TextUtils.isEmpty(item.getCouponPrice()) || (item.getCouponType() == 3 && Double.parseDouble(item.getCouponPrice()) == 0);
        // Example: type 2 with price "50" shows "最高可抵扣50元"; type 3 with "0.0" parses to 0 and is
        // hidden; type 3 with a non-numeric price throws NumberFormatException from parseDouble.
        helper.setGone(R.id.tv_deduction_most, hideDeduction);
        if (!hideDeduction) helper.setText(R.id.tv_deduction_most, String.format("最高可抵扣%s元", item.getCouponPrice()));
    }

    public String getSelectedCouponId() {
        return selectedCouponId;
    }

    public void setSelectedCouponId(String selectedCouponId) {
        this.selectedCouponId = selectedCouponId;
    }

}
