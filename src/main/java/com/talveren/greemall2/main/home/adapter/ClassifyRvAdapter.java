/*
 * Shows category entries in a horizontal list, with the item width set so five fit across the
 * screen. The width is computed once in the constructor from the list size at that time. convert
 * applies the optional background font colour to the name. A null item gets BroccoliManager
 * placeholders on the outer row, while a real item clears them, takes the width and is bound. A
 * tap posts "bus_tag_home_classify_click" with the item on BusUtils.
 */
package com.talveren.greemall2.main.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.cyviro.baselibrary.widget.broccoli.BroccoliManager;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.HomeBackgroundResponse;
import com.talveren.greemall2.bean.response.HomeClassifyResponse;

import java.util.List;

/**
 * 商品分类数据适配器
 */
public class ClassifyRvAdapter extends CommonAdapter<HomeClassifyResponse> {

    /**
     * The item view of the outer holder that hosts this list. The placeholder calls are keyed on
     * it rather than on each cell.
     */
    private final View itemView;
    private final int itemWidth;
    private final HomeBackgroundResponse background;

    public ClassifyRvAdapter(ViewHolder holder, List<HomeClassifyResponse> classifyResponseList, HomeBackgroundResponse background) {
        super(holder.getContext(), R.layout.item_home_classify_item_rv, classifyResponseList);

        this.itemView = holder.itemView;
        this.background = background;

        // item 不少于 10 个时预留 24pt 边距, 每屏宽度显示 5 个 item
        int indicatorWidth = ScreenUtils.getScreenWidth() - AdaptScreenUtils.pt2Px(24);
        // Example: on a 1080 px screen where 24 pt is 72 px, 10 or more items give (1080-72)/5 =
        // 201 px each, and 8 items give 1080/5 = 216 px. Later changes to the list do not
        // recompute this.
        if (mDatas.size() < 10) {
            // item 少于 10 个时不预留边距
            indicatorWidth = ScreenUtils.getScreenWidth();
        }

        // Integer division drops the remainder, so five items can be a few pixels short of the
        // full width.
        this.itemWidth = indicatorWidth / 5;
    }

    @Override
    protected void convert(ViewHolder holder, HomeClassifyResponse item, int position) {
        LinearLayout llContent = holder.getView(R.id.ll_content);
        ImageView ivClassifyIcon = holder.getView(R.id.iv_classify_icon);
        TextView tvClassifyName = holder.getView(R.id.tv_classify_name);

        // Applied before the null check, so placeholder cells also get the colour.
        // Color.parseColor throws IllegalArgumentException on a malformed string.
        if (background != null && !StringUtils.isEmpty(background.getFontColor())) {
            tvClassifyName.setTextColor(Color.parseColor(background.getFontColor()));
        }

        if (item != null) {
            // Real data has arrived, so the outer row's placeholder shading is removed before the
            // item is bound.
            BroccoliManager.byItemViewClear(itemView);
            ViewGroup.LayoutParams params = llContent.getLayoutParams();
            params.width = itemWidth;
            llContent.setLayoutParams(params);

            bindItem(holder, item);
        } else {
            // A null item is shown as placeholder shading over the icon and the name.
            BroccoliManager.initRecyclerView(itemView, true, ivClassifyIcon);
            BroccoliManager.initRecyclerView(itemView, tvClassifyName);
        }
    }

    /**
     * 绑定item数据
     */
    private void bindItem(ViewHolder holder, HomeClassifyResponse item) {

        // With an empty URL no load is started, and the view keeps whatever image it already had.
        if (!StringUtils.isEmpty(item.getThumbUrl())) {
            holder.setImageLoader(R.id.iv_classify_icon, item.getThumbUrl());
        }

        holder.setText(R.id.tv_classify_name, item.getActivityName());

        // The listener is set again on each bind, so a recycled holder posts the item it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusUtils.post("bus_tag_home_classify_click", item);
            }
        });
    }
}
