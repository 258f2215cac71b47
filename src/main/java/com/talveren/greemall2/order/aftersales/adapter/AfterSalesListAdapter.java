/*
 * Fills each after-sale record row with product details, a refund amount line, a service-type tag,
 * the latest progress text and an evaluation button. Service type drives both the amount line and
 * the tag. Row actions are not handled here but posted on BusUtils under fixed tags, carrying the
 * record.
 */
package com.talveren.greemall2.order.aftersales.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.cyviro.baselibrary.view.text.TextDrawable;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.AfterSalesListResponse;
import com.talveren.greemall2.utils.AfterSaleStatusUtils;

import java.util.List;

public class AfterSalesListAdapter extends CommonAdapter<AfterSalesListResponse.RecordsBean> {

    public AfterSalesListAdapter(Context context, List<AfterSalesListResponse.RecordsBean> datas) {
        super(context, R.layout.item_after_sales_list, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AfterSalesListResponse.RecordsBean item, int position) {

        // A null record leaves the recycled row exactly as it was rather than clearing it.
        if (item == null) {
            return;
        }


        holder.setText(R.id.tv_shop_name, item.getShopName());

        holder.setText(R.id.tv_goods_name, item.getSkuName());
        holder.setText(R.id.tv_attr, item.getSkuAttr());
        holder.setImageLoader(R.id.iv_icon, item.getThumbUrl(), 16);
        /**
         * 服务类型 0 退款,1售后退货,2 换货
         */


        int serviceType = item.getServiceType();


        TextView tvRefundAmount = holder.getView(R.id.tv_refund_amount);
        // Exchange (2) hides the amount; every other value, including unknown ones, shows it.
        if (serviceType == 2) {
            // 换货不显示金额
            tvRefundAmount.setVisibility(View.GONE);
        }else{

            tvRefundAmount.setVisibility(View.VISIBLE);
            //0 退款,1售后退货,2 换货
            SpanUtils.with(tvRefundAmount)
                    .append("退款：").setFontSize(15, true)
                    .append(StringUtils.getString(R.string.rmb_symbol)).setFontSize(12, true)
                    .append(item.getRefundAmount()).setFontSize(18, true)
                    .create();
        }

        // 标签文字和图片
        TextDrawable td = holder.getView(R.id.td_state);


        // Only 0, 1 and 2 set the tag; any other type leaves the text and icon from this view's
        // previous binding.
        if (serviceType == 0) {
            td.setText(StringUtils.getString(R.string.refund));
            td.setDrawableLeft(R.mipmap.icon_refund);
        } else if (serviceType == 1) {
            td.setText(StringUtils.getString(R.string.sales_return));
            td.setDrawableLeft(R.mipmap.icon_sales_return);
        } else if (serviceType == 2) {
            td.setText(StringUtils.getString(R.string.exchange));
            td.setDrawableLeft(R.mipmap.icon_exchange);
        }


        // 最新进度文字
        String progress = AfterSaleStatusUtils.getProgressText(item.getServiceType(), item.getState(), item.getProprietary() == 1, item.getReturnMethod());
        holder.setText(R.id.tvProgress, StringUtils.getString(R.string.progress, progress));

        FancyButton fancyButton = holder.getView(R.id.fb_after_sale_evaluation);
        // Visible only when evaluation is offered and none exists yet: showEvaluation true with
        // hasEvaluation false gives VISIBLE, any other pair GONE.
        fancyButton.setVisibility(item.isShowEvaluation() && !item.isHasEvaluation() ? View.VISIBLE : View.GONE);
        // Subscribers must use these exact tag strings to receive the clicked record.
        fancyButton.setOnClickListener(v -> BusUtils.post("bus_tag_after_sales_evaluation_click", item));
        holder.setOnClickListener(R.id.rlProgress, v -> BusUtils.post("bus_tag_after_sales_detail_click", item));
    }
}
