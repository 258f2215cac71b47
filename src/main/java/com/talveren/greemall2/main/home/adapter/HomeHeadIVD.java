/*
 * Binds the home page header row from a HomeHeadBean: a tab strip, an auto-scrolling image
 * carousel with its dot indicator, a hot banner image and a classify list. convert runs the four
 * binders in that order. Each binder either shows and fills its views, or sets them to GONE when
 * its data is absent or too short. The carousel dots are built by addIndicatorDots and then
 * recoloured by the page listener from bindPagerListeners, so both work on the same LinearLayout
 * children. Taps are not handled here: they are posted through BusUtils under string tags, and the
 * two banner kinds also send MTA click events.
 */
package com.talveren.greemall2.main.home.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.img.ImageLoader;

import com.cyviro.baselibrary.utils.ShapeCreatorUtils;
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.cyviro.baselibrary.view.vp.AutoCarouselViewPager;
import com.cyviro.baselibrary.view.vp.BaseViewPagerAdapter;
import com.cyviro.baselibrary.widget.broccoli.BroccoliManager;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.HomeBackgroundResponse;
import com.talveren.greemall2.bean.response.HomeCarouselResponse;
import com.talveren.greemall2.bean.response.HomeClassifyResponse;
import com.talveren.greemall2.bean.response.HomeTabResponse;
import com.talveren.greemall2.bean.response.HotBannerResponse;
import com.talveren.greemall2.main.home.mvp.HomeHeadBean;
import com.talveren.greemall2.utils.ImageUrlUtils;
import com.talveren.greemall2.utils.ViewUtils;
import com.talveren.greemall2.constant.ItemTypeConstant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.braritra.MTAEventUtils;
import com.braritra.util.AppDataUtil;

/**
 * 首页头部Item代理
 */
class HomeHeadIVD implements ItemViewDelegate<BaseTypeBean> {
    /**
     * The cast relies on isForViewType having matched ITEM_TYPE_HOME_HEAD, whose payload is a
     * HomeHeadBean. Each section reads its own part of that bean, and only the classify section
     * uses the background data.
     */
    @Override
    public void convert(ViewHolder holder, BaseTypeBean baseTypeBean, int pos) {
        HomeHeadBean data = (HomeHeadBean) baseTypeBean.getData();
        //头部分类导航
        bindTable(holder, data.getTabData());
        //轮播
        bindCarousel(holder, data.getCarouselData());
        //热门banner
        bindHotBanner(holder, data.getHotBannerData());
        //分类区
        bindClassifySection(holder, data.getClassifyData(), data.getBackground());
    }

    /**
     * Selects this delegate by the item type constant alone; the position is ignored.
     */
    @Override
    public boolean isForViewType(BaseTypeBean baseTypeBean, int pos) {
        return baseTypeBean.getType() == ItemTypeConstant.ITEM_TYPE_HOME_HEAD;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_head;
    }

    /**
     * 轮播
     */
    private void bindCarousel(ViewHolder holder, List<HomeCarouselResponse> carouseList) {
        AutoCarouselViewPager carouselAutoCarouselViewPager = holder.getView(R.id.acvp_carousel);
        final LinearLayout indicatorLlView = holder.getView(R.id.ll_indicator);
        // Old dots are removed on every bind because the holder may be reused; without this, a
        // rebind would append a second set of dots.
        indicatorLlView.removeAllViews();
        // A null or empty list hides both the pager and the indicator.
        if (null != carouseList && carouseList.size() > 0) {
            carouselAutoCarouselViewPager.setVisibility(View.VISIBLE);
            indicatorLlView.setVisibility(View.VISIBLE);
            ViewUtils.clipRoundCorner(carouselAutoCarouselViewPager, 10);
            // Null entries map to an empty URL, so the URL list keeps one slot per carousel entry
            // and stays index-aligned with carouseList.
            Collection<String> transform = CollectionUtils.collect(carouseList, new CollectionUtils.Transformer<HomeCarouselResponse, String>() {
                @Override
                public String transform(HomeCarouselResponse input) {
                    if (input != null) {
                        return input.getThumbUrl();
                    }
                    return "";
                }
            });
            List<String> urls = new ArrayList<>(transform);
            final BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(urls, ImageView.ScaleType.FIT_XY);
            // Looping is turned on only with two or more images; a single image is not set to
            // carousel.
            adapter.setCarousel(carouseList.size() > 1);
            carouselAutoCarouselViewPager.setAdapter(adapter);
            // Only the first entry is checked. If it is null, the pager goes to
            // BroccoliManager.initRecyclerView and no page or click listeners are bound. Otherwise
            // byItemViewClear runs first and then the listeners are wired.
            if (carouseList.get(0) == null) {
                BroccoliManager.initRecyclerView(carouselAutoCarouselViewPager, carouselAutoCarouselViewPager);
            } else {
                BroccoliManager.byItemViewClear(carouselAutoCarouselViewPager);
                bindPagerListeners(carouselAutoCarouselViewPager, indicatorLlView, carouseList, adapter);
            }
            // One dot per entry is added in both branches, including when the first entry is null.
            addIndicatorDots(holder, indicatorLlView, carouseList.size());
        } else {
            carouselAutoCarouselViewPager.setVisibility(View.GONE);
            indicatorLlView.setVisibility(View.GONE);
        }
    }

    /**
     * 热门Banner
     *
     * @param holder         ViewHolder
     * @param hotBannerBean 热门banner
     */
    private void bindHotBanner(ViewHolder holder, HotBannerResponse hotBannerBean) {
        FrameLayout hotBannerView = holder.getView(R.id.fl_hot);
        // Hidden when there is no bean or its thumbnail URL is empty; otherwise the frame is
        // rounded by 10 and shown.
        if (null == hotBannerBean || StringUtils.isEmpty(hotBannerBean.getThumbUrl())) {
            hotBannerView.setVisibility(View.GONE);
            return;
        }
        ViewUtils.clipRoundCorner(hotBannerView, 10);
        hotBannerView.setVisibility(View.VISIBLE);
        final ImageView bannerIv = holder.getView(R.id.iv_hot_banner);
        // The listener captures hotBannerBean, so a click reports this bind's banner id and
        // activity name as a "hot_banner" MTA event before posting the bean on the bus.
        bannerIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MTAEventUtils.postHPClickEventForMTA(AppDataUtil.getStoreIdForMTA(),
                        "hot_banner",
                        hotBannerBean.getId(),
                        hotBannerBean.getActivityName(),
                        "geturl"
                );
                BusUtils.post("bus_tag_home_hot_banner_click", hotBannerBean);
            }
        });
        final String imageUrl = ImageUrlUtils.formatUrl(hotBannerBean.getThumbUrl());
        // Glide loads the bitmap only to read its size; onLoadCleared is empty because the bitmap
        // is not kept.
        Glide.with(holder.getContext()).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The height keeps the image aspect ratio at the screen width minus 24 pt.
                // Example: on a 1080 px screen where 24 pt is 72 px, the width is 1008 px, and a
                // 750x300 bitmap gives 1008 / 750 * 300 = 403.2, truncated to 403 px.
                int maxWidth = ScreenUtils.getScreenWidth() - AdaptScreenUtils.pt2Px(24);
                float realWidth = resource.getWidth();
                float realHeight = resource.getHeight();
                int maxHeight = (int) ((float) maxWidth / realWidth * realHeight);
                ViewGroup.LayoutParams layoutParams = bannerIv.getLayoutParams();
                layoutParams.height = maxHeight;
                bannerIv.setLayoutParams(layoutParams);
                // After the view is resized, the image is loaded a second time through
                // ImageLoader; the placeholder drawable is also shown on error.
                ImageLoader.getInstance()
                        .load(imageUrl)
                        .placeholder(R.drawable.iv_placeholder)
                        .error(R.drawable.iv_placeholder)
                        .into(holder.getContext(), bannerIv);
            }
        });
    }

    /**
     * Builds dotsSize round dots of 6 dp, spaced 5 dp apart. Only the first dot gets the selected
     * colour and the rest get the unselected one; with dotsSize 0 nothing is added.
     */
    private void addIndicatorDots(ViewHolder helper, LinearLayout indicatorLlView, int dotsSize) {
        for (int i = 0; i < dotsSize; i++) {
            View indicator = new View(helper.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = ConvertUtils.dp2px(6);
            layoutParams.height = ConvertUtils.dp2px(6);
            if (i > 0) {
                layoutParams.leftMargin = ConvertUtils.dp2px(5);
            }
            indicator.setLayoutParams(layoutParams);
            if (i == 0) {
                ShapeCreatorUtils.oval()
                        .setSolidColor(ColorUtils.getColor(R.color.color_e83933))
                        .into(indicator);
            } else {
                ShapeCreatorUtils.oval()
                        .setSolidColor(ColorUtils.getColor(R.color.color_808080))
                        .into(indicator);
            }
            indicatorLlView.addView(indicator);
        }
    }

    /**
     * Wires two listeners that both index into imageList: page changes recolour the dots, and item
     * clicks report and post the clicked entry.
     */
    private void bindPagerListeners(AutoCarouselViewPager carouselVp, final LinearLayout indicatorLlView, final List<HomeCarouselResponse> imageList, BaseViewPagerAdapter adapter) {
        carouselVp.setOnPagerChangeListener(new AutoCarouselViewPager.OnPagerChangeListener() {

            @Override
            public void onPageSelected(int pos) {
                for (int i = 0; i < indicatorLlView.getChildCount(); i++) {
                    View childAt = indicatorLlView.getChildAt(i);
                    // The pager position can exceed the list size while looping, so it is reduced
                    // modulo the size. Example: position 7 with 3 images selects dot 1.
                    int selectedIndex = pos % imageList.size();
                    if (i == selectedIndex) {
                        ShapeCreatorUtils.oval()
                                .setSolidColor(ColorUtils.getColor(R.color.color_e83933))
                                .into(childAt);
                    } else {
                        ShapeCreatorUtils.oval()
                                .setSolidColor(ColorUtils.getColor(R.color.color_808080))
                                .into(childAt);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseViewPagerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // The clicked entry is reported as a "top_banner" MTA event and then posted on the
                // bus under the carousel click tag.
                HomeCarouselResponse clickedBean = imageList.get(pos);
                // 点击轮播图Banner
                MTAEventUtils.postHPClickEventForMTA(AppDataUtil.getStoreIdForMTA(),
                        "top_banner",
                        clickedBean.getId(),
                        clickedBean.getActivityName(),
                        "geturl"
                );
                BusUtils.post("bus_tag_home_carousel_click", clickedBean);
            }
        });
    }

    /**
     * Thin wrapper; all the work is done in bindClassify.
     */
    private void bindClassifySection(ViewHolder holder, List<HomeClassifyResponse> classifyBeanList, HomeBackgroundResponse backgroundBean) {
        bindClassify(holder, classifyBeanList, backgroundBean);
    }

    /**
     * 分类
     */
    private void bindClassify(ViewHolder holder, List<HomeClassifyResponse> classifyBeanList, HomeBackgroundResponse backgroundBean) {
        RecyclerView rvClassify = holder.getView(R.id.rv_classify);
        // The existing ConstraintLayout params object is edited in place for the margins set
        // below.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rvClassify.getLayoutParams();
        if (null != classifyBeanList && classifyBeanList.size() > 0) {
            rvClassify.setVisibility(View.VISIBLE);
            int dataSize = classifyBeanList.size();
            // The layout is chosen by entry count. Fewer than 5 hides the list; 5 to 9 use one
            // horizontal row with zero side margins. 10 or more use a 5-column grid with 12 pt
            // side margins, so 12 entries give rows of 5, 5 and 2.
            int spanCount = 5;
            if (dataSize < spanCount) {
                rvClassify.setVisibility(View.GONE);
                return;
            } else if (dataSize <= 9) {
                rvClassify.setLayoutManager(new LinearLayoutManager(holder.getContext(), RecyclerView.HORIZONTAL, false));
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
            } else {
                rvClassify.setLayoutManager(new GridLayoutManager(holder.getContext(), spanCount));
                layoutParams.leftMargin = AdaptScreenUtils.pt2Px(12);
                layoutParams.rightMargin = AdaptScreenUtils.pt2Px(12);
            }
            rvClassify.setVisibility(View.VISIBLE);
            // A new ClassifyRvAdapter is created on every bind from the holder, the entries and
            // the background bean.
            rvClassify.setAdapter(new ClassifyRvAdapter(holder, classifyBeanList, backgroundBean));
        } else {
            rvClassify.setVisibility(View.GONE);
        }
    }

    /**
     * 分类导航区
     */
    private void bindTable(ViewHolder holder, List<HomeTabResponse> tabList) {
        RecyclerView rvTable = holder.getView(R.id.rv_table);
        // The tab strip and its classify button are set up only when there are at least two tabs;
        // a single tab hides the list just like an empty one.
        if (null != tabList && tabList.size() > 1) {
            rvTable.setVisibility(View.VISIBLE);
            rvTable.setAdapter(new HomeTableAdapter(holder.getContext(), tabList));
            holder.getView(R.id.iv_classify).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The classify icon posts the constant 1 under the tab select tag, whichever
                    // tab is showing.
                    BusUtils.post("bus_tag_home_tab_select_click", 1);
                }
            });
        } else {
            rvTable.setVisibility(View.GONE);
        }
    }
}
