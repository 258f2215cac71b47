/*
 * Shows product evaluations one at a time, full screen: the evaluation's pictures and videos sit
 * in a ViewPager with a bold "n/total" indicator, and the reviewer's avatar, masked name, stars,
 * time, attributes and text sit below it. The presenter fetches pages of evaluations, and
 * getEvaListCallback appends them to `evaluations`; on the first page it picks the starting
 * evaluation by matching outId. A pull-down on refreshLayout moves currentIndex back one
 * evaluation and a pull-up moves it forward, and both then call refreshData. refreshData rebuilds
 * `banners` from the current evaluation's pictures and makes the adapter recreate every page. A
 * pull-up at the last loaded evaluation requests the next page while hasMore is true. isNext and
 * targetPosition together decide which pager page is shown after each rebuild.
 */
package com.talveren.greemall2.productdetail.view.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyviro.baselibrary.img.ImageLoader;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseBindingFragment;
import com.talveren.greemall2.bean.response.ProEvaluationResponse;
import com.talveren.greemall2.bean.response.object.EvaluationBean;
import com.talveren.greemall2.databinding.ProEvaFullScreenLayoutBinding;
import com.talveren.greemall2.productdetail.bean.TopBannerBean;
import com.talveren.greemall2.productdetail.mvp.ProEvaluationPresenter;
import com.talveren.greemall2.productdetail.mvp.ProDetailContract;
import com.talveren.greemall2.productdetail.view.myview.SampleCoverVideo;
import com.talveren.greemall2.productdetail.view.myview.photoview.PhotoView;
import com.talveren.greemall2.utils.ImageUrlUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.ArrayList;
import java.util.List;

public class ProEvaFullScreenFragment extends ISupportBaseBindingFragment<ProEvaFullScreenLayoutBinding>
        implements ProDetailContract.ProAllEvaView {


    private static final String KEY_ITEM_ID = "itemId";
    private static final String KEY_SKU_ID = "skuId";
    private static final String KEY_CURRENT_PAGE = "current_page";
    /**
     * Pages of the current evaluation, read by BannerPagerAdapter; refreshData replaces the whole
     * list rather than editing it.
     */
    private List<TopBannerBean> banners = new ArrayList<>();
    /**
     * Grows by appending each fetched page and is never cleared, so currentIndex stays valid
     * across loads.
     */
    private List<EvaluationBean> evaluations = new ArrayList<>();
    private String itemId = "";
    private String skuId = "";
    private String outId = "";
    /**
     * One-based page number; onNextLoad raises it before a request and onError lowers it again on
     * failure.
     */
    private int pageNo = 1;
    /**
     * Read from the arguments, defaulting to 1, and multiplied by 10 for the last argument of
     * getEvaList.
     */
    private int pageIndex;

    private ProEvaluationPresenter presenter;
    private PagerAdapter pagerAdapter;
    /**
     * Becomes false once a response has no records, which stops onNextLoad from requesting more
     * pages.
     */
    private boolean hasMore = true;
    private int currentIndex = 0;
    /**
     * True when moving forward (land on targetPosition, or 0) and false when moving back (land on
     * the last picture).
     */
    private boolean isNext = true;
    /**
     * Starting pager page for the first evaluation shown; onNextLoad resets it to -1 so later
     * evaluations open at page 0.
     */
    private int targetPosition;

    @Override
    public int getLayoutId() {
        return R.layout.pro_eva_full_screen_layout;
    }

    public static ProEvaFullScreenFragment newInstance(String itemId, String skuId, int pageIndex, String outId) {
        Bundle args = new Bundle();
        args.putString(KEY_ITEM_ID, itemId);
        args.putString(KEY_SKU_ID, skuId);
        args.putInt(KEY_CURRENT_PAGE, pageIndex);
        // Stored under a literal key, which onCreate must read back with the same string.
        args.putString("outId", outId);
        ProEvaFullScreenFragment fragment = new ProEvaFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // The presenter reports back through showPb, hidePb, getEvaListCallback and onError on
        // this fragment.
        presenter = new ProEvaluationPresenter(this);

        binding.ivBack.setOnClickListener(this::onBackClick);

        pagerAdapter = new BannerPagerAdapter();
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Indicator is one-based: selecting position 2 of 5 pictures shows a bold "3"
                // followed by "/5".
                SpanUtils.with(binding.tvFullIndicator)
                        .append(position + 1 + "").setBold().append("/" + banners.size())
                        .create();
            }
        });
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // With auto load-more off, onNextLoad runs only on an explicit pull-up, never just from
        // scrolling to the end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        // Pull-down means "previous evaluation", not a reload from the server.
        binding.refreshLayout.setOnRefreshListener(this::onPreviousLoad);
        binding.refreshLayout.setOnLoadMoreListener(this::onNextLoad);
    }


    private void onBackClick(View view) {

        pop();
    }

    private void onPreviousLoad(RefreshLayout refreshLayout) {
        // The gesture is ended at once because moving between loaded evaluations needs no network
        // wait.
        refreshLayout.finishRefresh();
        if (currentIndex > 0) {
            currentIndex--;
            // isNext false makes refreshData put the pager on the last picture of the previous
            // evaluation.
            isNext = false;
            refreshData();
        } else {
            showToast("没有更多了");
        }
    }

    private void onNextLoad(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // With 20 evaluations loaded, currentIndex 0 to 18 moves forward locally; at 19 the next
        // page is requested instead.
        if (currentIndex < evaluations.size() - 1) {
            currentIndex++;
            // Clears any initial target so the newly shown evaluation starts at its first picture.
            targetPosition = -1;
            isNext = true;
            refreshData();
        } else {
            //如果没有更多了
            if (hasMore) {
                // Advanced before the request so the presenter fetches the next page; onError
                // rolls it back.
                pageNo++;
                onLazyLoad();
            } else {
                showToast("没有更多了");
            }
        }
    }


    @Override
    protected void onLazyLoad() {
        // Pages of 20 records; for example, pageIndex 3 passes 30 as the last argument.
        presenter.getEvaList(pageNo, itemId, skuId, 20, pageIndex * 10);
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void getEvaListCallback(ProEvaluationResponse response) {
        // A missing response, list or records, or an empty records list, is treated as the end of
        // the data.
        if (response != null && response.getList() != null && response.getList().getRecords() != null && response.getList().getRecords().size() > 0) {
            binding.scrollEvaContent.setVisibility(View.VISIBLE);
            evaluations.addAll(response.getList().getRecords());
            if (pageNo == 1) {
                // First page only: select the evaluation matching outId, render it, then set the
                // indicator from targetPosition, for example targetPosition 2 with 4 pictures
                // gives "3/4".
                initCurrentIndex();
                SpanUtils.with(binding.tvFullIndicator)
                        .append(targetPosition + 1 + "").setBold().append("/" + banners.size())
                        .create();
            } else {
                refreshData();
            }
        } else {
            showToast("没有更多了");
            // Later pull-ups past the last loaded evaluation then show a toast instead of
            // requesting again.
            hasMore = false;
        }
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifeCycle() {
        return null;
    }

    @Override
    public void hidePb() {
        dismissLoading();
    }

    @Override
    public void onError(ApiException error) {
        // Undoes the increment made in onNextLoad so a retry requests the same page; pageNo never
        // drops below 1.
        if (pageNo > 1) {
            pageNo--;
        }
        showToast(error.getDisplayMessage());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        // Arguments are expected from newInstance; pageIndex falls back to 1 when the key is
        // absent.
        itemId = bundle.getString(KEY_ITEM_ID);
        skuId = bundle.getString(KEY_SKU_ID);
        pageIndex = bundle.getInt(KEY_CURRENT_PAGE, 1);
        outId = bundle.getString("outId");
    }

    /**
     * Has effect on the first evaluation only if called before the first page arrives, because
     * onNextLoad later resets the value to -1.
     */
    public void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
    }

    /**
     * Linear search of the loaded evaluations for the id equal to outId; with an empty outId or no
     * match, currentIndex keeps its value (0 at start).
     */
    private void initCurrentIndex() {
        if (!TextUtils.isEmpty(outId)) {
            int size = evaluations.size();
            for (int i = 0; i < size; i++) {
                if (evaluations.get(i).getId().equals(outId)) {
                    currentIndex = i;
                    break;
                }
            }
        }
        refreshData();
    }

    private void refreshData() {
        // Requires currentIndex to be a valid index into evaluations; the callers only move it
        // within 0 to size - 1.
        EvaluationBean evaluationBean = evaluations.get(currentIndex);
        // A local list that shadows the field, assigned to the field before the adapter is
        // notified.
        List<TopBannerBean> banners = new ArrayList<>();
        for (EvaluationBean.EvaluationPicBean picBean : evaluationBean.getItemEvaluationPicVO()) {
            // A picture type of "20" becomes a video page (item type 2); any other or empty type
            // becomes a picture page (type 1).
            if (!TextUtils.isEmpty(picBean.getPicType()) && picBean.getPicType().equals("20")) {
                banners.add(new TopBannerBean(picBean.getPicPath(), null, 2));
            } else {
                banners.add(new TopBannerBean(picBean.getPicPath(), 1));
            }

        }
        this.banners = banners;
        // Since getItemPosition returns POSITION_NONE, every page is destroyed and rebuilt for the
        // new list.
        pagerAdapter.notifyDataSetChanged();
        //根据判断是上一页还是下一页，跳转到相应的位置
        if (isNext) {
            // Clamps the -1 set by onNextLoad to page 0.
            int targetIndex = Math.max(targetPosition, 0);
            binding.viewPager.setCurrentItem(targetIndex, false);
            SpanUtils.with(binding.tvFullIndicator)
                    .append(binding.viewPager.getCurrentItem() + 1 + "").setBold().append("/" + banners.size())
                    .create();
        } else {
            // An index one past the end is clamped by ViewPager to the last page, for example 4
            // pictures land on item 3.
            binding.viewPager.setCurrentItem(banners.size(), false);
        }
        if (!TextUtils.isEmpty(evaluationBean.getProfile())) {
            ImageLoader.getInstance().load(evaluationBean.getProfile())
                    .placeholder(R.mipmap.pro_detail_default_avatar)
                    .error(R.mipmap.pro_detail_default_avatar)
                    .circle(true)
                    .into(getContext(), binding.ivUserAvatar);
        }

        String userName = evaluationBean.getUserName();
        // Keeps the first and last characters: "abcd" becomes "a***d"; one-character names are
        // shown unchanged.
        if (userName.length() >= 2) {
            userName = userName.substring(0, 1) + "***" + userName.substring(userName.length() - 1);
        }
        binding.tvUserName.setText(userName);
        // A missing star rating, or one that is not an integer, shows as five stars.
        int star = 5;
        if (!TextUtils.isEmpty(evaluationBean.getStar())) {
            try {
                star = Integer.parseInt(evaluationBean.getStar());
            } catch (NumberFormatException e) {
                star = 5;
            }
        }
        binding.rbEvaStar.setStar(star);
        binding.tvEvaTime.setText(evaluationBean.getCreateTime());
        binding.tvProAttr.setText(evaluationBean.getAttributes());
        binding.tvEvaText.setText(evaluationBean.getEvaluation());
    }

    /**
     * Builds one page per banner, either a zoomable picture or a cover video, from the fragment's
     * current `banners`.
     */
    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reports every existing page as gone so notifyDataSetChanged recreates them all after
            // banners is replaced.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            TopBannerBean topBannerBean = banners.get(position);
            // Item type 2 gets a video player; any other type gets a zoomable PhotoView.
            if (topBannerBean.getItemType() != 2) {
                PhotoView photoView = new PhotoView(getContext());
                photoView.enable();
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoader.getInstance().load(topBannerBean.getBannerUrl()).into(getContext(), photoView);
                container.addView(photoView);
                // Tapping a picture closes the fragment, the same as the back button.
                photoView.setOnClickListener(view -> onPhotoClick(view));
                return photoView;
            } else {
                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setGravity(Gravity.CENTER);
                SampleCoverVideo videoPlayer = new SampleCoverVideo(getContext());
                videoPlayer.getBackButton().setVisibility(View.GONE);
                GSYVideoOptionBuilder gsyVideoOption = new GSYVideoHelper.GSYVideoHelperBuilder();
                String bannerVideoImgUrl = topBannerBean.getBannerVideoImgUrl();
                // With no cover URL the video URL itself is used as the cover; either value goes
                // through getFullUrl.
                if (TextUtils.isEmpty(bannerVideoImgUrl)) {
                    bannerVideoImgUrl = ImageUrlUtils.getFullUrl(topBannerBean.getBannerVideoUrl());
                } else {
                    bannerVideoImgUrl = ImageUrlUtils.getFullUrl(bannerVideoImgUrl);
                }
                videoPlayer.loadCoverImage(bannerVideoImgUrl, 0);
                gsyVideoOption.setUrl(ImageUrlUtils.getFullUrl(topBannerBean.getBannerVideoUrl()))
                        .setCacheWithPlay(true)
                        .setIsTouchWiget(false)
                        .setShowPauseCover(true)
                        .setThumbPlay(true)
                        .setNeedShowWifiTip(true)
                        .build(videoPlayer);

                // The player is fixed at 400dp high inside a centered wrapper that fills the page.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(400));
                videoPlayer.setLayoutParams(layoutParams);

                linearLayout.addView(videoPlayer);
                container.addView(linearLayout);
                return linearLayout;
            }
        }

        private void onPhotoClick(View view) {
            pop();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the exact view returned by instantiateItem, which isViewFromObject matches
            // by identity.
            container.removeView((View) object);
        }
    }


}
