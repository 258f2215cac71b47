/*
 * Runs the SMS-code login screen and its links to password, one-key and WeChat login. A valid
 * phone number enables the login button. Tapping it requests an SMS unless the same number already
 * has a countdown running; sendCaptchaSuccess starts a 60-second timer and opens CaptchaFragment.
 * lastPhone and remainingMillis are shared by that timer and the login click, so coming back and
 * tapping again reuses the running countdown instead of resending. Login results are handed to
 * LoginSuccessHandler, and the login type is recorded in UserSession.
 */
package com.talveren.greemall2.login.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.utils.GToastUtils;
import com.cyviro.baselibrary.view.text.TextDrawable;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.ISupportBaseFragment;
import com.talveren.greemall2.base.MyApplication;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.SendMessageRequest;
import com.talveren.greemall2.bean.request.WeChatLoginRequest;
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse;
import com.talveren.greemall2.bean.response.LoginResponse;
import com.talveren.greemall2.bean.response.PhoneAreaResponse;
import com.talveren.greemall2.bean.response.RegisterGiftResponse;
import com.talveren.greemall2.constant.UnusualConstant;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.login.mvp.LoginContract;
import com.talveren.greemall2.login.mvp.OneKeyLoginPresenter;
import com.talveren.greemall2.login.mvp.SendMessagePresenter;
import com.talveren.greemall2.login.view.myview.ClearEditText;
import com.talveren.greemall2.login.view.helper.LoginSuccessHandler;
import com.talveren.greemall2.utils.AccountStore;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.utils.ShareHelper;
import com.braritra.util.NetWorkUtils;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 验证码登录页面
 */

public class LoginFragment extends ISupportBaseFragment implements LoginContract.LoginContractView, LoginContract.SendMessageView {

    /**
     * ButterKnife fills these fields in createView, so they are null before the view exists.
     */
    @BindView(R.id.tv_base_title)
    public TextView tv_base_title;

    @BindView(R.id.td_login_onkey)
    public TextDrawable td_login_onkey;

    @BindView(R.id.td_login_pwd)
    public TextDrawable td_login_pwd;

    @BindView(R.id.td_login_wechat)
    public TextDrawable td_login_wechat;

    @BindView(R.id.btn_login)
    public Button btn_login;

    @BindView(R.id.et_phone_num)
    public ClearEditText et_phone_num;

    /**
     * Shows the area chosen through the bus callback. The SMS requests made here pass a null area,
     * not this text.
     */
    @BindView(R.id.phone_area)
    public TextDrawable phone_area;
    @BindView(R.id.login_title_imageView)
    public ImageView login_title_imageView;
    @BindView(R.id.cb_login_agreement)
    public CheckBox cb_login_agreement;
    @BindView(R.id.tv_login_agreement)
    public TextView tv_login_agreement;

    /**
     * Both presenters are created in createView, before initData uses them.
     */
    private OneKeyLoginPresenter loginPresenter;
    private SendMessagePresenter captchaPresenter;

    /**
     * The number the last SMS went to. It is null before the first send and "" after the countdown
     * ends, and loginClicked compares it with the typed number.
     */
    private String lastPhone;
    private CountDownTimer captchaTimer;
    /**
     * Updated by each timer tick and reset to 0 when a timer ends or is replaced.
     */
    private long remainingMillis = 0;

    /**
     * The login button is enabled only while the typed number passes isValidPhone.
     */
    private void onPhoneTextChanged(Editable s) {
        if (NumberFormatUtils.isValidPhone(s)) {
            btn_login.setEnabled(true);
        } else {
            btn_login.setEnabled(false);
        }
    }

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the agreement line as spans with two red, non-underlined clickable links. The first
     * opens POLICY_URL_1 in WebViewActivity; the second opens POLICY_URL_2 with its own title.
     */
    private void setupAgreementText() {
        SpanUtils.with(tv_login_agreement)
                .append("登录即代表同意").append("《用户协议》").setBackgroundColor(ColorUtils.getColor(R.color.fff))
                .setClickSpan(ColorUtils.getColor(R.color.color_EF2F2F), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(WebViewActivity.createActivityIntentFromUrl(getContext(), UrlConstant.POLICY_URL_1));
                    }
                })
                .append("和").append("《隐私声明》").setBackgroundColor(ColorUtils.getColor(R.color.fff))
                .setClickSpan(ColorUtils.getColor(R.color.color_EF2F2F), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(WebViewActivity.createTitledIntent(getContext(), UrlConstant.POLICY_URL_2, "隐私声明", true));
                    }
                })
                .create();
    }


    @Override
    public ImageView getTitleImageView() {
        return login_title_imageView;
    }

    /**
     * This callback only hides the one-key link; it never shows it again.
     */
    @Override
    public void onOneKeyLoginTypeChecked(boolean beyond) {
        if (beyond){
            td_login_onkey.setVisibility(View.GONE);
        }
    }

    /**
     * Shows success, passes both responses to LoginSuccessHandler, then saves the login state
     * tagged "be_wechat".
     */
    @Override
    public void onLoginSuccess(LoginResponse loginResponse, RegisterGiftResponse registerGiftResponse) {
        showToast(getString(R.string.login_success));
        new LoginSuccessHandler(LoginFragment.this)
                .handleLoginSuccess(loginResponse, registerGiftResponse);
        UserSession.saveLoginState("be_wechat",loginResponse);
    }

    @Override
    public void onWeChatBindRequired(WeChatLoginRequest request) {
        startFragment(BindWeChatFragment.newInstance());
    }

    @Override
    public io.reactivex.subjects.PublishSubject<ActivityLifeCycleEvent> getLifecycleProvider() {
        // The cast assumes the host activity extends ISupportBaseActivity.
        return ((ISupportBaseActivity) getActivity()).lifecycleSubject;
    }

    /**
     * Same steps as onLoginSuccess, but the saved state is tagged "be_one_key".
     */
    @Override
    public void onOneKeyLoginSuccess(LoginResponse response,RegisterGiftResponse res){
        showToast(getString(R.string.login_success));
        new LoginSuccessHandler(LoginFragment.this).handleLoginSuccess(response,res);
        UserSession.saveLoginState("be_one_key",response);
    }

    /**
     * A fresh instance replaces this one, so lastPhone and the timer do not carry over.
     */
    @Override
    public void onShowLogin() {
        replaceFragment(LoginFragment.newInstance());
    }

    /**
     * On a pass, sends a USER_LOGIN SMS for the typed number with a null area; on a fail, only the
     * message is shown.
     */
    @Override
    public void behaviorCaptchaSuccess(BehaviorCaptchaResponse response) {
        if (response.isResult()) {
            captchaPresenter.sendMessage(null, et_phone_num.getText().toString(), "USER_LOGIN");
        } else {
            showToast(response.getMsg());
        }
    }

    /**
     * Any earlier timer is cancelled first, so only one timer writes remainingMillis. The new
     * 60-second timer updates remainingMillis each second. On finish it clears lastPhone, so the
     * next tap sends a new SMS. CaptchaFragment receives lastPhone and whatever remainingMillis
     * holds just after start().
     */
    @Override
    public void sendCaptchaSuccess(SendMessageRequest request) {
        showToast(getString(R.string.login_captcha_send_success));
        lastPhone = request.getMobileNumber();
        if (captchaTimer != null) {
            captchaTimer.cancel();
            remainingMillis = 0;
        }
        captchaTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                lastPhone = "";
                remainingMillis = 0;
            }

            @Override
            public void onTick(long likeMillis) {
                remainingMillis = likeMillis;
            }
        };
        captchaTimer.start();

        startFragment(CaptchaFragment.newInstance(lastPhone, remainingMillis, 1));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        unbinder = ButterKnife.bind(this, view);
        loginPresenter = new OneKeyLoginPresenter(this);
        captchaPresenter = new SendMessagePresenter(this);
        return view;
    }

    /**
     * attachView is called before start. The number field is then prefilled from the stored last
     * phone.
     */
    @Override
    protected void initData() {
        loginPresenter.attachView();
        loginPresenter.start();
        et_phone_num.setText(AccountStore.getLastPhone());
    }

    /**
     * Shows the loading view; showPb and the WeChat flow use it for that.
     */
    @Override
    public void onRetry() {
        showLoading();
    }

    /**
     * The agreement box must be checked. If the typed number differs from lastPhone, including
     * null before any send or "" after the countdown ends, an SMS is requested and navigation
     * waits for sendCaptchaSuccess. The same number during a countdown reopens CaptchaFragment
     * without resending; 20 s after sending, that passes about 40000 ms.
     */
    @OnClick(R.id.btn_login)
    void loginClicked() {
        if (!cb_login_agreement.isChecked()) {
            showToast("请勾选同意用户协议和隐私声明");
            return;
        }

        if (!et_phone_num.getText().toString().equals(lastPhone)) {
            captchaPresenter.sendMessage(null, et_phone_num.getText().toString(), "USER_LOGIN");
            return;
        }
        startFragment(CaptchaFragment.newInstance(lastPhone, remainingMillis, 1));
    }

    @OnClick(R.id.phone_area)
    void phoneAreaClicked() {
    }

    @OnClick(R.id.iv_base_back)
    void onBackViewPressed() {
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onPhoneAreaCallback receive tagged bus events. onDestroy undoes it.
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from writing fields after the fragment is gone. Pending toasts
        // are also cleared.
        if (captchaTimer != null) captchaTimer.cancel();
        GToastUtils.cancel();
        BusUtils.unregister(this);
    }

    /**
     * Listens on the same tag as ForgetPwdFragment and writes the formatted area code into
     * phone_area.
     */
    @BusUtils.Bus(tag = "login_phone_area_choose")
    public void onPhoneAreaCallback(PhoneAreaResponse.CountryBean bean) {
        phone_area.setText(getString(R.string.login_phone_area_model, bean.getAreaCode()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_base_title.setText(getString(R.string.login_title));
        // The one-key link shows only if the device supports it and the static flag set by
        // LoginActivity is false.
        td_login_onkey.setVisibility((NetWorkUtils.isOneKeyAvailable(MyApplication.getInstance())&&!UnusualConstant.isBeyondOneKeyLoginType) ? View.VISIBLE : View.GONE);
        setupTitleBar();
        setupAgreementText();

        et_phone_num.setTextChangeListener(this::onPhoneTextChanged);
    }

    /**
     * Shows a NetEase challenge. A non-empty validate token is sent with the typed number to
     * behaviorCaptcha; an empty token does nothing. Errors are logged and shown with their code
     * and message, and close and ready events are ignored.
     */
    @Override
    public void graphicCaptcha(int codeStatus) {

        //布置操作, 监听验证结果
        com.netease.nis.captcha.CaptchaListener listener = new com.netease.nis.captcha.CaptchaListener() {
            @Override
            public void onValidate(String result, String validate, String message) {
                if (!TextUtils.isEmpty(validate)) {
                    showToast("验证成功");
                    captchaPresenter.behaviorCaptcha(validate, et_phone_num.getText().toString());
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

    @OnClick(R.id.td_login_pwd)
    void toAccountLogin() {
        replaceFragment(AccountLoginFragment.newInstance());
    }

    @OnClick(R.id.td_login_onkey)
    void toOneKeyLogin() {
        replaceFragment(OnekeyLoginFragment.newInstance());
    }

    /**
     * The agreement must be checked and the WeChat app (package com.tencent.mm) installed before
     * anything else happens. Loading is shown before authorizing. On completion, a request is
     * built from the openid, unionid and accessToken keys, plus login flag "mobile" and the
     * register shop id, and passed to weChatLogin. Cancelling only dismisses the loading view.
     */
    @OnClick(R.id.td_login_wechat)
    void toWeChatLogin() {
        if (!cb_login_agreement.isChecked()) {
            showToast("请勾选同意用户协议和隐私声明");
            return;
        }
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            showToast(StringUtils.getString(R.string.pro_detail_share_wechat_uninstall));
            return;
        }
        onRetry();
        ShareHelper.authorize(getActivity(), SHARE_MEDIA.WEIXIN, new ShareHelper.ShareListener() {
            @Override
            public void onComplete(Map<String, String> map) {
                WeChatLoginRequest weChatLoginRequest = new WeChatLoginRequest();
                weChatLoginRequest.setOpenId(map.get("openid"));
                weChatLoginRequest.setUnionId(map.get("unionid"));
                weChatLoginRequest.setAccessToken(map.get("accessToken"));
                weChatLoginRequest.setLoginFlag("mobile");
                weChatLoginRequest.setRegisterShopId(UserSession.getRegisterShopId());
                loginPresenter.weChatLogin(weChatLoginRequest);
            }

            @Override
            public void onCancel() {
                onNavigateBack();
            }
        });
    }

    @Override
    public void onApiError(ApiException e) {
        showToast(e.getDisplayMessage());
    }

    /**
     * Presenter errors use the same toast as API errors.
     */
    @Override
    public void onError(ApiException e) {
        onApiError(e);
    }

    /**
     * showPb and hidePb map to onRetry and onNavigateBack, which show and dismiss the loading
     * view.
     */
    @Override
    public void showPb() {
        onRetry();
    }

    @Override
    public void hidePb() {
        onNavigateBack();
    }

    /**
     * Only dismisses the loading view; no navigation happens here.
     */
    @Override
    public void onNavigateBack() {
        dismissLoading();
    }
}
