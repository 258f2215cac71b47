/*
 * Shows a product's coupons and lets the user receive or use them. newInstance packs the caller's
 * values into the arguments, onCreate unpacks them into fields, and initData builds the
 * non-scrolling list, the money-off row and the limit row from those fields. lazyLoad asks the
 * presenter for the coupons only when showProCouponDialog is set. A get-coupon tap either opens
 * the category filter to use the coupon or, after login and shareholder checks, asks the presenter
 * to receive it, and getCouponCallback then rewrites that row's receive state. Each path that
 * starts another screen also posts "pro_coupon_dialog_dismiss" on BusUtils.
 */
package com.talveren.greemall2.productdetail.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.CouponSearchRequest;
import com.talveren.greemall2.bean.response.CouponDetailResponse;
import com.talveren.greemall2.bean.response.object.ActivityMoneyOffVo;
import com.talveren.greemall2.bean.response.object.ProCouponInfoBean;
import com.talveren.greemall2.category.view.CategoryFilterActivity;
import com.talveren.greemall2.databinding.ProFragmentCouponListBinding;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.productdetail.adapter.ProductCouponAdapter;
import com.talveren.greemall2.productdetail.mvp.ProCouponPresenter;
import com.talveren.greemall2.productdetail.mvp.ProDetailContract;

/**
 * The presenter reports back through this class's contract methods: getAdapter, showHint, showPb,
 * hidePb, getCouponCallback and onError.
 */
public class ProCouponListFragment extends IBaseFragment<ProFragmentCouponListBinding> implements ProDetailContract.ProCouponView {

    /**
     * Bundle keys that newInstance writes and onCreate reads. Changing a key on only one side
     * leaves the field null or false.
     */
    private static final String ARG_ITEM_ID = "itemId";
    private static final String ARG_CID = "cid";
    private static final String ARG_SKU_ID = "skuId";
    private static final String ARG_BASE_SHOP_ID = "baseShopId";
    private static final String ARG_SHOP_ID = "shopId";
    private static final String ARG_LIMIT_STRING = "limitString";
    private static final String ARG_ACTIVITY_MONEY_OFF_VO = "activityMoneyOffVo";
    private static final String ARG_SHOW_PRO_COUPON_DIALOG = "showProCouponDialog";

    private String itemId;
    private String cid;
    private String skuId;
    private String baseShopId;
    private String shopId;
    private String limitString;
    private ActivityMoneyOffVo activityMoneyOffVo;
    private boolean showProCouponDialog;

    private ProductCouponAdapter couponAdapter;

    private ProCouponPresenter presenter;

    /**
     * Parameter order is itemId, skuId, cid, which differs from the field order, so callers must
     * pass values in this order. Storing the values in the arguments Bundle lets them be restored
     * when the fragment is re-created.
     */
    public static ProCouponListFragment newInstance(String itemId,
                                              String skuId,
                                              String cid,
                                              String baseShopId,
                                              String shopId,
                                              String limitString,
                                              ActivityMoneyOffVo activityMoneyOffVo,
                                                    boolean showProCouponDialog) {
        Bundle args = new Bundle();
        args.putString(ARG_ITEM_ID, itemId);
        args.putString(ARG_SKU_ID, skuId);
        args.putString(ARG_CID, cid);
        args.putString(ARG_BASE_SHOP_ID, baseShopId);
        args.putString(ARG_SHOP_ID, shopId);
        args.putString(ARG_LIMIT_STRING, limitString);
        args.putParcelable(ARG_ACTIVITY_MONEY_OFF_VO, activityMoneyOffVo);
        args.putBoolean(ARG_SHOW_PRO_COUPON_DIALOG, showProCouponDialog);
        ProCouponListFragment fragment = new ProCouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pro_fragment_coupon_list;
    }

    @Override
    protected void lazyLoad() {
        // Without the flag no request is made, and the adapter keeps the empty list it was created
        // with.
        if (showProCouponDialog) {
            presenter.getCouponList(itemId, skuId, cid, baseShopId);
        }
    }

    @Override
    public void initData() {
        // lazyLoad and getCoupon both call this presenter, so it must exist before either runs.
        presenter = new ProCouponPresenter(this);

        // Refresh is off, and load-more is on but marked as having no more data straight away. The
        // footer shows the end state, and this class attaches no load-more listener.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setEnableOverScrollDrag(true);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();

        // The tip is hidden only when both the limit text and the money-off ad text are empty. For
        // example, an empty limitString with a non-empty detailPageAd still shows it.
        if (!TextUtils.isEmpty(limitString)) {
            binding.tvLimitTip.setVisibility(View.VISIBLE);
        } else {
            if (activityMoneyOffVo != null && !TextUtils.isEmpty(activityMoneyOffVo.getDetailPageAd())) {
                //显示满减
                binding.tvLimitTip.setVisibility(View.VISIBLE);
            } else {
                binding.tvLimitTip.setVisibility(View.GONE);
            }
        }

        if (activityMoneyOffVo != null && !TextUtils.isEmpty(activityMoneyOffVo.getDetailPageAd())) {
            binding.llFullDiscount.setVisibility(View.VISIBLE);
            binding.tvFullDiscount.setText(activityMoneyOffVo.getDetailPageAd());
            // The 1000 ms debounce turns several taps within a second into one openDetailPageAd
            // call.
            ClickUtils.applySingleDebouncing(binding.llFullDiscount, 1000L, this::openDetailPageAd);
        } else {
            //隐藏满减
            binding.llFullDiscount.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(limitString)) {
            binding.llLimits.setVisibility(View.VISIBLE);
            binding.tvLimits.setText(limitString);
        } else {
            binding.llLimits.setVisibility(View.GONE);
        }

        // The layout manager refuses vertical scrolling, so the list never scrolls by itself.
        binding.rvCouponList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        couponAdapter = new ProductCouponAdapter(null);
        binding.rvCouponList.setAdapter(couponAdapter);
        // Only the get-coupon button is registered, so onCouponChildClick receives only taps on
        // that view.
        couponAdapter.addChildClickViewIds(R.id.btn_get_coupon);
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> onCouponChildClick(adapter, view, position));
    }

    private void onCouponChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A disabled button does nothing, even though its click still arrives here.
        if (!view.isEnabled()) return;
        // Only rows of view type 2 are coupon rows. Taps on rows of any other type are ignored.
        if (view.getId() == R.id.btn_get_coupon && 2 == adapter.getItemViewType(position)) {
            ProCouponInfoBean bean = (ProCouponInfoBean) adapter.getItem(position);
            // Receive state 3 or coupon state 20 means the coupon is used rather than received
            // again. After getCouponCallback maps coupon state 20 to receive state 3, the next
            // tap on that row comes here.
            if (bean.getReceiveState() == 3 || bean.getState() == 20) {
                // 跳去使用优惠券,就是跳到分类筛选
                CouponDetailResponse couponDetailResponse = new CouponDetailResponse();
                // The coupon's fields are copied into a CouponDetailResponse because
                // CouponSearchRequest is built from that type.
                couponDetailResponse.setCouponId(bean.getCouponId());
                couponDetailResponse.setCouponName(bean.getCouponName());
                couponDetailResponse.setCouponAmount(bean.getCouponAmount());
                couponDetailResponse.setCouponEndTime(bean.getCouponEndTime());
                couponDetailResponse.setCouponType(bean.getCouponType());
                couponDetailResponse.setCouponUsingRange(bean.getCouponUsingRange());
                couponDetailResponse.setCostAllocation(bean.getCostAllocation());
                couponDetailResponse.setState(bean.getState());
                couponDetailResponse.setShopId(bean.getShopId());
                couponDetailResponse.setDescription(bean.getDescription());
                couponDetailResponse.setUsingRangeInfoVOs(bean.getUsingRangeInfoVOs());
                CouponSearchRequest request = new CouponSearchRequest(couponDetailResponse);
                getActivity().startActivity(CategoryFilterActivity.createCouponIntent(getContext(), 140, request));
                BusUtils.post("pro_coupon_dialog_dismiss");
            } else {
                // 领取
                getCoupon(position);
            }
        }
    }

    /**
     * Without a token the user is sent to login and the coupon is not requested, so they must tap
     * again after logging in.
     */
    private void getCoupon(int position) {
        // 判断是否登录
        if (TextUtils.isEmpty(UserSession.getToken())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            // 关闭当前页面
            BusUtils.post("pro_coupon_dialog_dismiss");
        } else {
            // The row is read again by position from the adapter's data, so position must still
            // point to the same coupon.
            ProCouponInfoBean couponInfo = (ProCouponInfoBean) couponAdapter.getData().get(position);
            Integer couponNewUser = couponInfo.getCouponNewUser();
            // A couponNewUser value of 2 limits the coupon to shareholders. For example, a
            // non-shareholder gets only the toast, while a null value or any other number goes
            // straight to the request.
            if(couponNewUser != null && couponNewUser == 2){
                if (UserSession.isShareholder()) {
                    presenter.getCoupon(couponInfo.getCouponId(), position);
                } else {
                    ToastUtils.showShort(R.string.this_coupon_is_for_shareholders_only);
                }
            }else{
                presenter.getCoupon(couponInfo.getCouponId(), position);
            }
        }
    }

    /**
     * This method is attached as the click handler only when activityMoneyOffVo is non-null and
     * has ad text, so it can read the activity fields without a null check.
     */
    private void openDetailPageAd(View view) {
        startActivity(CategoryFilterActivity.createFullDiscountIntent(getContext(),
                activityMoneyOffVo.getAddOnPageAd(),
                activityMoneyOffVo.getActivityId(), shopId));
        BusUtils.post("pro_coupon_dialog_dismiss");
    }

    @Override
    public ProductCouponAdapter getAdapter() {
        return couponAdapter;
    }

    @Override
    public void showHint(String msg) {
        showToast(msg);
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are assumed to be present, which holds only when the fragment is created
        // through newInstance.
        final Bundle args = getArguments();
        itemId = args.getString(ARG_ITEM_ID);
        skuId = args.getString(ARG_SKU_ID);
        cid = args.getString(ARG_CID);
        baseShopId = args.getString(ARG_BASE_SHOP_ID);
        shopId = args.getString(ARG_SHOP_ID);
        limitString = args.getString(ARG_LIMIT_STRING);
        activityMoneyOffVo = args.getParcelable(ARG_ACTIVITY_MONEY_OFF_VO);
        showProCouponDialog = args.getBoolean(ARG_SHOW_PRO_COUPON_DIALOG);
    }

    /**
     * 更新优惠券领取状态
     *
     * @param couponState 优惠券状态
     * @param position    位置
     * @param hadGet      是否已领取 (1已领取)
     */
    @Override
    public void getCouponCallback(int couponState, int position, int hadGet) {
        // Server coupon states map to row receive states: 10 gives 1, 20 gives 3, 30 gives 2, 40
        // gives 5, 80 gives 6 and 90 gives 8. Any other code leaves the receive state unchanged.
        // For example, state 20 sets 3, so the next tap on that row opens the use path.
        ProCouponInfoBean beanData = (ProCouponInfoBean) couponAdapter.getData().get(position);
        switch (couponState) {
            case 10:
                beanData.setReceiveState(1);
                break;
            case 20:
                beanData.setReceiveState(3);
                break;
            case 30:
                beanData.setReceiveState(2);
                break;
            case 40:
                beanData.setReceiveState(5);
                break;
            case 80:
                beanData.setReceiveState(6);
                break;
            case 90:
                beanData.setReceiveState(8);
                break;
        }
        // hadGet is only ever raised to 1 here and never cleared.
        if (hadGet == 1) {
            beanData.setHadGet(1);
        }
        // Only the changed row is redrawn, so its button reflects the new state.
        couponAdapter.notifyItemChanged(position);
    }

    @Override
    public void onError(ApiException e) {
        showToast(e.getDisplayMessage());
    }

    @Override
    public void hidePb() {
        hideLoading();
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifeCycle() {
        return null;
    }
}
