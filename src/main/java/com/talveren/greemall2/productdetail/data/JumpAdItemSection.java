/*
 * Builds one configured advertisement block on the product detail page and adds it straight into
 * the given container. The constructor stores the wrapper's type code and at once calls
 * initAndBind, which picks a layout: type 1 one image, 2 two side by side, 3 three in a row, any
 * other value a left image with two stacked on the right. Each layout fills its slots through
 * bindImage, which loads the picture with Glide and sets a click handler that opens either a web
 * page or the gallery over the shared image URL list.
 */
package com.talveren.greemall2.productdetail.data;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.bean.response.JumpAdImageElement;
import com.talveren.greemall2.bean.response.JumpAdWrapper;
import com.talveren.greemall2.productdetail.GalleryActivity;
import com.talveren.greemall2.utils.ReplaceHtmlTag;

import java.util.List;

/**
 * 商详配置广告加载数据使用
 */
public class JumpAdItemSection {
    private final JumpAdWrapper mWrapper;
    private final int mType;
    private Context mContext;
    private final ViewGroup mContainer;
    private final List<String> mImageUrls;

    public JumpAdItemSection(Context context, ViewGroup container, List<String> mImageUrls, JumpAdWrapper mWrapper) {
        this.mWrapper = mWrapper;
        this.mType = mWrapper.getType();
        this.mContext = context;
        this.mContainer = container;
        this.mImageUrls = mImageUrls;
        // Binding runs inside the constructor, so creating an instance adds a view to the
        // container; calling initAndBind again adds a second copy.
        initAndBind();
    }

    /**
     * 区分样式绑定
     */
    public void initAndBind() {
        // Any code other than 1, 2 or 3, including 0 or negatives, falls to the four-slot layout.
        switch (mType) {
            case 1:
                bindingStyleOneLayout();
                break;
            case 2:
                bindingStyleTwoLayout();
                break;
            case 3:
                bindingStyleThreeLayout();
                break;
            default:
                bindingStyleFourLayout();
                break;
        }
    }

    /**
     * 绑定单张纯图样式
     */
    private void bindingStyleOneLayout() {
        List<JumpAdImageElement> elements = mWrapper.getDetails();
        // With too few elements for the layout, nothing is added; elements beyond the layout's
        // slots are ignored.
        if (elements != null && elements.size() > 0) {
            //1.样式布局
            View view = LayoutInflater.from(mContext).inflate(R.layout.commodity_detail_ad_type_one, null);
            //2.图片绑定
            ImageView image = view.findViewById(R.id.image);
            bindImage(image, elements.get(0));
            mContainer.addView(view);
        }
    }

    /**
     * 绑定左右图
     */
    private void bindingStyleTwoLayout() {
        List<JumpAdImageElement> elements = mWrapper.getDetails();
        // Needs at least two elements; with exactly one, no view is added.
        if (elements != null && elements.size() > 1) {
            //1.样式布局
            View view = LayoutInflater.from(mContext).inflate(R.layout.commodity_detail_ad_type_two, null);
            //2.图片绑定
            ImageView leftImg = view.findViewById(R.id.leftImage);
            ImageView rightImg = view.findViewById(R.id.rightImage);
            bindImage(leftImg, elements.get(0));
            bindImage(rightImg, elements.get(1));
            mContainer.addView(view);
        }
    }

    /**
     * 绑定左中右图样式
     */
    private void bindingStyleThreeLayout() {
        List<JumpAdImageElement> elements = mWrapper.getDetails();
        // Needs at least three elements, one for each slot.
        if (elements != null && elements.size() > 2) {
            //1.样式布局
            View view = LayoutInflater.from(mContext).inflate(R.layout.commodity_detail_ad_type_three, null);
            //2.图片绑定
            ImageView leftImg = view.findViewById(R.id.leftImage);
            ImageView middleImg = view.findViewById(R.id.middleImage);
            ImageView rightImg = view.findViewById(R.id.rightImage);
            bindImage(leftImg, elements.get(0));
            bindImage(middleImg, elements.get(1));
            bindImage(rightImg, elements.get(2));
            mContainer.addView(view);
        }
    }

    /**
     * 绑定左右上下图样式
     */
    private void bindingStyleFourLayout() {
        List<JumpAdImageElement> elements = mWrapper.getDetails();
        // This layout also has three image slots, so like type 3 it needs three elements; a list
        // of size 2 adds nothing.
        if (elements != null && elements.size() > 2) {
            //1.样式布局
            View view = LayoutInflater.from(mContext).inflate(R.layout.commodity_detail_ad_type_four, null);
            //2.图片绑定
            ImageView leftImage = view.findViewById(R.id.leftImage);
            ImageView rightTopImage = view.findViewById(R.id.rightTopImage);
            ImageView rightBottomImage = view.findViewById(R.id.rightBottomImage);
            bindImage(leftImage, elements.get(0));
            bindImage(rightTopImage, elements.get(1));
            bindImage(rightBottomImage, elements.get(2));
            mContainer.addView(view);
        }
    }

    /**
     * 绑定图片到指定位置
     */
    private void bindImage(final ImageView imageView, final JumpAdImageElement imageElement) {
        // A null or empty picture URL leaves the slot with its layout default and no click
        // listener.
        if (TextUtils.isEmpty(imageElement.getPicUrl())) {
            return;
        }
        // FIT_XY stretches the image to fill the slot, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The URL passes through ReplaceHtmlTag.judgePicUrlRight before loading; the same gray
        // drawable shows while loading and on failure.
        Glide.with(mContext).load(ReplaceHtmlTag.judgePicUrlRight(imageElement.getPicUrl()))
                .placeholder(R.drawable.gray_round_3dp_bg).error(R.drawable.gray_round_3dp_bg)
                .into(imageView);
        imageView.setOnClickListener(v -> {
            // The web check runs first, so an element that qualifies for both opens the web page,
            // not the gallery.
            if (imageElement.jumpByAppUrlIfNeed()) {
                mContext.startActivity(WebViewActivity.createActivityIntentFromUrl(mContext, imageElement.getAppUrl()));
            } else if (imageElement.showInGalleryIfNeed()) {
                // indexOf uses the raw picUrl, not the adjusted one; if it is absent, -1 is
                // clamped by Math.max to 0, so the gallery opens at the first image.
                mContext.startActivity(
                        GalleryActivity.newIntent(mContext, mImageUrls, Math.max(0, mImageUrls.indexOf(imageElement.getPicUrl()))));
            }
        });

    }
}
