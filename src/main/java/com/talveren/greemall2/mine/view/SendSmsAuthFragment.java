/*
 * Checks the mobile number and SMS code entered for real-name authentication, enabling submit only
 * when the number passes PhoneValidator and some code is typed. verifyAuthCode sends both to
 * authMobile. The observed error code either finishes the activity or offers to switch accounts,
 * which logs out and opens LoginActivity. Sending through the view model starts the timeCountView
 * countdown from the response's expiry, and error 2231 falls back to the presenter's captcha
 * chain, which ends with a fixed 60-second CaptchaCountDownTimer. Both countdowns are stopped
 * during teardown.
 */
package com.talveren.greemall2.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.AccountManager;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.CheckAuthPhoneRequest;
import com.talveren.greemall2.bean.request.LogoutRequest;
import com.talveren.greemall2.bean.request.SendMessageRequest;
import com.talveren.greemall2.bean.request.SendSmsRequest;
import com.talveren.greemall2.bean.response.BaseSuccessResponse;
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse;
import com.talveren.greemall2.bean.response.SendSmsResponse;
import com.talveren.greemall2.databinding.FragmentSendSmsAuthBinding;
import com.talveren.greemall2.login.mvp.LoginContract;
import com.talveren.greemall2.login.mvp.SendMessagePresenter;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.login.view.util.PhoneValidator;
import com.talveren.greemall2.mine.viewmodel.SecurityViewmodel;
import com.talveren.greemall2.utils.CaptchaCountDownTimer;
import com.talveren.greemall2.widget.CommonDialog;

/**
 * Mobile verification for real-name authentication. passwordEdit carries the mobile number,
 * prefilled from the session, and phoneEdit carries the SMS code. Codes are sent either through
 * the view model (sendSmsCode) or through the message presenter (graphicCaptcha, then
 * behaviorCaptchaSuccess, then sendCaptchaSuccess).
 */
public class SendSmsAuthFragment extends IBaseModelFragment<SecurityViewmodel, FragmentSendSmsAuthBinding> implements LoginContract.SendMessageView {

     /**
      * Created on the first presenter send and reused afterwards, so its duration is fixed by that
      * first call.
      */
     private CaptchaCountDownTimer countDownHelper;
     /**
      * Becomes true once the code field holds any text; together with phoneValid it gates the
      * submit button.
      */
     private boolean codeEntered;//验证码输入
     private CommonDialog commonDialog;
     private SendMessagePresenter smsPresenter;
     /**
      * Sent as the message flag on both the view model and presenter send paths.
      */
     private String messageFlag = "MALL_AUTH_MOBILE";
     /**
      * Starts true, so the prefilled session number counts as valid until a text or focus listener
      * rechecks it.
      */
     private boolean phoneValid = true;

     /**
      * Ticks once per second; setAutoEnable(false) leaves re-enabling the send view to
      * onCountdownFinished, which is reattached as the finish listener on every start.
      */
     private void startCountdown(long ms) {
          binding.timeCountView.setEnabled(false);
          if (countDownHelper == null) {
               countDownHelper = new CaptchaCountDownTimer(binding.timeCountView, ms, DateUtils.SECOND_IN_MILLIS)
                       .setFinishText(getString(R.string.login_forget_get_captcha))
                       .setAutoEnable(false);
          }
          countDownHelper.setFinishListener(this::onCountdownFinished);
          countDownHelper.start();
     }

     /**
      * For example a valid number with an empty code field leaves the button disabled.
      */
     private void updateSubmitButton() {
          if (phoneValid && codeEntered) {
               binding.button.setEnabled(true);
          } else {
               binding.button.setEnabled(false);
          }
     }

     private void onCountdownFinished() {
          binding.timeCountView.setEnabled(true);
          binding.timeCountView.requestLayout();
     }


     private void closeActivity() {
          getActivity().finish();
     }

     /**
      * Registered in initData as the timeCountView countdown listener, so it restores the send
      * label when that countdown ends.
      */
     private void resetSendButton() {
          binding.timeCountView.setEnabled(true);
          binding.timeCountView.setText(R.string.security_send_sms);
     }

     /**
      * @Description: 实名认证结果处理
      **/
     private void handleErrorCode(Integer errcode) {
          if (errcode == null) {
               return;
          }
          // Codes 0 and 35088 both finish the host activity, 35089 opens the change-account
          // dialog, and any other code does nothing.
          switch (errcode) {
               case 0:
               case 35088:
                    if (getActivity() != null) {
                         getActivity().finish();
                    }
                    break;
               case 35089:
                    showChangeAccountDialog();
                    break;
               default:
                    break;
          }
     }

     /**
      * Opens the login screen only on a successful response while the fragment is still attached.
      */
     private void onLogoutSuccess(BaseSuccessResponse baseSuccessResponse) {
          if (baseSuccessResponse != null && baseSuccessResponse.isSuccess() && getContext() != null) {
               getContext().startActivity(new Intent(getContext(), LoginActivity.class));
          }
     }


     /**
      * Uses the server's expiry value for the countdown length, unlike the presenter path's fixed
      * 60000 ms.
      */
     private void onSmsSent(SendSmsResponse response) {
          if (response != null) {
               binding.timeCountView.startCountDown(response.getExpires());
               binding.timeCountView.setEnabled(false);
          }
     }

     private void handleApiError(ApiException apiException) {
          if (apiException == null) {
               return;
          }
          // Only code 2231 reacts here. It restarts sending through the captcha presenter, and the
          // argument passed to graphicCaptcha is ignored.
          if (apiException.getCode() == 2231) {
               graphicCaptcha(0);
          }
     }

     private void onPhoneTextChanged(Editable s) {
          phoneValid = PhoneValidator.isMobile(s);
          updateSubmitButton();
     }

     /**
      * Only reacts when focus leaves a non-empty field holding an invalid number; inside that
      * branch the recheck always yields false, so submit is disabled.
      */
     private void onPhoneFocusChanged(View v, boolean hasFocus) {
          if (!hasFocus && binding.passwordEdit.getText() != null && !TextUtils.isEmpty(binding.passwordEdit.getText())) {
               if (!PhoneValidator.isMobile(binding.passwordEdit.getText().toString())) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    phoneValid = PhoneValidator.isMobile(binding.passwordEdit.getText().toString());
                    updateSubmitButton();
               }
          }
     }

     private void onCodeTextChanged(Editable s) {
          codeEntered = s.length() > 0;
          updateSubmitButton();
     }


     /**
      * Token and user id are copied into the request before AccountManager clears the local
      * account, because the request still needs them after the clear.
      */
     private void logout() {
          LogoutRequest logoutRequest = new LogoutRequest();
          logoutRequest.setFlag("moblie");
          logoutRequest.setToken(UserSession.getToken());
          logoutRequest.setUserId(UserSession.getUserId());
          AccountManager.getInstance().clear();
          viewModel.logout(logoutRequest);
     }


     public static SendSmsAuthFragment newInstance() {
          Bundle args = new Bundle();
          SendSmsAuthFragment fragment = new SendSmsAuthFragment();
          fragment.setArguments(args);
          return fragment;
     }


     /**
      * Built once; cancel switches account by logging out, confirm keeps authenticating with
      * cleared fields, and allowCancel(false) keeps the dialog open until one of these is chosen.
      */
     private void showChangeAccountDialog() {
          if (commonDialog == null) {
               commonDialog = new CommonDialog(getActivity());
               commonDialog.setContent(getString(R.string.login_message_auth_dialog_tip))
                       .allowOutsideCancel(true)
                       .setCancelText(StringUtils.getString(R.string.login_message_auth_dialog_change_account))
                       .setConfirmText(StringUtils.getString(R.string.login_message_auth_dialog_continue_auth))
                       .allowCancel(false)
                       .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onCancel() {
                                 commonDialog.dismiss();
                                 logout();
                            }

                            @Override
                            public void onConfirm() {
                                 // Clearing the code field fires onCodeTextChanged, which sets
                                 // codeEntered to false and so disables submit.
                                 binding.passwordEdit.setText("");
                                 binding.phoneEdit.setText("");
                                 commonDialog.dismiss();

                            }
                       });
          } else {
               commonDialog.setContent(StringUtils.getString(R.string.login_message_auth_dialog_tip));
          }
          commonDialog.show();
     }


     @Override
     protected Class<SecurityViewmodel> getViewModelClass() {
          return SecurityViewmodel.class;
     }

     @Override
     public int getLayoutId() {
          return R.layout.fragment_send_sms_auth;
     }

     /**
      * The text listeners are registered after the session number is filled in, so filling it does
      * not run onPhoneTextChanged.
      */
     @Override
     public void initData() {
          smsPresenter = new SendMessagePresenter(this);
          TitleBean titleBean = new TitleBean();
          titleBean.setTitleName(getString(R.string.security_auth_phone));
          titleBean.setShowLine(false);
          titleBean.setOnBackCallBack(new TitleBean.OnBackCallBack() {
               @Override
               public void back() {
                    closeActivity();
               }
          });
          binding.setTitle(titleBean);
          binding.setFragment(this);
          binding.setEnabled(Boolean.FALSE);
          binding.passwordEdit.setText(UserSession.getMobile());
          binding.timeCountView.setOnCountDownListener(this::resetSendButton);
          //实名验证结果
          viewModel.getAuthMobileResult().observe(this, this::handleErrorCode);
          viewModel.getLogoutResult().observe(this, this::onLogoutSuccess);
          viewModel.getSendSmsResult().observe(this, this::onSmsSent);
          viewModel.getError().observe(this, this::handleApiError);
          //注册输入变化监听
          binding.passwordEdit.setTextChangeListener(this::onPhoneTextChanged);
          binding.passwordEdit.setOnFocusChangeListener(this::onPhoneFocusChanged);
          binding.phoneEdit.setTextChangeListener(this::onCodeTextChanged);
     }

     @Override
     public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
          return null;
     }

     @Override
     public void behaviorCaptchaSuccess(BehaviorCaptchaResponse response) {
          // A failed behaviour check or missing text shows the server message and sends nothing.
          if (!response.isResult() || binding.passwordEdit.getText() == null) {
               showToast(response.getMsg());
               return;
          }

          smsPresenter.sendMessage(null, binding.passwordEdit.getText().toString().trim(), messageFlag);
     }


     @Override
     public void sendCaptchaSuccess(SendMessageRequest smsRequest) {
          showToast(getString(R.string.login_captcha_send_success));
          // The presenter path always counts down 60 seconds, though only the first call's
          // duration reaches the reused timer.
          startCountdown(60000);
     }

     /**
      * @Description: 实名认证
      **/

     public void verifyAuthCode() {
          // The null checks do not reject empty strings; submit is kept disabled by
          // updateSubmitButton until some code is entered.
          if (binding.phoneEdit.getText() != null && binding.passwordEdit.getText() != null) {
               CheckAuthPhoneRequest checkAuthPhoneRequest = new CheckAuthPhoneRequest();
               checkAuthPhoneRequest.setMessageCode(binding.phoneEdit.getText().toString().trim());
               checkAuthPhoneRequest.setMobileNumber(binding.passwordEdit.getText().toString().trim());
               viewModel.authMobile(checkAuthPhoneRequest);
          } else {
               ToastUtils.showShort("请输入手机号验证码");
          }

     }

     @Override
     public void showPb() {
          showLoading();
     }


     /**
      * Cancels and drops the presenter timer so it cannot tick after destruction.
      */
     @Override
     public void onDestroy() {
          super.onDestroy();
          if (countDownHelper != null) {
               countDownHelper.cancel();
               countDownHelper = null;
          }
     }

     @Override
     public void onDestroyView() {
          // Stops the view's own countdown while the binding still holds the view.
          binding.timeCountView.stopCountDown();
          super.onDestroyView();
     }


     @Override
     public void graphicCaptcha(int errCode) {
          if (binding.passwordEdit.getText() != null) {
               smsPresenter.graphicCaptcha(binding.passwordEdit.getText().toString().trim());
          }
     }

     @Override
     public void hidePb() {
          hideLoading();
     }

     /**
      * Presenter failures are only shown as a toast.
      */
     @Override
     public void onError(ApiException e) {
          showToast(e.getDisplayMessage());
     }

     public void onVerifyClick() {
          verifyAuthCode();
     }


     /**
      * Sends the untrimmed field text, unlike the trimmed presenter and verification paths; the
      * result arrives through onSmsSent or, on failure, handleApiError.
      */
     public void sendSmsCode() {
          if (binding.passwordEdit.getText() != null && !TextUtils.isEmpty(binding.passwordEdit.getText().toString())) {
               SendSmsRequest sendSmsRequest = new SendSmsRequest();
               sendSmsRequest.setMessageFlag(messageFlag);
               sendSmsRequest.setMobileNumber(binding.passwordEdit.getText().toString());
               viewModel.sendSms(sendSmsRequest);
          } else {
               ToastUtils.showShort("请输入手机号");
          }

     }
}
