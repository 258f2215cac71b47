/*
 * Builds a product's graphic detail page: an optional cover video at the top, then sections
 * appended to a vertical container. The sections come in a fixed order: jump-ad sections, the
 * first type-1 shop ad, the content detail, and the first type-2 shop ad. onCreate reads the item
 * from a Parcelable argument, and onViewCreated builds both the video and the sections. bindDetail
 * swaps in a new item and rebuilds only the sections. Rich-text blocks scale their images to
 * screen width, and tapping an image opens GalleryActivity with that block's image list.
 */
package com.talveren.greemall2.productdetail.view.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.JumpAdImageElement;
import com.talveren.greemall2.bean.response.JumpAdWrapper;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.productdetail.GalleryActivity;
import com.talveren.greemall2.productdetail.bean.DetailShopAdBean;
import com.talveren.greemall2.productdetail.bean.ProGraphicDetailItemBean;
import com.talveren.greemall2.productdetail.data.JumpAdItemSection;
import com.talveren.greemall2.productdetail.view.myview.SampleCoverVideo;
import com.talveren.greemall2.utils.ImageUrlUtils;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ProIntroduceFragment extends Fragment {

    private static final String KEY_GRAPHIC_DATA = "graphic_data";
    /**
     * Given a 400dp height and a player only when the item has a video URL.
     */
    private FrameLayout videoContainer;
    /**
     * Receives every section in build order; bindDetail clears it before rebuilding.
     */
    private LinearLayout container;

    /**
     * Null when the item has no video, which both pause paths check.
     */
    private SampleCoverVideo videoPlayer;

    private ProGraphicDetailItemBean detailItem;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pro_graphic_item, container, false);
        videoContainer = view.findViewById(R.id.fl_video);
        this.container = view.findViewById(R.id.container);
        return view;
    }





    /**
     * Flattens the details of every wrapper in order and keeps the picture URLs whose element
     * returns true from showInGalleryIfNeed. For example, wrappers with 2 and 0 details yield at
     * most 2 URLs. Both branches give the same list.
     */
    private List<String> getGalleryImageUrls(List<JumpAdWrapper> jumpAdWrappers) {
        List<String> urls;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API >= 24，使用stream
            urls = jumpAdWrappers.stream()
                    .filter(this::hasDetails)
                    .flatMap(wrapper -> wrapper.getDetails().stream())
                    .filter(JumpAdImageElement::showInGalleryIfNeed)
                    .map(JumpAdImageElement::getPicUrl)
                    .collect(Collectors.toList());
        } else {
            // API < 24，使用传统方式
            urls = new ArrayList<>();
            for (JumpAdWrapper wrapper : jumpAdWrappers) {
                List<JumpAdImageElement> details = wrapper.getDetails();
                if (!isListEmpty(details)) {
                    for (JumpAdImageElement element : details) {
                        if (element.showInGalleryIfNeed()) {
                            urls.add(element.getPicUrl());
                        }
                    }
                }
            }
        }
        return urls;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments set by newInstance.
        detailItem = getArguments().getParcelable(KEY_GRAPHIC_DATA);
    }

    private void addRichTextContent(String content) {
        TextView textView = new TextView(getContext());
        textView.setLineSpacing(getContext().getResources().getDimensionPixelSize(R.dimen.commodity_detail_text_line_spacing), 1.0f);
        // Rewrites the src of each img tag using the image base URL as prefix and a single quote
        // as suffix, so relative paths load.
        String textContent = ImageUrlUtils.replaceTagAttribute(content, "img", "src", "src='" + UrlConstant.IMAGE_BASE_URL, "'");
        // Turns "<div" into "<br" (so "<div class=a>" becomes "<br class=a>"), drops closing div
        // tags and then removes empty paragraphs.
        textContent = textContent.replaceAll("<div", "<br").replaceAll("</div>", "").replaceAll("<p></p>", "");
        RichText.fromHtml(textContent)
                .fix(new ImageFixCallback() {
                    @Override
                    public void onInit(ImageHolder holder) {

                    }

                    @Override
                    public void onLoading(ImageHolder holder) {

                    }

                    @Override
                    public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
                        int screenWidth = ScreenUtils.getScreenWidth();
                        // Every image is sized to the full screen width, whatever its own size,
                        // with 0 passed as the height.
                        sizeHolder.setSize(screenWidth, 0);
                    }

                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {

                    }

                    @Override
                    public void onImageReady(ImageHolder holder, int width, int height) {

                    }
                })
                .imageClick((imageUrls, position) -> openGallery(imageUrls, position)).into(textView);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(textView, layoutParams);
    }

    /**
     * 判断集合是否为空
     */
    private <T> boolean isListEmpty(List<T> list) {
        // Treats null and empty the same, so callers need no separate null check.
        return list == null || list.size() == 0;
    }

    /**
     * 判断是否有细节
     */
    private boolean hasDetails(JumpAdWrapper wrapper) {
        return !isListEmpty(wrapper.getDetails());
    }

    private void openGallery(List<String> imageUrls, int position) {
        Intent intent = GalleryActivity.newIntent(getActivity(), imageUrls, position);
        startActivity(intent);
    }

    public static ProIntroduceFragment newInstance(ProGraphicDetailItemBean proGraphicDetailItemBean) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_GRAPHIC_DATA, proGraphicDetailItemBean);
        ProIntroduceFragment fragment = new ProIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String videoUrl = detailItem.getVideoUrl();

        // The video area is built only when a video URL is present; otherwise the container keeps
        // its layout height.
        if (!TextUtils.isEmpty(videoUrl)) {
            ViewGroup.LayoutParams layoutParams = videoContainer.getLayoutParams();
            layoutParams.height = ConvertUtils.dp2px(400);
            videoContainer.setLayoutParams(layoutParams);

            videoPlayer = new SampleCoverVideo(getContext());
            videoPlayer.getBackButton().setVisibility(View.GONE);
            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoHelper.GSYVideoHelperBuilder();
            String videoImgUrl = detailItem.getVideoImgUrl();
            if (TextUtils.isEmpty(videoImgUrl)) {
                // With no cover image the video URL itself is used as the cover; neither value
                // goes through getFullUrl here.
                videoImgUrl = videoUrl;
            }
            videoPlayer.loadCoverImage(videoImgUrl, R.drawable.iv_placeholder);
            gsyVideoOption.setUrl(videoUrl)
                    .setCacheWithPlay(true)
                    .setIsTouchWiget(false)
                    .setShowPauseCover(true)
                    .setThumbPlay(true)
                    .setNeedShowWifiTip(true)
                    .build(videoPlayer);
            videoContainer.addView(videoPlayer);
        }


        // Call order sets the vertical order of the sections in the container.
        addJumpAdWrappers();

        addFirstShopAd();

        addContentDetail();

        addSecondShopAd();

    }

    private void addSecondShopAd() {
        //第二处富文本img地址
        List<DetailShopAdBean> shopAds = detailItem.getShopAds();
        if (!isListEmpty(shopAds)) {
            for (DetailShopAdBean detailShopAdBean : shopAds) {
                // Only the first type-2 ad is used; the loop stops there even if its URL is empty,
                // so later type-2 ads are ignored.
                if (detailShopAdBean.getType() == 2) {
                    if (!TextUtils.isEmpty(detailShopAdBean.getUrl())) {
                        addRichTextContent(detailShopAdBean.getUrl());
                    }
                    break;
                }
            }
        }
    }

    private void addContentDetail() {

        String contentDetail = detailItem.getContentDetail();
        if (!TextUtils.isEmpty(contentDetail)) {
            addRichTextContent(contentDetail);
        }
    }

    private void addFirstShopAd() {
        //第一处富文本img地址
        List<DetailShopAdBean> shopAds = detailItem.getShopAds();
        if (!isListEmpty(shopAds)) {
            for (DetailShopAdBean detailShopAdBean : shopAds) {
                // Only the first type-1 ad is used; the loop stops there even if its URL is empty.
                if (detailShopAdBean.getType() == 1) {
                    if (!TextUtils.isEmpty(detailShopAdBean.getUrl())) {
                        addRichTextContent(detailShopAdBean.getUrl());
                    }
                    break;
                }
            }
        }
    }

    public void addJumpAdWrappers() {
        List<JumpAdWrapper> jumpAdWrappers = detailItem.getJumpAdWrappers();
        //遍历
        if (!isListEmpty(jumpAdWrappers)) {
            // One gallery list is built across all wrappers and shared by every section.
            List<String> galleryImageUrls = getGalleryImageUrls(jumpAdWrappers);
            //遍历每个JumpAdWrapper创建视图
            for (JumpAdWrapper jumpAdWrapper : jumpAdWrappers) {
                // The instance is not kept; the constructor receives the container and the shared
                // gallery list.
                new JumpAdItemSection(getContext(), container, galleryImageUrls, jumpAdWrapper);
            }
        }
    }

    public void bindDetail(ProGraphicDetailItemBean detailItem) {
        // A null item is ignored, so the current content stays on screen.
        if (detailItem == null) {
            return;
        }
        LogUtils.d("商品信息--proGraphicDetailItemBean  = ", detailItem);

        this.detailItem = detailItem;
        // Clears the previous sections so a rebind does not duplicate them; the video built in
        // onViewCreated is left as is.
        if (this.container != null) {
            this.container.removeAllViews();
        }
        addJumpAdWrappers();

        addFirstShopAd();

        addContentDetail();

        addSecondShopAd();
    }


    public void pauseVideo() {
        // Pauses only while the player is in a playing state, the same check onPause uses.
        if (videoPlayer != null && videoPlayer.isInPlayingState()) {
            videoPlayer.onVideoPause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null && videoPlayer.isInPlayingState()) {
            videoPlayer.onVideoPause();
        }
    }
}
