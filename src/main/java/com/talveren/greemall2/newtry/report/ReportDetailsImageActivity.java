/*
 * A full-screen, swipeable image viewer that can be launched in two modes. `createIntent` passes
 * remote URL strings together with poster details: avatar, name, time and text. `createBeanIntent`
 * passes `ImageTypeBean` entries that may point at local files. Both serialise their list to JSON
 * with Gson. `initData` decodes whichever list is present, normalises it to `ImageTypeBean`,
 * builds a pager of `PhotoView` pages with an "n/total" counter, jumps to the requested page and
 * fills the poster block. Bean mode hides that poster block.
 */
package com.talveren.greemall2.newtry.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyviro.baselibrary.img.ImageLoader;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.bean.custom.ImageTypeBean;
import com.talveren.greemall2.databinding.ActivityReportDetailsImageBinding;
import com.talveren.greemall2.productdetail.view.myview.photoview.PhotoView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ReportDetailsImageActivity extends IBaseActivity<ActivityReportDetailsImageBinding> {

    /**
     * The two list extras use separate keys, so `initData` can tell which launch mode was used.
     */
    private static final String EXTRA_PIC_LIST = "picList";
    private static final String EXTRA_BEAN_LIST = "picList_1";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_PROFILE = "profile";
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_TIME = "time";
    private static final String EXTRA_OVERALL_EFFECT = "overall_effect";

    /**
     * Only the list and position are sent. The profile, name, time and text extras therefore read
     * as null, and `initData` hides the block that would show them.
     */
    public static Intent createBeanIntent(Context context, List<ImageTypeBean> picList, int position) {
        Intent intent = new Intent(context, ReportDetailsImageActivity.class);
        intent.putExtra(EXTRA_BEAN_LIST, GsonUtils.toJson(picList));
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    /**
     * `name` must not be null, because `toString()` is called on it to store a plain `String`
     * extra.
     */
    public static Intent createIntent(Context context, List<String> picList, int position, String profile, CharSequence name, String time, String overallEffect) {
        Intent intent = new Intent(context, ReportDetailsImageActivity.class);
        intent.putExtra(EXTRA_PIC_LIST, GsonUtils.toJson(picList));
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_PROFILE, profile);
        intent.putExtra(EXTRA_NAME, name.toString());
        intent.putExtra(EXTRA_TIME, time);
        intent.putExtra(EXTRA_OVERALL_EFFECT, overallEffect);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_report_details_image;
    }


    @Override
    protected void initView() {
        // Black status bar with light mode off, so the bar's icons stay readable on the dark
        // viewer.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_000));
        BarUtils.setStatusBarLightMode(this, false);
        // A transparent-to-black vertical gradient behind the poster info keeps white text legible
        // over the image.
        binding.clUserInfo.setGradient(GradientDrawable.LINEAR_GRADIENT, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.TRANSPARENT, Color.BLACK});
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithAnim();
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String picListStr = intent.getStringExtra(EXTRA_PIC_LIST);
        String beanListStr = intent.getStringExtra(EXTRA_BEAN_LIST);
        // Defaults to the first page when no position extra is present.
        int position = intent.getIntExtra(EXTRA_POSITION, 0);
        String profile = intent.getStringExtra(EXTRA_PROFILE);
        String name = intent.getStringExtra(EXTRA_NAME);
        String time = intent.getStringExtra(EXTRA_TIME);
        String overallEffect = intent.getStringExtra(EXTRA_OVERALL_EFFECT);

        final List<ImageTypeBean> images = new ArrayList<>();
        // The URL list takes precedence. If both extras were present, the bean list would be
        // ignored.
        if (!StringUtils.isEmpty(picListStr)) {
            Type type = GsonUtils.getListType(String.class);
            List<String> pics = GsonUtils.fromJson(picListStr, type);
            // Each URL is wrapped as a non-local bean, so `instantiateItem` loads it through
            // `ImageLoader`.
            images.addAll(CollectionUtils.collect(pics, input -> {
                ImageTypeBean bean = new ImageTypeBean();
                bean.setUrl(input);
                bean.setLocal(false);
                return bean;
            }));
        } else if (!StringUtils.isEmpty(beanListStr)) {
            // Bean mode carries no poster data, so the avatar, name, time and text block is
            // hidden.
            binding.clUserInfo.setVisibility(View.GONE);
            Type type = GsonUtils.getListType(ImageTypeBean.class);
            List<ImageTypeBean> pics = GsonUtils.fromJson(beanListStr, type);
            images.addAll(pics);
        }

        // With an empty list no adapter is set, and the counter keeps whatever text the layout
        // gives it.
        if (images.size() > 0) {
            binding.vpIcon.setAdapter(new PagerAdapter() {

                @Override
                public int getCount() {
                    return images.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    // Each page's key object is the page view itself, as returned by
                    // `instantiateItem`.
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    // A new zoomable view is built per page. Pages are never reused: `destroyItem`
                    // simply removes them.
                    PhotoView itemPhotoView = new PhotoView(ReportDetailsImageActivity.this);
                    itemPhotoView.enable();
                    itemPhotoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    ImageTypeBean bean = images.get(position);
                    // Local entries are loaded with Glide directly from the stored path. Remote
                    // ones go through the app's `ImageLoader`.
                    if (bean.isLocal()) {
                        Glide.with(itemPhotoView).load(bean.getUrl()).into(itemPhotoView);
                    } else {
                        ImageLoader.getInstance().load(bean.getUrl()).into(ReportDetailsImageActivity.this, itemPhotoView);
                    }
                    // The view must be attached to the container and returned as the key;
                    // otherwise `isViewFromObject` cannot match it.
                    container.addView(itemPhotoView);
                    return itemPhotoView;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }

                @Override
                public int getItemPosition(@NonNull Object object) {
                    // `POSITION_NONE` makes the pager rebuild every page after a data-set change
                    // instead of keeping existing views.
                    return POSITION_NONE;
                }
            });

            int count = images.size();
            // `count` is fixed when the adapter is created. With 5 images the counter shows "1/5"
            // before any swipe.
            updateCounter(0, count);
            binding.vpIcon.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    updateCounter(position, count);
                }
            });
        }

        // The page-change listener is registered before this jump. Starting at index 2 of 5
        // therefore fires `onPageSelected` and the counter reads "3/5".
        binding.vpIcon.setCurrentItem(position);

        ImageLoader.getInstance().load(profile)
                .placeholder(R.mipmap.icon_head_empty)
                .error(R.mipmap.icon_head_empty)
                .circle(true)
                .into(this, binding.ivUserHead);
        binding.tvUserName.setText(name);
        binding.tvUserTime.setText(time);
        binding.tvContent.setText(overallEffect);
    }

    /**
     * Converts the zero-based position to one-based. Index 0 of 4 reads "1/4".
     */
    private void updateCounter(int position, int count) {
        binding.tvIndicator.setText((position + 1) + "/" + count);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
