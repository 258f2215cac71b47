package com.talveren.greemall2.payment.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.ClickUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.bean.OldForNewNativeToH5Bean;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.ISupportBaseBindingFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.PaymentResultShowResponse;
import com.talveren.greemall2.bean.response.UnAssociateRecommendResponse;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.FragmentOldForNewPaySuccess2Binding;
import com.talveren.greemall2.payment.mvp.PaySuccessPresenter;
import com.talveren.greemall2.payment.mvp.PaymentContract;
import com.talveren.greemall2.payment.presenter.PaymentResultHelper;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.mine.view.AddAddressActivity;
import com.talveren.greemall2.mine.view.OrderUpdateAddressActivity;
import com.talveren.greemall2.order.OrderListActivity;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;
import com.talveren.greemall2.ui.flutter.MyFlutterBoostUtil;
import com.talveren.greemall2.widget.CommonDialog;
import com.talveren.greemall2.widget.PriceTextUtils;

/**
 * Success page for an old-for-new order. It may first prompt about the order's address, then links
 * to home, the order and the old-for-new page.
 */
public class OldForNewPaySuccess2Fragment extends ISupportBaseBindingFragment<FragmentOldForNewPaySuccess2Binding> implements PaymentContract.OldForNewPaySuccess2View {

  private static final String ORDER_PRICE_KEY = "orderPrice";
  private static final String ORDER_ID_KEY = "orderId";
  private static final String IS_ORDER_NO_ADDRESS_KEY = "isOrderNoAddress";
  private static final String CHILD_ORDER_ID_KEY = "childOrderId";
  private String orderPrice;
  private String orderId;
  private String childOrderId;
  private boolean isOrderNoAddress;
  private PaySuccessPresenter presenter;
  private CommonDialog dialog;

  private void onHomeClicked(View view) {
    startActivity(MainActivity.newIntent(getContext(), 0));
    getActivity().finish();

  }

  /**
   * With a child order, its details open on top and this activity stays. Without one, the order
   * list (tab 2) opens and this activity finishes.
   */
  private void onOrderClicked(View view) {
      if (!TextUtils.isEmpty(childOrderId)) {
          startActivity(OrderDetailsActivity.newIntent(getContext(), childOrderId));
      } else {
          startActivity(OrderListActivity.createIntent(getContext(), 2));
          getActivity().finish();
      }
  }

  /**
   * The old-for-new page receives the user's token and opens in Flutter; this activity is then
   * finished.
   */
  private void onProprietaryClicked(View view) {
    OldForNewNativeToH5Bean proprietaryUrl = new OldForNewNativeToH5Bean(UserSession.getUserToken(), true);
    startActivity(MyFlutterBoostUtil.INSTANCE.getOldToNewPageIntent(requireContext(), UrlConstant.OLD_TO_NEW_PROPRIETARY_URL, proprietaryUrl));
    getActivity().finish();
  }

  public static OldForNewPaySuccess2Fragment newInstance(String orderPrice, String orderId, String childId, boolean isOrderNoAddress) {
    Bundle bundle = new Bundle();
    bundle.putString(ORDER_ID_KEY, orderId);
    bundle.putString(ORDER_PRICE_KEY, orderPrice);
    bundle.putString(CHILD_ORDER_ID_KEY, childId);
    bundle.putBoolean(IS_ORDER_NO_ADDRESS_KEY, isOrderNoAddress);
    OldForNewPaySuccess2Fragment fragment = new OldForNewPaySuccess2Fragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    orderId = arguments.getString(ORDER_ID_KEY);
    orderPrice = arguments.getString(ORDER_PRICE_KEY);
    childOrderId = arguments.getString(CHILD_ORDER_ID_KEY);
    isOrderNoAddress = arguments.getBoolean(IS_ORDER_NO_ADDRESS_KEY, false);
  }

  @Override
  public io.reactivex.subjects.PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
    return ((ISupportBaseActivity) getActivity()).lifecycleSubject;
  }

  @Override
  public void onDestroy() {
    // Dismissing here keeps the dialog from outliving its activity window.
    super.onDestroy();
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
  }

  @Override
  public void onRetry() {
    showLoading();
  }

  @Override
  public void onRequestError(ApiException e) {
    showToast(e.getDisplayMessage());
  }

  @Override
  public void initView() {
    binding.setActivity(getActivity());
    binding.setTitle(getString(R.string.payment_tip31));
    // Created before the dialog below because the dialog's cancel handler calls it.
    presenter = new PaySuccessPresenter(this);

    //地址未绑定
    if (isOrderNoAddress) {
      if (dialog == null) {
        dialog = new CommonDialog(getActivity());
      }
      dialog.setTitleText(getString(R.string.payment_tip32))
              .setContent(getString(R.string.payment_tip33))
              .setHideConfirm(true)
              .setCancelText(getString(R.string.payment_tip34))
              .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                @Override
                public void onCancel() {
                  dialog.dismiss();
                  presenter.dismissRecommend();

                }

                @Override
                public void onConfirm() {
                  dialog.dismiss();
                }
              });
      dialog.show();
    }

    PriceTextUtils.setPriceText(orderPrice, binding.orderPriceText);

    ClickUtils.applySingleDebouncing(binding.leftButton, 1000, this::onHomeClicked);
    ClickUtils.applySingleDebouncing(binding.rightButton, 1000, this::onOrderClicked);
    ClickUtils.applySingleDebouncing(binding.activityImage, 1000, this::onProprietaryClicked);

  }

  @Override
  public void onAddressChosen(boolean manual) {
    startActivity(manual ?
            OrderUpdateAddressActivity.createIntentWithType(getActivity(), orderId, null, 2, 3) :
            AddAddressActivity.getStartIntentForOrder(getActivity(), orderId, 2, 3));
    getActivity().finish();
  }

  @Override
  public void onRecommendResult(UnAssociateRecommendResponse result) {
  }

  @Override
  public void onPaymentResult(PaymentResultShowResponse result) {
    PaymentResultHelper.showPaymentResult(this, result);
  }

  @Override
  public void hideProgress() {
    dismissLoading();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_old_for_new_pay_success2;
  }
}
