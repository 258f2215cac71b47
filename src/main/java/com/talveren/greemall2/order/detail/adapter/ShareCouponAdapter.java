/*
 * A sectioned list with one section per shop. Each section header shows the shop name and a
 * "共N件，计amount" line with the amount in red, and each item shows one product thumbnail. The
 * constructor copies the given shops into the adapter's own list before calling setupPosition.
 * Later changes to the caller's list therefore do not reach the adapter. There is no top-level
 * header: hasHeader returns false, the header holder factory returns null and the header bind is
 * empty.
 */
package com.talveren.greemall2.order.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.SectionAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.OrderShareCouponResponse;
import com.talveren.greemall2.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareCouponAdapter extends SectionAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final List<OrderShareCouponResponse.ShopOrdersBean> shops = new ArrayList<>();

    public ShareCouponAdapter(Context context, List<OrderShareCouponResponse.ShopOrdersBean> shops) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // A null or empty argument leaves the list empty, which gives zero sections.
        if (shops != null && shops.size() > 0) {
            this.shops.clear();
            this.shops.addAll(shops);
        }
        setupPosition();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Calls size() on each shop's product list, so every shop must have a non-null product
        // list.
        return shops.get(section).getProducts().size();
    }

    @Override
    protected int getSectionCount() {
        return shops.size();
    }

    @Override
    protected boolean hasHeader() {
        return false;
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        // 占位用，无操作
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position) {
        ViewHolder h = (ViewHolder) holder;
        OrderShareCouponResponse.ShopOrdersBean shop = shops.get(section);
        // position is the index within this shop's product list, not within the whole
        // RecyclerView.
        OrderShareCouponResponse.ShopOrdersBean.ProductsBean product = shop.getProducts().get(position);

        h.setImageLoader(R.id.iv_icon, product.getThumbUrl(), 24);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        ViewHolder h = (ViewHolder) holder;
        OrderShareCouponResponse.ShopOrdersBean shop = shops.get(section);
        h.setText(R.id.tv_shop_name, shop.getShopName());

        TextView price = h.getView(R.id.tv_total);
        // The red color applies only to the formatted amount, because SpanUtils styles the last
        // appended segment. A shop with quantity 3 shows "共3件，计" followed by its formatted pay
        // amount in red.
        SpanUtils.with(price)
                .append("共").append(String.valueOf(shop.getQuantity()))
                .append("件，计").append(NumberFormatUtils.formatAmount(shop.getPayAmount())).setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                .create();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        // Inflated against the parent for layout params but not attached, because the RecyclerView
        // attaches it itself. The same holds for the section header below.
        return new ViewHolder(context, inflater.inflate(R.layout.item_order_share_coupon_content, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int sectionHeaderType) {
        return new ViewHolder(context, inflater.inflate(R.layout.item_order_share_coupon_title, parent, false));
    }
}
