/*
 * Lets the user choose WeChat, Alipay, UnionPay or offline payment for an order and starts the
 * payment. onCreate reads the arguments set by newInstance, and the payable amount is loaded
 * lazily. The pay button runs a state or amount check through PaymentPresenter, which answers
 * through the view callbacks below. queryPriceBeforePayCallback starts the chosen channel. Alipay
 * runs on a worker thread and posts its result to PaymentHandler, while getPayResultCallback picks
 * between the success fragment and the order pages. paymentMethod, paymentKind and the commodities
 * list are kept for the analytics event sent after a successful or offline payment.
 */
package com.talveren.greemall2.payment.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;


import com.alipay.sdk.app.PayTask;
import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.ISupportBaseBindingFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.PaymentOfflineResponse;
import com.talveren.greemall2.bean.response.QueryPayAmountResponse;
import com.talveren.greemall2.databinding.FragmentPayNormalBinding;
import com.talveren.greemall2.payment.mvp.PaymentContract;
import com.talveren.greemall2.payment.mvp.PaymentPresenter;
import com.talveren.greemall2.order.OrderListActivity;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;
import com.talveren.greemall2.widget.CommonDialog;
import com.talveren.greemall2.widget.PriceTextUtils;
import com.braritra.bean.AppPaymentEvent;
import com.braritra.bean.CommodityProxy;
import com.braritra.bean.CommodityWrapper;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import com.braritra.MTAManager;

public class NormalPaymentFragment extends ISupportBaseBindingFragment<FragmentPayNormalBinding> implements PaymentContract.NormalPaymentView {

  /**
   * Message code for the Alipay result; onDestroy removes queued messages with this code so none
   * is handled after the fragment is destroyed.
   */
  private static final int MSG_PAY_RESULT = 0;
  /**
   * Argument keys; newInstance and onCreate must use the same strings, just as they share the
   * literal keys "skus", "come_from" and "deposit_presale_stage".
   */
  private static final String PAYMENT_TYPE_KEY = "paymentType";
  private static final String ORDER_ID_KEY = "orderId";
  private static final String SHOP_ID_KEY = "shopId";
  private static final String CHILD_ORDER_ID_KEY = "childOrderId";
  private static final String SKU_NUM_KEY = "sku_num";

  /**
   * A value of 1 sends a successful payment to OldForNewPaySuccess2Fragment; any other value sends
   * it to NormalPaySuccessFragment.
   */
  private int paymentType;
  private String orderId;   //主订单ID
  private String shopId;    //门店ID
  /**
   * Empty or null means a main-order payment, so confirmPay skips the state check and
   * finishToOrderPage opens the order list instead of order details.
   */
  private String childOrderId;    //子订单ID
  public int skuNum;

  /**
   * Any value other than 1 or 2 makes returnToOrderList finish the activity without opening a
   * page.
   */
  private int comeFrom;   /**1:订单列表   2:订单详情*/
  /**
   * A non-zero stage keeps the other-payment group hidden whatever the server returns.
   */
  private int depositPresaleStage;
  private PaymentHandler paymentHandler;
  private PaymentPresenter paymentPresenter;

  /**
   * Starts as WeChat to match the default checkbox set in initView. queryPriceBeforePayCallback overwrites it
   * before each request, so reportPaymentEvent reports the method actually used.
   */
  private String paymentMethod = "wechat_payment";
  /**
   * 支付类型：在线支付：online_payment
   */
  private String paymentKind = "online_payment";
  /**
   * Parcelled input that initSkus converts into commodities and then sets to null.
   */
  private ArrayList<CommodityProxy> skus;
  private ArrayList<CommodityWrapper> commodities;
  /**
   * Taken from the pay-amount response and passed to the success fragment as its no-address flag.
   */
  private boolean ifAddress;

  private Runnable payRunnable;
  private CommonDialog dialog;

  /**
   * Leaves for the order being paid: the order list on tab 1 for a main order, or the child
   * order's details, each told whether the payment failed. The activity is finished afterwards, so
   * back does not return here.
   */
  private void finishToOrderPage(boolean payFailure) {
    Activity activity = getActivity();
    startActivity(TextUtils.isEmpty(childOrderId)
            ? OrderListActivity.createIntentWithPayFailure(activity, 1, payFailure)
            : OrderDetailsActivity.newIntentWithPayFailure(activity, childOrderId, payFailure)
    );
    activity.finish();
  }

  /**
   * Called only after a successful or offline payment, so paymentMethod and paymentKind hold the
   * values that queryPriceBeforePayCallback set for that attempt.
   */
  private void reportPaymentEvent() {

    AppPaymentEvent event = (AppPaymentEvent) MTAManager.getInstance().createEvent("_app_payment");
    event.setOrder_id(orderId);
    event.setPayment_type(paymentKind);
    event.setCount(skuNum);
    event.setSkus(commodities);
    event.setPayment(paymentMethod);
    MTAManager.getInstance().postEvent(event);
  }

  /**
   * One dialog is reused across back presses, and its text includes the remaining pay time from
   * the presenter. Cancel leaves for order list tab 1; confirm only dismisses, so the user stays
   * on this screen.
   */
  private void showTimeoutDialog() {
    if (dialog == null) {
      dialog = new CommonDialog(getContext());
    }
    dialog.setTitleText(getString(R.string.payment_tip9))
            .setContent(getString(R.string.payment_tip10, paymentPresenter.getRemainPayTime()))
            .setCancelText(getString(R.string.payment_tip11))
            .setConfirmText(getString(R.string.payment_tip12))
            .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
              @Override
              public void onCancel() {
                startActivity(OrderListActivity.createIntent(getContext(), 1));
                getActivity().finish();
              }

              @Override
              public void onConfirm() {
                dialog.dismiss();
              }
            });
    dialog.show();
  }

  /**
   * Converts each proxy into a wrapper for the analytics event. A missing list becomes an empty
   * one, so reportPaymentEvent never sets null skus once onCreate has run.
   */
  private void initSkus() {
    if (skus != null) {
      commodities = new ArrayList<>(skus.size());
      for (CommodityProxy proxy : skus) {
        commodities.add(proxy.proxyToWrapper());
      }
      skus = null;
    } else {
      commodities = new ArrayList<>();
    }
  }

  /**
   * PayTask.payV2 blocks until the Alipay flow ends, so this runs on the worker thread started in
   * aliPayCallback. The result map is handed to paymentHandler for handling on that handler's
   * thread.
   */
  private void payByAlipay(final String orderInfo) {
    Map<String, String> result = new PayTask(getActivity()).payV2(orderInfo, true);
    // The raw result map travels as msg.obj, and PaymentHandler reads its resultStatus entry.
    Message msg = new Message();
    msg.what = MSG_PAY_RESULT;
    msg.obj = result;
    paymentHandler.sendMessage(msg);
  }

  @Override
  protected void onLazyLoad() {
    // Loads the payable amount by the main order ID, even when a child order is being paid.
    paymentPresenter.queryPayAmount(orderId);
  }

  @Override
  public boolean onBackPressedSupport() {
    // A non-empty remaining time means the order can still be paid, so the user is asked before
    // leaving. An empty one means time is up, so the screen goes straight to order list tab 0.
    // Both branches report the back press as handled.
    if (!TextUtils.isEmpty(paymentPresenter.getRemainPayTime())) {
      showTimeoutDialog();
    } else {
      showToast("支付超时，交易已关闭");
      startActivity(OrderListActivity.createIntent(getContext(), 0));
      getActivity().finish();
    }

    return true;
  }

  @Override
  public void initView() {
    binding.setActivity(getActivity());
    binding.setTitle(getString(R.string.payment_title));
    // The tip stays until the user closes it once; the closed state is kept in UserSession.
    if (!UserSession.isPaymentTipClosed()) {
      binding.rlPayTip.setVisibility(View.VISIBLE);
      SpanUtils.with(binding.tvTipClose)
              .append(getString(R.string.payment_tip0_close)).setUnderline()
              .create();
      binding.tvTipClose.setOnClickListener(this::dismissPaymentTip);

    } else {
      binding.rlPayTip.setVisibility(View.GONE);
    }

    //微信
    ClickUtils.applySingleDebouncing(binding.clWechatPay, 200, this::selectWechatPay);
    //支付宝
    ClickUtils.applySingleDebouncing(binding.clAliPay, 200, this::selectAlipayPay);
    //银联
    ClickUtils.applySingleDebouncing(binding.clYinlianPay, 200, this::selectUnionPay);
    //线下支付
    ClickUtils.applySingleDebouncing(binding.clBankPay, 200, this::selectOfflinePay);
    //微信支付
    binding.cbPayType1.setChecked(true);

    ClickUtils.applySingleDebouncing(binding.btnToPay, 1000, this::confirmPay);
  }

  @Override
  public io.reactivex.subjects.PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
    // Casts the host activity to ISupportBaseActivity; any other host throws ClassCastException.
    return ((ISupportBaseActivity) getActivity()).lifecycleSubject;
  }

  @Override
  public void showHint(String message) {
    showToast(message);
  }

  private void dismissPaymentTip(View view) {
    UserSession.setPaymentTipClosed(true);
    binding.rlPayTip.setVisibility(View.GONE);
  }

  /**
   * The four select methods keep exactly one checkbox checked. queryPriceBeforePayCallback tests them in order 1
   * to 4 and acts on the first checked one.
   */
  private void selectWechatPay(View view) {
    binding.cbPayType1.setChecked(true);
    binding.cbPayType2.setChecked(false);
    binding.cbPayType3.setChecked(false);
    binding.cbPayType4.setChecked(false);
  }

  private void selectAlipayPay(View view) {
    binding.cbPayType1.setChecked(false);
    binding.cbPayType2.setChecked(true);
    binding.cbPayType3.setChecked(false);
    binding.cbPayType4.setChecked(false);
  }

  private void selectUnionPay(View view) {
    binding.cbPayType1.setChecked(false);
    binding.cbPayType2.setChecked(false);
    binding.cbPayType3.setChecked(true);
    binding.cbPayType4.setChecked(false);
  }

  private void selectOfflinePay(View view) {
    binding.cbPayType1.setChecked(false);
    binding.cbPayType2.setChecked(false);
    binding.cbPayType3.setChecked(false);
    binding.cbPayType4.setChecked(true);
  }

  /**
   * A main order has its pay amount checked again before paying. A child order first has its
   * state checked, and a payable one then goes through the same amount check.
   */
  private void confirmPay(View view) {
    if (TextUtils.isEmpty(childOrderId)) {
      paymentPresenter.queryPayAmountBeforePay(orderId);
    } else {
      paymentPresenter.checkStateBeforePayment(childOrderId);
    }
  }

  @Override
  public void notifyUnusualPaymentForOrder() {
    new XPopup
            .Builder(getActivity())
            .asConfirm("", getString(R.string.order_state_changed_when_pay_tip), "", getString(R.string.dialog_know), () -> returnToOrderList(), null, true)
            .show();
  }

  private void returnToOrderList() {
    // The refresh event is posted before the null check, so order screens refresh even when this
    // fragment is detached.
    BusUtils.post("bus_tag_order_refresh");
    Activity activity = getActivity();
    if (activity == null) {
      return;
    }
    if (comeFrom == 1) {
      startActivity(OrderListActivity.createIntent(activity, 0));
    } else if (comeFrom == 2) {
      startActivity(OrderDetailsActivity.newIntentWithPayFailure(activity, childOrderId,false));
    }

    activity.finish();
  }

  @Override
  public void notifyUsualPaymentForOrder() {
    // A child order that passed the state check goes on to the amount check, keyed by the main
    // order ID.
    paymentPresenter.queryPayAmountBeforePay(orderId);
  }

  @Override
  public void queryPriceBeforePayCallback() {
    // WeChat is refused with a toast when its app is missing, before paymentMethod changes or any
    // request is sent.
    if (binding.cbPayType1.isChecked()) {
      //微信支付
      if (!AppUtils.isAppInstalled("com.tencent.mm")) {
        ToastUtils.showShort(StringUtils.getString(R.string.pro_detail_share_wechat_uninstall));
        return;
      }
      paymentMethod = "wechat_payment";
      paymentKind = "online_payment";
      paymentPresenter.weChatPay(orderId);
    } else if (binding.cbPayType2.isChecked()) {
      //支付宝
      paymentMethod = "alipay_payment";
      paymentKind = "online_payment";
      paymentPresenter.aliPay(orderId);
    } else if (binding.cbPayType3.isChecked()) {
      paymentMethod = "yinlian_pay";
      //银联
    } else if (binding.cbPayType4.isChecked()) {
      //线下支付
      paymentMethod = "offline_payment";
      paymentPresenter.offlinePay(orderId);
    } else {
      showToast("请选择支付方式");
    }
  }

  @Override
  public void weChatPayCallback(PayReq payReq) {
    // The loading message stays up until a later call such as hidePb or onPayFailed dismisses it.
    showLoadingMessage("微信支付");
    IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
    api.registerApp("YOUR_WECHAT_APP_ID");
    api.sendReq(payReq);
  }

  public static NormalPaymentFragment newInstance(int paymentType, String orderId, String shopId,
                                                  String childOrderId,
                                                  ArrayList<CommodityProxy> skus, int skuNum, int comeFrom, int depositPresaleStage) {
    Bundle args = new Bundle();
    args.putInt(PAYMENT_TYPE_KEY, paymentType);
    args.putString(ORDER_ID_KEY, orderId);
    args.putString(SHOP_ID_KEY, shopId);
    args.putString(CHILD_ORDER_ID_KEY, childOrderId);
    args.putInt(SKU_NUM_KEY, skuNum);
    args.putParcelableArrayList("skus", skus);
    args.putInt("come_from", comeFrom);
    args.putInt("deposit_presale_stage", depositPresaleStage);
    NormalPaymentFragment fragment = new NormalPaymentFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    // Assumes getArguments is non-null, which holds when the fragment is built through
    // newInstance.
    paymentType = bundle.getInt(PAYMENT_TYPE_KEY, 0);
    orderId = bundle.getString(ORDER_ID_KEY);
    shopId = bundle.getString(SHOP_ID_KEY);
    childOrderId = bundle.getString(CHILD_ORDER_ID_KEY);
    skus = bundle.getParcelableArrayList("skus");
    skuNum = bundle.getInt(SKU_NUM_KEY, 0);
    comeFrom = bundle.getInt("come_from", 0);
    depositPresaleStage = bundle.getInt("deposit_presale_stage", 0);
    // Created here, before any lazy load, click or callback uses it.
    paymentPresenter = new PaymentPresenter(this);
    initSkus();
  }

  @Override
  public void queryPayPriceCallback(QueryPayAmountResponse result) {
    PriceTextUtils.setPriceText(result.getPayAmount(), binding.tvOrderPrice);
    ifAddress = result.isIfAddress();
    // Example: otherPayType 1 with depositPresaleStage 0 shows the group, while otherPayType 1
    // with stage 2 hides it.
    if (result.getOtherPayType() == 1 && depositPresaleStage == 0) {
      binding.groupOtherPay.setVisibility(View.VISIBLE);
    } else {
      binding.groupOtherPay.setVisibility(View.GONE);
    }
  }

  private void navigateToPaySuccess() {
    if (paymentType == 1) {
      replaceFragment(OldForNewPaySuccess2Fragment
              .newInstance(paymentPresenter.getPayPrice(), orderId, childOrderId, ifAddress));
    } else {
      replaceFragment(NormalPaySuccessFragment
              .newInstance(paymentPresenter.getPayPrice(), orderId, childOrderId, ifAddress));
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
    if (paymentHandler != null) {
      // Dropping queued result messages stops PaymentHandler from navigating after destroy, though
      // a running payV2 call on the worker thread is not interrupted.
      paymentHandler.removeCallbacks(payRunnable);
      paymentHandler.removeMessages(MSG_PAY_RESULT);
    }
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
  public void getPayResultCallback(int status) {
    // Status 0 opens the success screen and then reports the event. Status 1 and 2 leave for the
    // order page with the failure flag false and true. Status 1476 goes to order list tab 0. Any
    // other status leaves the screen as it is.
    switch (status) {
      case 0:
        navigateToPaySuccess();
        reportPaymentEvent();
        break;
      case 1:
        finishToOrderPage(false);
        break;
      case 2:
        finishToOrderPage(true);
        break;
      case 1476:
        startActivity(OrderListActivity.createIntent(getContext(), 0));
        getActivity().finish();
        break;
    }
  }

  @Override
  public void hidePb() {
    dismissLoading();
  }

  /**
   * Swaps the loading text and asks the presenter for the order's payment result by main order ID;
   * the Alipay result handling calls it for every status except 6001.
   */
  public void onPayFailed() {
    dismissLoading();
    showLoadingMessage("请求支付结果");
    paymentPresenter.getPayResult(orderId);
  }

  @Override
  public void aliPayCallback(String orderInfo) {
    showLoadingMessage("支付宝支付");

    // Created once and reused for later Alipay attempts; a Handler built this way uses the looper
    // of the thread that creates it.
    if (paymentHandler == null) {
      paymentHandler = new PaymentHandler(this);
    }

    // Kept in a field so onDestroy can refer to it.
    payRunnable = () -> payByAlipay(orderInfo);
    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  @Override
  public void offlinePayCallback(String orderNo, PaymentOfflineResponse response) {
    reportPaymentEvent();
    replaceFragment(NormalPaySuccess2Fragment.newInstance(orderNo, response));
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_pay_normal;
  }

  /**
   * Holds the fragment weakly so a slow Alipay result does not keep a closed screen in memory; if
   * the fragment is gone, the message is dropped.
   */
  private static class PaymentHandler extends Handler {

    private final WeakReference<Fragment> fragmentRef;

    PaymentHandler(Fragment fragment) {
      fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
      final NormalPaymentFragment fragment = (NormalPaymentFragment) fragmentRef.get();
      if (fragment == null) {
        return;
      }
      switch (msg.what) {
        case MSG_PAY_RESULT:
          @SuppressWarnings("unchecked")
          Map<String, Object> result = (Map<String, Object>) msg.obj;
          String resultStatus = null;
          // Only the resultStatus entry acts. 6001 goes to the order page with the failure flag
          // false, and every other value goes to onPayFailed for a server check. A map without
          // that key leads to no navigation.
          for (String key : result.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
              resultStatus = (String) result.get(key);
              if (TextUtils.equals(resultStatus, "6001")) {
                fragment.finishToOrderPage(false);
              } else {
                fragment.onPayFailed();
              }
            }
          }
          break;
        default:
          // Any other message code leaves for the order page with the failure flag set.
          fragment.finishToOrderPage(true);
          break;
      }
    }
  }
}
