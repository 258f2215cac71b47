/*
 * Binds each flash-sale record to a goods row: thumbnail, name, ad text, list price, and an
 * activity price whose decimals are drawn smaller. It then derives a sold percentage for the
 * progress bar. The buy button's text and enabled state come from the activity status, the stock
 * and the tab's status text given at construction.
 */
package com.talveren.greemall2.seckill.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.SeckillListDataResponse;
import com.talveren.greemall2.utils.NumberFormatUtils;

import java.util.List;

public class SeckillListAdapter extends CommonAdapter<SeckillListDataResponse.RecordsBean> {
    /**
     * Status text of the tab this list belongs to; it only labels the button for records whose
     * status is below 20.
     */
    private final String statusText;

    public SeckillListAdapter(Context context, List<SeckillListDataResponse.RecordsBean> datas, String statusText) {
        super(context, R.layout.item_seckill_goods, datas);
        this.statusText = statusText;
    }

    @Override
    protected void convert(ViewHolder viewHolder,  SeckillListDataResponse.RecordsBean item, int position) {
        // The list thumbnail is typed as Object, so it is used only when it is a non-empty String;
        // any other value, or an exception while reading it, falls back to the plain thumbnail
        // URL.
        try {
            Object thumbListUrl = item.getThumbListUrl();
            if ((thumbListUrl instanceof String) && !TextUtils.isEmpty(thumbListUrl.toString())) {
                viewHolder.setImageLoader(R.id.iv_icon, thumbListUrl.toString());
            }else {
                viewHolder.setImageLoader(R.id.iv_icon, item.getThumbUrl());
            }
        }catch (Exception e){
            viewHolder.setImageLoader(R.id.iv_icon, item.getThumbUrl());
        }
        viewHolder.getView(R.id.self_shop_flag_fl).setVisibility(item.isSelfShop() ? View.VISIBLE : View.GONE);
        viewHolder.setText(R.id.tv_name, item.getCommodityName());
        viewHolder.setText(R.id.tv_adv, item.getAd());
        TextView tvSec = viewHolder.getView(R.id.tv_seckill_price);
        viewHolder.setText(R.id.tv_price, NumberFormatUtils.formatPrice(item.getCommoditySkuPrice()), true);
        String priceStr = item.getCommodityActivityPrice();
        // Splits on a literal dot, and len counts the dot plus the decimals: "12.50" gives len 3,
        // so "12" is drawn at 18sp and ".50" at 12sp. "99" gives len 0 and an empty small part.
        String[] priceParts = priceStr.split("\\.");
        int len = 0;
        if (priceParts.length >1){
            len = priceParts[1].length() + 1;
        }
        SpanUtils.with(tvSec)
                .append(StringUtils.getString(R.string.rmb_symbol)).setFontSize(12, true)
                .append(priceStr.substring(0, priceStr.length() - len)).setFontSize(18, true)
                .append(priceStr.substring(priceStr.length() - len)).setFontSize(12, true)
                .create();

        // 活动库存
        int buyNum = item.getBuyNum();
        int activityLimit = item.getActivityLimit();
        int stockNum = item.getStockNum();

        // Rounded up and guarded against a zero limit, e.g. 3 bought of 20 gives 15, while 1 of 30
        // gives ceil(3.33) = 4.
        int soldPercent = activityLimit == 0 ? 0 : (int) Math.ceil(buyNum / (double)activityLimit * 100);

        ProgressBar pb = viewHolder.getView(R.id.pb);
        TextView tvPb = viewHolder.getView(R.id.tv_pb);

        // Bar and label appear only above 10 percent, so 15 shows them and 4 hides both.
        if (soldPercent > 10){
            pb.setVisibility(View.VISIBLE);
            tvPb.setVisibility(View.VISIBLE);
            pb.setProgress(soldPercent);
            SpanUtils.with(tvPb)
                    .append(StringUtils.getString(R.string.snap_up)).append(String.valueOf(soldPercent)).append("%")
                    .create();

        }else {
            pb.setVisibility(View.GONE);
            tvPb.setVisibility(View.GONE);

        }

        FancyButton btn = viewHolder.getView(R.id.fb_btn);
        // Reset on every bind because a reused row may still be disabled from an earlier sold-out
        // record.
        btn.setEnabled(true);

        int activityStatus = item.getActivityStatus();
        // Statuses from 20 up get a snap-up or sold-out button; the sold-out case also hides the
        // bar and label even when the percentage showed them.
        if (activityStatus >= 20){
            //状态为30、40，库存 <= 0，或者限购不为0且库存 <= 0 时都显示 已抢光
            if (activityStatus == 30 || activityStatus == 40 || item.getInventory() <= 0
                    || (activityLimit != 0 && stockNum <= 0)) {
                btn.setEnabled(false);
                btn.setText(StringUtils.getString(R.string.pro_detail_miaosha_no_inventory));
                pb.setVisibility(View.GONE);
                tvPb.setVisibility(View.GONE);

            } else {
                btn.setText(StringUtils.getString(R.string.immediately_snap_up));
            }
        }else {
            //如果是明日开始或者即将开始直接显示他们的文字按钮
            if (statusText.equals("即将开始") || statusText.equals("明日开始")){
                btn.setText(statusText);
            }else {
                btn.setText(statusText + (statusText.contains("开始") ? "" : "开始"));
            }
        }


    }
}
