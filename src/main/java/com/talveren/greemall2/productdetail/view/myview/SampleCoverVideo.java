/*
 * Extends the GSY standard player with an ImageView cover that every constructor creates and hands
 * to the player as its thumb view. Callers load the cover image, pause the video only while it
 * plays, and mark the player full screen before opening a full-screen page.
 */
package com.talveren.greemall2.productdetail.view.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cyviro.baselibrary.img.ImageLoader;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面图的视频播放器：封面图在播放前与暂停时显示（商详顶部轮播、图文详情、评价大图页用）
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    private ImageView coverImage;

    public SampleCoverVideo(Context context) {
        super(context);
        initCover(context);
    }

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        initCover(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCover(context);
    }

    private void initCover(Context context) {
        coverImage = new ImageView(context);
        // CENTER_CROP fills the player's area with the cover, cropping any overflow.
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(coverImage);
    }

    /**
     * 加载封面图；res 为占位与失败图，0 表示不设
     */
    public void loadCoverImage(String url, int res) {
        ImageLoader.Request request = ImageLoader.getInstance().load(url);
        // With res 0, both the placeholder and the error image are left unset.
        if (res != 0) {
            request.placeholder(res).error(res);
        }
        request.into(getContext(), coverImage);
    }

    /**
     * 正在播放时暂停，其它状态不动
     */
    public void pausePlayback() {
        if (isInPlayingState()) {
            onVideoPause();
        }
    }

    /**
     * 进入全屏页之前调用：此后开始、暂停、继续按全屏播放回调
     */
    public void beforeFullScreen() {
        // Sets the base player's full-screen flag directly.
        mIfCurrentIsFullscreen = true;
    }
}
