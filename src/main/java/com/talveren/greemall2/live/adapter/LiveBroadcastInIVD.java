/*
 * Binds the currently-live row as an auto-scrolling pager. The bean's data is a list of rooms
 * whose cover images become the pages, and a row of small dots under the pager tracks the current
 * page. convert builds the image adapter, then setIndicator creates one dot per room and
 * setListener recolours the dots on each page change and posts the tapped room on the event bus.
 * An empty list hides both the pager and the dots.
 */
package com.talveren.greemall2.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyviro.baselibrary.utils.ShapeCreatorUtils;
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.cyviro.baselibrary.view.vp.AutoCarouselViewPager;
import com.cyviro.baselibrary.view.vp.BaseViewPagerAdapter;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.LivingChannelResponse;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.utils.RoundUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class LiveBroadcastInIVD implements ItemViewDelegate<BaseTypeBean> {
    @Override
    public boolean isForViewType(BaseTypeBean baseTypeBean, int position) {
        return baseTypeBean.getType() == ItemTypeConstant.ITEM_TYPE_LIVE_IN;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean baseTypeBean, int position) {
        Object object = baseTypeBean.getData();
        if (object == null) {
            return;
        }
        List<LivingChannelResponse.LivingRoomsBean> liveList = (List<LivingChannelResponse.LivingRoomsBean>) object;
        AutoCarouselViewPager acvpLiveIn = holder.getView(R.id.acvp_live_in);
        LinearLayout llIndicator = holder.getView(R.id.ll_indicator);
        // Dots are rebuilt on every bind; without clearing, a recycled holder would append a
        // second set of dots to the old ones.
        llIndicator.removeAllViews();
        if (liveList.size() > 0) {
            acvpLiveIn.setVisibility(View.VISIBLE);
            llIndicator.setVisibility(View.VISIBLE);
            RoundUtils.setRoundView(acvpLiveIn, 10);

            //设置图片作为背景
            Collection<String> collect = CollectionUtils.collect(liveList, input -> input != null ? input.getCoverImg() : "");
            // A null room maps to an empty URL instead of being dropped, which keeps page indexes
            // in step with liveList for the dot and click lookups.
            ArrayList<String> urls = new ArrayList<>(collect);
            BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(urls, ImageView.ScaleType.FIT_XY);
            // Looping is turned on only with at least two rooms; a single room stays a static
            // page.
            adapter.setCarousel(liveList.size() > 1);
            acvpLiveIn.setAdapter(adapter);

            //设置指示器
            setIndicator(holder, llIndicator, liveList.size());
            // The listeners are attached after the dots exist, because the page-change callback
            // walks the indicator's current children.
            setListener(acvpLiveIn, llIndicator, liveList, adapter);
        } else {
            acvpLiveIn.setVisibility(View.GONE);
            llIndicator.setVisibility(View.GONE);
        }
    }

    private void setListener(AutoCarouselViewPager acvpLiveIn, LinearLayout llIndicator, List<LivingChannelResponse.LivingRoomsBean> liveList, BaseViewPagerAdapter adapter) {
        acvpLiveIn.setOnPagerChangeListener(position -> {
            //设置指示器样式
            for (int i = 0; i < llIndicator.getChildCount(); i++) {
                View child = llIndicator.getChildAt(i);
                // The pager position is reduced modulo the room count, so with 3 rooms a position
                // of 4 highlights dot 1; that dot becomes red (color_e83933) and every other dot
                // grey (color_808080).
                if (i == position % liveList.size()) {
                    ShapeCreatorUtils.oval().setSolidColor(ColorUtils.getColor(R.color.color_e83933)).into(child);
                } else {
                    ShapeCreatorUtils.oval().setSolidColor(ColorUtils.getColor(R.color.color_808080)).into(child);
                }
            }
        });
        // Posts the room at the clicked page index under the same item-click tag the single-room
        // delegates use.
        adapter.setOnItemClickListener(position -> {
            //通知外层透传数据
            BusUtils.post("bus_tag_live_item_click", liveList.get(position));
        });
    }

    private void setIndicator(ViewHolder holder, LinearLayout llIndicator, int size) {
        // One room needs no dots, so the container is hidden even though convert just made it
        // visible; the page-change loop then finds no children to colour.
        if (size <= 1) {
            llIndicator.setVisibility(View.GONE);
            return;
        }
        llIndicator.setVisibility(View.VISIBLE);
        for (int i = 0; i < size; i++) {
            View pointView = new View(holder.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // Each dot is a 6dp square drawn as an oval, with a 5dp gap before every dot but the
            // first; for example 3 dots span 6+5+6+5+6 = 28dp.
            params.width = ConvertUtils.dp2px(6);
            params.height = ConvertUtils.dp2px(6);
            if (i > 0) {
                params.leftMargin = ConvertUtils.dp2px(5);
            }

            pointView.setLayoutParams(params);
            // The first dot starts red so one dot is highlighted before any page-change callback
            // fires.
            if (i == 0) {
                ShapeCreatorUtils.oval().setSolidColor(ColorUtils.getColor(R.color.color_e83933)).into(pointView);
            } else {
                ShapeCreatorUtils.oval().setSolidColor(ColorUtils.getColor(R.color.color_808080)).into(pointView);
            }
            llIndicator.addView(pointView);
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_live_in;
    }
}
