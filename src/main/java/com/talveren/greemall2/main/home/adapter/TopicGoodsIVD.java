/*
 * Binds a product cell in a topic list. isForViewType takes items with an empty main title, the
 * opposite test to TopicOtherIVD, so the two delegates split one list between them. Name and price
 * colours are fixed per instance at construction. Preview items hand the name, price and image
 * views to BroccoliManager. Real items get the image, the name, a price chosen from the shelf
 * status and a click that posts the item on the bus.
 */
package com.talveren.greemall2.main.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyviro.baselibrary.img.ImageLoader;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.cyviro.baselibrary.widget.broccoli.BroccoliManager;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.HomeTopicGoodsResponse;
import com.talveren.greemall2.utils.NumberFormatUtils;

/**
 * 专题商品列表Item代理
 */
class TopicGoodsIVD implements ItemViewDelegate<HomeTopicGoodsResponse.HomePageSpecialAdConfigVOListBean> {

    private String nameColor;
    private String priceColor;

    /**
     * Null or empty colour strings fall back to "#333333". Any other value is kept as given and
     * parsed with Color.parseColor on every bind, which throws IllegalArgumentException for text
     * it cannot parse.
     */
    public TopicGoodsIVD(String nameColor, String priceColor) {
        this.nameColor = nameColor;
        this.priceColor = priceColor;
        if (StringUtils.isEmpty(nameColor)) {
            this.nameColor = "#333333";
        }
        if (StringUtils.isEmpty(priceColor)) {
            this.priceColor = "#333333";
        }
    }

    @Override
    public void convert(ViewHolder holder, final HomeTopicGoodsResponse.HomePageSpecialAdConfigVOListBean bean, int pos) {
        if(bean==null){
            return;
        }
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        TextView tvGoodsName = holder.getView(R.id.tv_goods_name);
        TextView tvPrice = holder.getView(R.id.tv_goods_price);
        tvGoodsName.setTextColor(Color.parseColor(nameColor));
        tvPrice.setTextColor(Color.parseColor(priceColor));
        if (bean.isPreview()) {
            // The two text views get a 3 pt radius and the image 8 pt, the same 8 pt corner radius
            // used when the real image loads.
            BroccoliManager.initRecyclerView(holder.itemView, ColorUtils.getColor(R.color.color_ededed), AdaptScreenUtils.pt2Px(3), tvGoodsName);
            BroccoliManager.initRecyclerView(holder.itemView, ColorUtils.getColor(R.color.color_ededed), AdaptScreenUtils.pt2Px(3), tvPrice);
            BroccoliManager.initRecyclerView(holder.itemView, ColorUtils.getColor(R.color.color_ededed), AdaptScreenUtils.pt2Px(8), ivIcon);
        } else {
            BroccoliManager.byItemViewClear(holder.itemView);
            ImageLoader.getInstance().load(
                    bean.getThumbUrl())
                    .placeholder(R.drawable.iv_placeholder)
                    .error(R.drawable.iv_placeholder)
                    .radius(AdaptScreenUtils.pt2Px(8))
                    .into(holder.getContext(), ivIcon
            );
            tvGoodsName.setText(bean.getProductName());
            // The price has three cases. A null status hides it. True shows the formatted current
            // price, or hides it when that price is empty. False shows the no_price string.
            Boolean downAndUpStatus = bean.isDownAndUpStatus();
            if (downAndUpStatus == null) {
                tvPrice.setVisibility(View.GONE);
            } else if (downAndUpStatus) {
                String price = bean.getCurrentPrice();
                if (StringUtils.isEmpty(price)) {
                    tvPrice.setVisibility(View.GONE);
                } else {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText(NumberFormatUtils.formatPrice(price));
                }
            } else {
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(StringUtils.getString(R.string.no_price));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BusUtils.post("bus_tag_home_topic_other_item_click", bean);
                }
            });
        }
    }

    @Override
    public boolean isForViewType(HomeTopicGoodsResponse.HomePageSpecialAdConfigVOListBean topicGoodsBeanBean, int pos) {
        // Decided only by getMainTitle; an item with a non-empty main title goes to TopicOtherIVD
        // instead.
        return StringUtils.isEmpty(topicGoodsBeanBean.getMainTitle());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_topic_goods_item;
    }

}
