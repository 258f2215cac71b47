/*
 * Drives the forgot-password screen, where the user enters a phone number and an SMS code,
 * requests the code, and submits both for verification. Text listeners keep phoneValid and
 * codeValid current, and those two flags decide when the submit button and the get-code text tvTip
 * are enabled. SMS requests go through SendMessagePresenter; when sendCaptchaSuccess is called, a
 * countdown starts on tvTip. Verification goes through ForgetPwdPresenter. The starting area and
 * number come in through newInstance and are read in onCreate.
 */
package com.talveren.greemall2.login.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.ISupportBaseBindingFragment;
import com.talveren.greemall2.bean.request.MessageVerifyRequest;
import com.talveren.greemall2.bean.request.SendMessageRequest;
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse;
import com.talveren.greemall2.bean.response.PhoneAreaResponse;
import com.talveren.greemall2.databinding.FragmentForgetPwdBinding;
import com.talveren.greemall2.login.mvp.ForgetPwdPresenter;
import com.talveren.greemall2.login.mvp.LoginContract;
import com.talveren.greemall2.login.mvp.SendMessagePresenter;
import com.talveren.greemall2.utils.CaptchaCountDownTimer;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;

/**
 * Forgot-password step. The user enters a number and an SMS code, and verifySuccess then moves on
 * to ResetPwdFragment with the number and the access key.
 */
public class ForgetPwdFragment extends ISupportBaseBindingFragment<FragmentForgetPwdBinding> implements LoginContract.ForgetPasswordView, LoginContract.SendMessageView, View.OnClickListener {

    /**
     * Used by the next-step click, which sends it the number and code as a MessageVerifyRequest.
     */
    private ForgetPwdPresenter verifyPresenter;

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String PHONE_AREA = "phone_area";
    public static final String PHONE_NUM = "phone_num";

    /**
     * Prefill values from the arguments. initView shows the area in tvGetCode and the number in
     * etCode.
     */
    private String phoneArea = null;
    private String phoneNum = null;

    /**
     * Sends FIND_PWD SMS requests and forwards slider tokens for checking.
     */
    private SendMessagePresenter captchaPresenter;
    /**
     * Built on the first countdown and reused after that. onDestroy cancels it and sets it back to
     * null.
     */
    private CaptchaCountDownTimer captchaTimer;

    /**
     * Both flags must be true to enable submit. phoneValid alone decides whether tvTip can be
     * tapped.
     */
    private boolean phoneValid = false;
    private boolean codeValid = false;

    /**
     * tvTip is disabled first so it cannot be tapped during the countdown. The timer is built only
     * when the field is null, so ms applies only to the first build; later calls restart the
     * existing timer with its original length. The finish listener is set again on each call, and
     * at the end it re-enables tvTip only if the current number is still valid.
     */
    private void startCaptchaCountdown(long ms) {
        binding.tvTip.setEnabled(false);
        if (captchaTimer == null) {
            captchaTimer = new CaptchaCountDownTimer(binding.tvTip, ms, 1000L)
                    .setIdleText(getString(R.string.login_forget_get_captcha))
                    .setResetOnFinish(true);
        }
        captchaTimer.setFinishListener(this::updateGetCaptchaButton);
        captchaTimer.start();
    }

    /**
     * Example: a valid number with a 4-character code leaves submit disabled; a fifth character
     * enables it.
     */
    private void updateNextButtonState() {
        if (phoneValid && codeValid) {
            binding.btnSubmit.setEnabled(true);
        } else {
            binding.btnSubmit.setEnabled(false);
        }
    }

    /**
     * Runs when the countdown ends. If the number was made invalid during the countdown, tvTip
     * stays disabled.
     */
    private void updateGetCaptchaButton() {
        binding.tvTip.setEnabled(phoneValid);
        binding.tvTip.requestLayout();
    }

    /**
     * Runs for edits of etCode, the field that holds the phone number on this screen.
     */
    private void onPhoneTextChanged(Editable s) {
        phoneValid = NumberFormatUtils.isValidPhone(s);
        updateNextButtonState();
        // tvTip follows the number's validity only while it reports itself clickable.
        if (binding.tvTip.isClickable()) {
            binding.tvTip.setEnabled(phoneValid);
        }
    }

    /**
     * Runs for edits of etPhone, which holds the SMS code here. The code needs at least five
     * characters: "1234" gives false and "12345" gives true.
     */
    private void onCodeTextChanged(Editable s) {
        codeValid = s.length() > 4;
        updateNextButtonState();
    }

    /**
     * Either value may be null. They are stored under PHONE_AREA and PHONE_NUM for onCreate to
     * read.
     */
    public static ForgetPwdFragment newInstance(String phoneArea, String phoneNum) {
        Bundle args = new Bundle();
        ForgetPwdFragment fragment = new ForgetPwdFragment();
        args.putString(PHONE_AREA, phoneArea);
        args.putString(PHONE_NUM, phoneNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void unRegisterCallback() {
        replaceFragment(LoginFragment.newInstance());
    }

    /**
     * The cast assumes the host activity extends ISupportBaseActivity; any other host throws
     * ClassCastException.
     */
    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        return ((ISupportBaseActivity) getActivity()).lifecycleSubject;
    }

    /**
     * On a passed check, this sends the FIND_PWD SMS to the number in etCode with a null area,
     * whereas the tap path passes the tvGetCode text. On a failed check, only the server message
     * is shown.
     */
    @Override
    public void behaviorCaptchaSuccess(BehaviorCaptchaResponse response) {
        if (response.isResult()) {
            captchaPresenter.sendMessage(null, binding.etCode.getText().toString(), "FIND_PWD");
        } else {
            showToast(response.getMsg());
        }
    }

    @Override
    public void sendCaptchaSuccess(SendMessageRequest request) {
        showToast(getString(R.string.login_captcha_send_success));
        // 60000 ms at a 1000 ms tick gives sixty one-second steps.
        startCaptchaCountdown(60000L);
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void initView() {
        // The presenters are created before the click listeners are set, so that onClick can use
        // them.
        verifyPresenter = new ForgetPwdPresenter(this);
        captchaPresenter = new SendMessagePresenter(this);
        setupTitleBar();
        binding.setActivity(getActivity());
        binding.setText(getString(R.string.login_forget_pwd));

        binding.etCode.setTextChangeListener(this::onPhoneTextChanged);
        binding.etPhone.setTextChangeListener(this::onCodeTextChanged);

        binding.tvGetCode.setText(phoneArea);
        binding.etCode.setText(phoneNum);

        binding.tvTip.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_pwd;
    }

    @Override
    public void verifySuccess(String phoneNumber, String key) {
        startFragment(ResetPwdFragment.newInstance(phoneNumber, key));
    }

    /**
     * Routes by view id. The get-code branch sends the area text and the number. The next-step
     * branch takes the mobile number from etCode and the message code from etPhone.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_captcha:
                captchaPresenter.sendMessage(binding.tvGetCode.getText().toString(), binding.etCode.getText().toString(), "FIND_PWD");
                break;
            case R.id.btn_next_step:
                MessageVerifyRequest request = new MessageVerifyRequest();
                request.setMobileNumber(binding.etCode.getText().toString());
                request.setMessageCode(binding.etPhone.getText().toString());
                verifyPresenter.verifyCaptcha(request);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects a fragment built by newInstance; without arguments, getArguments returns null
        // and the next line throws.
        Bundle getArg = getArguments();
        phoneArea = getArg.getString(PHONE_AREA);
        phoneNum = getArg.getString(PHONE_NUM);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops ticks from reaching destroyed views. Setting the field to null makes
        // any later countdown build a fresh timer.
        if (captchaTimer != null) {
            captchaTimer.cancel();
            captchaTimer = null;
        }
    }

    /**
     * Receives an area chosen elsewhere under this tag and writes the formatted code into
     * tvGetCode, which the get-code click sends as the area.
     */
    @BusUtils.Bus(tag = "login_phone_area_choose")
    public void onPhoneAreaCallback(PhoneAreaResponse.CountryBean bean) {
        binding.tvGetCode.setText(getString(R.string.login_phone_area_model, bean.getAreaCode()));
    }


    /**
     * Builds a NetEase captcha listener and shows the challenge through the shared Captcha
     * instance. A non-empty validate token is sent with the number to behaviorCaptcha; an empty
     * one does nothing. SDK errors are logged and shown with their code and message, and close and
     * ready events are ignored.
     */
    @Override
    public void graphicCaptcha(int codeStatus) {

        //布置操作
        com.netease.nis.captcha.CaptchaListener listener = new com.netease.nis.captcha.CaptchaListener() {
            @Override
            public void onValidate(String result, String validate, String message) {
                if (!TextUtils.isEmpty(validate)) {
                    showToast("验证成功");
                    captchaPresenter.behaviorCaptcha(validate, binding.etCode.getText().toString());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                LogUtils.e("Captcha","验证出错，错误码:" + errorCode + " 错误信息:" + message);
                showToast("验证出错，错误码:" + errorCode + " 错误信息:" + message);
            }

            @Override
            public void onClose(Captcha.CloseType captchaResult) {
            }

            @Override
            public void onReady() {
            }
        };

        // 手动初始化，构建Config
        CaptchaConfiguration captchaConfig = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .debug(false).listener(listener)
                .build(getActivity());
        Captcha captchaManager = Captcha.getInstance();
        captchaManager.init(captchaConfig).validate();
    }

    @Override
    public void onError(ApiException e) {
        showToast(e.getDisplayMessage());
        // Every error is shown as a toast. Code 1085 additionally returns to the login screen;
        // other codes keep the user here.
        if (e.getCode() == 1085) {
            replaceFragment(LoginFragment.newInstance());
        }
    }

    @Override
    public void hidePb() {
        dismissLoading();
    }
}
