/*
 * Success screen that shows the store name, phone and address for a paid order, plus one button
 * back to the order. The store info is requested on lazy load with the current user ID and the
 * child order ID. getShopInfoSuccess copies the response fields into the layout, and onCreate must
 * have read the arguments before that request is built.
 */
package com.talveren.greemall2.payment.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.ClickUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.ISupportBaseBindingFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.GetNotSelfSoreInfoRequest;
import com.talveren.greemall2.bean.response.GetNotSelfSoreInfoResponse;
import com.talveren.greemall2.databinding.FragmentOldForNewPaySuccessBinding;
import com.talveren.greemall2.payment.mvp.PaymentContract;
import com.talveren.greemall2.payment.mvp.OldForNewPaySuccessPresenter;
import com.talveren.greemall2.order.OrderListActivity;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;

public class OldForNewPaySuccessFragment extends ISupportBaseBindingFragment<FragmentOldForNewPaySuccessBinding> implements PaymentContract.OldForNewSuccessView {

  private static final String SHOP_ID_KEY = "shopId";
  private static final String ORDER_ID_KEY = "orderId";
  private static final String CHILD_ORDER_ID_KEY = "childOrderId";
  private String shopId;
  private String orderId;
  private String childOrderId;
  private OldForNewPaySuccessPresenter presenter;

  /**
   * Goes to the child order's details or, when there is no child order, to order list tab 2,
   * finishing the activity in both cases.
   */
  private void onOrderButtonClicked(View view) {
      if (!TextUtils.isEmpty(childOrderId)) {
          startActivity(OrderDetailsActivity.newIntent(getContext(), childOrderId));
      } else {
          startActivity(OrderListActivity.createIntent(getContext(), 2));
      }
      getActivity().finish();
  }

  /**
   * storeId is stored under the shopId key, which onCreate reads back into shopId.
   */
  public static OldForNewPaySuccessFragment newInstance(String orderId, String storeId, String childOrderId) {
    Bundle bundle = new Bundle();
    bundle.putString(ORDER_ID_KEY, orderId);
    bundle.putString(SHOP_ID_KEY, storeId);
    bundle.putString(CHILD_ORDER_ID_KEY, childOrderId);
    OldForNewPaySuccessFragment fragment = new OldForNewPaySuccessFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Assumes getArguments is non-null, which holds when the fragment is built through
    // newInstance.
    Bundle bundle = getArguments();
    shopId = bundle.getString(SHOP_ID_KEY);
    orderId = bundle.getString(ORDER_ID_KEY);
    childOrderId = bundle.getString(CHILD_ORDER_ID_KEY);
  }

  @Override
  public io.reactivex.subjects.PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
    return ((ISupportBaseActivity) getActivity()).lifecycleSubject;
  }

  @Override
  protected void onLazyLoad() {
    // The presenter is created on lazy load, not in onCreate. A null childOrderId goes into the
    // request unchanged.
    presenter = new OldForNewPaySuccessPresenter(this);
    GetNotSelfSoreInfoRequest request = new GetNotSelfSoreInfoRequest(UserSession.getUserId(), childOrderId);
    presenter.getShopInfo(request);
  }

  @Override
  public void showPb() {
    showLoading();
  }

  @Override
  public void onError(ApiException e) {
    showToast(e.getDisplayMessage());
  }

  @Override
  public void initView() {
    binding.setActivity(getActivity());
    binding.setTitle(getString(R.string.payment_tip28));
    ClickUtils.applySingleDebouncing(binding.btnToOrderDetail, 1000, this::onOrderButtonClicked);
  }

  @Override
  public void getShopInfoSuccess(GetNotSelfSoreInfoResponse result) {
    // Each response field is set as is, with no empty-value handling.
    binding.tvStoreName.setText(result.getShopName());
    binding.tvShopPhone.setText(result.getMobile());
    binding.tvStoreAddress.setText(result.getAddress());
  }

  @Override
  public void hidePb() {
    dismissLoading();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_old_for_new_pay_success;
  }
}
