/*
 * Drives phone-number login, with each network result arriving through the view model LiveData
 * observers registered in initView rather than as a return value. A login tap either requests an
 * SMS code or, if one was already sent to the same number, reopens CaptchaFragment. An API error
 * with code 2231 adds a captcha step: the validate token goes to verifyCaptcha, and a passing
 * verdict triggers sendMessage. A sent result starts a 60-second timer and opens CaptchaFragment.
 * WeChat login reads the profile through ShareHelper, posts it to weChatLogin, then opens
 * BindWeChatFragment.
 */
package com.talveren.greemall2.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.cyviro.baselibrary.img.ImageLoader
import com.cyviro.baselibrary.net.exception.ApiException
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.activity.WebViewActivity
import com.talveren.greemall2.base.ISupportBaseModeFragment
import com.talveren.greemall2.base.UserSession
import com.talveren.greemall2.bean.request.SendMessageRequest
import com.talveren.greemall2.bean.request.WeChatLoginRequest
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse
import com.talveren.greemall2.bean.response.LoginAdvResponse
import com.talveren.greemall2.bean.response.LoginResponse
import com.talveren.greemall2.bean.response.PhoneAreaResponse
import com.talveren.greemall2.bean.response.RegisterGiftResponse
import com.talveren.greemall2.constant.UnusualConstant
import com.talveren.greemall2.constant.UrlConstant
import com.talveren.greemall2.databinding.FragmentNewLoginBinding
import com.talveren.greemall2.login.view.helper.LoginSuccessHandler
import com.talveren.greemall2.ui.login.account.AccountLoginFragment
import com.talveren.greemall2.ui.login.captcha.CaptchaFragment
import com.talveren.greemall2.ui.login.bean.LoginResult
import com.talveren.greemall2.ui.login.wechat.BindWeChatFragment
import com.talveren.greemall2.utils.AccountStore
import com.talveren.greemall2.utils.NumberFormatUtils
import com.talveren.greemall2.utils.ShareHelper
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 新的登录注册页
 */
class LoginFragment : ISupportBaseModeFragment<LoginViewMode, FragmentNewLoginBinding>() {

    /**
     * Number the last SMS code was sent to; it is set to an empty string when the countdown ends,
     * so the next login tap requests a fresh code.
     */
    private var mobileNumber: String? = null
    /**
     * Only one timer exists at a time: onCaptchaSent cancels the previous one before creating
     * another, and onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Milliseconds left on the current countdown, written on each tick and passed to
     * CaptchaFragment along with the number.
     */
    private var remainingMillis = 0L

    companion object {
        const val TAG = "LoginFragment"

        fun newInstance(): LoginFragment {
            val bundle = Bundle()
            val fragment = LoginFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_new_login

    override fun getViewModelClass() = LoginViewMode::class.java

    override fun initView() {
        // Lets data-bound expressions in the layout observe LiveData with this fragment as owner.
        binding.setLifecycleOwner(this)
        //登录页广告
        viewModel.loginAdvLiveData.observe(this) { onAdvLoaded(it) }
        viewModel.apiExceptionLiveData.observe(this) { onApiError(it) }
        viewModel.sendMessageLiveData.observe(this) { onSendMessageResult(it) }
        viewModel.weChatLoginLiveData.observe(this) { onWeChatResult(it) }
        viewModel.behaviorCaptchaLiveData.observe(this) { onBehaviorCaptchaResult(it) }
        viewModel.loginResultLiveData.observe(this) { onLoginResult(it) }
    }

    /**
     * A completed login shows the success toast, hands the response and its optional gift data to
     * LoginSuccessHandler, then calls onRetry.
     */
    private fun onLoginResult(result: LoginResult) {
        onLoginSucceeded(result.loginData, result.giftData)
        onRetry()
    }

    private fun onAdvLoaded(it: LoginAdvResponse) {
        val thumbUrl: String = it.thumbUrl
        ImageLoader.getInstance().load(thumbUrl)
            .placeholder(R.drawable.login_ic_logo)
            .error(R.drawable.login_ic_logo)
            .into(context, binding.titleImage)
        // The URL is stored globally as soon as loading starts; a failed load shows the logo but
        // leaves this path set.
        UnusualConstant.LOGIN_ADV_PATH = thumbUrl
    }

    /**
     * The base class handles every error first; only code 2231 additionally opens the captcha, and
     * onRetry runs in all cases.
     */
    private fun onApiError(apiException: ApiException) {
        handleApiException(apiException)
        //如果需要验证码
        if (apiException.code == 2231) {
            //显示验证码
            showCaptcha(1)
        }
        onRetry()
    }

    private fun showCaptcha(type: Int) {
        // Only onValidate with a non-empty token moves the flow on; errors are logged and toasted,
        // and close or ready events do nothing.
        val listener = object : CaptchaListener {
            override fun onValidate(result: String, validate: String, msg: String) {
                if (!TextUtils.isEmpty(validate)) {
                    showToast(StringUtils.getString(R.string.validation_succeeded))
                    showLoading()
                    // The verdict comes back through behaviorCaptchaLiveData to
                    // handleCaptchaResponse, using the phone field's text at the moment of
                    // validation.
                    viewModel.verifyCaptcha(validate, binding.phoneEditText.text.toString())
                }
            }

            override fun onError(code: Int, msg: String) {
                LogUtils.e("Captcha", "验证出错，错误码:$code 错误信息:$msg")
                showToast(StringUtils.getString(R.string.error_msg, code, msg))
            }

            override fun onClose(closeType: Captcha.CloseType) {
            }

            override fun onReady() {
            }
        }
        val configuration = CaptchaConfiguration.Builder()
            .captchaId("YOUR_CAPTCHA_ID")
            .debug(false)
            .listener(listener)
            .build(activity)
        // A fresh configuration with this listener is built and shown on each call.
        Captcha.getInstance().init(configuration).validate()
    }

    private fun onSendMessageResult(it: SendMessageRequest) {
        onRetry()
        onCaptchaSent(it)
    }

    private fun onWeChatResult(it: WeChatLoginRequest) {
        bindWeChat(it)
        onRetry()
    }

    private fun onBehaviorCaptchaResult(it: BehaviorCaptchaResponse) {
        handleCaptchaResponse(it)
    }

    override fun onLazyLoad() {
        viewModel.requestLoginAdv()
        //默认填充手机
        binding.phoneEditText.setText(AccountStore.getSavedPhone())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setupAgreementSpans()
        // Every edit re-checks the number, so the login button is enabled only while the field
        // holds a number NumberFormatUtils accepts.
        binding.phoneEditText.setTextChangeListener {
            updateLoginButtonState(it)
        }
    }

    private fun setupAgreementSpans() {
        // Builds consent text followed by two clickable blue spans, user agreement and privacy
        // statement, each opening its page in WebViewActivity.
        SpanUtils.with(binding.accountLoginTextView)
            .append(StringUtils.getString(R.string.login_means_consent))
            .append(StringUtils.getString(R.string.user_agreement))
            .setBackgroundColor(ColorUtils.getColor(R.color.fff))
            .setClickSpan(ColorUtils.getColor(R.color.color_3996EC), false) { openUserAgreement() }
            .append(StringUtils.getString(R.string.and)).append(StringUtils.getString(R.string.privacy_statement))
            .setBackgroundColor(ColorUtils.getColor(R.color.fff))
            .setClickSpan(ColorUtils.getColor(R.color.color_3996EC), false) { openPrivacyPolicy() }
            .create()
    }

    private fun updateLoginButtonState(it: Editable?) {
        binding.loginButton.isEnabled = NumberFormatUtils.isPhoneValid(it)
    }

    private fun openUserAgreement() {
        startActivity(WebViewActivity.createActivityIntentFromUrl(context, UrlConstant.POLICY_URL_1))
    }

    private fun openPrivacyPolicy() {
        startActivity(
            WebViewActivity.createTitledIntent(
                context,
                UrlConstant.POLICY_URL_2,
                "隐私声明",
                true
            )
        )
    }

    private fun onLoginSucceeded(
        loginResponse: LoginResponse,
        registerGiftResponse: RegisterGiftResponse?
    ) {
        showToast(getString(R.string.login_success))
        LoginSuccessHandler(this).handle(loginResponse, registerGiftResponse)
    }

    /**
     * 绑定微信
     */
    private fun bindWeChat(data: WeChatLoginRequest) {
        startFragment(BindWeChatFragment.newInstance())
    }


    private fun handleCaptchaResponse(data: BehaviorCaptchaResponse?) {
        // A null response is ignored; a failed verdict shows the server message instead of
        // requesting a code.
        data?.let {
            if (it.isResult) {
                //成功
                viewModel.sendMessage(
                    null, binding.phoneEditText.text.toString(),
                    "USER_LOGIN"
                )
            } else {
                showToast(it.msg)
            }
        }
    }

    private fun onCaptchaSent(data: SendMessageRequest?) {
        showToast(getString(R.string.login_captcha_send_success))
        // data must be non-null here; the !! throws otherwise.
        this.mobileNumber = data!!.mobileNumber
        // Stops the countdown from an earlier send, so two timers never write remainingMillis at
        // once.
        countDownTimer?.let {
            it.cancel()
            remainingMillis = 0
        }
        countDownTimer =
            object : CountDownTimer(60 * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    remainingMillis = millisUntilFinished
                }

                override fun onFinish() {
                    // Clearing the number when time runs out makes the next loginClicked call
                    // request a new code instead of reopening code entry.
                    mobileNumber = ""
                    remainingMillis = 0
                }
            }
        countDownTimer?.start()
        startFragment(CaptchaFragment.newInstance(mobileNumber, remainingMillis, 1))
    }


    fun loginClicked() {
        // A number that differs from the last one sent to, for example after editing the field,
        // requests a new SMS; the same number still inside its countdown goes straight back to
        // code entry.
        if (binding.phoneEditText.text.toString() != mobileNumber) {
            viewModel.sendMessage(
                null, binding.phoneEditText.text.toString(),
                "USER_LOGIN"
            )
        } else {
            startFragment(CaptchaFragment.newInstance(mobileNumber, remainingMillis, 1))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with unregister in onDestroy, which bounds the period in which onPhoneAreaCallback
        // can receive events.
        BusUtils.register(this)
        LogUtils.dTag(TAG, "onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        onRetry()
        // Stops further ticks from writing to this fragment's fields once it is destroyed.
        countDownTimer?.cancel()
        BusUtils.unregister(this)
    }

    @BusUtils.Bus(tag = "login_phone_area_choose")
    fun onPhoneAreaCallback(country: PhoneAreaResponse.CountryBean) {
        // Shows the area code of the country delivered on the login_phone_area_choose bus tag,
        // using a formatted string.
        binding.phoneAreaView.text = getString(R.string.login_phone_area_model, country.areaCode)
    }

    fun toAccountLogin() {
        replaceFragment(AccountLoginFragment.newInstance())
    }


    /**
     * 微信请求回调
     */
    fun toWeChatLogin() {
        //先判断是否安装了微信
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            // Shows the loading indicator, which stays up until ShareHelper calls onFinished and
            // that handler calls onRetry.
            showLoading()
            ShareHelper.getUserInfo(activity, SHARE_MEDIA.WEIXIN, object : ShareHelper.ShareListener {
                override fun onSuccess(map: MutableMap<String, String>) {
                    val data = WeChatLoginRequest().apply {
                        // Profile fields are read from the SDK map by key, so a missing key leaves
                        // that field null; loginFlag is fixed to mobile and the shop id comes from
                        // UserSession.
                        openId = map["openid"]
                        unionId = map["unionid"]
                        accessToken = map["accessToken"]
                        loginFlag = "mobile"
                        registerShopId = UserSession.getRegisterShopId()
                    }
                    // The reply returns through weChatLoginLiveData to onWeChatResult, which opens
                    // BindWeChatFragment.
                    viewModel.weChatLogin(data)
                }

                override fun onFinished() {
                    onRetry()
                }
            })
        } else {
            // Without WeChat installed, only a toast is shown and no login request starts.
            showToast(StringUtils.getString(R.string.pro_detail_share_wechat_uninstall))
            return
        }
    }
}
