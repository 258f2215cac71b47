/*
 * Binds the product-detail banner item: a ViewPager of zoomable images and video pages, a page
 * indicator, a 3D button, a live entry and a group-buy badge. convert stores the holder's views in
 * fields and then calls initData to wire them, so every other method depends on convert having run
 * first. Tapping an image, or a blank area of a video that is not paused, detaches the
 * SmartRefreshHorizontal from rootLayout and hands it to a BannerFullScreenFragment; onClicked
 * re-attaches it and rebuilds the pages. Pulling past the last page goes through load-more to
 * handleSwipeRefresh, and touches, video taps and button clicks are reported to the screen through
 * BusUtils string tags.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyviro.baselibrary.view.FrameRoundLayout;
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.bean.response.ProDetailResponse;
import com.talveren.greemall2.constant.ActivityType;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.productdetail.bean.ProTopBannerBean;
import com.talveren.greemall2.productdetail.bean.TopBannerBean;
import com.talveren.greemall2.productdetail.view.dialog.ProSaveImgDialog;
import com.talveren.greemall2.productdetail.view.fragments.BannerClickCallback;
import com.talveren.greemall2.productdetail.view.fragments.BannerFullScreenFragment;
import com.talveren.greemall2.productdetail.view.myview.SampleCoverVideo;
import com.talveren.greemall2.productdetail.view.myview.photoview.PhotoView;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import com.cyviro.baselibrary.img.ImageLoader;

import java.util.List;

/**
 * 商详顶部banner适配器
 */
public class TopBannerAdapter implements ItemViewDelegate<BaseTypeBean>, BannerClickCallback.OnFullScreenPicClicked {
    /**
     * Parent of refreshLayout: goToFullScreen removes the banner from it and onClicked adds the
     * returned view back.
     */
    private LinearLayout rootLayout;
    private SmartRefreshHorizontal refreshLayout;
    /**
     * Latest holder passed to convert; its context is cast to ISupportBaseActivity to start or
     * find the full-screen fragment.
     */
    private ViewHolder holder;
    private ViewPager viewPager;

    private ImageView threeDButton;
    /**
     * Set from the bound bean in initData and read by updateThreeDButtonVisibility when the video
     * state changes.
     */
    private boolean arExist;
    /**
     * True from goToFullScreen until onClicked; it decides whether touches are reported, what an
     * image tap does and which mode setPrimaryItem puts a PhotoView in.
     */
    private boolean fullScreen = false;
    private BannerPagerAdapter pagerAdapter;
    private TextView numIndicator;
    private TextView fullIndicator;

    private FrameRoundLayout layoutExtendScore;
    private TextView extendScore;
    private RelativeLayout liveLayout;
    private ImageView liveGifImage;
    private ImageView groupTypeImage;
    /**
     * Set when load-more fires in full screen; onClicked clears it and posts the swipe event after
     * re-attaching the banner.
     */
    private boolean pendingSwipePagination = false;
    /**
     * Kept so that a later bind can remove the old listener before adding a new one, rather than
     * stacking listeners on the same ViewPager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * 获取banner中第一张图
     *
     * @param topBannerBeanList 素材list
     */
    private String getFirstImageUrl(List<TopBannerBean> topBannerBeanList) {
        // Returns the URL of the first item whose type is not 2 (video), or null for a null list
        // or one with only videos; for [video, image A, image B] the result is A's URL.
        if (topBannerBeanList == null) return null;
        String url = null;
        for (TopBannerBean bannerBean : topBannerBeanList) {
            if (bannerBean.getItemType() != 2) {
                url = bannerBean.getBannerUrl();
                break;
            }
        }
        return url;
    }

    /**
     * Passing null means an image page was tapped; a non-null videoView is handed to the fragment
     * along with the banner.
     */
    private void goToFullScreen(SampleCoverVideo videoView) {
        fullScreen = true;
        BannerFullScreenFragment bannerFullScreenFragment = BannerFullScreenFragment.newInstance();

        // Pauses the shared GSY player before the banner is moved, so playback does not continue
        // while the view changes parent.
        GSYVideoManager.onPause();
        ISupportBaseActivity iSupportActivity = (ISupportBaseActivity) holder.getContext();

        // An Android view can have only one parent, so the banner is detached here before it is
        // given to the fragment; onClicked adds it back to rootLayout.
        rootLayout.removeView(refreshLayout);
        bannerFullScreenFragment.setClickCallback(this);
        bannerFullScreenFragment.setDetailBanner(refreshLayout);
        bannerFullScreenFragment.setVideoView(videoView);
        iSupportActivity.start(bannerFullScreenFragment);
        fullIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * While not in full screen, posts false on down and move so the outer page stops scrolling
     * during a banner drag, and true on up or cancel to restore it. Returning false leaves the
     * touch to the ViewPager, so paging still works.
     */
    private boolean onBannerTouch(View view, MotionEvent event) {
        if(!fullScreen) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    BusUtils.post("pro_detail_set_can_scroll", false);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    BusUtils.post("pro_detail_set_can_scroll", true);
                    break;
                default:
                    break;
            }
        }
        return false; //不拦截事件传递
    }

    /**
     * Runs from the load-more listener, which initData enables only on the last page. Outside full
     * screen the swipe event is posted at once.
     */
    private void handleSwipeRefresh(ViewHolder holder, RefreshLayout refreshlayout) {
        if(fullScreen) { // 全屏模式下，收到外部的refresh时，关闭掉全屏，并在关闭后加载下一页
            ISupportBaseActivity iSupportActivity = (ISupportBaseActivity) holder.getContext();
            iSupportActivity.findFragment(BannerFullScreenFragment.class).onCloseClicked();
            // onClicked reads this flag after the banner is back in rootLayout and posts the swipe
            // event 400 ms later.
            pendingSwipePagination = true;
        } else {
            BusUtils.post("pro_detail_banner_swipe");
        }
    }

    // 视频状态变化时更新3D按钮的显示
    private void updateThreeDButtonVisibility(int currentState) {
        // Any other state leaves the button as it is; without AR the button is hidden whatever the
        // state.
        if (arExist) {
            switch (currentState) {
                case SampleCoverVideo.CURRENT_STATE_PLAYING:
                    threeDButton.setVisibility(View.GONE);
                    break;
                case SampleCoverVideo.CURRENT_STATE_PAUSE:
                case SampleCoverVideo.CURRENT_STATE_AUTO_COMPLETE:
                    threeDButton.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            threeDButton.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the same "page/count" text to both indicators with the page number bold; page is
     * 1-based, so the third of five pages shows "3/5".
     */
    private void updateIndicator(int page, int pageCount) {
        SpanUtils.with(fullIndicator)
                .append(page + "").setBold()
                .append("/" + pageCount)
                .create();
        SpanUtils.with(numIndicator)
                .append(page + "").setBold()
                .append("/" + pageCount)
                .create();
    }

    @Override
    public void onClose() {
        // getItemPosition returns POSITION_NONE, so this call destroys and re-creates every page,
        // and setPrimaryItem then applies the current fullScreen mode to the visible PhotoView.
        if(pagerAdapter!=null) // 刷新banner页面
            pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one page per banner bean: type 2 becomes a video page wrapped in a LinearLayout, and
     * every other type becomes a PhotoView.
     */
    class BannerPagerAdapter extends PagerAdapter {
        List<TopBannerBean> data;
        ViewHolder holder;
        SampleCoverVideo videoView;
        /**
         * Child taken from a destroyed video page; instantiateItem reuses it instead of creating a
         * new player.
         */
        View cachedVideoImgView;

        public BannerPagerAdapter(List<TopBannerBean> data, ViewHolder holder) {
            this.data = data;
            this.holder = holder;
        }

        /**
         * Toggles full screen: in normal mode it opens the fragment with no video, and in full
         * screen it closes the open fragment.
         */
        private void onImageClicked(View view) {
            if (!fullScreen) {
                goToFullScreen(null);
            } else {
                ISupportBaseActivity iSupportActivity = (ISupportBaseActivity) holder.getContext();
                BannerFullScreenFragment bannerFullScreenFragment = iSupportActivity.findFragment(BannerFullScreenFragment.class);
                bannerFullScreenFragment.onCloseClicked();
            }
        }

        /**
         * Returns true to consume the long press, so the tap handler does not also fire.
         */
        private boolean onImageLongClick(TopBannerBean bannerBean, View view) {
            ProSaveImgDialog dialog = new ProSaveImgDialog(holder.getContext(), bannerBean.getBannerUrl());
            dialog.show();
            return true;
        }

        private void onVideoStateChanged(int state) {
            updateThreeDButtonVisibility(state);
        }

        /**
         * Codes come from the callbacks in instantiateItem: 0 prepared, 1 start icon, 2 resume, 3
         * start thumbnail. Nothing is posted when no video page has been built.
         */
        private void notifyVideoEvent(int event) {
            if(videoView!=null) {
                // 当前状态不是2时才发送事件
                if(videoView.getCurrentState()!= SampleCoverVideo.CURRENT_STATE_PLAYING) {
                    BusUtils.post("pro_detail_play_video_with_mobile_data", event);
                }
            }
        }

        public View getCachedView() {
            return cachedVideoImgView;
        }

        public SampleCoverVideo getVideoView() {
            return videoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            int type = data.get(position).getItemType();

            // 视频页销毁时缓存其中的子View，下次实例化时复用
            if (type == 2) {
                if (object instanceof LinearLayout) {
                    LinearLayout layout = (LinearLayout) object;
                    View videoChild = layout.getChildAt(0);
                    if (videoChild != null) {
                        cachedVideoImgView = videoChild;
                        // The child is removed from its old LinearLayout so that instantiateItem
                        // can add it to a new one; adding a view that still has a parent throws.
                        layout.removeView(videoChild);
                    }
                }
            }
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each call builds a new page and adds it to the container; the returned view is also
            // the key that isViewFromObject compares.
            TopBannerBean bannerBean = data.get(position);
            int type = bannerBean.getItemType();
            if (type != 2) {
                // Image pages are zoomable PhotoViews centered inside the page; a tap toggles full
                // screen and a long press opens the save-image dialog.
                PhotoView imageView = new PhotoView(holder.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                ImageLoader.getInstance().load(bannerBean.getBannerUrl())
                        .into(holder.getContext(), imageView);

                container.addView(imageView);
                imageView.setOnClickListener(this::onImageClicked);
                imageView.setOnLongClickListener((v) -> onImageLongClick(bannerBean, v));
                return imageView;
            } else { // video type
                LinearLayout layout = new LinearLayout(holder.getContext());
                layout.setGravity(Gravity.CENTER);
                // A new player is built only when no video child is cached; a cached child is
                // re-attached as it is, keeping its player and callbacks.
                if(cachedVideoImgView==null) {
                    SampleCoverVideo videoView = new SampleCoverVideo(holder.getContext());
                    videoView.getBackButton().setVisibility(View.GONE);

                    GSYVideoHelper.GSYVideoHelperBuilder builder = new GSYVideoHelper.GSYVideoHelperBuilder();
                    String imgUrl = bannerBean.getBannerVideoImgUrl();
                    // With no cover URL, the cover falls back to the base image URL plus the first
                    // non-video image's URL from getFirstImageUrl.
                    if(TextUtils.isEmpty(imgUrl))
                        imgUrl = UrlConstant.IMAGE_BASE_URL + getFirstImageUrl(data);

                    videoView.loadCoverImage(imgUrl, R.drawable.iv_placeholder);

                    builder.setUrl(bannerBean.getBannerVideoUrl())
                            .setCacheWithPlay(true)
                            .setIsTouchWiget(false)
                            .setShowPauseCover(true)
                            .setThumbPlay(true)
                            .setNeedShowWifiTip(true)
                            .build(videoView);


                    // Video pages are full width with a fixed 400 dp height.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(400));
                    videoView.setLayoutParams(params);

                    videoView.setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onClickStartIcon(String url, Object... objects) {
                            notifyVideoEvent(1);
                        }

                        @Override
                        public void onClickResume(String url, Object... objects) {
                            notifyVideoEvent(2);
                        }

                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            // Resets the player after playback ends so it returns to its cover and
                            // start button.
                            videoView.onVideoReset();
                        }

                        @Override
                        public void onClickStartThumb(String url, Object... objects) {
                            notifyVideoEvent(3);
                        }

                        @Override
                        public void onStartPrepared(String url, Object... objects) {
                            notifyVideoEvent(0);
                        }

                        // In normal mode a blank tap on a paused video resumes it through the
                        // start button, and in any other state it opens full screen with this
                        // video. Blank taps in full screen do nothing here.
                        @Override
                        public void onClickBlank(String url, Object... objects) {
                            if (!fullScreen) {
                                int state = videoView.getCurrentState();
                                if(state==SampleCoverVideo.CURRENT_STATE_PAUSE) {
                                    View startButton = videoView.getStartButton();
                                    startButton.performClick();
                                }
                                else {
                                    videoView.beforeFullScreen();
                                    goToFullScreen(videoView);
                                }
                            }
                        }
                    });

                    videoView.setGSYStateUiListener(this::onVideoStateChanged);
                    // Only the most recently built player is kept; pauseVideo and notifyVideoEvent
                    // act on this one.
                    this.videoView = videoView;
                    layout.addView(videoView);
                } else {
                    layout.addView(cachedVideoImgView);
                }
                container.addView(layout);
                return layout;
            }
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            View view = (View) object;
            // Only type-1 pages are cast to PhotoView and switched into or out of full-screen mode
            // to match fullScreen.
            if (data.get(position).getItemType() == 1) {
                PhotoView photoView = (PhotoView) view;
                if (fullScreen)
                    photoView.enterFullScreenMode();
                else
                    photoView.exitFullScreenMode();
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Without POSITION_NONE, notifyDataSetChanged would keep the existing pages, and
            // onClose could not rebuild them.
            return POSITION_NONE; // notifyDataSetChanged时重建所有页
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    private void initData(ViewHolder holder, ProTopBannerBean proBannerBean) {
        List<TopBannerBean> data = proBannerBean.getBannerData();

        arExist = proBannerBean.getArExist();

        if (arExist)
            threeDButton.setVisibility(View.VISIBLE);
        else
            threeDButton.setVisibility(View.GONE);
        // Taps within 1000 ms of the last one are ignored, so one press posts one 3D event.
        ClickUtils.applySingleDebouncing(threeDButton, 1000,
                view -> BusUtils.post("pro_detail_3d_btn_clicked"));

        ProDetailResponse.ProLiveInfoBean liveInfo = proBannerBean.getLiveInfo();
        // Type 10 with a non-empty room id uses the room id, and type 20 with a non-empty live URL
        // uses the URL. Any other case leaves null, which hides the live entry; for example type
        // 20 with an empty live URL is hidden.
        String roomId = null;
        if(liveInfo!=null) {
            int Rw = 10;
            int RESTREAM = 20;
            final int proLiveType = liveInfo.getType();
            if(proLiveType== Rw && !TextUtils.isEmpty(liveInfo.getRoomId()))
                roomId = liveInfo.getRoomId();
            else if(proLiveType==RESTREAM && !TextUtils.isEmpty(liveInfo.getLiveUrl()))
                roomId = liveInfo.getLiveUrl();
        }

        if(!TextUtils.isEmpty(roomId)) {
            liveLayout.setVisibility(View.VISIBLE);
            Glide.with(liveGifImage)
                    .asGif()
                    .load(R.mipmap.pro_live)
                    .into(liveGifImage);
        } else {
            liveLayout.setVisibility(View.GONE);
        }

        String finalRoomId = roomId;

        // The click handler posts finalRoomId, an effectively final copy of roomId that the lambda
        // can capture; the handler is attached even when the layout is hidden.
        ClickUtils.applySingleDebouncing(liveLayout, 1000,
                view -> BusUtils.post("pro_detail_live_btn_clicked", finalRoomId));

        // Each bind replaces the adapter, so every page is rebuilt from the new bean's list.
        pagerAdapter = new BannerPagerAdapter(data, holder);
        viewPager.setAdapter(pagerAdapter);

        // The listener below captures this count, so it matches the adapter set just above.
        int pageCount = data.size();
        updateIndicator(1, pageCount);
        // Removes the previous bind's listener first; otherwise each rebind would add another
        // listener that updates the indicator and load-more state again.
        if (pageChangeListener != null)
            viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // ViewPager positions are 0-based, while the indicator is 1-based. setEnableLoadMore receives true
                // only on the last page, matching the single-page case below.
                i += 1;
                if (i == pageCount) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                updateIndicator(i, pageCount);
                if(i==2) { // 切到第2页时，若缓存的是视频则暂停
                    // getCachedView returns the child kept when a video page was destroyed; it is
                    // paused only when that child is a SampleCoverVideo.
                    View imageView = pagerAdapter.getCachedView();
                    if(imageView!=null ) {
                        if(imageView instanceof SampleCoverVideo) {
                            SampleCoverVideo videoView = (SampleCoverVideo) imageView;
                            videoView.pausePlayback();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        viewPager.setOnTouchListener(this::onBannerTouch);

        // Refresh and bounce are turned off, so the only gesture left on this horizontal layout is
        // load-more at the end of the list.
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableRefresh(false);

        // A single page is also the last page, so it gets the same setEnableLoadMore(true) as reaching the end.
        if (pageCount == 1) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }

        // The holder from this bind is passed on so handleSwipeRefresh can reach the activity to
        // close the fragment.
        refreshLayout.setOnLoadMoreListener(c ->
                handleSwipeRefresh(holder, c));

        // 拼团活动
        if((proBannerBean.getActivityInfoVoBean() != null)
                &&(proBannerBean.getActivityInfoVoBean().getActivityType() == ActivityType.GROUP.getValue())
                &&(proBannerBean.getActivityInfoVoBean().getGroupType().equals("20"))){
            groupTypeImage.setVisibility(View.VISIBLE);
        }else{
            groupTypeImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.pro_detail_item_banner;
    }

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return (item.getType() == ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_BANNER);
    }

    /**
     * The annotation covers setOnTouchListener in initData, whose listener never calls
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(ViewHolder holder, BaseTypeBean item, int position) {
        // Casts the item data to ProTopBannerBean, then looks up every view before initData uses
        // them.
        ProTopBannerBean proBannerBean = (ProTopBannerBean) item.getData();
        this.holder = holder;
        rootLayout = holder.getView(R.id.ll_root);
        viewPager = holder.getView(R.id.viewpager_pro);
        refreshLayout = holder.getView(R.id.refreshLayout);
        numIndicator = holder.getView(R.id.tv_num_indicator);
        fullIndicator = holder.getView(R.id.tv_full_indicator);

        layoutExtendScore = holder.getView(R.id.fl_commission);
        extendScore = holder.getView(R.id.tv_commission);
        threeDButton = holder.getView(R.id.btn_3d_view);
        liveLayout = holder.getView(R.id.rl_live);
        liveGifImage = holder.getView(R.id.iv_live_gif);
        groupTypeImage = holder.getView(R.id.iv_group_type);

        // Each bind starts with the full-screen indicator hidden; goToFullScreen shows it.
        fullIndicator.setVisibility(View.GONE);

        // The commission layout is hidden on every bind, and extendScore is looked up but never
        // set here.
        layoutExtendScore.setVisibility(View.GONE);
        initData(holder, proBannerBean);
    }

    /**
     * Called with the banner view from the full-screen fragment; it re-attaches the view, leaves
     * full-screen mode and then rebuilds the pages through onClose.
     */
    @Override
    public void onClicked(View view) {
        fullIndicator.setVisibility(View.GONE);
        rootLayout.addView(view);
        fullScreen = false;
        if(pendingSwipePagination) { // 如果是全屏时自动refresh后，加载下一页
            pendingSwipePagination = false;
            // The swipe event is delayed 400 ms after the banner is re-attached.
            rootLayout.postDelayed(new Runnable() { // 延时发送
                @Override
                public void run() {
                    BusUtils.post("pro_detail_banner_swipe");
                }
            },400L);
        }
        onClose();
    }

    /**
     * 暂停正在播放的视频
     */
    public void pauseVideo() {
        // pagerAdapter is created in initData, so this must run only after a bind; it pauses only
        // the last-built player and only while it is playing.
        SampleCoverVideo videoView = pagerAdapter.getVideoView();
        if (videoView != null && videoView.isInPlayingState()) {
            videoView.pausePlayback();
        }
    }
}
