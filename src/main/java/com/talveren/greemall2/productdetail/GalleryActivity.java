/*
 * Shows a list of image URLs full screen in a ViewPager, one zoomable PhotoView per page, with a
 * "current/total" caption. newIntent packs the URLs and the start index into the intent; initData
 * reads them back, builds the pager, clamps the start index and shows the caption, which the
 * page-change listener then keeps in step. Tapping a picture or the exit image finishes the
 * activity.
 */
package com.talveren.greemall2.productdetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyviro.baselibrary.img.ImageLoader;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseBindingActivity;
import com.talveren.greemall2.databinding.ActivityGalleryBinding;
import com.talveren.greemall2.productdetail.view.myview.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片大图浏览：左右滑动翻看一组图片，可缩放，显示“当前/总数”，点关闭或单击图片退出
 */
public class GalleryActivity extends IBaseBindingActivity<ActivityGalleryBinding> {
    private static final String KEY_IMAGE_URLS = "imageUrls";
    private static final String KEY_POSITION = "position";

    /**
     * Starts empty so that getCount is 0 when the intent carries no URL list.
     */
    private List<String> imageUrls = new ArrayList<>();

    /**
     * position 为首先显示的图片下标
     */
    public static Intent newIntent(Context context, List<String> imageUrls, int position) {
        Intent intent = new Intent(context, GalleryActivity.class);
        // Copied into an ArrayList because putStringArrayListExtra accepts only an ArrayList.
        intent.putStringArrayListExtra(KEY_IMAGE_URLS, new ArrayList<>(imageUrls));
        intent.putExtra(KEY_POSITION, position);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    protected void initData() {
        ArrayList<String> urls = getIntent().getStringArrayListExtra(KEY_IMAGE_URLS);
        if (urls != null) {
            imageUrls = urls;
        }
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the PhotoView itself, because instantiateItem returns
                // the view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(GalleryActivity.this);
                // A new PhotoView is built each time the pager instantiates a page, and enable()
                // turns on pinch, double-tap and drag zoom for it.
                photoView.enable();
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoader.getInstance().load(imageUrls.get(position))
                        .placeholder(R.drawable.iv_placeholder)
                        .error(R.drawable.iv_placeholder)
                        .into(GalleryActivity.this, photoView);
                // PhotoView delivers a confirmed single tap as a click, so one tap closes the
                // gallery while a double tap still zooms.
                photoView.setOnClickListener(v -> finish());
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTips(position);
            }
        });
        // Keeps the start index inside the list: with 5 images an extra of 7 becomes 4, and -2
        // becomes 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra(KEY_POSITION, 0), imageUrls.size() - 1));
        // Passing false jumps straight to the page without the slide animation.
        binding.viewPager.setCurrentItem(position, false);
        showTips(position);
    }

    @Override
    protected void initListener() {
        binding.exitImage.setOnClickListener(v -> finish());
    }

    private void showTips(int position) {
        // Shows the 1-based position over the count: index 2 of 5 images gives the format
        // arguments 3 and 5.
        binding.tips.setText(getString(R.string.gallery_position, position + 1, imageUrls.size()));
    }
}
