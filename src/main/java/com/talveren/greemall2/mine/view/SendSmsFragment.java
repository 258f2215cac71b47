/*
 * Screen where the user confirms their current phone number with an SMS code before setting a
 * password, changing it or changing the bound number. initData reads the request type and flag
 * from the host activity's intent, sets the title, shows the masked number and wires the
 * view-model observers; the layout binding calls sendSmsCode and onCaptchaConfirmClick. A sent
 * code starts the countdown on timeCountView, and a passed check opens the next screen chosen by
 * requestType. An API error with code 2231 instead goes through the presenter's graphic captcha,
 * whose success resends the code and starts a second countdown driven by CaptchaCountDownTimer.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.CheckCaptchaRequest;
import com.talveren.greemall2.bean.request.SendMessageRequest;
import com.talveren.greemall2.bean.request.SendSmsRequest;
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse;
import com.talveren.greemall2.bean.response.CheckCaptchaResponse;
import com.talveren.greemall2.bean.response.SendSmsResponse;
import com.talveren.greemall2.databinding.FragmentSendSmsBinding;
import com.talveren.greemall2.login.mvp.LoginContract;
import com.talveren.greemall2.login.mvp.SendMessagePresenter;
import com.talveren.greemall2.mine.viewmodel.SecurityViewmodel;
import com.talveren.greemall2.utils.CaptchaCountDownTimer;

public class SendSmsFragment extends IBaseModelFragment<SecurityViewmodel, FragmentSendSmsBinding>
        implements LoginContract.SendMessageView {


    /**
     * Created in initData and used only on the graphic-captcha path; the normal send and check
     * requests go through the view model instead.
     */
    private SendMessagePresenter presenter;
    /**
     * 计时器
     */
    private CaptchaCountDownTimer countDownTimer;


    /*请求类型*/
    private int requestType = 0;
    /*设置密码*/
    public static final int TYPE_SET_PASSWORD = 1;
    /*修改密码*/
    public static final int TYPE_CHANGE_PASSWORD = 2;
    /*更换手机号*/
    public static final int TYPE_CHANGE_MOBILE = 3;

    /**
     * Filled from UserSession in initData and sent as the phone number in the send, check and
     * graphic-captcha requests.
     */
    public String mobile = "";

    /**
     * Copied from the intent extra "messageFlag"; getStringExtra returns null when the starting
     * intent has no such extra, and that value then goes into every request.
     */
    public String messageFlag = "";

    /**
     * The argument bundle stays empty because every input is read from the host activity's intent,
     * so any host must put the "type" and "messageFlag" extras.
     */
    public static SendSmsFragment newInstance() {
        Bundle args = new Bundle();
        SendSmsFragment fragment = new SendSmsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_sms;
    }

    @Override
    public void initData() {
        presenter = new SendMessagePresenter(this);
        mobile = UserSession.getMobile();
        // Falls back to 0 when the extra is absent, which matches none of the TYPE_ constants, so
        // the title name is never set and a passed check opens nothing.
        requestType = getActivity().getIntent().getIntExtra("type", 0);
        messageFlag = getActivity().getIntent().getStringExtra("messageFlag");
        Log.d("kami", "type:" + requestType);
        Log.d("kami", "mobile:" + mobile);
        Log.d("kami", "messageFlag:" + messageFlag);
        TitleBean bean = new TitleBean();
        if (requestType == TYPE_SET_PASSWORD) {//设置密码
            bean.setTitleName(getString(R.string.security_set_password));
        } else if (requestType == TYPE_CHANGE_PASSWORD) {
            bean.setTitleName(getString(R.string.security_change_password));
        } else if (requestType == TYPE_CHANGE_MOBILE) {
            bean.setTitleName(getString(R.string.security_change_mobile));
        }
        bean.setShowLine(false);
        bean.setOnBackCallBack(() -> {
            finishActivity();
        });
        binding.setTitle(bean);
        binding.setFragment(this);
        // The bound enabled flag starts false and is switched only by the TextWatcher below.
        binding.setEnabled(false);
        // Masking only applies to an 11-character number, e.g. "12345678901" becomes "123" +
        // "****" + "8901" = "123****8901"; any other length leaves the layout's default text.
        if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {//手机号按照规则显示
            StringBuffer s = new StringBuffer();
            s.append(mobile.substring(0, 3))
                    .append("****")
                    .append(mobile.substring(7));
            binding.textView.setText(getString(R.string.security_input_sms_title, s.toString()));
        }
        // Fires when the view's own countdown (started from onSendSmsResult) ends, restoring the
        // send button's enabled state and label.
        binding.timeCountView.setOnCountDownListener(() -> resetSendButton());
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text, even only spaces, enables confirmation; sendCheckCaptcha
                // trims the text only when it builds the request.
                binding.setEnabled(!TextUtils.isEmpty(editable));
            }
        });
        // The observers use this fragment as lifecycle owner, so results are delivered only while
        // it is active.
        viewModel.getCaptchaResult().observe(this,response -> onCheckCaptchaResult(response));
        viewModel.getSendSmsResult().observe(this, response -> onSendSmsResult(response));
        viewModel.getError().observe(this,error -> onSendSmsError(error));
    }

    private void onCheckCaptchaResult(CheckCaptchaResponse response) {
        if (response != null) {
            // A response whose flag is false is ignored here, so the user stays on this screen;
            // both password types reuse ChangePasswordActivity and pass requestType so it can tell
            // them apart.
            if (response.isFlag()) {//校验成功跳到下一页
                if (requestType == TYPE_SET_PASSWORD) {//设置密码
                    startActivity(ChangePasswordActivity.createIntent(getActivity(), requestType));
                } else if (requestType == TYPE_CHANGE_PASSWORD) {
                    startActivity(ChangePasswordActivity.createIntent(getActivity(), requestType));
                } else if (requestType == TYPE_CHANGE_MOBILE) {
                    startActivity(BindMobileActivity.newIntent(getActivity()));
                }
            }
        }
    }

    private void onSendSmsResult(SendSmsResponse response) {
        if (response != null) {
            // The countdown length is the server-supplied expires value, and the button stays
            // disabled until that countdown finishes.
            binding.timeCountView.startCountDown(response.getExpires());
            binding.timeCountView.setEnabled(false);
        }
    }

    private void onSendSmsError(ApiException error) {
        // Only this code is acted on; any other error arriving on this stream gives no feedback
        // from this observer.
        if (error != null &&  error.getCode() == 2231){//该错误码需先进行行为验证
            graphicCaptcha(0);
        }
    }

    private void resetSendButton() {
        binding.timeCountView.setEnabled(true);
        binding.timeCountView.setText(R.string.security_send_sms);
    }

    private void finishActivity() {
        getActivity().finish();
    }

    @Override
    protected Class<SecurityViewmodel> getViewModelClass() {
        return SecurityViewmodel.class;
    }

    /**
     * Sends the trimmed input together with the same mobile and messageFlag that were used to
     * request the code.
     */
    public void sendCheckCaptcha() {
        CheckCaptchaRequest request = new CheckCaptchaRequest();
        request.setMessageFlag(messageFlag);
        request.setCaptcha(binding.editText.getText().toString().trim());
        request.setPhoneNumber(mobile);
        viewModel.checkCaptcha(request);
    }

    public void clearCaptchaInput() {
        binding.editText.setText("");
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        return null;
    }

    @Override
    public void behaviorCaptchaSuccess(BehaviorCaptchaResponse response) {
        // Called by the presenter after the graphic captcha; a positive result asks the presenter
        // to resend the SMS with a null first argument, otherwise the returned message is shown as
        // a toast.
        if (response.isResult()) {
            //执行获取验证码请求
            presenter.sendMessage(null, mobile, messageFlag);
        } else {
            showToast(response.getMsg());
        }
    }

    @Override
    public void sendCaptchaSuccess(SendMessageRequest request) {
        showToast(getString(R.string.login_captcha_send_success));
        // Passes 60000 to startCountDown, which gives the timer a total of 60000 and a step of
        // 1000.
        startCountDown(60000L);
    }

    private void startCountDown(long ms) {
        binding.timeCountView.setEnabled(false);
        // The timer is built only once and then reused, so later calls keep the first duration and
        // finish text; only the finish listener is set again on every call.
        if (null == countDownTimer) {
            countDownTimer = new CaptchaCountDownTimer(binding.timeCountView, ms, 1000).setFinishText(getString(R.string.login_forget_get_captcha)).setTickEnabled(false);
        }
        countDownTimer.setFinishListener(() -> enableSendButton());
        countDownTimer.start();
    }

    private void enableSendButton() {
        binding.timeCountView.setEnabled(true);
        binding.timeCountView.requestLayout();
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void onError(ApiException error) {
        showToast(error.getDisplayMessage());
    }

    @Override
    public void hidePb() {
        hideLoading();
    }

    public void onCaptchaConfirmClick() {
        sendCheckCaptcha();
    }

    public void sendSmsCode() {
        SendSmsRequest request = new SendSmsRequest();
        request.setMessageFlag(messageFlag);
        request.setMobileNumber(mobile);
        viewModel.sendSms(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling and clearing the timer means a new one would be built if the countdown
        // started again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the view's countdown while the binding is still usable, before the base class
        // tears down the view.
        binding.timeCountView.cancelCountDown();
        super.onDestroyView();
    }

    @Override
    public void graphicCaptcha(int type) {
        // The type argument is ignored; the presenter is always asked for a captcha for the stored
        // mobile.
        presenter.graphicCaptcha(mobile);
    }
}
