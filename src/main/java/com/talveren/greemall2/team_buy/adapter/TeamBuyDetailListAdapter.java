/*
 * Binds each group-buy product record to a row of R.layout.team_buy_detail_item held in a
 * CountDownViewHolder, showing or hiding each field according to whether its value is present.
 * convert fills the image, name, prices, slogan, attribute tags, activity label, sales count and
 * new-person badge, and then passes the item's end time to the holder. onViewRecycled calls
 * release on the holder whenever RecyclerView recycles a row. The attribute tags appear in a
 * nested RecyclerView, and showAttrFlags builds a fresh adapter for it on each bind.
 */
package com.talveren.greemall2.team_buy.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.img.ImageLoader;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.group_join.TeamBuyDetailListResponse;
import com.talveren.greemall2.utils.ImageUrlUtils;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.utils.ViewUtils;
import com.talveren.greemall2.widget.PriceTextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 拼团商品列表的adapter
 */
public class TeamBuyDetailListAdapter extends BaseQuickAdapter<TeamBuyDetailListResponse.TeamBuyBean, CountDownViewHolder> {

    public TeamBuyDetailListAdapter(@Nullable List<TeamBuyDetailListResponse.TeamBuyBean> data) {
        super(R.layout.team_buy_detail_item, data);
    }

    @Override
    protected void convert(@NonNull CountDownViewHolder helper, TeamBuyDetailListResponse.TeamBuyBean item) {
        ViewUtils.setRoundCorner(helper.getView(R.id.iv_icon), 12);
        // The thumb path is turned into a full URL before loading. An empty path skips the load
        // call entirely.
        if (!StringUtils.isEmpty(item.getThumbUrl())) {
            ImageLoader.getInstance().load(ImageUrlUtils.getFullUrl(item.getThumbUrl())).into(getContext(), helper.getView(R.id.iv_icon));
        }
        helper.setText(R.id.tv_goods_name, item.getProductName());
        boolean selfShop = item.isSelfShop();
        // setGone takes a "hide" flag, so the badge is hidden only when the product is not
        // self-shop.
        helper.setGone(R.id.self_shop_flag_fl, !selfShop);

        // 显示拼团价格
        if (!StringUtils.isEmpty(item.getGroupBuyingPrice())) {
            helper.setVisible(R.id.tv_group_price, true);
            PriceTextUtils.showGroupPrice(item.getGroupBuyingPrice(), helper.getView(R.id.tv_group_price));
        } else {
            helper.setVisible(R.id.tv_group_price, false);
        }

        // 显示之前的价格
        if (!StringUtils.isEmpty(item.getOriginalPrice())) {
            helper.setVisible(R.id.tv_price, true);
            // The group price is passed as a third argument, so showOriginalPrice receives both
            // prices for this row.
            PriceTextUtils.showOriginalPrice(String.valueOf(item.getOriginalPrice()), helper.getView(R.id.tv_price), item.getGroupBuyingPrice());
        } else {
            helper.setVisible(R.id.tv_price, false);
        }

        if (!StringUtils.isEmpty(item.getSlogan())) {
            helper.setVisible(R.id.tv_goods_advertising_slogan, true);
            helper.setText(R.id.tv_goods_advertising_slogan, item.getSlogan());
        } else {
            helper.setVisible(R.id.tv_goods_advertising_slogan, false);
        }

        // 显示商品属性标签
        if (item.getProductAttribute() != null && item.getProductAttribute().length > 0) {
            // The attribute array is copied into a List because showAttrFlags and CommonAdapter
            // take a List.
            List<String> attrList = new ArrayList<>();
            Collections.addAll(attrList, item.getProductAttribute());
            helper.setVisible(R.id.goods_attr_flag, true);
            showAttrFlags(helper, attrList);
        } else {
            helper.setVisible(R.id.goods_attr_flag, false);
        }

        // 显示活动标签
        if (!StringUtils.isEmpty(item.getActivityLabel())) {
            helper.setVisible(R.id.btn_start_team_buy, true);
            helper.setText(R.id.btn_start_team_buy, item.getActivityLabel());
        } else {
            helper.setVisible(R.id.btn_start_team_buy, false);
        }

        if (!StringUtils.isEmpty(item.getGroupBuyingSalesVolume())) {
            helper.setGone(R.id.tv_sales, false);
            // The sales volume arrives as text. Long.parseLong throws NumberFormatException for
            // any non-empty value that is not a plain integer, such as "1.2k".
            helper.setText(R.id.tv_sales, NumberFormatUtils.formatCount(Long.parseLong(item.getGroupBuyingSalesVolume())));
        } else {
            helper.setGone(R.id.tv_sales, true);
        }

        // The new-person badge is shown only when the group type equals 20. Every other value
        // hides it.
        helper.setGone(R.id.tv_new_person_team, item.getGroupType() != 20);

        //  活动按钮的渐变色
        TextView startTeamBuyBtn = helper.getView(R.id.btn_start_team_buy);
        NumberFormatUtils.setTextGradient(startTeamBuyBtn, 0xFFFF2F33, 0xFFFF7542);
        //  结束时间
        helper.setEndTime(item.getEndTime());

        View view = helper.itemView;
        // The row background is set to white on every bind, whatever the item.
        view.setBackgroundColor(view.getContext().getResources().getColor(R.color.color_FFFFFF));
    }

    @Override
    public void onViewRecycled(@NonNull CountDownViewHolder holder) {
        super.onViewRecycled(holder);
        // release runs after the base recycling, once the holder has left the visible list.
        holder.release();
    }

    private void showAttrFlags(@NonNull CountDownViewHolder helper, List<String> attrList) {
        // convert only calls this with a non-empty list. The check guards any other caller.
        if (attrList != null && attrList.size() > 0) {
            RecyclerView recyclerView = helper.getView(R.id.goods_attr_flag);
            // A new CommonAdapter is built per bind and replaces whatever adapter the nested
            // RecyclerView had from an earlier item.
            CommonAdapter<String> attrAdapter = new CommonAdapter<String>(getContext(), R.layout.item_goods_attr_flag, attrList) {
                @Override
                protected void convert(ViewHolder holder, String item, int position) {
                    holder.setText(R.id.tf_attr_flag, item);
                }
            };
            recyclerView.setAdapter(attrAdapter);
        }
    }
}
