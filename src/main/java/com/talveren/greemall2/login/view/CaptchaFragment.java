/*
 * Screen where the user types an SMS code, in one of two modes read from its arguments: type 1
 * logs in with the code, and type 2 completes a WeChat binding. onCreate reads the phone number,
 * countdown length and type before initView runs. initView sets the title and tips for the mode,
 * starts the countdown, and submits as soon as the code view reports complete input.
 * graphicCaptcha stores an action before showing a behaviour captcha, and behaviorCaptchaSuccess
 * uses that action to either resend the SMS or log in. Successes are handed to
 * LoginSuccessHandler, and both successes and failures are tracked under be_sms.
 */
package com.talveren.greemall2.login.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.ISupportBaseBindingFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.MessageLoginRequest;
import com.talveren.greemall2.bean.request.SendMessageRequest;
import com.talveren.greemall2.bean.request.WeChatBindingRequest;
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse;
import com.talveren.greemall2.bean.response.LoginResponse;
import com.talveren.greemall2.bean.response.RegisterGiftResponse;
import com.talveren.greemall2.constant.UnusualConstant;
import com.talveren.greemall2.databinding.FragmentCaptchaBinding;
import com.talveren.greemall2.login.view.helper.LoginSuccessHandler;
import com.talveren.greemall2.login.view.myview.VerifyCodeView;
import com.talveren.greemall2.login.mvp.LoginContract;
import com.talveren.greemall2.login.mvp.CaptchaPresenter;
import com.talveren.greemall2.login.mvp.SendMessagePresenter;
import com.talveren.greemall2.utils.CaptchaCountDownTimer;

// 验证码Fragment
public class CaptchaFragment extends ISupportBaseBindingFragment<FragmentCaptchaBinding>
        implements LoginContract.CaptchaView, LoginContract.SendMessageView, View.OnClickListener {

    /**
     * newInstance writes these keys and onCreate reads them, so the names must stay identical in
     * both places.
     */
    private static final String ARG_PHONE = "arg_phone";
    private static final String ARG_COUNT_NUM = "arg_count_num";
    private static final String ARG_TYPE = "arg_type";

    // Presenter
    private CaptchaPresenter loginPresenter;
    private SendMessagePresenter captchaPresenter;

    // 手机号
    private String phoneNumber = null;
    // 倒计时时间
    private long countDownMillis = 0;

    // 倒计时
    private CaptchaCountDownTimer countDownTimer;

    // 1：短信登录，2：绑定微信
    private int captchaType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_captcha;
    }

    // 开始倒计时
    private void startCountDown(long millis) {
        // The timer is built only once; later calls restart it with the original length and
        // styling, so the millis argument matters only on the first call.
        if (countDownTimer == null) {
            // Ticks every 1000 ms on linkText; at the end the link shows the get-code text in red
            // and is enabled again.
            countDownTimer = new CaptchaCountDownTimer(binding.linkText,millis,1000)
              .setFinishTextColor("#EF2F2F")
              .setFinishText(getString(R.string.login_get_captcha))
              .setTickTextColor("#999999")
              .setEnableOnFinish(true);
        }

        countDownTimer.start();
    }

    // 初始化View
    @Override
    public void initView() {
        loginPresenter = new CaptchaPresenter(this);
        captchaPresenter = new SendMessagePresenter(this);
        initBaseView();
        binding.setActivity(getActivity());

        // onCreate has already set captchaType by the time this runs, so the title, tips and
        // countdown text follow the type passed to newInstance.
        if(captchaType==1) {
            binding.setCaptcha(getString(R.string.login_title));
        } else {
            binding.setCaptcha(getString(R.string.login_bind_wechat_title));
        }

        if (captchaType == 2) {
            binding.actionText.setVisibility(View.GONE);
            binding.tipText.setVisibility(View.VISIBLE);
        } else {
            binding.actionText.setVisibility(View.VISIBLE);
            binding.tipText.setVisibility(View.GONE);
        }

        if (captchaType == 2) {
            // In binding mode the phone number appears in red after a grey tip; in login mode it
            // is formatted into a single string.
            SpanUtils.with(binding.countdownText)
              .append(getString(R.string.login_message_phone_tip))
              .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
              .append(phoneNumber)
              .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
              .create();
        } else {
            binding.countdownText.setText(
                    getString(R.string.login_message_tip,phoneNumber));
        }

        // The length comes from the arguments; for example, a count of 0 has already become 60000
        // ms in onCreate.
        startCountDown(countDownMillis);

        // There is no separate submit button: the request goes out as soon as the code view
        // reports complete input.
        binding.codeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                if (captchaType == 1) {
                    loginWithMessageCode();
                } else {
                    // This matches the first bind request in BindWeChatFragment, but carries the
                    // typed code and the phone number from the arguments.
                    WeChatBindingRequest request = new WeChatBindingRequest();
                    request.setLoginFlag("mobile");
                    request.setRegisterFlag("REGISTER_WECHAT");
                    request.setMessageCode(binding.codeView.getEditContent());
                    request.setMobileNumber(phoneNumber);
                    request.setRegisterShopId(UserSession.getShopId());

                    String errorKey = UnusualConstant.WE_CHAT_ERROR_KEY;
                    if (!TextUtils.isEmpty(errorKey)) {
                        request.setErrorKey(errorKey);
                    }

                    loginPresenter.bindWeChat(request);
                }
            }

            @Override
            public void onInputIncomplete() {

            }
        });

        binding.linkText.setOnClickListener(this);
    }

    // 短信登录
    private void loginWithMessageCode() {
        MessageLoginRequest loginRequest = new MessageLoginRequest();
        loginRequest.setLoginFlag("mobile");
        loginRequest.setMessageCode(binding.codeView.getEditContent());
        loginRequest.setMobileNumber(phoneNumber);
        loginRequest.setRegisterShopId(UserSession.getShopId());

        // The same path is used on input completion in type 1 and after a passed captcha whose
        // action is not 1.
        loginPresenter.messageCodeLogin(loginRequest);
    }

    // 1：验证后发送短信，其他：验证后短信登录
    private int captchaAction = 1;

    // 实现接口
    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        // The host activity must be an ISupportBaseActivity, otherwise the cast throws; its
        // lifecycleSubject is returned directly.
        return ((ISupportBaseActivity)getActivity()).lifecycleSubject;
    }

    // 显示Loading
    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void onError(ApiException exception) {
        // Every failure, in either mode, is tracked under be_sms with the same message shown in
        // the toast.
        showToast(exception.getDisplayMessage());

        UserSession.trackLoginFailure("be_sms", exception.getDisplayMessage());
    }

    @Override
    public void bindWeChatSuccess(LoginResponse loginResponse) {

    }

    @Override
    public void hidePb() {
        dismissLoading();
    }

    @Override
    public void loginSuccess(LoginResponse loginResponse, RegisterGiftResponse registerGiftResponse) {
        showToast(getString(R.string.login_success));

        // The success is tracked only after LoginSuccessHandler has been given both responses.
        new LoginSuccessHandler(this).handleLoginSuccess(loginResponse, registerGiftResponse);

        UserSession.trackLoginSuccess("be_sms", loginResponse);
    }

    // 创建Fragment
    public static CaptchaFragment newInstance(String phone,long countNum,int type) {

        // The values go into the arguments bundle so onCreate can read them back when the fragment
        // is created.
        Bundle args = new Bundle();
        args.putString(ARG_PHONE, phone);
        args.putLong(ARG_COUNT_NUM, countNum);
        args.putInt(ARG_TYPE, type);

        CaptchaFragment fragment = new CaptchaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 点击事件
    @Override
    public void onClick(View v) {
        // Only the view with id tv_get_captcha triggers a resend; type 2 uses the REGISTER_WECHAT
        // flag and any other type uses USER_LOGIN.
        if (v.getId() == R.id.tv_get_captcha) {
            String registerFlag = captchaType==2? "REGISTER_WECHAT" : "USER_LOGIN";
            captchaPresenter.sendMessage(null, phoneNumber, registerFlag);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // getArguments must be non-null here, so this fragment has to be created through
        // newInstance.
        phoneNumber = getArguments().getString(ARG_PHONE);
        countDownMillis = arguments.getLong(ARG_COUNT_NUM);
        // A missing type defaults to 1, the SMS login mode.
        captchaType = arguments.getInt(ARG_TYPE,1);

        // A zero or negative length, such as the 0 that BindWeChatFragment passes, becomes 60 *
        // 1000 = 60000 ms.
        if (countDownMillis<=0) {
            countDownMillis = 60*1000;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled and dropped so that no tick runs after the fragment is destroyed.
        if (countDownTimer!=null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // The shared captcha instance is released as well, because graphicCaptcha initialises it
        // with a listener that belongs to this fragment.
        com.netease.nis.captcha.Captcha.getInstance().destroy();
    }

    @Override
    public void graphicCaptcha(int captchaAction) {
        // This is stored for behaviorCaptchaSuccess. After a passed check, 1 sends an SMS and any
        // other value logs in with the entered code.
        this.captchaAction = captchaAction;
        com.netease.nis.captcha.CaptchaListener listener = new com.netease.nis.captcha.CaptchaListener() {
            @Override
            public void onValidate(String msg, String validate, String extra) {

                // Only a non-empty token is forwarded, together with the phone number from the
                // arguments.
                if (!TextUtils.isEmpty(validate)) {
                    showToast("验证成功");

                    captchaPresenter.behaviorCaptcha(validate, phoneNumber);
                }
            }

            @Override
            public void onError(int code, String msg) {

                LogUtils.e("Captcha", "验证出错，错误码:" + code + " 错误信息:" + msg);
                showToast("验证出错，错误码:" + code + " 错误信息:" + msg);
            }

            @Override
            public void onClose(com.netease.nis.captcha.Captcha.CloseType captchaResult) {

            }

            @Override
            public void onReady() {

            }
        };

        // The configuration is built against the host activity, so the fragment must be attached
        // when this runs.
        com.netease.nis.captcha.CaptchaConfiguration captchaConfig = new com.netease.nis.captcha.CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .debug(false)
                .listener(listener)
                .build(getActivity());

        com.netease.nis.captcha.Captcha captchaManager = com.netease.nis.captcha.Captcha.getInstance().init(captchaConfig);
        captchaManager.validate();
    }

    @Override
    public void loginGraphicCaptcha() {
        // Checks started on login use action 2, so a passed check logs in with the typed code
        // instead of sending another SMS.
        graphicCaptcha(2);
    }

    @Override
    public void behaviorCaptchaSuccess(BehaviorCaptchaResponse response) {
        // A failed check shows the server's message; a passed one with action 1 resends the SMS,
        // and any other action, such as 2, calls loginWithMessageCode.
        if (response.isResult()) {
            if (captchaAction==1) {
                String registerFlag = captchaType==2? "REGISTER_WECHAT" : "USER_LOGIN";
                captchaPresenter.sendMessage(null, phoneNumber, registerFlag);
            } else {
                loginWithMessageCode();
            }
        } else {
            showToast(response.getMsg());
        }
    }

    @Override
    public void sendCaptchaSuccess(SendMessageRequest request) {

        showToast(getString(R.string.login_captcha_send_success));

        // Each successful send restarts the countdown on the link.
        startCountDown(60*1000);
    }
}
