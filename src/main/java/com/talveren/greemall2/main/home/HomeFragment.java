/*
 * Drives the home screen as the view side of the home MVP contract. lazyLoad builds the presenter,
 * and its callbacks become UI updates: shop title, header background, floating image, search hints
 * and dialogs. Item clicks posted under BusUtils tags are forwarded to the presenter, so the
 * fragment stays registered from lazyLoad until onDestroyView. A nested ParentRecyclerView and a
 * SmartRefreshLayout share vertical scrolling. Scroll offsets drive the title fade, the top bar
 * margins, the background translation and the scroll-to-top button. Fields such as the background
 * colour, the image-shown flag and the login-pending action are shared by the presenter callbacks,
 * the scroll listener and onActivityResult.
 */
package com.talveren.greemall2.main.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.braritra.MTAEventUtils;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.view.rv.nested.ChildRecyclerView;
import com.cyviro.baselibrary.view.rv.nested.ParentRecyclerView;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyviro.baselibrary.net.constant.ExceptionEngine;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.bean.OldForNewNativeToH5Bean;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.GrayModeHelper;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.response.HomeBackgroundResponse;
import com.talveren.greemall2.bean.response.HomeCarouselResponse;
import com.talveren.greemall2.bean.response.HomeClassifyResponse;
import com.talveren.greemall2.bean.response.HomeConfigResponse;
import com.talveren.greemall2.bean.response.HomeDialogResponse;
import com.talveren.greemall2.bean.response.HomeFloatingResponse;
import com.talveren.greemall2.bean.response.HomeSplitBannerResponse;
import com.talveren.greemall2.bean.response.HomeTabResponse;
import com.talveren.greemall2.bean.response.HomeTopicGoodsResponse;
import com.talveren.greemall2.bean.response.HotBannerResponse;
import com.talveren.greemall2.bean.response.LettersResponse;
import com.talveren.greemall2.bean.response.RecommendGoodsResponse;
import com.talveren.greemall2.bean.response.SearchAdvertising;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.FragmentHomeBinding;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.main.home.adapter.HomeAdapter;
import com.talveren.greemall2.main.home.adapter.SearchHintAdapter;
import com.talveren.greemall2.main.home.mvp.HomeContract;
import com.talveren.greemall2.main.home.mvp.HomePresenter;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.main.store.StoreSearchActivity;
import com.talveren.greemall2.team_buy.view.TeamBuyListActivity;
import com.talveren.greemall2.ui.flutter.MyFlutterBoostUtil;
import com.talveren.greemall2.utils.ImageUrlUtils;
import com.talveren.greemall2.utils.ProgressDrawableUtils;
import com.talveren.greemall2.utils.ViewUtils;
import com.talveren.greemall2.widget.ActivityNoStartHintDialog;
import com.talveren.greemall2.widget.CommonDialog;
import com.talveren.greemall2.widget.OnDialogConfirmClickListener;
import com.talveren.greemall2.widget.OnDoubleClickListener;
import com.talveren.greemall2.widget.pictureselector.PictureUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends IBaseFragment<FragmentHomeBinding> implements HomeContract.HomeView, View.OnClickListener {

    /**
     * The same instance is passed to HomeAdapter and returned by getHomeData. It is final, so that
     * reference never changes.
     */
    private final List<BaseTypeBean> items = new ArrayList<>();
    /**
     * Scroll distance over which the title fades from alpha 1 to alpha 0. If pt2Px(60) gives 120
     * px, a scroll of 30 px leaves alpha 0.75.
     */
    private final int titleHeightPx = AdaptScreenUtils.pt2Px(60);
    /**
     * The top margin of topView is scaled by the title alpha and the bottom margin by one minus
     * that alpha, so the bar trades one margin for the other as the page scrolls.
     */
    private final int topMarginPx = AdaptScreenUtils.pt2Px(30);
    private final int bottomMarginPx = AdaptScreenUtils.pt2Px(10);
    private HomePresenter presenter;
    private CommonDialog shopChangeDialog;
    private HomeDialogFragment homeDialog;
    private ActivityNoStartHintDialog noStartHintDialog;
    private Handler uiHandler;

    /**
     * Color.TRANSPARENT, which is 0, marks "no configured colour". In that case the scroll
     * listener swaps flTitleBg between the gradient and transparent.
     */
    private int bgColor = 0;
    /**
     * Only overwritten by a non-empty topBgUrl, so a later response without one reuses the earlier
     * URL.
     */
    private String bgImageUrl;
    /**
     * The header image is applied only when this equals 1 and bgImageUrl is non-empty.
     */
    private int bgType;
    /**
     * Set true once a header image has been drawn, which stops the scroll listener from replacing
     * that background.
     */
    private boolean bgImageShown;
    private GrayModeHelper grayModeHelper;
    /**
     * While true, onResume skips showData, because lazyLoad does the first load. Only setFirstLoad
     * changes it.
     */
    private boolean firstLoad = true;
    /**
     * -1 means nothing is pending. 10 is set when tapping messages requires a login first.
     */
    private int pendingAction = -1;
    /**
     * Combined with scrolledPastScreen in updateFloatingVisibility: the scroll-to-top button shows
     * only when past a screen and no floating image is up.
     */
    private boolean floatingShowing;
    private boolean scrolledPastScreen;
    private int thumbOffset = 0;
    /**
     * Running sum of dy since the last setTitleBg, which resets it to 0. It drives the upward
     * translation of viewBg.
     */
    private int scrollOffset = 0;
    private String storeId;
    private boolean active = true;
    private HomeAdapter adapter;
    /**
     * topView, titleView and topViewParams are cached in initData. The scroll listener mutates
     * topViewParams and reapplies it on every scroll event.
     */
    private View topView;
    private View titleView;
    private FrameLayout.LayoutParams topViewParams;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    public String getPageType() {
        return "10";
    }

    @Override
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Creates the presenter and the handler that every presenter call and delayed dialog in this
     * class rely on. Registering with BusUtils first lets the tagged handlers run from here on.
     */
    @Override
    protected void lazyLoad() {
        BusUtils.register(this);
        // MVP
        presenter = new HomePresenter(this);
        uiHandler = new Handler();
        presenter.showData();
    }

    @Override
    public void showActivityNoStart(boolean isStart, String shopId) {
        if (isStart) {
            // Long.parseLong throws NumberFormatException for a null or non-numeric shopId.
            startActivity(TeamBuyListActivity.newIntent(getActivity(), Long.parseLong(shopId)));
        } else {
            // The dialog instance is created at the end of initData and reused for every call.
            noStartHintDialog.show(getChildFragmentManager(), null);
        }
    }

    @Override
    public List<BaseTypeBean> getHomeData() {
        return items;
    }

    /**
     * Returns true only when the host is MainActivity and it reports its update dialog as showing.
     * Any other host gives false.
     */
    @Override
    public boolean isShowUpdateDialog() {
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).isUpdateDialogShowing();
        }
        return false;
    }

    /**
     * Clears any animation set on the floating container and hides it. Recomputing the button
     * afterwards lets scroll-to-top appear if the page is already past one screen.
     */
    @Override
    public void closeFloating() {
        binding.flFloating.setAnimation(null);
        binding.flFloating.setVisibility(View.GONE);
        floatingShowing = false;
        updateFloatingVisibility();
    }

    @Override
    public void initData() {
        // Applies the stored gray flag from the sp_gl_mall2 preferences before any view setup,
        // defaulting to false.
        if (getActivity() != null) {
            boolean isGray = SPUtils.getInstance("sp_gl_mall2").getBoolean("is_saturation_gray", false);
            GrayModeHelper.setGrayMode(getActivity(), isGray);
        }
        // The helper publishes gray-mode values. saveGrayMode persists each one to the same
        // preference key and applies it, so the next start reads the latest value.
        grayModeHelper = new GrayModeHelper(provideLifecycleSubject());
        grayModeHelper.getGrayModeData().observe(this, this::saveGrayMode);
        binding.setHomeFragment(this);
        topView = binding.flSearchBg;
        titleView = binding.textDrawable;
        topViewParams = (FrameLayout.LayoutParams) topView.getLayoutParams();
        binding.clMessage.setOnClickListener(this);
        binding.srl.setEnableLoadMore(false);
        // The adapter receives the shared items list, so notifyDataSetChanged redraws whatever
        // that list holds.
        adapter = new HomeAdapter(activity, getChildFragmentManager(), items);
        setScrollEnabled(true);
        binding.rvContent.setAdapter(adapter);
        binding.rvContent.initLayoutManager(activity);
        // Hands the parent list the adapter's child list so nested scrolling can pass on to the
        // feed once the parent reaches its end.
        binding.rvContent.setOnScrollCallBack(new ParentRecyclerView.OnScrollCallBack() {
            @Override
            public ChildRecyclerView findNestedScrollingChildRecyclerView() {
                return adapter.getChildRecyclerView();
            }

            @Override
            public void onScrollEnd(boolean isScrollEnd) {
                // At the end of the parent list, pull-to-refresh is turned off and the feed takes
                // over scrolling. Leaving the end reverses both.
                binding.srl.setEnableRefresh(!isScrollEnd);
                adapter.setFeedEnabled(isScrollEnd);
            }
        });
        binding.rvContent.addOnScrollListener(scrollListener);
        binding.srl.setEnableNestedScroll(true);
        binding.srl.setOnMultiListener(new com.scwang.smart.refresh.layout.simple.SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refresh) {
                // Starts a reload. refreshFinish ends the spinner on success and onError ends it
                // as a failure.
                adapter.refreshFeed();
                presenter.refresh();
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int extendHeight, int viewHeight) {
                // Clamps percent to 0..1 so the drawable index and the alpha stay in range. A drag
                // giving 1.4 becomes 1, so flTitleBg ends fully transparent.
                if (percent < 0) percent = 0;
                else if (percent > 1) percent = 1;
                adapter.setHeaderIndex(ProgressDrawableUtils.getRefreshDrawable(percent));
                binding.flTitleBg.setAlpha(1 - percent);
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                if (success) {
                    adapter.setHeaderTitle(StringUtils.getString(R.string.refresh_complete));
                } else {
                    adapter.setHeaderTitle(StringUtils.getString(R.string.refresh_failure));
                }
            }

            @Override
            public void onStateChanged(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refresh,
                    @NonNull com.scwang.smart.refresh.layout.constant.RefreshState oldState,
                    @NonNull com.scwang.smart.refresh.layout.constant.RefreshState newState) {
                // States not listed leave the header title as it was.
                switch (newState) {
                    case None:
                    case PullDownToRefresh:
                        adapter.setHeaderTitle(StringUtils.getString(R.string.down_refresh));
                        break;
                    case Refreshing:
                        adapter.setHeaderTitle(StringUtils.getString(R.string.is_refreshing));
                        break;
                    case ReleaseToRefresh:
                        adapter.setHeaderTitle(StringUtils.getString(R.string.loosen_refresh));
                        break;
                }
            }
        });
        binding.flSearch.setOnClickListener(this);
        binding.ivScrollTop.setOnClickListener(this);
        binding.ivFloating.setOnClickListener(this);
        binding.ivFloatingClose.setOnClickListener(this);
        noStartHintDialog = new ActivityNoStartHintDialog();
    }

    private void saveGrayMode(boolean isGray) {
        SPUtils.getInstance("sp_gl_mall2").put("is_saturation_gray", isGray);
        GrayModeHelper.setGrayMode(this.getActivity(), isGray);
    }

    public void openSearch() {
        Intent intent = StoreSearchActivity.createIntent(getContext());
        startActivity(intent);
    }

    @Override
    public void refreshFinish() {
        // Ends the refresh spinner, then resets the feed and redraws every item from the shared
        // list.
        binding.srl.finishRefresh();
        adapter.refreshFeed();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setTitleBg(HomeBackgroundResponse body) {
        // A new background starts aligned to the top, so the accumulated offset and the
        // translation are reset first.
        scrollOffset = 0;
        binding.viewBg.setTranslationY(0);
        // With a null body, colours become transparent and the default image shows. bgImageUrl and
        // bgType keep their earlier values.
        if (body == null) {
            bgColor = Color.TRANSPARENT;
            bgImageShown = false;
            binding.ivBackground.setVisibility(View.GONE);
            binding.ivDefaultBg.setVisibility(View.VISIBLE);
            binding.viewTitleBg.setBackgroundColor(bgColor);
            binding.flTitleBg.setBackgroundColor(bgColor);
            return;
        }
        String backgroundColor = body.getBackgroundColor();
        String topBgUrl = body.getTopBgUrl();
        bgType = body.getBackgroundType();
        if (!StringUtils.isEmpty(backgroundColor)) {
            // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000". A value like "#F00"
            // throws IllegalArgumentException.
            bgColor = Color.parseColor(backgroundColor);
        } else {
            bgColor = Color.TRANSPARENT;
        }
        if (!StringUtils.isEmpty(topBgUrl)) {
            bgImageUrl = topBgUrl;
        }
        // Shows the default image first. applyBgImage then sets the header, and the thumbnail
        // check below decides which image view stays visible.
        binding.ivBackground.setVisibility(View.GONE);
        binding.ivDefaultBg.setVisibility(View.VISIBLE);
        applyBgImage();
        String thumbUrl = body.getThumbUrl();
        if (StringUtils.isEmpty(thumbUrl)) {
            binding.ivBackground.setVisibility(View.GONE);
            binding.ivDefaultBg.setVisibility(View.VISIBLE);
        } else {
            binding.ivBackground.setVisibility(View.VISIBLE);
            binding.ivDefaultBg.setVisibility(View.GONE);
            String imageUrl = ImageUrlUtils.getFullUrl(thumbUrl);
            Glide.with(activity).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Scale to the screen width, keeping the image's aspect ratio
                    float width = resource.getWidth();
                    float height = resource.getHeight();
                    float screenWidth = ScreenUtils.getScreenWidth();
                    // Height keeps the aspect ratio at full screen width. A 750x400 bitmap on a
                    // 1080 px wide screen gives 1080 / 750 * 400 = 576.
                    int adjustHeight = (int) (screenWidth / width * height);
                    ViewGroup.LayoutParams layoutParams = binding.ivBackground.getLayoutParams();
                    layoutParams.height = adjustHeight;
                    layoutParams.width = (int) screenWidth;
                    binding.ivBackground.setLayoutParams(layoutParams);
                    // The first Glide load is only used to measure. The visible image is loaded
                    // again through ImageLoader into the resized view, with a placeholder for load
                    // and error.
                    com.cyviro.baselibrary.img.ImageLoader.getInstance().load(imageUrl).placeholder(R.drawable.iv_placeholder).error(R.drawable.iv_placeholder).into(activity, binding.ivBackground);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }

    private void applyBgImage() {
        if (!TextUtils.isEmpty(bgImageUrl) && bgType == 1) {
            Glide.with(this).asDrawable().load(ImageUrlUtils.getFullUrl(bgImageUrl)).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Posting waits for flTitleBg to be laid out so its height can be passed to
                    // PictureUtils.toBitmap. If that returns null, the raw drawable is used
                    // instead.
                    binding.flTitleBg.post(new Runnable() {
                        @Override
                        public void run() {
                            bgImageShown = true;
                            Bitmap bitmap = PictureUtils.toBitmap(resource, binding.flTitleBg.getHeight());
                            if (bitmap != null) {
                                BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                                binding.flTitleBg.setBackground(drawable);
                                // Both header views get the same drawable so they match as the
                                // title area scrolls.
                                binding.viewTitleBg.setBackground(drawable);
                            } else {
                                binding.flTitleBg.setBackground(resource);
                                binding.viewTitleBg.setBackground(resource);
                            }
                        }
                    });
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            // Without an image, both header views fall back to bgColor, which may be transparent.
            bgImageShown = false;
            binding.viewTitleBg.setBackgroundColor(bgColor);
            binding.flTitleBg.setBackgroundColor(bgColor);
        }
    }

    @Override
    public void showDialog(HomeDialogResponse response) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("response_data", response);
        // A new dialog fragment is made on each call. The reference is kept so a confirmed shop
        // change can dismiss it.
        homeDialog = new HomeDialogFragment();
        homeDialog.setArguments(bundle);
        homeDialog.show(getChildFragmentManager(), "home_dialog");
    }

    @Override
    public void showShopInfo(HomeConfigResponse homeConfigResponse) {
        String baseShopName = homeConfigResponse.getBaseShopName();
        String distributionShopName = homeConfigResponse.getDistributionShopName();
        int distributionShopType = homeConfigResponse.getDistributionShopType();
        LogUtils.d(distributionShopType, homeConfigResponse.getBaseShopId(), baseShopName, homeConfigResponse.getDistributionShopId(), distributionShopName);

        // Type 20 shows the base shop name. Type 10 shows the main shop name string, a hyphen and
        // the distribution shop name, or the base shop name when those two names match. Any other
        // type leaves the title unchanged, but the floating image is closed in every case.
        if (distributionShopType == 20) {
            binding.textDrawable.setText(baseShopName);
        } else if (distributionShopType == 10) {
            if (!TextUtils.equals(StringUtils.getString(R.string.main_shop_name), distributionShopName)) {
                binding.textDrawable.setText(StringUtils.getString(R.string.main_shop_name) + "-" + distributionShopName);
            } else {
                binding.textDrawable.setText(baseShopName);
            }
        }
        closeFloating();
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    public void openOldForNewPage() {
        // Shop type 1 opens the page with a true flag. Type 0 opens the other URL with a false
        // flag plus the shop name. Any other type opens nothing.
        if (UserSession.getShopType() == 1) {
            startActivity(MyFlutterBoostUtil.INSTANCE.getOldToNewPageIntent(requireContext(), UrlConstant.OLD_TO_NEW_PROPRIETARY_URL,
                    new OldForNewNativeToH5Bean(UserSession.getUserPhone(), true)));
        } else if (UserSession.getShopType() == 0) {
            OldForNewNativeToH5Bean data = new OldForNewNativeToH5Bean(UserSession.getUserPhone(), false);
            data.setShopName(UserSession.getShopName());
            startActivity(MyFlutterBoostUtil.INSTANCE.getOldToNewPageIntent(requireContext(), UrlConstant.OLD_TO_NEW_UN_PROPRIETARY_URL,
                    data));
        }
    }

    /**
     * Each bus handler below only forwards its payload to the matching presenter method. They
     * receive events only while registered, from lazyLoad to onDestroyView.
     */
    @BusUtils.Bus(tag = "bus_tag_home_carousel_click")
    public void OnCarouselClick(HomeCarouselResponse response) {
        presenter.onCarouselClick(response);
    }

    @BusUtils.Bus(tag = "bus_tag_home_classify_click")
    public void OnClassifyClick(HomeClassifyResponse classifyResponse) {
        presenter.onClassifyClick(classifyResponse);
    }

    @BusUtils.Bus(tag = "bus_tag_home_custom_banner_click")
    public void OnCustomBannerClick(HomeSplitBannerResponse.HomePageSplitBannerConfigVOListBean homePageSplitBannerConfigVOListBean) {
        presenter.onCustomBannerClick(homePageSplitBannerConfigVOListBean);
    }

    @BusUtils.Bus(tag = "bus_tag_home_goods_item_click")
    public void OnGoodsItemClick(String skuNoAndProductId) {
        presenter.startGoodsDetail(skuNoAndProductId);
    }

    @BusUtils.Bus(tag = "bus_tag_home_hot_banner_click")
    public void OnHotBannerClick(HotBannerResponse itemsBean) {
        presenter.onHotBannerClick(itemsBean);
    }

    @BusUtils.Bus(tag = "bus_tag_home_insert_click")
    public void OnInsertClick(RecommendGoodsResponse.HomeAdsInfoDOBean homeAdsInfoDOBean) {
        presenter.onInsertClick(homeAdsInfoDOBean);
    }

    @BusUtils.Bus(tag = "bus_tag_home_letters_click")
    public void OnLettersClick(LettersResponse letter) {
        presenter.onLettersClick(letter);
    }

    @BusUtils.Bus(tag = "bus_tag_home_tab_click")
    public void OnTabClick(HomeTabResponse homeTabResponse) {
        presenter.onTabClick(homeTabResponse);
    }

    @BusUtils.Bus(tag = "bus_tag_home_topic_click")
    public void OnTopicClick(HomeTopicGoodsResponse homeTopicGoodsResponse) {
        presenter.onTopicClick(homeTopicGoodsResponse);
    }

    @BusUtils.Bus(tag = "bus_tag_home_topic_other_item_click")
    public void OnTopicOtherItemClick(HomeTopicGoodsResponse.HomePageSpecialAdConfigVOListBean homePageSpecialAdConfigVOListBean) {
        presenter.onTopicItemClick(homePageSpecialAdConfigVOListBean);
    }

    @Override
    public void showUnReadMessageNum(int newNumber) {
        binding.bvMessageNumber.setBadgeCount(newNumber);
    }

    @Override
    public boolean isShowChangeShopDialog() {
        // False when the dialog was never created or after onDestroyView has released it.
        return shopChangeDialog != null && shopChangeDialog.isShowing();
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        // Returns null when the host is not MainActivity. GrayModeHelper is built with that value
        // in initData.
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).lifecycleSubject;
        }
        return null;
    }

    @Override
    public void setScrollEnabled(boolean enable) {
        binding.rvContent.setScrollEnabled(enable);
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                onScrollIdle();
            } else {
                onScrollActive();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Once the sum has gone negative, the next event only resets it to 0 and drops its dy.
            // Example: offset 10 and dy -30 gives -20, translation stays 0, and the following
            // event sets 0.
            if (scrollOffset < 0) {
                scrollOffset = 0;
            } else {
                scrollOffset += dy;
            }
            binding.viewBg.setTranslationY(scrollOffset < 0 ? 0 : -scrollOffset);
            // computeVerticalScrollOffset is the list's own measure and scrollOffset the running
            // sum. Either exceeding the screen height counts as past one screen.
            int scrolledDistance = binding.rvContent.computeVerticalScrollOffset();
            int screenHeight = ScreenUtils.getScreenHeight();
            scrolledPastScreen = scrolledDistance > screenHeight || scrollOffset > screenHeight;
            updateFloatingVisibility();
            // Fade the title out and move the top bar up while scrolling
            float titleLeft = titleHeightPx - scrolledDistance;
            titleLeft = titleLeft < 0 ? 0 : titleLeft;
            float alpha = titleLeft / titleHeightPx;
            titleView.setAlpha(alpha);
            // Only with no colour and no image: the gradient appears once the title has fully
            // faded, and transparent is restored otherwise.
            if (bgColor == Color.TRANSPARENT && !bgImageShown) {
                if (alpha == 0) {
                    binding.flTitleBg.setBackgroundResource(R.drawable.bg_gradient_ef2b2b_ee1a25);
                } else {
                    binding.flTitleBg.setBackgroundColor(bgColor);
                }
            }
            // The int casts truncate, so margins step by whole pixels.
            topViewParams.setMargins(0, (int) (topMarginPx * alpha), 0, (int) (bottomMarginPx * (1 - alpha)));
            topView.setLayoutParams(topViewParams);
        }
    };

    private void onScrollIdle() {

    }

    private void onScrollActive() {

    }

    @Override
    public void showSearchAdvertising(List<SearchAdvertising.RecordsBean> hints) {
        // A new adapter replaces the previous one on each call. One MTA show event is posted per
        // hint, and a null list posts none.
        SearchHintAdapter searchHintAdapter = new SearchHintAdapter(activity, hints);
        binding.vfSearchHint.setAdapter(searchHintAdapter);
        if (hints != null) {
            for (SearchAdvertising.RecordsBean record : hints) {
                MTAEventUtils.postHPSearchShowEventForMTA(record.getName());
            }
        }
        searchHintAdapter.setOnItemClickListener(new SearchHintAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(SearchAdvertising.RecordsBean record) {
                presenter.startSearch(record);
            }
        });
        // Flipping runs only with two or more hints. Zero or one hint stops it.
        if (hints != null && hints.size() > 1) {
            binding.vfSearchHint.setOrientation(LinearLayout.VERTICAL);
            binding.vfSearchHint.startFlipping();
        } else {
            binding.vfSearchHint.stopFlipping();
        }
    }

    @Override
    public void showHint(String message) {
        showToast(message);
    }

    @Override
    public void startAct(Intent intent) {
        startActivityWithAnim(intent);
    }

    /**
     * Waits 1000 ms, then scrolls to the top, ends any refresh and reloads the feed. Both shop
     * dialogs call this before they appear.
     */
    public void resetScroll() {
        binding.rvContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rvContent.smoothScrollToPosition(0);
                binding.srl.finishRefresh();
                adapter.refreshFeed();
                adapter.notifyDataSetChanged();
            }
        }, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(requestCode, resultCode, Activity.RESULT_OK, pendingAction);
        // Messages open after login only if that was the pending action. pendingAction is reset to
        // -1 so a later login result does not open them again. LINK_TYPE_LOGIN does not depend on
        // pendingAction.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (pendingAction == 10) {
                presenter.startMessage();
                pendingAction = -1;
            }
        } else if (requestCode == HomePresenter.LINK_TYPE_LOGIN && resultCode == Activity.RESULT_OK) {
            LogUtils.d("LINK_TYPE_LOGIN SUCCESS");
            // Successful logins from the presenter's own request code let it resume its saved
            // link.
            presenter.openSaveLinkTypeInfo();
        }
    }

    @BusUtils.Bus(tag = "bus_tag_home_floating")
    public void onChildScrollListener(boolean isIdle) {
        if (isIdle) {
            onScrollIdle();
        } else {
            onScrollActive();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cl_message) {
            if (isLoggedIn()) {
                presenter.startMessage();
            } else {
                // Open the messages once the login returns
                pendingAction = 10;
                Intent intent = new Intent(activity, LoginActivity.class);
                // Request code 100 is matched in onActivityResult, which opens messages when
                // pendingAction is still 10.
                startActivityForResult(intent, 100);
                activity.overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
            }
        } else if (id == R.id.iv_scroll_top) {
            binding.rvContent.smoothScrollToPosition(0);
        } else if (id == R.id.iv_floating) {
            presenter.onFloatingClick();
        } else if (id == R.id.iv_floating_close) {
            LogUtils.d("\u5173\u95ed");
            presenter.closeFloating();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        // After the view is gone, presenter calls stop working and bus events stop arriving.
        // Removing pending handler messages stops a delayed shop-change dialog from running on a
        // destroyed view.
        super.onDestroyView();
        if (presenter != null) {
            presenter = null;
        }
        if (shopChangeDialog != null) {
            shopChangeDialog = null;
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        BusUtils.unregister(this);
    }

    @BusUtils.Bus(tag = "bus_tag_home_dialog_click")
    public void onDialogClick() {
        presenter.onDialogClick();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reports visibility so GrayModeHelper can act only for the page being shown.
        GrayModeHelper.setPageVisible(this.getActivity(), !hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restores the same state as onScrollEnd(false): refresh on, feed scrolling
        // off.
        binding.srl.setEnableRefresh(true);
        if (adapter != null) adapter.setFeedEnabled(false);
        if (!firstLoad) {
            presenter.showData();
        }
        // Runs on every resume, including the first, unlike showData.
        presenter.verifyShopId();
        grayModeHelper.checkGrayMode();
    }

    @BusUtils.Bus(tag = "bus_tag_out_login")
    public void outLogin() {
        presenter.showData();
    }

    /**
     * autoRefresh fires the onRefresh listener set in initData, which reloads the feed and the
     * presenter data.
     */
    @BusUtils.Bus(tag = "bus_tag_home_refresh")
    public void refresh() {
        binding.rvContent.smoothScrollToPosition(0);
        binding.srl.autoRefresh();
    }

    @Override
    public void showNotSetting(OnDialogConfirmClickListener callback) {
        resetScroll();
        // A fresh dialog per call. Confirm sets the title to the main shop name before calling
        // back, and cancel only dismisses.
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setContent(getString(R.string.shop_setting_not_hint))
                .setCancelText(getString(R.string.leave))
                .setConfirmText(getString(R.string.go_head_office))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        binding.textDrawable.setText(getString(R.string.main_shop_name));
                        dialog.dismiss();
                        callback.onConfirm();
                    }
                });
        dialog.show();
    }

    @Override
    public void showShopChange(OnDoubleClickListener callback) {
        resetScroll();
        // Built once and kept in shopChangeDialog, so isShowChangeShopDialog can query it.
        if (shopChangeDialog == null) {
            shopChangeDialog = new CommonDialog(getContext());
            shopChangeDialog
                    .setContent(getString(R.string.shop_change_hint))
                    .setCancelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.confirm))
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onCancel() {
                            shopChangeDialog.dismiss();
                            callback.onCancel();
                        }

                        @Override
                        public void onConfirm() {
                            // Closes the home dialog first if it is on screen, so the shop change
                            // does not leave it over the new content.
                            if (homeDialog != null) {
                                if (homeDialog.getDialog() != null && homeDialog.getDialog().isShowing()) {
                                    homeDialog.dismiss();
                                }
                            }
                            shopChangeDialog.dismiss();
                            callback.onConfirm();
                        }
                    });
        }
        // Shown after 1500 ms through uiHandler, whose pending callbacks onDestroyView removes.
        uiHandler.postDelayed(() -> this.showChangeDialog(), 1500);
    }

    private void showChangeDialog() {
        shopChangeDialog.show();
    }

    @Override
    public void startAct(Intent intent, int requestCode) {
        // Uses the same transition as the login launch from onClick.
        startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onError(ApiException exception) {
        // Ending the refresh as failed makes onHeaderFinish show the failure text. The toast shows
        // code[message].
        binding.srl.finishRefresh(false);
        showToast(exception.getCode() + "[" + exception.getDisplayMessage() + "]");
        // Only a network error shows the state view in flContent. onReload hides it and refreshes.
        if (exception.getCode() == ExceptionEngine.ERROR.NETWORD_ERROR) {
            showStateView(binding.flContent, exception.getCode());
        }
    }

    @Override
    public String getStoreId() {
        return storeId;
    }

    @Override
    public String getUserType() {
        return LoginUserManager.getUserType();
    }

    @Override
    public void checkActivityState(String shopId) {
        presenter.checkActivityIsStart(shopId);
    }

    @Override
    public void onReload() {
        hintResultView(binding.flContent);
        refresh();
    }

    private void updateFloatingVisibility() {
        // The button shows only when the page is past one screen and no floating image is showing.
        binding.ivScrollTop.setVisibility(scrolledPastScreen && !floatingShowing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFloating(HomeFloatingResponse floating) {
        // Marks the floating image as showing before loading, which hides the scroll-to-top button
        // on the next scroll update.
        floatingShowing = true;
        binding.flFloating.setVisibility(View.VISIBLE);
        String imageUrl = ImageUrlUtils.getFullUrl(floating.getThumbUrl());
        Glide.with(this).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                float bitmapWidthPx = resource.getWidth();
                float bitmapHeightPx = resource.getHeight();
                int screenWidthPx = ScreenUtils.getScreenWidth();
                int maxHeightPx = AdaptScreenUtils.pt2Px(140);
                LogUtils.d("\u539f\u56fe\u5927\u5c0f", "width:" + bitmapWidthPx, "height:" + bitmapHeightPx, "maxHeight:" + maxHeightPx, "\u5c4f\u5e55\u5927\u5c0f\uff1a" + screenWidthPx);
                // Scale to the design sizes, then cap the height
                float maxWidth = screenWidthPx - AdaptScreenUtils.pt2Px(12 + 12);
                // The bitmap width is taken as a share of 750 across maxWidth, and its height as a
                // share of 1620 of the screen height.
                float imageWidth = bitmapWidthPx * maxWidth / 750f;
                float imageHeight = ScreenUtils.getScreenHeight() * bitmapHeightPx / 1620f;
                imageHeight = Math.min(imageHeight, imageHeight);
                // Example: screen 1080 x 2340, pt2Px(24) = 48 and pt2Px(140) = 280. A 600x300
                // bitmap gives maxWidth 1032, width 825.6 and height 433.3, both kept at this
                // step.
                float scaleWidth = Math.min(maxWidth, imageWidth);
                float scaleHeight = imageHeight * (scaleWidth / imageWidth);
                LogUtils.d("\u7b2c\u4e00\u6b21\u7f29\u653e", "imageWidth:" + scaleWidth, "imageHeight:" + scaleHeight);
                // In that example 433.3 exceeds 280, so the width shrinks by 280 / 433.3 to about
                // 533.5 and the height becomes 280.
                if (scaleHeight > maxHeightPx) {
                    scaleWidth *= (float) maxHeightPx / scaleHeight;
                    LogUtils.d("\u7b2c\u4e8c\u6b21\u7f29\u653e", "imageWidth:" + scaleWidth, "imageHeight:" + maxHeightPx);
                    scaleHeight = maxHeightPx;
                }
                ViewGroup.LayoutParams layoutParams = binding.ivFloating.getLayoutParams();
                layoutParams.height = (int) scaleHeight;
                layoutParams.width = (int) scaleWidth;
                binding.ivFloating.setLayoutParams(layoutParams);
                // One third of the final laid-out width. In the example above, 533 / 3 = 177.
                thumbOffset = layoutParams.width / 3;
                com.cyviro.baselibrary.img.ImageLoader.getInstance().load(imageUrl).into(activity, binding.ivFloating);
                ViewUtils.setRoundCorner(binding.ivFloating, 6);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }
}
