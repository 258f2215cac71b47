// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which no registry here serves: the standard player
// view. It shows the cover (thumb) with a start button and reports its state to the callbacks and the state
// listener. No video is decoded here: a start goes to preparing and then to the error state, as the real
// player does when the media can't be played, and the cover stays.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected int mCurrentState = -1;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mIsTouchWiget = true;
    protected boolean mShowPauseCover = true;
    protected boolean mThumbPlay;
    protected boolean mNeedShowWifiTip = true;
    protected boolean mIfCurrentIsFullscreen;
    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYStateUiListener mGsyStateUiListener;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The player's layout; 0 builds the default one (cover, start button, back and full-screen buttons). */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Builds the views. A layout of a subclass is searched, as GSYVideoPlayer's own layouts are, for the ids
     * thumb, start, back, fullscreen and title; whatever it lacks is made here.
     */
    protected void init(Context context) {
        mContext = context;
        setBackgroundColor(Color.BLACK);
        View root = getLayoutId() != 0 ? LayoutInflater.from(context).inflate(getLayoutId(), this, true) : this;
        mThumbImageViewLayout = find(root, "thumb");
        mStartButton = find(root, "start");
        mBackButton = find(root, "back");
        mFullscreenButton = find(root, "fullscreen");
        mTitleTextView = find(root, "title");
        if (mThumbImageViewLayout == null) {
            mThumbImageViewLayout = new RelativeLayout(context);
            addView(mThumbImageViewLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (mStartButton == null) {
            ImageView start = new ImageView(context);
            start.setImageResource(android.R.drawable.ic_media_play);
            mStartButton = start;
            addView(start, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (mBackButton == null) {
            mBackButton = new ImageView(context);
            addView(mBackButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }
        if (mFullscreenButton == null) {
            mFullscreenButton = new ImageView(context);
            mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
            addView(mFullscreenButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        if (mTitleTextView == null) {
            mTitleTextView = new TextView(context);
            mTitleTextView.setTextColor(Color.WHITE);
            addView(mTitleTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mThumbImageViewLayout.setOnClickListener(v -> {
            if (mThumbPlay && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartThumb(mUrl, mTitle, this);
                }
                startPlayLogic();
            } else if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickBlank(mUrl, mTitle, this);
            }
        });
        setOnClickListener(v -> {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickBlankFullscreen(mUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickBlank(mUrl, mTitle, this);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(View root, String idName) {
        if (root == this && getLayoutId() == 0) {
            return null;
        }
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) root.findViewById(id);
    }

    /** Sets the video up; the cover shows until it starts. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** What the start button does for the current state. */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
            }
            return;
        }
        if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
            }
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
                }
            }
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
                }
            }
            onVideoResume(false);
        }
    }

    /**
     * Starts: the player becomes the manager's current one and prepares. Nothing can decode the media here, so
     * preparing ends in the error state, reported through onPlayError; the cover stays.
     */
    public void startPlayLogic() {
        GSYVideoManager.instance().setListener(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    /** Pauses while playing. */
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /** Resumes a paused video. */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Back to the start: the cover shows again. */
    public void onVideoReset() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** The manager released this player. */
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Releases the player when it is the manager's current one. */
    public void release() {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    /** Moves to a state: the cover shows in every state but playing (and paused without pause cover). */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        boolean cover = state != CURRENT_STATE_PLAYING && state != CURRENT_STATE_PLAYING_BUFFERING_START
                && (state != CURRENT_STATE_PAUSE || mShowPauseCover);
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setVisibility(cover ? VISIBLE : INVISIBLE);
        }
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(state == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
        if (mGsyStateUiListener != null) {
            mGsyStateUiListener.onStateChanged(state);
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Playing, preparing, buffering or paused (not normal, error or completed). */
    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageView = view;
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public RelativeLayout getThumbImageViewLayout() {
        return mThumbImageViewLayout;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mGsyStateUiListener = listener;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
    }

    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    public String getUrl() {
        return mUrl;
    }
}
