/*
 * Shows the seckill screen. fetchTitles loads the shop's activity titles. On a non-empty result,
 * initTabs builds a horizontal tab strip and one BaseSeckillListFragment per title in a ViewPager;
 * an empty or failed result switches to the empty page. selectTab keeps the tab flags, strip
 * scroll, pager page and currentIndex together, and tab taps, pager swipes and the fragments'
 * selectNextTab all go through it. Pull-to-refresh is passed to the fragment at currentIndex, and
 * a one-second timer refetches the titles once a title with state 0 reaches its begin time.
 */
package com.talveren.greemall2.seckill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.cyviro.baselibrary.view.rv.MultiItemTypeAdapter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ApiRequester;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.SeckillListTitleResponse;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.ActivitySeckillListBinding;
import com.talveren.greemall2.fillorder.util.CenterLayoutManager;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.seckill.adapter.SeckillTitleAdapter;
import com.talveren.greemall2.seckill.view.SeckillMorePopup;
import com.talveren.greemall2.seckill.view.SeckillRuleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SeckillListActivity extends IBaseActivity<ActivitySeckillListBinding> implements ViewPager.OnPageChangeListener {
    /**
     * Null until the first non-empty title response; hasNextTab and the timer both check for that.
     */
    private List<SeckillListTitleResponse> seckillTitles;
    /**
     * Rebuilt in initTabs in the same order as seckillTitles, so one index names the same tab in
     * both lists and in the pager.
     */
    private final List<BaseSeckillListFragment> fragments = new ArrayList<>();
    private SeckillTitleAdapter titleAdapter;
    private SeckillMorePopup morePopup;
    private ApiRequester apiRequester;
    private Disposable timerDisposable;
    private CenterLayoutManager layoutManager;
    /**
     * Written by selectTab and reset to 0 in initTabs; pull-to-refresh uses it to find the visible
     * page.
     */
    private int currentIndex =  0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_seckill_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshRequested(refreshLayout));
        morePopup = new SeckillMorePopup(this);
        // Click id 0 opens the list web page and 1 opens the rules screen; the popup is dismissed
        // for any id.
        morePopup.setListener(new SeckillMorePopup.OnMoreMenuClickListener() {
            @Override
            public void onClick(int clickId) {
                switch (clickId) {
                    case 0:
                        openListWebPage();
                        break;
                    case 1:
                        startActivity(SeckillRuleActivity.newIntent(SeckillListActivity.this, UserSession.getRuleParam()));
                        break;
                }
                morePopup.dismiss();
            }
        });
    }

    /**
     * Before titles arrive, fragments is empty and currentIndex is 0, so 0 <= 0 ends the refresh
     * at once; otherwise the current page's refreshList takes over.
     */
    private void onRefreshRequested(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        //还没有拿到列表数据，当作刚进入页面刷新，直接结束刷新
        if(fragments.size() <= currentIndex) {
            binding.refreshLayout.finishRefresh();
        } else {
            BaseSeckillListFragment fragment = fragments.get(currentIndex);
            fragment.refreshList();
        }
    }

    @Override
    protected void initData() {
        // fetchTitles uses apiRequester, so it is built first; the timer starts right after the
        // first request is sent.
        apiRequester = new ApiRequester(lifecycleSubject);
        fetchTitles();
        startStateTimer();
    }

    /**
     * takeUntil completes the stream when lifecycleSubject emits DESTROY, so the timer ends with
     * the activity and its onComplete disposes it.
     */
    private ObservableSource bindLifecycle(Observable upstream) {
        return upstream.takeUntil(lifecycleSubject.filter(new Predicate<ActivityLifeCycleEvent>() {
            @Override
            public boolean test(@NonNull ActivityLifeCycleEvent event) throws Exception {
                return event.equals(ActivityLifeCycleEvent.DESTROY);
            }
        })).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread());
    }

    public void onGoShopping(View view) {
        startActivityWithAnim(MainActivity.newIntent(this, 0));
    }

    public void fetchTitles() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId", UserSession.getShopId());
        apiRequester.requestList(SeckillListTitleResponse.class, "mallv2/activity/specialty/query_specialty_list", map, new OnHttpCallBack<List<SeckillListTitleResponse>>() {
            @Override
            public void onSuccessful(List<SeckillListTitleResponse> data) {
                // On success, onListLoaded runs first, ending the loading dialog and any pending
                // pull-to-refresh whether or not titles came back.
                onListLoaded();
                if(data != null && data.size() > 0) {
                    // A non-empty result switches the header to the image style and shows the
                    // content; showEmptyPage reverses each of these same views.
                    seckillTitles = data;
                    binding.bgIcon.setVisibility(View.VISIBLE);
                    binding.titleLayout.setBackground(null);
                    binding.backIcon.setImageResource(R.drawable.ic_title_back);
                    binding.seckillTitleText.setVisibility(View.VISIBLE);
                    binding.shareIcon.setVisibility(View.VISIBLE);
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    initTabs();
                } else {
                    showEmptyPage();
                }
            }

            @Override
            public void onFailed(ApiException exception) {
                // A failure ends the pull-to-refresh as failed and falls back to the empty page.
                binding.refreshLayout.finishRefresh(false);
                hideLoading();
                showEmptyPage();
            }
        });
    }

    private void showEmptyPage() {
        binding.bgIcon.setVisibility(View.GONE);
        binding.titleLayout.setBackgroundColor(Color.WHITE);
        binding.backIcon.setImageResource(R.drawable.back_arrow_dark);
        binding.seckillTitleText.setVisibility(View.GONE);
        binding.shareIcon.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
    }

    private void disposeTimer() {
        if(timerDisposable != null && !timerDisposable.isDisposed())
            timerDisposable.dispose();
    }

    /**
     * Expects seckillTitles to be non-empty, which fetchTitles checks before calling. Tab 0 is
     * flagged first so a tab stays selected if no title has state 0 or 1.
     */
    private void initTabs() {
        //默认第一个tab选中
        seckillTitles.get(0).setSelect(true);
        //初始化tab列表adapter
        titleAdapter = new SeckillTitleAdapter(this, seckillTitles);
        titleAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                selectTab(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        layoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.seckillTitleList.setLayoutManager(layoutManager);
        binding.seckillTitleList.setAdapter(titleAdapter);
        //创建各个列表界面的页面，直接预加载
        fragments.clear();
        for(int i=0; i<seckillTitles.size(); i++) {
            //fragment创建时需要的参数
            SeckillListTitleResponse response = seckillTitles.get(i);
            fragments.add(BaseSeckillListFragment.newInstance(response, i));
        }
        binding.contentPager.setAdapter(new SeckillPagerAdapter());
        binding.contentPager.setOffscreenPageLimit(fragments.size());
        binding.contentPager.addOnPageChangeListener(this);

        //滚动出当前需要显示的tab
        currentIndex = 0;
        for(int i=0; i<seckillTitles.size(); i++) {
            SeckillListTitleResponse response = seckillTitles.get(i);
            int state = response.getState();
            if(state == 1 || state==0) {
                selectTab(i);
                break;
            }
        }
    }

    public void onListLoaded() {
        hideLoading();
        binding.refreshLayout.finishRefresh(true);
    }

    /**
     * Example: with 3 titles, position 1 gives true and position 2 gives false; before any titles
     * load it returns false.
     */
    public boolean hasNextTab(int currentPosition) {
        if(seckillTitles == null)
            return false;
        return currentPosition < seckillTitles.size() - 1;
    }

    public void openListWebPage() {
        openWebPage(UrlConstant.SECKILL_LIST_URL + UserSession.getShopId());
    }

    /**
     * Count and pages come from seckillTitles and fragments, which initTabs keeps the same length;
     * only the visible page is resumed.
     */
    class SeckillPagerAdapter extends FragmentStatePagerAdapter {
        public SeckillPagerAdapter() {
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return seckillTitles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Swipes reach selectTab here. When selectTab sets a page that is already current, ViewPager
     * does not report it again, so the two calls do not loop.
     */
    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    public void selectNextTab(int currentPosition) {
        if(hasNextTab(currentPosition)) {
            int index = currentPosition + 1;
            selectTab(index);
        }
    }

    /**
     * Marks only index as selected, centres it in the strip, turns the pager to it and redraws the
     * tabs; index must lie within seckillTitles.
     */
    public void selectTab(int index) {
        currentIndex = index;
        for (int i = 0; i<seckillTitles.size(); i++) {
            seckillTitles.get(i).setSelect(index == i);
        }
        layoutManager.smoothScrollToPosition(binding.seckillTitleList, new RecyclerView.State(), currentIndex);
        binding.contentPager.setCurrentItem(index);
        titleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Ticks at once and then every second, delivered on the main thread; any earlier subscription
     * is disposed first.
     */
    private void startStateTimer() {
        disposeTimer();
        Observable.interval(0, 1, TimeUnit.SECONDS).compose(
                upstream -> bindLifecycle(upstream)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                timerDisposable = d;
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Long aLong) {
                // The first title with state 0 and a non-empty begin time that has passed triggers
                // one fetchTitles for this tick; empty begin times are skipped.
                if(seckillTitles == null)
                    return;
                long timeMillis = TimeUtils.getNowDate().getTime();
                for (SeckillListTitleResponse title : seckillTitles) {
                    int state = title.getState();
                    String beginTime = title.getBeginTime();
                    if(state == 0 && !StringUtils.isEmpty(beginTime) && timeMillis >= TimeUtils.string2Millis(beginTime)) {
                        fetchTitles();
                        break;
                    }
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                disposeTimer();
            }

            @Override
            public void onComplete() {
                disposeTimer();
            }
        });
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, SeckillListActivity.class);
    }

    public void onBackClick(View view) {
        finishWithAnim();
    }

    public void onMoreClick(View view) {
        morePopup.showPopupWindow(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
