/*
 * Binds the home feed item that shows a split banner. The delegate claims items whose type is the
 * custom-banner constant, supplies their layout, and in convert fills a HomeCustomBannerLayout
 * from the item's HomeSplitBannerResponse. A tap on a banner is not handled here; it is posted on
 * the event bus.
 */
package com.talveren.greemall2.main.home.adapter;

import android.widget.FrameLayout;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.HomeSplitBannerResponse;
import com.talveren.greemall2.utils.RoundUtils;
import com.talveren.greemall2.widget.HomeCustomBannerLayout;
import com.talveren.greemall2.constant.ItemTypeConstant;

class CustomBannerIVD implements ItemViewDelegate<BaseTypeBean> {

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_HOME_CUSTOM_BANNER;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean item, int position) {
        FrameLayout flContent = holder.getView(R.id.fl_content);
        HomeCustomBannerLayout banner = holder.getView(R.id.hcbl_banner);

        // Corners are rounded before the data check, so an item with no banner list still gets the
        // rounded frame.
        RoundUtils.setRoundView(flContent, 12);

        HomeSplitBannerResponse data = (HomeSplitBannerResponse) item.getData();
        if (data == null || data.getHomePageSplitBannerConfigVOList() == null) return;
        // The banner width is the screen width minus 52 pt converted to pixels. The third argument
        // is true only when the split type equals 30.
        banner.setBanners(data.getHomePageSplitBannerConfigVOList(),
                ScreenUtils.getScreenWidth() - AdaptScreenUtils.pt2Px(52),
                data.getSplitType() == 30, data.getBackgroundUrl());

        banner.setOnItemClickListener(pos -> {
            // The handler reads the captured response, so pos indexes the same list that was
            // passed to setBanners. The user type tag is copied onto the tapped banner bean before
            // the bean is posted.
            String userTypeTag = data.getUserTypeTag();
            HomeSplitBannerResponse.HomePageSplitBannerConfigVOListBean bannerBean
                    = data.getHomePageSplitBannerConfigVOList().get(pos);
            bannerBean.setUserTypeTag(userTypeTag);
            BusUtils.post("bus_tag_home_custom_banner_click", bannerBean);
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_custom_banner;
    }

}
