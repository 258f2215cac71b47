/*
 * Shows the coupon center: a grouped list of coupons the user can claim, loaded for the session's
 * user and shop. requestCouponList sends a query through the shared CouponViewmodel. Its list
 * LiveData feeds showCoupons, which fills both the records field and the group adapter with the
 * same item objects. Tapping an item routes by its state to a claim, the category filter screen or
 * a toast. A claim stores pendingCouponId before the request, and the claim-result LiveData then
 * rewrites the matching items in records and redraws them. The list is reloaded on every resume
 * and on pull-to-refresh.
 */
package com.talveren.greemall2.mine.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.CenterCouponListRequest;
import com.talveren.greemall2.bean.request.CouponSearchRequest;
import com.talveren.greemall2.bean.request.GetCouponRequest;
import com.talveren.greemall2.bean.response.CenterCouponListResponse;
import com.talveren.greemall2.bean.response.GetCouponResponse;
import com.talveren.greemall2.category.view.CategoryFilterActivity;
import com.talveren.greemall2.databinding.FragmentCouponCenterBinding;
import com.talveren.greemall2.mine.adapter.CouponCenterGroupAdapter;
import com.talveren.greemall2.mine.viewmodel.CouponViewmodel;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponCenterFragment
    extends IBaseModelFragment<CouponViewmodel, FragmentCouponCenterBinding> {

  /**
   * Assigned in onAttach by casting the context, so attaching to a context that is not an Activity
   * throws ClassCastException there.
   */
  Activity hostActivity;

  /**
   * Groups from the latest non-empty list response, created in initData. updateCouponState edits
   * these same item objects and hands this list back to the adapter.
   */
  List<CenterCouponListResponse.RecordsBean> records;
  private CouponCenterGroupAdapter groupAdapter;
  private Boolean loading = false;

  /**
   * Id of the most recent claim request. It must be set before claimCoupon is called, because the
   * result handler finds the items to update only through this value.
   */
  private String pendingCouponId = null;

  private void requestCouponList() {
    CenterCouponListRequest request = new CenterCouponListRequest();
    request.setUserId(UserSession.getUserId());
    request.setShopId(UserSession.getShopId());
    viewModel.queryCenterCouponList(request);
  }

  /**
   * An empty or null couponId shows a toast and sends nothing, and pendingCouponId keeps its
   * previous value.
   */
  private void requestGetCoupon(String couponId) {
    if (TextUtils.isEmpty(couponId)) {
      ToastUtils.showShort("couponId 不能为空");
      return;
    }

    GetCouponRequest request = new GetCouponRequest();
    request.setUserId(UserSession.getUserId());
    request.setCouponId(couponId);

    // Recorded before sending so that onGetCouponResult, which reads only state and hadGet from
    // the response, can match the result to items.
    pendingCouponId = couponId;
    viewModel.claimCoupon(request);
  }

  /**
   * Before storing, each inner coupon is stamped with its group's shopId, so every item carries
   * its shop on its own. A null or empty response only sets the binding's loading flag to true and
   * leaves records and the adapter unchanged.
   */
  private void showCoupons(CenterCouponListResponse response) {
    if (response != null
        && response.getRecords() != null
        && response.getRecords().size() > 0) {
      List<CenterCouponListResponse.RecordsBean> recordsBeans = response.getRecords();
      for (CenterCouponListResponse.RecordsBean recordsBean : recordsBeans) {
        if (recordsBean != null && recordsBean.getCouponCenterDataVOList() != null) {
          for (CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean dto : recordsBean
              .getCouponCenterDataVOList()) {
            dto.setShopId(recordsBean.getShopId());
          }
        }
      }

      binding.setLoading(false);
      records.clear();
      records.addAll(recordsBeans);
      // The adapter gets the response list while records holds the same element references, so
      // edits made through records change the objects the adapter shows.
      groupAdapter.setNewData(recordsBeans);
    } else {
      binding.setLoading(true);
    }
  }

  private void onBackClicked() {
    closePage();
  }

  /**
   * Routes by item state: 1 claims, 3 opens the category filter for this coupon, and 4 shows the
   * not-yet-usable tip. Any other state does nothing.
   */
  private void onCouponClick(CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean dto) {
    if (dto.getState() == 1) {
      receiveCoupon(dto);
    } else if (dto.getState() == 3) {
      CouponSearchRequest request = new CouponSearchRequest(dto);
      requireActivity().startActivity(CategoryFilterActivity.createCouponIntent(getContext(), 140, request));
    } else if (dto.getState() == 4) {
      ToastUtils.showShort(getString(R.string.coupon_no_start_use_time_tip));
    }
  }

  /**
   * The refresh indicator is finished at once rather than when the response arrives, and a new
   * query is sent only while loading is false.
   */
  private void onRefresh(RefreshLayout refreshLayout) {
    binding.refreshLayout.finishRefresh();
    if (!loading) {
      requestCouponList();
    }
  }

  private void onCouponListChanged(CenterCouponListResponse response) {
    showCoupons(response);
  }

  /**
   * A null result is ignored, leaving item states as they were.
   */
  private void onGetCouponResult(GetCouponResponse response) {
    if (response != null) {
      updateCouponState(response.getState(), response.getHadGet());
    }
  }

  /**
   * The argument bundle is empty; the fragment reads everything it needs from UserSession.
   */
  public static CouponCenterFragment newInstance() {
    Bundle args = new Bundle();
    CouponCenterFragment fragment = new CouponCenterFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void initData() {
    TitleBean bean = new TitleBean();
    bean.setTitleName(getString(R.string.coupon_center));
    bean.setShowLine(false);
    bean.setOnBackCallBack(this::onBackClicked);
    records = new ArrayList<>();
    binding.setTitle(bean);
    binding.setFragment(this);
    binding.setLoading(false);

    binding.floatingButton.hide();

    groupAdapter = new CouponCenterGroupAdapter(getActivity());
    groupAdapter.setListener(this::onCouponClick);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    binding.couponList.setLayoutManager(layoutManager);
    binding.couponList.setAdapter(groupAdapter);

    // Uses computeVerticalScrollOffset, the absolute offset, and checks visibility so show and
    // hide run only on a change. Example: with a 2000 px screen height, scrolling to 2000 shows
    // the button and returning to 1999 hides it.
    binding.couponList.addOnScrollListener(new RecyclerView.OnScrollListener() {

      int scrollOffset = 0;

      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Show the back-to-top button once the list is scrolled past one screen height
        scrollOffset = binding.couponList.computeVerticalScrollOffset();
        if (binding.floatingButton.getVisibility() == View.GONE && scrollOffset >= ScreenUtils
            .getAppScreenHeight()) {
          binding.floatingButton.show();
        } else if (binding.floatingButton.getVisibility() == View.VISIBLE && scrollOffset < ScreenUtils
            .getAppScreenHeight()) {
          binding.floatingButton.hide();
        }
      }
    }
               );

    binding.refreshLayout.setOnRefreshListener(this::onRefresh);

    // Both observers use the fragment as lifecycle owner, so results reach showCoupons and
    // updateCouponState only while it is at least started.
    viewModel.getCenterCouponList().observe(this, this::onCouponListChanged);
    viewModel.getClaimCouponResult().observe(this, this::onGetCouponResult);
  }

  @Override
  protected Class<CouponViewmodel> getViewModelClass() {
    return CouponViewmodel.class;
  }

  @Override
  public int getLayoutId() { return R.layout.fragment_coupon_center; }

  public void scrollToTop() {
    binding.couponList.smoothScrollToPosition(0);
  }

  /**
   * 关闭页面
   */
  public void closePage() {
    // hostActivity is assigned in onAttach, so this depends on the fragment being attached.
    hostActivity.finish();
  }

  private void receiveCoupon(CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean dto) {
    // Returns without claiming when isLoginIntercepted returns true for the host activity.
    if (NumberFormatUtils.isLoginIntercepted(getActivity())) {
      return;
    }
    Integer couponNewUser = dto.getCouponNewUser();
    // A couponNewUser value of 2 limits the claim to shareholders; null or any other value claims
    // directly.
    if (couponNewUser != null && couponNewUser == 2) {
      if (UserSession.isShareholder()) {
        requestGetCoupon(dto.getCouponId());
      } else {
        ToastUtils.showShort(R.string.this_coupon_is_for_shareholders_only);
      }
    } else {
      requestGetCoupon(dto.getCouponId());
    }
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    hostActivity = (Activity) context;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloading on each resume also refreshes item states after returning from the category filter
    // screen that onCouponClick opens.
    requestCouponList();
  }

  /**
   * Applies a claim result to every item in every group whose couponId equals pendingCouponId,
   * then resets the adapter with records. Example: result state 20 sets the item to 3, so a later
   * tap in onCouponClick opens the filter screen instead of claiming again. An unlisted result
   * state leaves the state unchanged, and hadGet is only ever raised to 1, never cleared.
   */
  private void updateCouponState(int mallResponseState, int hadGet) {
    for (CenterCouponListResponse.RecordsBean record : records) {
      List<CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean> couponCenterDataVOList = record.getCouponCenterDataVOList();
      if (couponCenterDataVOList == null) {
        continue;
      }
      for (CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean couponCenterDataVOListBean : couponCenterDataVOList) {
        if (couponCenterDataVOListBean.getCouponId().equals(pendingCouponId)) {
          // Map the claim result state to the item state
          switch (mallResponseState) {
            case 10: {
              couponCenterDataVOListBean.setState(1);
              break;
            }
            case 20: {
              couponCenterDataVOListBean.setState(3);
              break;
            }
            case 30: {
              couponCenterDataVOListBean.setState(2);
              break;
            }
            case 40: {
              couponCenterDataVOListBean.setState(4);
              break;
            }
            case 80: {
              couponCenterDataVOListBean.setState(5);
              break;
            }
            case 90: {
              couponCenterDataVOListBean.setState(6);
              break;
            }
          }

          if (hadGet == 1) {
            couponCenterDataVOListBean.setHadGet(1);
          }
        }
      }
    }

    groupAdapter.setNewData(records);
  }

}
