// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which no registry here serves: collects a player's
// options and applies them with build(player).
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    protected String mUrl;
    protected String mVideoTitle;
    protected boolean mCacheWithPlay;
    protected boolean mIsTouchWiget = true;
    protected boolean mShowPauseCover = true;
    protected boolean mThumbPlay;
    protected boolean mNeedShowWifiTip = true;
    protected View mThumbImageView;
    protected VideoAllCallBack mVideoAllCallBack;

    public GSYVideoOptionBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        mVideoTitle = videoTitle;
        return this;
    }

    /** Cache the file while playing. */
    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        mCacheWithPlay = cacheWithPlay;
        return this;
    }

    /** Gestures (seek, volume, brightness) on the picture when not full screen. */
    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
        return this;
    }

    /** Show the cover while paused. */
    public GSYVideoOptionBuilder setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
        return this;
    }

    /** A click on the cover starts playing. */
    public GSYVideoOptionBuilder setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
        return this;
    }

    /** Ask before playing over mobile data. */
    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
        return this;
    }

    public GSYVideoOptionBuilder setThumbImageView(View thumbImageView) {
        mThumbImageView = thumbImageView;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
        return this;
    }

    /** Applies the options to the player and sets its url up. */
    public void build(StandardGSYVideoPlayer player) {
        if (mThumbImageView != null) {
            player.setThumbImageView(mThumbImageView);
        }
        player.setIsTouchWiget(mIsTouchWiget);
        player.setShowPauseCover(mShowPauseCover);
        player.setThumbPlay(mThumbPlay);
        player.setNeedShowWifiTip(mNeedShowWifiTip);
        if (mVideoAllCallBack != null) {
            player.setVideoAllCallBack(mVideoAllCallBack);
        }
        player.setUp(mUrl, mCacheWithPlay, mVideoTitle);
    }
}
