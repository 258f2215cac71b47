/*
 * Binds a topic activity cell: an image with 8 pt rounded corners, a main title and a subtitle,
 * each title in its own colour fixed at construction. A tap posts the item on the bus under the
 * same tag that the product cells use.
 */
package com.talveren.greemall2.main.home.adapter;

import android.graphics.Color;
import android.view.View;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.HomeTopicGoodsResponse;

/**
 * 专题活动列表Item代理
 */
class TopicOtherIVD implements ItemViewDelegate<HomeTopicGoodsResponse.HomePageSpecialAdConfigVOListBean> {
    private String mainTitleColor;
    private String viceTitleColor;

    /**
     * Each colour falls back to "#333333" when given null or empty. Other values are parsed on
     * every bind with Color.parseColor, which throws IllegalArgumentException on text it cannot
     * parse.
     */
    public TopicOtherIVD(String mainTitleColor, String viceTitleColor) {
        this.mainTitleColor = mainTitleColor;
        this.viceTitleColor = viceTitleColor;
        if (StringUtils.isEmpty(mainTitleColor)) {
            this.mainTitleColor = "#333333";
        }
        if (StringUtils.isEmpty(viceTitleColor)) {
            this.viceTitleColor = "#333333";
        }
    }

    @Override
    public void convert(ViewHolder holder, final HomeTopicGoodsResponse.HomePageSpecialAdConfigVOListBean bean, int pos) {
        if(bean==null){
            return;
        }
        holder.setImageLoader(R.id.iv_icon, bean.getThumbUrl(), AdaptScreenUtils.pt2Px(8));
        holder.setText(R.id.tv_main_title, bean.getMainTitle());
        holder.setText(R.id.tv_vice_title, bean.getSubtitle());
        holder.setTextColor(R.id.tv_main_title, Color.parseColor(mainTitleColor));
        holder.setTextColor(R.id.tv_vice_title, Color.parseColor(viceTitleColor));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusUtils.post("bus_tag_home_topic_other_item_click",bean);
            }
        });
    }

    @Override
    public boolean isForViewType(HomeTopicGoodsResponse.HomePageSpecialAdConfigVOListBean topicGoodsBeanBean, int pos) {
        // Takes every item with a non-empty main title; items with an empty one fall to
        // TopicGoodsIVD.
        return !StringUtils.isEmpty(topicGoodsBeanBean.getMainTitle());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_topic_other_item;
    }

}
