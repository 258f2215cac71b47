/*
 * Shows product evaluations one at a time in full screen. A swipeable pager holds the current
 * evaluation's images and videos, and below it sit the reviewer's masked name, stars, time,
 * attributes and text. initData reads the launch extras, builds the pager adapter over the banners
 * list, and wires pull-down to the previous evaluation and pull-up to the next. initListener asks
 * the presenter for a page of evaluations, and getEvaListCallback appends the records to
 * evaluations. currentIndex picks the evaluation on screen, and refreshData rebuilds banners and
 * the text views from it, so every move between evaluations goes through refreshData. pageNum,
 * hasMore and currentIndex together decide whether pull-up moves within loaded data or fetches
 * another page.
 */
package com.talveren.greemall2.productdetail.view;

import android.content.Context;
import android.content.Intent;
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
import com.talveren.greemall2.base.IBaseBindingActivity;
import com.talveren.greemall2.bean.response.ProEvaluationResponse;
import com.talveren.greemall2.bean.response.object.EvaluationBean;
import com.talveren.greemall2.databinding.ProEvaFullScreenLayoutBinding;
import com.talveren.greemall2.productdetail.bean.TopBannerBean;
import com.talveren.greemall2.productdetail.mvp.ProDetailContract;
import com.talveren.greemall2.productdetail.mvp.ProEvaluationPresenter;
import com.talveren.greemall2.productdetail.view.myview.SampleCoverVideo;
import com.talveren.greemall2.productdetail.view.myview.photoview.PhotoView;
import com.talveren.greemall2.utils.ImageUrlUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.ArrayList;
import java.util.List;

public class ProEvaFullScreenActivity extends IBaseBindingActivity<ProEvaFullScreenLayoutBinding> implements ProDetailContract.ProAllEvaView {
    private static final String KEY_CURRENT_PAGE = "current_page";
    private static final String KEY_ITEM_ID = "itemId";
    private static final String KEY_POSITION = "position";
    private static final String KEY_SKU_ID = "skuId";
    private static final String KEY_OUT_ID = "outId";

    private ProEvaluationPresenter presenter;
    private String itemId = "";
    private String skuId = "";
    private String outId = "";
    private int pageNum = 1;
    private int currentPage;
    /**
     * Pager index to open on the first evaluation shown; it is set to -1 once the user moves
     * forward, and refreshData clamps that to 0 so later evaluations open at their first image.
     */
    private int position;
    /**
     * Index into evaluations of the one on screen; starts at 0 and keeps that value if outId
     * matches none of the first page's records.
     */
    private int currentIndex = 0;
    /**
     * Cleared once a fetch returns no records, after which pull-up at the last loaded evaluation
     * only shows the no-more toast.
     */
    private boolean hasMore = true;
    /**
     * Chooses where refreshData puts the pager: true opens at position (clamped to 0), false opens
     * at the last image, which is used when stepping back to the previous evaluation.
     */
    private boolean atFirstImage = true;
    /**
     * Replaced as a whole, not mutated, by refreshData; the adapter reads it for both its count
     * and its pages.
     */
    private List<TopBannerBean> banners = new ArrayList<>();
    private List<EvaluationBean> evaluations = new ArrayList<>();

    private PagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        // Releases any player built by the pager's video pages before the activity is torn down.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    /**
     * Builds the launch intent; initData reads the same keys back, with currentPage defaulting to
     * 1 and position to 0 when absent.
     */
    public static Intent newIntent(Context context, String itemId, String skuId, int currentPage,
                                   int position, String outId) {
        Intent intent = new Intent(context, ProEvaFullScreenActivity.class);
        intent.putExtra(KEY_ITEM_ID, itemId);
        intent.putExtra(KEY_SKU_ID, skuId);
        intent.putExtra(KEY_CURRENT_PAGE, currentPage);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_OUT_ID, outId);
        return intent;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        itemId = intent.getStringExtra(KEY_ITEM_ID);
        skuId = intent.getStringExtra(KEY_SKU_ID);
        currentPage = intent.getIntExtra(KEY_CURRENT_PAGE, 1);
        position = intent.getIntExtra(KEY_POSITION, 0);
        outId = intent.getStringExtra(KEY_OUT_ID);
        presenter = new ProEvaluationPresenter(this);

        binding.ivBack.setOnClickListener(v -> onBackClick(v));
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return banners.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // Each page object is the view itself, so an identity comparison is enough.
                return view == o;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TopBannerBean topBannerBean = banners.get(position);
                // item type 2 is a video, everything else an image
                if (topBannerBean.getItemType() != 2) {
                    PhotoView photoView = new PhotoView(getContext());
                    // Enables zoom gestures on the image; a tap on it closes the whole screen
                    // through onImageClick.
                    photoView.enable();
                    photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    ImageLoader.getInstance().load(topBannerBean.getBannerUrl()).into(getContext(), photoView);
                    container.addView(photoView);
                    photoView.setOnClickListener(v -> onImageClick(v));
                    return photoView;
                } else {
                    LinearLayout ll = new LinearLayout(getContext());
                    ll.setGravity(Gravity.CENTER);
                    SampleCoverVideo gsyVideoPlayer = new SampleCoverVideo(getContext());
                    gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
                    GSYVideoOptionBuilder optionBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
                    String imageUrl = topBannerBean.getBannerVideoImgUrl();
                    // When no cover image URL is set, the video URL itself is used as the cover
                    // source.
                    gsyVideoPlayer.loadCoverImage(TextUtils.isEmpty(imageUrl) ? ImageUrlUtils.getFullUrl(topBannerBean.getBannerVideoUrl()) :
                            ImageUrlUtils.getFullUrl(imageUrl), 0);
                    optionBuilder
                            .setUrl(ImageUrlUtils.getFullUrl(topBannerBean.getBannerVideoUrl()))
                            .setCacheWithPlay(true)
                            .setIsTouchWiget(false)
                            .setShowPauseCover(true)
                            .setThumbPlay(true)
                            .setNeedShowWifiTip(true)
                            .build(gsyVideoPlayer);

                    // Videos get a fixed 400dp height inside a LinearLayout that centres them on
                    // the page.
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ConvertUtils.dp2px(400f));
                    gsyVideoPlayer.setLayoutParams(lp);
                    ll.addView(gsyVideoPlayer);
                    container.addView(ll);
                    return ll;
                }
            }

            private void onImageClick(View v) {
                ProEvaFullScreenActivity.this.finish();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every
                // page, which is needed because refreshData swaps in a whole new banners list for
                // another evaluation.
                return POSITION_NONE;
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is 1-based with the current number in bold, so page 0 of 3 banners
                // reads 1/3.
                SpanUtils.with(binding.tvFullIndicator)
                        .append(position + 1 + "").setBold()
                        .append("/" + banners.size())
                        .create();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Auto load-more is off so the next evaluation appears only on an explicit pull-up.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> loadPrevious(refreshLayout1));
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> loadNext(refreshLayout1));
    }

    private void loadPrevious(RefreshLayout refreshLayout) {
        // Moving back needs no network, so the refresh spinner closes at once; atFirstImage=false
        // makes the previous evaluation open at its last image.
        refreshLayout.finishRefresh();
        if (currentIndex > 0) {
            currentIndex--;
            atFirstImage = false;
            refreshData();
        } else {
            showToast("没有更多了");
        }
    }

    private void loadNext(RefreshLayout refreshLayout) {
        // While a later evaluation is already loaded, the step is local; at the last loaded one,
        // the next page is fetched if any remain, and the load-more spinner keeps running until
        // getEvaListCallback or onError closes it.
        if (currentIndex < evaluations.size() - 1) {
            refreshLayout.finishLoadMore();
            currentIndex++;
            position = -1;
            atFirstImage = true;
            refreshData();
        } else if (hasMore) {
            pageNum += 1;
            initListener();
        } else {
            refreshLayout.finishLoadMore();
            showToast("没有更多了");
        }
    }

    private void refreshData() {
        // Requires currentIndex to be a valid index into evaluations; each caller sets it before
        // calling.
        EvaluationBean evaluation = evaluations.get(currentIndex);
        List<TopBannerBean> list = new ArrayList<>();
        // pic type "20" marks a video
        for (EvaluationBean.EvaluationPicBean b : evaluation.getItemEvaluationPicVO()) {
            list.add(TextUtils.isEmpty(b.getPicType()) || (!b.getPicType().equals("20")) ?
                    new TopBannerBean(b.getPicPath(), 1) :
                    new TopBannerBean(b.getPicPath(), null, 2));
        }
        banners = list;
        pagerAdapter.notifyDataSetChanged();

        if (atFirstImage) {
            int position = Math.max(this.position, 0);
            binding.viewPager.setCurrentItem(position, false);
        } else {
            // ViewPager clamps an index past the end to the last page, so with 3 banners
            // setCurrentItem(3) shows index 2 and the indicator reads 3/3.
            binding.viewPager.setCurrentItem(banners.size(), false);
        }
        SpanUtils.with(binding.tvFullIndicator)
                .append(binding.viewPager.getCurrentItem() + 1 + "").setBold()
                .append("/" + banners.size())
                .create();
        if (!TextUtils.isEmpty(evaluation.getProfile())) {
            ImageLoader.getInstance().load(evaluation.getProfile())
                    .placeholder(R.mipmap.pro_detail_default_avatar)
                    .error(R.mipmap.pro_detail_default_avatar)
                    .circle(true).into(getContext(), binding.ivUserAvatar);
        }
        String origin = evaluation.getUserName();
        String name = origin;
        // Masks the name down to its first and last characters, so "Alice" becomes "A***e"; a
        // one-character name is shown unchanged.
        if (origin.length() >= 2) {
            name = origin.substring(0, 1) + "***" + origin.substring(origin.length() - 1);
        }
        binding.tvUserName.setText(name);
        // An empty star value, or one that is not an int, is shown as 5.
        int star = 5;
        if (!TextUtils.isEmpty(evaluation.getStar())) {
            try {
                star = Integer.parseInt(evaluation.getStar());
            } catch (NumberFormatException e) {
                star = 5;
            }
        }
        binding.rbEvaStar.setStar(star);
        binding.tvEvaTime.setText(evaluation.getCreateTime());
        binding.tvProAttr.setText(evaluation.getAttributes());
        binding.tvEvaText.setText(evaluation.getEvaluation());
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void initListener() {
        // Requests page pageNum of this item's evaluations; the two 20s are passed to the
        // presenter as they stand.
        presenter.getEvaList(
                pageNum,
                itemId,
                skuId,
                20,
                20);
    }

    @Override
    public void getEvaListCallback(ProEvaluationResponse response) {
        binding.refreshLayout.finishLoadMore();
        // Every callback first closes the load-more spinner; a null response, a missing list or an
        // empty record list is treated as the end of the data.
        if (response != null && response.getList() != null && response.getList().getRecords() != null && response.getList().getRecords().size() > 0) {
            binding.scrollEvaContent.setVisibility(View.VISIBLE);
            evaluations.addAll(response.getList().getRecords());
            // On the first page the evaluation matching outId is selected; on later pages
            // currentIndex was the last index before addAll, so the increment lands on the first
            // new record.
            if (pageNum == 1) {
                selectOutIdItem();
                // Redraws the indicator from the launch position, so position 2 with 4 banners
                // gives 3/4.
                SpanUtils.with(binding.tvFullIndicator)
                        .append(position + 1 + "").setBold()
                        .append("/" + banners.size())
                        .create();
            } else {
                currentIndex++;
                position = -1;
                atFirstImage = true;
                refreshData();
            }
        } else {
            showToast("没有更多了");
            hasMore = false;
        }
    }

    private void selectOutIdItem() {
        // Only the records loaded so far are searched; with no outId or no match, currentIndex
        // keeps its value.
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

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void showPb() {
        showProgress3();
    }

    @Override
    public void onError(ApiException apiException) {
        showToast(apiException.getDisplayMessage());
        // Rolls back the page number that loadNext advanced, so the next pull-up asks for the same
        // page again; it never goes below 1.
        if (pageNum > 1) {
            pageNum--;
        }
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void hidePb() {
        dismissProgress2();
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifeCycle() {
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pro_eva_full_screen_layout;
    }
}
