/*
 * Shows either the platform-wide coupon list or one shop's coupon list in a two-tab pager, with
 * usable coupons in tab 0 and unusable ones in tab 1. setParams must run before lazyLoad, which
 * creates the presenter and sends it the stored request. The presenter answers through
 * getConfirmDataCallback: the first answer builds the adapter and tab navigator, and later answers
 * only refresh them. A bus event tagged fill_order_coupon_dialog_refresh clears the selected
 * coupon in the shared request and asks the presenter again. The fragment listens for that event
 * from initData until onDestroy.
 */
package com.talveren.greemall2.fillorder.view.fragment;

import android.content.Context;
import android.view.View;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.bean.busbean.FillOrderCouponRefreshBean;
import com.talveren.greemall2.bean.request.FillOrderConfirmOrderRequest;
import com.talveren.greemall2.bean.response.FillOrderConfirmOrderResponse;
import com.talveren.greemall2.fillorder.mvp.CouponFragmentPresenter;
import com.talveren.greemall2.fillorder.mvp.FillOrderContract;
import com.talveren.greemall2.databinding.FillOrderCouponListFragmentBinding;
import com.talveren.greemall2.fillorder.adapter.FillOrderCouponViewPagerAdapter;
import com.talveren.greemall2.fillorder.util.ViewPager2Helper;
import com.talveren.greemall2.productdetail.view.myview.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.jetbrains.annotations.NotNull;

public class FillOrderCouponListFragment extends IBaseFragment<FillOrderCouponListFragmentBinding> implements FillOrderContract.CouponListView {


    /**
     * Index into both response.getOrders() and orderRequest.getShops(); it is read only when
     * couponType is 1 and must be in range for both lists.
     */
    private int shopIndex;

    /**
     * Passed unchanged to the presenter on every request, both the first one and each
     * bus-triggered one.
     */
    private boolean needFetch;

    /**
     * Null until the first usable response arrives; whether it is null decides between building
     * the pager and refreshing it.
     */
    private FillOrderCouponViewPagerAdapter pagerAdapter;

    private int couponType; // 券类型  0表示获取平台券  1表示获取店铺券

    /**
     * Created together with pagerAdapter, so the title updates at the end of
     * getConfirmDataCallback always find it set.
     */
    private CommonNavigator navigator;

    /**
     * Created in lazyLoad and reused by the bus-triggered refresh in onNeedCouponListRefresh.
     */
    private CouponFragmentPresenter presenter;

    public static FillOrderCouponListFragment newInstance() {
        return new FillOrderCouponListFragment();
    }

    @Override
    protected void lazyLoad() {
        // Passes this fragment as the view, so the presenter's results arrive through the
        // CouponListView callbacks below.
        presenter = new CouponFragmentPresenter(this);
        presenter.getCreateOrderData(orderRequest, needFetch);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fill_order_coupon_list_fragment;
    }

    @Override
    public void onError(ApiException e) {
        showToast(e.getDisplayMessage());
    }

    /**
     * The same object the caller passed to setParams; onNeedCouponListRefresh changes it in place,
     * so the caller sees those changes too.
     */
    private FillOrderConfirmOrderRequest orderRequest;


    @Override
    public FillOrderConfirmOrderRequest getConfirmOrderRequest() {
        return orderRequest;
    }

    @Override
    public void getConfirmDataCallback(FillOrderConfirmOrderResponse response) {
        // A response can arrive after the fragment is detached, and getString and binding need an
        // attached fragment.
        if (!isAdded()) {
            return;
        }
        FillOrderConfirmOrderResponse.CouponListBean couponListBean;
        String couponDiscountAmount, selectedCouponId;
        // Chooses the data source: with couponType 1 and shopIndex 2 it reads orders[2]'s store
        // coupons, discount and selected id, and any other type reads the platform-level fields.
        if (couponType == 1) {
            couponListBean = response.getOrders().get(shopIndex).getStoreCoupons();
            couponDiscountAmount = response.getOrders().get(shopIndex).getCouponDiscountAmount();
            selectedCouponId = response.getOrders().get(shopIndex).getSelectedCouponId();
        } else {
            couponListBean = response.getPlatformCoupons();
            couponDiscountAmount = response.getPlatformCouponAmount();
            selectedCouponId = response.getSelectedCouponId();
        }
        // A null list only shows a toast, so a pager built by an earlier response keeps its old
        // content and titles.
        if (couponListBean == null) {
            showToast("没有可展示的优惠券");
            return;
        }
        // The first response builds the pager and navigator, and later ones reuse them through
        // refreshCoupons; in both cases the two tab titles are then rewritten with the usable and
        // unusable counts.
        if (pagerAdapter == null) {
            pagerAdapter = new FillOrderCouponViewPagerAdapter(this, couponListBean, couponDiscountAmount, selectedCouponId);
            // Swiping is turned off, so tapping a title is the only way to change pages. Saving is
            // off, so ViewPager2 does not restore an old page state over the fresh adapter.
            binding.viewPager.setUserInputEnabled(false);
            binding.viewPager.setSaveEnabled(false);
            binding.viewPager.setAdapter(pagerAdapter);
            setupNavigator();
        } else {
            pagerAdapter.refreshCoupons(couponListBean, couponDiscountAmount, selectedCouponId);
        }
        ((SimplePagerTitleView) navigator.getPagerTitleView(0)).setText(getString(R.string.fill_order_discount16_tip, couponListBean.getUsableCouponNum()));
        ((SimplePagerTitleView) navigator.getPagerTitleView(1)).setText(getString(R.string.fill_order_discount17_tip, couponListBean.getUnusableCouponNum() ));
    }

    private void setupNavigator() {
        // Adjust mode makes the two titles share the indicator's width instead of scrolling.
        navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is fixed at two to match the two titles set in getConfirmDataCallback.
                return 2;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY is LinePagerIndicator's fixed-width mode, so the line uses the 30dp width
                // below instead of the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(ConvertUtils.dp2px(30));
                indicator.setRoundRadius(2);
                indicator.setColors(ColorUtils.getColor(R.color.color_EF2F2F));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setTextSize(18);
                titleView.setNormalColor(ColorUtils.getColor(R.color.color_666666));
                titleView.setSelectedColor(ColorUtils.getColor(R.color.color_EF2F2F));
                // Each title moves the pager to its own index; this is how the user switches
                // between usable and unusable coupons.
                titleView.setOnClickListener(v -> selectItem(index, v));
                return titleView;
            }

            private void selectItem(int index, View v) {
                binding.viewPager.setCurrentItem(index);
            }
        });
        // The navigator is attached first, and then the helper links it to the pager so the
        // indicator line follows page changes.
        binding.magicIndicator.setNavigator(navigator);
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    public void initData() {
        // Registering here lets onNeedCouponListRefresh receive events; onDestroy removes the
        // registration.
        BusUtils.register(this);
    }

    /**
     * Must be called before lazyLoad, because lazyLoad and the presenter read these fields. The
     * request is kept by reference and not copied.
     */
    public void setParams(@NotNull FillOrderConfirmOrderRequest request, int couponType, int shopIndex, boolean needFetch) {
        this.orderRequest = request;
        this.couponType = couponType;
        this.shopIndex = shopIndex;
        this.needFetch = needFetch;
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @BusUtils.Bus(tag = "fill_order_coupon_dialog_refresh")
    public void onNeedCouponListRefresh(FillOrderCouponRefreshBean bean) {
        if (couponType == 1) {
            orderRequest.getShops().get(shopIndex).setShopCouponId("-1");
            orderRequest.setUserChangeDiscountCode("10");
        } else {
            orderRequest.setPlatformCouponId("-1");
            orderRequest.setUserChangeDiscountCode("20");
        }
        presenter.getCreateOrderData(orderRequest, needFetch);
    }

    @Override
    public void verifySecKillTokenFailedCallBack() {
        showToast("秒杀token码错误");
    }

    @Override
    public void hidePb() {
        hideLoading();
    }


    @Override
    public io.reactivex.subjects.PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        return null;
    }
}
