/*
 * Full-screen page that borrows a banner view from its caller; setDetailBanner, setVideoView and
 * setClickCallback must be called before the view is built. initView adds the banner to the root
 * layout, calls onClose and clicks the video start button. onDestroyView pauses playback, removes
 * the banner and hands it back through onClicked.
 */
package com.talveren.greemall2.productdetail.view.fragments;

import android.view.View;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseBindingFragment;
import com.talveren.greemall2.databinding.ProBannerFullScreenLayoutBinding;
import com.talveren.greemall2.productdetail.view.myview.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class BannerFullScreenFragment extends ISupportBaseBindingFragment<ProBannerFullScreenLayoutBinding> {
    private BannerClickCallback.OnFullScreenPicClicked clickCallback;
    private View detailBanner;
    private SampleCoverVideo videoView;


    private void onBackClick(View v) {
        pop();
    }

    public static BannerFullScreenFragment newInstance() {
        return new BannerFullScreenFragment();
    }


    @Override
    public void initView() {
        if (detailBanner != null) {
            binding.llRootView.addView(detailBanner);
        }
        // setClickCallback is a precondition: the callback is used here and in onDestroyView
        // without a null check.
        clickCallback.onClose();
        if (videoView != null) {
            videoView.getStartButton().performClick();
        }
        binding.ivClose.setOnClickListener(this::onBackClick);
    }

    public void setClickCallback(BannerClickCallback.OnFullScreenPicClicked clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setVideoView(SampleCoverVideo videoView) {
        this.videoView = videoView;
    }


    public void onCloseClicked() {
        pop();
    }

    @Override
    public void onDestroyView() {
        GSYVideoManager.onPause();
        // Removal comes before the banner is handed back, because a view can have only one parent
        // at a time.
        binding.llRootView.removeView(detailBanner);
        clickCallback.onClicked(detailBanner);
        super.onDestroyView();
    }

    public void setDetailBanner(View detailBanner) {
        this.detailBanner = detailBanner;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pro_banner_full_screen_layout;
    }
}
