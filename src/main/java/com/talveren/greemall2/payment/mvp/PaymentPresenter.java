/*
 * Runs the payment steps for one order. It fetches the payable amount and starts a countdown to
 * the payment deadline. It checks the order state, re-checks the price before paying, and requests
 * WeChat, Alipay or offline payment, handing each server reply to the view. queryPayAmount stores
 * payPrice and mRemainTime. queryPayAmountBeforePay compares against payPrice, and
 * getRemainPayTime formats mRemainTime, so both rely on queryPayAmount having succeeded first.
 */
package com.talveren.greemall2.payment.mvp;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.QueryPayAmountRequest;
import com.talveren.greemall2.bean.request.WeChatPayRequest;
import com.talveren.greemall2.bean.response.AliPayResponse;
import com.talveren.greemall2.bean.response.PaymentOfflineResponse;
import com.talveren.greemall2.bean.response.PaymentResultResponse;
import com.talveren.greemall2.bean.response.QueryPayAmountResponse;
import com.talveren.greemall2.bean.response.WeChatPayResponse;
import com.talveren.greemall2.order.view.mvp.OrderStateModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class PaymentPresenter {

	private String payPrice;
	private CountDownTimer mCountDownTimer;
	/**
	 * Milliseconds left before the payment deadline. The timer updates it once a second and sets
	 * it to 0 when it finishes. It stays 0 if no deadline was received.
	 */
	private long mRemainTime;
	private String remainPayTime;
	private PaymentContract.IPaymentModel mModel;
	private PaymentContract.NormalPaymentView mView;
	private final OrderStateModel mStateModel;

	public PaymentPresenter(PaymentContract.NormalPaymentView view) {
		mView = view;
		// Both models get the view's lifecycle.
		mModel = new PaymentModel(mView.getLifeCycle());
		mStateModel =new OrderStateModel(mView.getLifeCycle());
	}

	public void queryPayAmount(String ordercode) {
		mView.showPb();
		QueryPayAmountRequest request = new QueryPayAmountRequest(LoginUserManager.getLoginUid(), ordercode);
		mModel.queryPayPrice(request, new OnHttpCallBack<QueryPayAmountResponse>() {
			@Override
			public void onSuccessful(QueryPayAmountResponse queryPayAmountResponse) {
				// A null response or an empty amount leaves payPrice and the countdown untouched.
				// In that case the view gets no price callback and the progress indicator is only
				// hidden.
				if (queryPayAmountResponse != null && !TextUtils.isEmpty(queryPayAmountResponse.getPayAmount())) {
					payPrice = queryPayAmountResponse.getPayAmount();
					mView.queryPayPriceCallback(queryPayAmountResponse);
					if (!TextUtils.isEmpty(queryPayAmountResponse.getDeadLineTime()) && !TextUtils.isEmpty(queryPayAmountResponse.getServerCurrentTime())) {
						// The remaining time uses the server's current time rather than the device
						// clock, so a wrong phone clock does not shift the deadline. Both strings
						// are parsed with TimeUtils' default pattern.
						mRemainTime = TimeUtils.string2Millis(queryPayAmountResponse.getDeadLineTime()) - TimeUtils.string2Millis(queryPayAmountResponse.getServerCurrentTime());
						// The timer only refreshes mRemainTime and never touches the view. The
						// screen reads the value through getRemainPayTime.
						mCountDownTimer = new CountDownTimer(mRemainTime, 1000) {
							@Override
							public void onTick(long millisUntilFinished) {
								mRemainTime = millisUntilFinished;
							}

							@Override
							public void onFinish() {
								mRemainTime = 0;
							}
						};
						mCountDownTimer.start();
					}
				}
				mView.hidePb();
			}

			@Override
			public void onFailed(ApiException e) {
				mView.onError(e);
				mView.hidePb();
			}
		});
	}
	public void checkStateBeforePayment(String orderCode){
		mView.showPb();
		mStateModel.onPayStatusChange(orderCode,new OnHttpCallBack<Boolean>() {
			@Override
			public void onSuccessful(Boolean aBoolean) {
				mView.hidePb();
				mView.notifyUsualPaymentForOrder();
			}

			@Override
			public void onFailed(ApiException e) {
				mView.hidePb();
				boolean showError=true;
				// 4006: the order's payment state does not allow normal payment
				if(e!=null && e.getCode()==4006){
					showError=false;
					mView.notifyUnusualPaymentForOrder();
				}
				// Any failure other than 4006, including a null exception, is passed to onError.
				if(showError){
					mView.onError(e);
				}
			}
		});
	}

	public void queryPayAmountBeforePay(String ordercode) {
		mView.showPb();
		QueryPayAmountRequest request = new QueryPayAmountRequest(LoginUserManager.getLoginUid(), ordercode);
		mModel.queryPayPrice(request, new OnHttpCallBack<QueryPayAmountResponse>() {
			@Override
			public void onSuccessful(QueryPayAmountResponse queryPayAmountResponse) {
				mView.hidePb();
				// The price counts as changed only when the response is non-null and its amount
				// differs from payPrice. If payPrice is still null, any non-null amount counts as
				// changed.
				boolean b = queryPayAmountResponse != null ? !TextUtils.equals(payPrice, queryPayAmountResponse.getPayAmount()) : false;
				if (b) {
					mView.queryPayPriceCallback(queryPayAmountResponse);
					mView.showHint(StringUtils.getString(R.string.payment_tip36));
				}
				// This is called whether or not the price changed, so the view continues to
				// payment after an optional hint.
				mView.queryPriceBeforePayCallback();
			}

			@Override
			public void onFailed(ApiException e) {
				mView.onError(e);
				mView.hidePb();
			}
		});
	}

	public void weChatPay(String ordercode) {
		mView.showPb();
		WeChatPayRequest request = new WeChatPayRequest(ordercode);
		mModel.weChatPay(request, new OnHttpCallBack<WeChatPayResponse>() {
			@Override
			public void onSuccessful(WeChatPayResponse wechatPayResponse) {
				mView.hidePb();
				if (wechatPayResponse != null) {
					// The server's prepay fields are copied one-to-one into a WeChat SDK PayReq,
					// which the view then uses to launch payment.
					PayReq payReq = new PayReq();
					payReq.appId = wechatPayResponse.getAppId();
					payReq.partnerId = wechatPayResponse.getPartnerid();
					payReq.prepayId = wechatPayResponse.getPrepayid();
					payReq.packageValue = wechatPayResponse.getPackageX();
					payReq.nonceStr = wechatPayResponse.getNonceStr();
					payReq.timeStamp = wechatPayResponse.getTimeStamp();
					payReq.sign = wechatPayResponse.getSign();
					mView.weChatPayCallback(payReq);
				}
			}

			@Override
			public void onFailed(ApiException e) {
				mView.onError(e);
				mView.hidePb();
				// After the error is shown, code 1476 is also forwarded to the view as a
				// pay-result code.
				if (e.getCode() == 1476) {
					mView.getPayResultCallback(e.getCode());
				}
			}
		});
	}

	public void aliPay(String orderCode) {
		mView.showPb();
		WeChatPayRequest request = new WeChatPayRequest(orderCode);
		mModel.aliPay(request, new OnHttpCallBack<AliPayResponse>() {
			@Override
			public void onSuccessful(AliPayResponse aliPayResponse) {
				mView.hidePb();
				if (aliPayResponse != null) {
					mView.aliPayCallback(aliPayResponse.getResult());
				}
			}

			@Override
			public void onFailed(ApiException e) {
				mView.onError(e);
				mView.hidePb();
				if (e.getCode() == 1476) {
					mView.getPayResultCallback(e.getCode());
				}
			}
		});
	}

	public void getPayResult(String ordercode) {
		WeChatPayRequest request = new WeChatPayRequest(ordercode);
		mModel.getPayResult(request, new OnHttpCallBack<PaymentResultResponse>() {
			@Override
			public void onSuccessful(PaymentResultResponse paymentResultResponse) {
				mView.hidePb();
				// The server's prompt text is shown before the result code reaches the view.
				mView.showHint(paymentResultResponse.getPayPrompt());
				mView.getPayResultCallback(paymentResultResponse.getPayResult());
			}

			@Override
			public void onFailed(ApiException e) {
				mView.onError(e);
				mView.hidePb();
			}
		});
	}

	public void offlinePay(final String ordercode) {
		mView.showPb();
		QueryPayAmountRequest request = new QueryPayAmountRequest(LoginUserManager.getLoginUid(), ordercode);
		mModel.offlinePay(request, new OnHttpCallBack<PaymentOfflineResponse>() {
			@Override
			public void onSuccessful(PaymentOfflineResponse paymentOfflineResponse) {
				if (paymentOfflineResponse != null) {
					// The order code is passed back with the reply so the view knows which order
					// the offline details belong to.
					mView.offlinePayCallback(ordercode, paymentOfflineResponse);
				}
				mView.hidePb();
			}

			@Override
			public void onFailed(ApiException e) {
				mView.onError(e);
				mView.hidePb();
			}
		});
	}

	public String getPayPrice() {
		return payPrice;
	}

	public String getRemainPayTime() {
		// Returns null once the deadline has passed or if no countdown was started.
		if (mRemainTime <= 0) {
			return null;
		}
		// The leftover milliseconds below a minute round the minutes up. For example, 90,061,000
		// ms splits into 1 day, 1 hour, 1 minute and 1000 ms, which becomes 2 minutes and formats
		// as "1天1小时2分钟".
		long days = mRemainTime / 86400000;
		long hours = (mRemainTime % 86400000) / 3600000;
		long minutes = ((mRemainTime % 86400000) % 3600000) / 60000;
		long seconds = (((mRemainTime % 86400000) % 3600000) % 60000);
		if (seconds > 0) {
			minutes++;
		}
		if (minutes == 60) {
			hours++;
			minutes = 0;
		}
		if (hours == 24) {
			days++;
			hours = 0;
		}
		// A carry can reach exactly one hour with no days. For example, 3,599,500 ms gives 59
		// minutes plus a remainder, then 60 minutes, then 1 hour. This step turns it back into
		// "60分钟".
		if (days == 0 && minutes == 0 && hours == 1) {
			hours = 0;
			minutes = 60;
		}
		StringBuilder appendTime = new StringBuilder();
		if (days > 0) {
			appendTime.append(days + "天");
		}
		// Reads as (days and minutes) or hours. So 1 day and 5 minutes prints a zero-hour
		// placeholder, giving "1天00小时5分钟", while exactly one day prints only "1天".
		if (days > 0 && minutes > 0 || hours > 0) {
			appendTime.append((hours > 0 ? hours : "00") + "小时");
		}
		if (minutes > 0) {
			appendTime.append(minutes + "分钟");
		} else if (TextUtils.isEmpty(appendTime.toString())) {
			appendTime.append("1分钟");
		}
		// The formatted text is also kept in remainPayTime.
		return remainPayTime = appendTime.toString();
	}
}
