/*
 * Lays out one to four banner images inside a ConstraintLayout and loads an optional background
 * image. setBanners drives everything. It rebuilds the child ImageViews, loads each picture
 * through loadBannerItem, and picks an initPictures method by list size (and, for three items, by
 * the staggered flag). That method fills a ConstraintSet and adds the views, and setBanners then
 * applies the set. The imageViews list is the state shared with the layout methods, which read it
 * by index. Item clicks are reported by position through OnItemClickListener.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.cyviro.baselibrary.img.ImageLoader;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.HomeSplitBannerResponse;
import com.talveren.greemall2.utils.ImageUrlUtils;
import com.talveren.greemall2.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:
 * 满足用灵活的布局安排图片
 */
public class HomeCustomBannerLayout extends ConstraintLayout {
    /**
     * Rebuilt on every setBanners call; index i holds the view for banners.get(i), which the
     * layout methods rely on.
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private Context context;
    /**
     * The current background request target, kept so the next setBanners can clear it before
     * starting a new load; on the first call it is null.
     */
    private CustomTarget<Drawable> backgroundTarget;

    public HomeCustomBannerLayout(Context context) {
        this(context, null);
    }

    public HomeCustomBannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeCustomBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Three equal tiles in one row. The first is pinned to the parent's start and the third to its
     * end. The second is connected at both start and end between them, so it centres, and is
     * aligned top and bottom to the first. Each tile is width / 3 minus pt2Px(4) wide and
     * 0.8235294 of that tall; for example, width 900 with pt2Px(4) equal to 12 gives tiles 288
     * wide and 237 tall.
     */
    private void initPicturesStaggered(ConstraintSet set, int width) {
        int single_w = width / 3 - AdaptScreenUtils.pt2Px(4);
        ImageView iv_distance_top = imageViews.get(0);
        ImageView iv_distance_left = imageViews.get(1);
        ImageView iv_distance_right = imageViews.get(2);

        set.constrainWidth(iv_distance_top.getId(), single_w);
        set.constrainHeight(iv_distance_top.getId(), (int) (single_w * 0.8235294f));
        set.connect(iv_distance_top.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(iv_distance_top.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);

        set.constrainWidth(iv_distance_left.getId(), single_w);
        set.constrainHeight(iv_distance_left.getId(), (int) (single_w * 0.8235294f));
        set.connect(iv_distance_left.getId(), ConstraintSet.START, iv_distance_top.getId(), ConstraintSet.END);
        set.connect(iv_distance_left.getId(), ConstraintSet.END, iv_distance_right.getId(), ConstraintSet.START);
        set.connect(iv_distance_left.getId(), ConstraintSet.TOP, iv_distance_top.getId(), ConstraintSet.TOP);
        set.connect(iv_distance_left.getId(), ConstraintSet.BOTTOM, iv_distance_top.getId(), ConstraintSet.BOTTOM);

        set.constrainWidth(iv_distance_right.getId(), single_w);
        set.constrainHeight(iv_distance_right.getId(), (int) (single_w * 0.8235294f));
        set.connect(iv_distance_right.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set.connect(iv_distance_right.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);


        addView(iv_distance_top);
        addView(iv_distance_left);
        addView(iv_distance_right);
    }

    /**
     * Sets FIT_XY scaling and rounded corners. A non-null item loads its thumbnail, with the
     * placeholder used while loading and on error, and gets a click handler that reports index i.
     * A null item gets only a grey background and no click handler. The listener field is read at
     * click time, so a listener set after setBanners still receives clicks.
     */
    private void loadBannerItem(ImageView imageView, HomeSplitBannerResponse.HomePageSplitBannerConfigVOListBean item, int i) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewUtils.setCornerRadius(imageView, 12);
        if (item != null) {
            ImageLoader.getInstance()
                    .load(item.getThumbUrl())
                    .placeholder(R.drawable.iv_placeholder)
                    .error(R.drawable.iv_placeholder)
                    .into(context, imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(i);
                    }
                }
            });
        } else {
            imageView.setBackgroundColor(Color.parseColor("#ededed"));
        }
    }

    /**
     * One tile spans the full width, centred horizontally, with height width * 0.26006192; a width
     * of 1000 gives a height of 260.
     */
    private void initPictures1(ConstraintSet set, int width) {
        ImageView iv_single = imageViews.get(0);
        set.connect(iv_single.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(iv_single.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set.connect(iv_single.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);

        set.constrainWidth(iv_single.getId(), width);
        set.constrainHeight(iv_single.getId(), (int) (width * 0.26006192f));

        addView(iv_single);
    }

    /**
     * Two equal tiles pinned to opposite edges, each width / 2 minus pt2Px(3), leave a gap between
     * them of about twice pt2Px(3). Height is 0.5316456 of the tile width, so a 400-wide tile is
     * 212 tall.
     */
    private void initPictures2(ConstraintSet set, int width) {
        int single_w = width / 2 - AdaptScreenUtils.pt2Px(3);
        ImageView iv_left = imageViews.get(0);
        ImageView iv_right = imageViews.get(1);

        set.connect(iv_left.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(iv_left.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        set.constrainWidth(iv_left.getId(), single_w);
        set.constrainHeight(iv_left.getId(), (int) (single_w * 0.5316456f));

        set.connect(iv_right.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set.connect(iv_right.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        set.constrainWidth(iv_right.getId(), single_w);
        set.constrainHeight(iv_right.getId(), (int) (single_w * 0.5316456f));

        addView(iv_left);
        addView(iv_right);
    }

    /**
     * One tall tile sits on the left and two short tiles are stacked on the right, all width / 2
     * minus pt2Px(3) wide. The left tile is 1.113924 tile widths tall and each right tile
     * 0.5316456. The lower right tile is bottom-aligned to the left tile, so the leftover height
     * becomes the gap between the right tiles. With a tile width of 400, the left tile is 445 tall
     * and each right tile 212, leaving a gap of 21.
     */
    private void initPictures3(ConstraintSet set, int width) {
        int single_w = width / 2 - AdaptScreenUtils.pt2Px(3);
        ImageView iv_distance_top = imageViews.get(0);
        ImageView iv_distance_right_top = imageViews.get(1);
        ImageView iv_distance_right_bottom = imageViews.get(2);

        set.constrainWidth(iv_distance_top.getId(), single_w);
        set.constrainHeight(iv_distance_top.getId(), (int) (single_w * 1.113924f));
        set.connect(iv_distance_top.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(iv_distance_top.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);

        set.constrainWidth(iv_distance_right_top.getId(), single_w);
        set.constrainHeight(iv_distance_right_top.getId(), (int) (single_w * 0.5316456f));
        set.connect(iv_distance_right_top.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set.connect(iv_distance_right_top.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);

        set.constrainWidth(iv_distance_right_bottom.getId(), single_w);
        set.constrainHeight(iv_distance_right_bottom.getId(), (int) (single_w * 0.5316456f));
        set.connect(iv_distance_right_bottom.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set.connect(iv_distance_right_bottom.getId(), ConstraintSet.BOTTOM, iv_distance_top.getId(), ConstraintSet.BOTTOM);

        addView(iv_distance_top);
        addView(iv_distance_right_top);
        addView(iv_distance_right_bottom);
    }

    /**
     * A 2x2 grid. initPictures2 lays out and adds the first row (indices 0 and 1). The second row
     * (indices 2 and 3) uses the same tile size and sits pt2Px(6) below the first row's left tile,
     * with its right tile top-aligned to its left one.
     */
    private void initPictures4(ConstraintSet set, int width) {
        initPictures2(set, width);

        int single_w = width / 2 - AdaptScreenUtils.pt2Px(3);
        ImageView iv_left = imageViews.get(0);
        ImageView iv_left_bottom = imageViews.get(2);
        ImageView iv_right_bottom = imageViews.get(3);

        set.connect(iv_left_bottom.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(iv_left_bottom.getId(), ConstraintSet.TOP, iv_left.getId(), ConstraintSet.BOTTOM, AdaptScreenUtils.pt2Px(6));
        set.constrainWidth(iv_left_bottom.getId(), single_w);
        set.constrainHeight(iv_left_bottom.getId(), (int) (single_w * 0.5316456f));

        set.connect(iv_right_bottom.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set.connect(iv_right_bottom.getId(), ConstraintSet.TOP, iv_left_bottom.getId(), ConstraintSet.TOP);
        set.constrainWidth(iv_right_bottom.getId(), single_w);
        set.constrainHeight(iv_right_bottom.getId(), 0);
        set.constrainHeight(iv_right_bottom.getId(), (int) (single_w * 0.5316456f));

        addView(iv_left_bottom);
        addView(iv_right_bottom);
    }

    /**
     * banners must be non-null and hold at most four entries, since more throws
     * IllegalArgumentException. An empty list adds no images but still sets the background. Each
     * view gets a fixed resource id by position because ConstraintSet refers to views only by id.
     * width is the pixel width the tiles are sized against. A non-empty imageBackgroundBg is
     * loaded as the layout background.
     */
    public void setBanners(List<HomeSplitBannerResponse.HomePageSplitBannerConfigVOListBean> banners, int width, boolean staggeredLayout, String imageBackgroundBg) {
        removeAllViews();
        imageViews.clear();
        int size = banners.size();
        if (size > 4) {
            throw new IllegalArgumentException("集合MaxSize=4");
        }
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(context);
            switch (i) {
                case 0:
                    imageView.setId(R.id.home_banner_1);
                    break;
                case 1:
                    imageView.setId(R.id.home_banner_2);
                    break;
                case 2:
                    imageView.setId(R.id.home_banner_3);
                    break;
                case 3:
                    imageView.setId(R.id.home_banner_4);
                    break;
            }
            loadBannerItem(imageView, banners.get(i), i);
            imageViews.add(imageView);
        }
        // The set is cloned after removeAllViews, so it holds no child constraints. The
        // initPictures methods add both the constraints and the views, and applyTo then matches
        // them by id.
        ConstraintSet set = new ConstraintSet();
        set.clone(this);
        // Exactly one branch runs for sizes 1 to 4; the staggered flag matters only for three
        // items.
        if (size == 1) {
            initPictures1(set, width);
        } else if (size == 2) {
            initPictures2(set, width);
        } else if (size == 3) {
            if (staggeredLayout) {
                initPicturesStaggered(set, width);
            } else {
                initPictures3(set, width);
            }
        } else if (size == 4) {
            initPictures4(set, width);
        }
        set.applyTo(this);

        // Cancels the previous background load first, so a slow earlier request cannot overwrite
        // the new background.
        Glide.with(this).clear(backgroundTarget);
        backgroundTarget = null;
        // The default shows while a remote background loads and stays if that load never delivers.
        setBackgroundResource(R.drawable.default_bg);
        if (StringUtils.isEmpty(imageBackgroundBg)) {
            setBackgroundResource(R.drawable.default_bg);
        } else {
            Glide.with(this)
                    .asDrawable()
                    .load(ImageUrlUtils.buildUrl(imageBackgroundBg))
                    .into(backgroundTarget = new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            setBackground(resource);
                        }

                        // Nothing is undone when the request is cleared; the drawable already set
                        // stays as the background.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
