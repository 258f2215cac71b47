/*
 * Supplies a ViewPager with one full-size ImageView per page, loading the image for that page's
 * URL through ImageLoader and reporting clicks by image index. getCount, getRealPosition and
 * instantiateItem all derive from getRealCount, so a pager position always folds back onto the
 * list. setCarousel switches getCount between the list size and a very large count, then calls
 * notifyDataSetChanged so the pager reads the new count.
 */
package com.cyviro.baselibrary.view.vp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.cyviro.baselibrary.img.ImageLoader;

import java.util.List;

/**
 * Image pages from a list of URLs. In carousel mode the page count is very large and positions
 * wrap around the list, so the pager can move on forever in one direction.
 */
public class BaseViewPagerAdapter extends PagerAdapter {
    /**
     * Integer.MAX_VALUE / 2 gives 1073741823 pages, numbered 0 to 1073741822, and getRealPosition
     * folds each of them back onto the list.
     */
    static final int CAROUSEL_COUNT = Integer.MAX_VALUE / 2;

    private final List<String> urls;
    private final ImageView.ScaleType scaleType;
    private boolean carousel;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public BaseViewPagerAdapter(List<String> urls, ImageView.ScaleType scaleType) {
        this.urls = urls;
        this.scaleType = scaleType;
    }

    public void setCarousel(boolean carousel) {
        this.carousel = carousel;
        notifyDataSetChanged();
    }

    public boolean isCarousel() {
        return carousel;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The number of images (not pages).
     */
    public int getRealCount() {
        return urls == null ? 0 : urls.size();
    }

    /**
     * The image index shown at a pager position.
     */
    public int getRealPosition(int position) {
        int count = getRealCount();
        // Modulo maps any pager position onto the list: with 3 URLs, position 7 gives 7 % 3 = 1.
        // An empty or null list gives 0 instead of dividing by zero.
        return count == 0 ? 0 : position % count;
    }

    @Override
    public int getCount() {
        int count = getRealCount();
        // Carousel mode applies only with two or more images. A single image stays exactly one
        // page, and an empty list gives zero pages.
        return carousel && count > 1 ? CAROUSEL_COUNT : count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's ImageView itself as the key object, so comparing
        // identity is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final int realPosition = getRealPosition(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(scaleType);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // instantiateItem is only reached for positions below getCount, so the list holds at least
        // one URL here and realPosition is a valid index.
        ImageLoader.getInstance().load(urls.get(realPosition)).into(container.getContext(), imageView);
        imageView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The lambda captures realPosition, so the listener receives the image index
                // rather than the carousel page position.
                onItemClickListener.onClick(realPosition);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object is the ImageView that instantiateItem added, so removing it undoes that
        // add.
        container.removeView((View) object);
    }
}
