/*
 * Hosts the order list as a ViewPager with one fragment per order state, under a SlidingTabLayout
 * whose titles come from the order_state string array. The starting tab and a pay-failure flag
 * arrive as intent extras. initData reads both, onNewIntent reselects the tab, and onResume shows
 * the pay-failure dialog once. Event-bus messages under three tags all lead to onRefresh, which
 * asks every fragment the factory has created to refresh if needed. The same path also runs after
 * a reload.
 */
package com.talveren.greemall2.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.view.tab.tablayout.SlidingTabLayout;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.cyviro.baselibrary.net.constant.ExceptionEngine;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.order.view.BaseOrderFragment;
import com.talveren.greemall2.order.view.OrderFragmentFactory;
import com.talveren.greemall2.search.SearchActivity;

public class OrderListActivity extends ISupportBaseActivity {
    private static final String EXTRA_ORDER_TYPE_INDEX = "order_type_index";
    private static final String EXTRA_IS_PAY_FAILURE = "is_pay_failure";

    /**
     * 检查是否需要显示支付失败弹窗
     */
    private void checkPayFailure() {
        // The flag is read from the intent only in initData and is cleared after use, so the
        // dialog appears on the first resume and not on later ones.
        if (payFailurePending) {
            // The callback posts bus_tag_order_refresh, which this activity receives in onRefresh
            // while it is registered.
            showPayFailureDialog(() -> BusUtils.post("bus_tag_order_refresh"));
            payFailurePending = false;
        }
    }

    /**
     * 跳转到订单列表，不显示支付失败弹窗
     */
    public static Intent createIntent(Context context, int checkedTitleIndex) {
        // Delegates with isPayFailure set to false, so the list opens without the dialog.
        return createIntentWithPayFailure(context, checkedTitleIndex, false);
    }

    /**
     * 跳转到订单列表
     * @param context 上下文
     * @param checkedTitleIndex 选中的tab索引
     * @param isPayFailure 是否显示支付失败弹窗
     */
    public static Intent createIntentWithPayFailure(Context context, int checkedTitleIndex, boolean isPayFailure) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra(EXTRA_ORDER_TYPE_INDEX, checkedTitleIndex);
        intent.putExtra(EXTRA_IS_PAY_FAILURE, isPayFailure);
        return intent;
    }

    private final OrderFragmentFactory fragmentFactory = new OrderFragmentFactory();
    private String[] stateTitles;
    /**
     * -1 means no page has been chosen yet; selectTab prefers this value over its argument
     * whenever it is set.
     */
    private int currentPageIndex = -1;
    private boolean payFailurePending;

    SlidingTabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void initData() {
        BusUtils.register(this);
        Intent intent = getIntent();
        int checkedIndex = intent.getIntExtra(EXTRA_ORDER_TYPE_INDEX, 0);
        payFailurePending = intent.getBooleanExtra(EXTRA_IS_PAY_FAILURE, false);
        stateTitles = getResources().getStringArray(R.array.order_state);
        if (stateTitles != null && stateTitles.length > 0) {
            // Splits the screen width evenly across the tabs; for example, a 1080 px screen with 5
            // titles gives 216 px per tab. The length check avoids dividing by zero.
            tabLayout.setTabWidthPx(ScreenUtils.getScreenWidth() / stateTitles.length);
        }
        tabLayout.setTabPadding(0);
        OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager, stateTitles);
        // A limit equal to the tab count keeps every page's fragment alive once it is created, so
        // none is torn down while swiping.
        viewPager.setOffscreenPageLimit(stateTitles.length);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.d("onPageSelected()", position);
                // Records swipes so that selectTab uses the page the user last moved to.
                currentPageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Set before selectTab so the intent's index wins; with index 2, both pageIndex and the
        // selected tab become 2.
        currentPageIndex = checkedIndex;
        selectTab(checkedIndex);
    }

    private void selectTab(int checkedIndex) {
        int pageIndex = currentPageIndex != -1 ? currentPageIndex : checkedIndex;
        tabLayout.onPageSelected(pageIndex);
        viewPager.setCurrentItem(pageIndex);
    }

    @Override
    protected void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.ll_content));
        // initData uses tabLayout and viewPager, so these assignments must happen before it runs.
        tabLayout = findViewById(R.id.tl_order_type);
        viewPager = findViewById(R.id.vp_content);
        tabLayout.banTouchSlide();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithAnim();
            }
        });
        findViewById(R.id.rl_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityWithAnim(new Intent(OrderListActivity.this, SearchActivity.class));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @BusUtils.Bus(tag = "bus_tag_order_list_refresh")
    public void onChangeAddress() {
        onRefresh();
    }

    class OrderPagerAdapter extends FragmentStatePagerAdapter {
        public OrderPagerAdapter(@NonNull FragmentManager fm) {
            // With this behavior only the visible fragment reaches RESUMED; the others stop at
            // STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return stateTitles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The factory builds the fragment for each index, which lines up with stateTitles at
            // the same index in getPageTitle.
            return fragmentFactory.getFragment(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return stateTitles[position];
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int checkedIndex = intent.getIntExtra(EXTRA_ORDER_TYPE_INDEX, 0);
        // Only the tab index is read from the new intent; the pay-failure extra is not, so
        // payFailurePending keeps its earlier value.
        currentPageIndex = checkedIndex;
        selectTab(checkedIndex);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops the three bus tags from reaching this activity once it
        // is destroyed.
        BusUtils.unregister(this);
        fragmentFactory.removeFragment();
        LogUtils.d("onDestroy()", this);
        super.onDestroy();
    }

    @BusUtils.Bus(tag = "bus_tag_order_refresh")
    public void onRefresh() {
        LogUtils.d("订单列表收到消息，刷新页面");
        // Only fragments already created by the factory are visited, and null entries are skipped;
        // each fragment decides in refreshIfNeeded whether to reload.
        SparseArray<BaseOrderFragment> created = fragmentFactory.getHm();
        for (int i = 0; i < created.size(); i++) {
            BaseOrderFragment fragment = created.valueAt(i);
            if (fragment != null) {
                fragment.refreshIfNeeded();
            }
        }
    }

    @BusUtils.Bus(tag = "bus_tag_order_detail_delete")
    public void onRefreshDetail() {
        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 检查是否需要显示支付失败弹窗
        checkPayFailure();
    }

    public void handleApiException(ApiException exception) {
        final int code = exception.getCode();
        // Only unknown and network errors show the state view over the pager; any other code is
        // ignored here.
        if (code == ExceptionEngine.ERROR.UNKNOWN || code == ExceptionEngine.ERROR.NETWORD_ERROR) {
            showStateView(viewPager, exception.getCode());
        }
    }

    @Override
    public void onReload() {
        // Hides the state view before refreshing, so the pages are visible again while they
        // reload.
        hintResultView(viewPager);
        onRefresh();
    }
}
