/*
 * Binds a two-type coupon list for the product detail page: type 1 rows show a group name and type
 * 2 rows show one coupon card. The constructor maps each type to its layout, and convert casts
 * each entity by its view type. Group beans must therefore be type 1 and coupon beans type 2. On
 * coupon rows the amount is styled with spans, the claim button is enabled by receive state, and
 * the range text comes from a constant array.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.ProCouponListResponse;
import com.talveren.greemall2.bean.response.object.ProCouponInfoBean;
import com.talveren.greemall2.constant.UnusualConstant;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class ProductCouponAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ProductCouponAdapter(@Nullable List<MultiItemEntity> mList) {
        super(mList);
        addItemType(1, R.layout.pro_coupon_group_name_item);
        addItemType(2, R.layout.pro_coupon_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {

            case 1:
                ProCouponListResponse.ProCouponGroupBean groupBean = (ProCouponListResponse.ProCouponGroupBean) item;
                helper.setText(R.id.tv_group_name, groupBean.getGroupName());
                break;

            case 2:
                ProCouponInfoBean proCouponInfoBean = (ProCouponInfoBean) item;
                TextView tvCouponNum = helper.getView(R.id.tv_coupon_num);
                // Types other than 3 show the currency symbol at 20sp, then the bold amount at
                // 35sp. The description is made visible again because a recycled view may have
                // hidden it on a type 3 row.
                if (proCouponInfoBean.getCouponType() != 3) {
                    SpanUtils.with(tvCouponNum)
                            .append(StringUtils.getString(R.string.rmb_symbol)).setFontSize(20, true)
                            .append(proCouponInfoBean.getCouponAmount()).setFontSize(35, true).setBold()
                            .create();
                    helper.setVisible(R.id.tv_coupon_des, true);
                    helper.setText(R.id.tv_coupon_des, proCouponInfoBean.getDescription());
                } else {
                    // Type 3 shows the amount string, not the amount, in bold 35sp, followed by 折
                    // at 15sp, and hides the description.
                    SpanUtils.with(tvCouponNum)
                            .append(proCouponInfoBean.getCouponAmountStr()).setFontSize(35, true).setBold()
                            .append("折").setFontSize(15, true)
                            .create();
                    helper.setVisible(R.id.tv_coupon_des, false);
                }
                int receiveState = proCouponInfoBean.getReceiveState();
                // Only receive states 1 and 3 enable the button; any other state disables it but
                // still shows the state text.
                helper.setEnabled(R.id.btn_get_coupon, receiveState == 1
                        || receiveState == 3);
                helper.setText(R.id.btn_get_coupon, proCouponInfoBean.getStateStr());
                helper.setVisible(R.id.iv_coupon_received, proCouponInfoBean.getHadGet());
                // The using range is an array index, so it must lie from 0 to the array length
                // minus one or the lookup throws.
                helper.setText(R.id.tv_coupon_range, UnusualConstant.PRO_COUPON_TYPE[proCouponInfoBean.getCouponUsingRange()]);
                helper.setText(R.id.tv_coupon_name, proCouponInfoBean.getCouponName());
                helper.setText(R.id.tv_coupon_time, proCouponInfoBean.getEndTimeDesc());

                // The label is hidden for null or empty text, but the text is still set so a
                // recycled row keeps no old value.
                helper.setVisible(R.id.tv_coupon_deduction, !TextUtils.isEmpty(proCouponInfoBean.getDeduction()));
                helper.setText(R.id.tv_coupon_deduction, proCouponInfoBean.getDeduction());
                break;

            default:
                break;

        }
    }
}
