/*
 * Binds each invoiced product to a row showing its thumbnail, name, attributes and formatted
 * invoice amount. The row's download button posts the product on an event bus instead of acting
 * itself, and InvoiceDetailsActivity.downloadInvoice receives it under the matching tag.
 */
package com.talveren.greemall2.order.invoice.adapter;

import android.content.Context;
import android.view.View;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.InvoiceDetailsResponse;
import com.talveren.greemall2.utils.NumberFormatUtils;

import java.util.List;

public class InvoiceGoodsAdapter extends CommonAdapter<InvoiceDetailsResponse.ProductBean> {

    public InvoiceGoodsAdapter(Context context, List<InvoiceDetailsResponse.ProductBean> datas) {
        super(context, R.layout.item_invoice_goods_item, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final InvoiceDetailsResponse.ProductBean item, int p) {
        holder.setImageLoader(R.id.iv_icon, item.getThumbUrl(), 20);
        holder.setText(R.id.tv_goods_name, item.getProductName());
        holder.setText(R.id.tv_goods_attr, item.getProductAttr());
        holder.setText(R.id.tv_invoice_amount, StringUtils.getString(R.string.invoice_amount, NumberFormatUtils.formatAmount(item.getInvoiceAmount())));
        holder.setOnClickListener(R.id.fb_download_invoice, new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The tag string must match the @BusUtils.Bus tag in InvoiceDetailsActivity, or
                // the click reaches no receiver. The captured item is the product of this row.
                BusUtils.post("bus_tag_download_invoice", item);
            }
        });
    }
}
