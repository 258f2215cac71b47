/*
 * Binds one goods card in the bottom section of the home feed from a GoodsSimpleBean. It fills the
 * image, the name, a sale price drawn in mixed sizes, a struck-through original price, the sales
 * count, the attribute and promotion label rows, and a stock status line. A tap sends an analytics
 * product-click event and then posts "skuNo:productId" on the event bus.
 */
package com.talveren.greemall2.main.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyviro.baselibrary.img.ImageLoader;
import com.cyviro.baselibrary.view.rv.MaxHeightRecyclerView;
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.custom.GoodsSimpleBean;
import com.talveren.greemall2.utils.AppUtils;
import com.talveren.greemall2.utils.RoundUtils;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.braritra.MTAEventUtils;
import com.braritra.MTAManager;
import com.braritra.bean.CommodityWrapper;
import com.braritra.util.AppDataUtil;

import java.util.List;

public class GoodsAdapter implements ItemViewDelegate<BaseTypeBean> {

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean item, int position) {
        // Rounding is applied before the null check, so the card frame looks the same even when it
        // has no data.
        RoundUtils.setRoundView(holder.getView(R.id.cl_content), 12);
        GoodsSimpleBean goodsBean = (GoodsSimpleBean) item.getData();
        if (goodsBean == null) return;

        ImageView ivIcon = holder.getView(R.id.iv_icon);
        TextView tvGoodsName = holder.getView(R.id.tv_goods_name);
        TextView tvSalesPrice = holder.getView(R.id.tv_sales_price);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvSales = holder.getView(R.id.tv_sales);

        //自营标识
        View selfShopFlagView = holder.getView(R.id.self_shop_flag_fl);
        if (goodsBean.isSelfShop()) {
            selfShopFlagView.setVisibility(View.VISIBLE);
        } else {
            selfShopFlagView.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().load(goodsBean.getThumbUrl())
                .placeholder(R.drawable.iv_placeholder).error(R.drawable.iv_placeholder).into(holder.getContext(), ivIcon);

        tvGoodsName.setText(goodsBean.getProductName());

        String currentPrice = goodsBean.getCurrentPrice();
        //销售价
        if (StringUtils.isEmpty(currentPrice)) {
            tvSalesPrice.setVisibility(View.GONE);
        } else {
            tvSalesPrice.setVisibility(View.VISIBLE);

            // The formatted price is split on dots, and decimalDigit counts the dot plus the
            // digits after it. For "129.90" the pieces are "129" and "90", so decimalDigit is 3:
            // "129" is drawn at 18sp and ".90" at 12sp, after a 12sp currency sign. With no dot,
            // decimalDigit stays 0, so the whole string is large and the tail is empty.
            String priceFormat = AppUtils.priceFormatting(currentPrice, "#0.00");
            int decimalDigit = 0;
            String[] price = priceFormat.split("\\.");
            if (price.length > 1) {
                decimalDigit = price[1].length() + 1;
            }

            SpanUtils.with(tvSalesPrice)
                    .append(StringUtils.getString(R.string.rmb_symbol))
                    .setFontSize(12, true)
                    .append(priceFormat.substring(0, priceFormat.length() - decimalDigit))
                    .setFontSize(18, true)
                    .append(priceFormat.substring(priceFormat.length() - decimalDigit))
                    .setFontSize(12, true)
                    .create();
        }

        //原价
        String originalPrice = goodsBean.getOriginalPrice();
        if (StringUtils.isEmpty(originalPrice)) {
            tvPrice.setVisibility(View.GONE);
        } else {
            // The original price shows only when it is not "0" and parses to more than the current
            // price. Any parse failure, including a null current price, lands in the catch and
            // hides it. For example, 199 against 129.90 is shown struck through, while 129.90
            // against 129.90 is hidden.
            try {
                if (originalPrice.contentEquals("0") || Double.parseDouble(originalPrice) <= Double.parseDouble(currentPrice)) {
                    tvPrice.setVisibility(View.GONE);
                } else {
                    tvPrice.setVisibility(View.VISIBLE);
                    SpanUtils.with(tvPrice)
                            .append(AppUtils.priceFormatting(originalPrice))
                            .setStrikethrough()
                            .create();
                }
            } catch (Exception e) {
                tvPrice.setVisibility(View.GONE);
            }
        }

        //销量
        int sales = goodsBean.getSales();
        if (sales <= 0) {
            tvSales.setVisibility(View.GONE);
        } else {
            tvSales.setVisibility(View.VISIBLE);
        }
        // The text is set even when the view is hidden, so a reused holder always carries this
        // goods' count.
        tvSales.setText(AppUtils.formatNumber(sales));

        //商品属性标签
        setGoodsAttrFlag(holder, goodsBean.getProductAttribute());

        //商品活动标签
        setGoodsActivityFlag(holder, goodsBean.getActivityLabels());

        //商品库存状态
        holder.setVisible(R.id.tv_goods_status, !goodsBean.isOnSell());
        // The status view is visible only when isOnSell is false, but its text is set either way.
        holder.setText(R.id.tv_goods_status, goodsBean.isInStoreStr());

        // The listener captures this bind's goodsBean, so a recycled holder reports the goods it
        // last showed. The analytics event is sent before the bus post.
        holder.itemView.setOnClickListener(view -> {
            CommodityWrapper mtaGoods = new CommodityWrapper();
            mtaGoods.sale_price = goodsBean.getCurrentPrice();//销售价
            mtaGoods.sku_price = goodsBean.getOriginalPrice();	//原价
            mtaGoods.spu =goodsBean.getProductId();
            mtaGoods.product_name = goodsBean.getProductName();
            mtaGoods.sku = goodsBean.getSkuNo();
            mtaGoods.is_new = goodsBean.isNewProduct();

            MTAEventUtils.postHPProductClickEventForMTA(mtaGoods, AppDataUtil.getStoreIdForMTA(), MTAManager.getInstance().getEnterPagePage(), goodsBean.getTitle(), goodsBean.getFloor());

            BusUtils.post("bus_tag_home_goods_item_click", goodsBean.getSkuNo() + ":" + goodsBean.getProductId());
        });
    }

    /**
     * A fresh GoodsActivityFlagAdapter is built on every bind. A null or empty label list hides
     * the row instead.
     */
    private void setGoodsActivityFlag(ViewHolder holder, List<String> activityLabels) {
        MaxHeightRecyclerView rvActivityFlag = holder.getView(R.id.goods_activity_flag);
        if (activityLabels != null && activityLabels.size() > 0) {
            rvActivityFlag.setVisibility(View.VISIBLE);
            rvActivityFlag.setAdapter(new GoodsActivityFlagAdapter(holder.getContext(), activityLabels));
        } else {
            rvActivityFlag.setVisibility(View.GONE);
        }
    }

    /**
     * Attribute labels follow the same pattern, using GoodsAttrAdapter.
     */
    private void setGoodsAttrFlag(ViewHolder holder, List<String> attrFlagList) {
        MaxHeightRecyclerView rvAttrFlag = holder.getView(R.id.goods_attr_flag);
        if (attrFlagList != null && attrFlagList.size() > 0) {
            rvAttrFlag.setVisibility(View.VISIBLE);
            rvAttrFlag.setAdapter(new GoodsAttrAdapter(holder.getContext(), attrFlagList));
        } else {
            rvAttrFlag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_bottom_item_goods;
    }

}
