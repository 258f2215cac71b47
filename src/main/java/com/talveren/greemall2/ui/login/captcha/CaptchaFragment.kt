/*
 * Drives the verification-code screen, which either logs in by SMS code or binds a WeChat account
 * to a mobile number, depending on loginType. onCreate reads the arguments. initView then starts
 * the resend countdown, wires the code input and subscribes to CaptchaViewMode's LiveData.
 * Requests go through the view model after onReload, and each observer calls onRetry once a result
 * arrives. An error with code 2231 opens the NetEase behaviour captcha, and a token that passes
 * the server check resubmits the login.
 */
package com.talveren.greemall2.ui.login.captcha

import android.os.Bundle
import android.text.TextUtils
import com.cyviro.baselibrary.net.exception.ApiException
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.base.ISupportBaseModeFragment
import com.talveren.greemall2.base.UserSession
import com.talveren.greemall2.bean.request.MessageLoginRequest
import com.talveren.greemall2.bean.request.SendMessageRequest
import com.talveren.greemall2.bean.request.WeChatBindingRequest
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse
import com.talveren.greemall2.bean.response.LoginResponse
import com.talveren.greemall2.bean.response.RegisterGiftResponse
import com.talveren.greemall2.constant.UnusualConstant
import com.talveren.greemall2.databinding.FragmentCaptchaBinding
import com.talveren.greemall2.login.view.helper.LoginSuccessHandler
import com.talveren.greemall2.login.view.myview.VerifyCodeView
import com.talveren.greemall2.ui.login.bean.LoginResult
import com.talveren.greemall2.utils.CaptchaCountDownTimer
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener

class CaptchaFragment : ISupportBaseModeFragment<CaptchaViewMode, FragmentCaptchaBinding>() {
    private var mobileNumber: String? = null

    /**
     * 倒计时总时间， 毫秒计
     */
    private var countdownMillis: Long = 0
    /**
     * Built by the first startCountdown call and reused afterwards; onDestroy cancels it and
     * clears it.
     */
    private var countDownTimer: CaptchaCountDownTimer? = null

    /**
     * 1:登录, 2:微信公众号绑定
     */
    private var loginType = 1

    /**
     * 1:发送验证码, 2:登录
     */
    private var captchaScene = 1

    override fun initView() {
        initBaseView()
        mBinding.run {
            activity = this@CaptchaFragment.activity
            // A type of 1 gives the login title, and any other value gives the WeChat binding
            // title.
            captcha = if (loginType == 1) {
                getString(R.string.login_title)
            } else {
                getString(R.string.login_bind_wechat_title)
            }
            // Tapping the link resends the code. Type 2 sends the REGISTER_WECHAT flag and every
            // other type sends USER_LOGIN, the same choice handleCaptchaResponse makes.
            linkText.setOnClickListener {
                mViewMode.sendMessageCode(
                    null,
                    mobileNumber,
                    if (loginType == 2) "REGISTER_WECHAT" else "USER_LOGIN"
                )
            }
            countdownText.text = getString(R.string.login_message_tip, mobileNumber)
            // Starts counting at once with the duration read in onCreate, which falls back to 60
            // 000 ms when the argument was missing or not positive.
            startCountdown(countdownMillis)
            codeView.setInputCompleteListener(object : VerifyCodeView.InputCompleteListener {
                // Type 1 logs in directly; any other type builds a binding request from the same
                // code and number.
                override fun onInputComplete() {
                    if (loginType == 1) {
                        submitMessageLogin()
                    } else {
                        val request = WeChatBindingRequest()
                        request.loginFlag = "mobile"
                        request.registerFlag = "REGISTER_WECHAT"
                        request.messageCode = codeView.getEditContent()
                        request.mobileNumber = mobileNumber
                        request.registerShopId = UserSession.getShopId()
                        val errorKey = UnusualConstant.WE_CHAT_ERROR_KEY
                        // errorKey is copied only when the constant is non-empty; otherwise the
                        // request keeps its own value.
                        if (!TextUtils.isEmpty(errorKey)) {
                            request.errorKey = errorKey
                        }
                        bindWeChat(request)
                    }
                }

                override fun onInputIncomplete() {}
            })

            observeViewModel()
        }
    }

    /**
     * Scene 2 makes a passed captcha resubmit the SMS login rather than resend a code.
     */
    private fun showCaptchaVerify() {
        showNeteaseCaptcha(2)
    }

    /**
     * Reads the code straight from the view, so a captcha pass can resubmit it without new input.
     */
    private fun submitMessageLogin() {
        val request = MessageLoginRequest()
        request.loginFlag = "mobile"
        request.messageCode = mBinding.codeView.getEditContent()
        request.mobileNumber = mobileNumber
        request.registerShopId = UserSession.getShopId()
        onReload()
        mViewMode.loginWithMessage(request)
    }

    /**
     * Runs once the server has checked a captcha token. On success, the scene stored by
     * showNeteaseCaptcha chooses between resending the code (1) and logging in (2); on failure,
     * only the server message is shown.
     */
    private fun handleCaptchaResponse(response: BehaviorCaptchaResponse) {
        if (response.isResult) {
            if (captchaScene == 1) {
                sendMessageCode(
                    null,
                    mobileNumber,
                    if (loginType == 2) "REGISTER_WECHAT" else "USER_LOGIN"
                )
            } else {
                submitMessageLogin()
            }
        } else {
            showToast(response.msg)
        }
    }

    /**
     * registerGiftResponse is null when firstRegister was 1 or when the gift request failed.
     */
    private fun onLoginSuccess(
        loginResponse: LoginResponse?,
        registerGiftResponse: RegisterGiftResponse?
    ) {
        showToast(getString(R.string.login_success))
        LoginSuccessHandler(this).handle(loginResponse, registerGiftResponse)
        onRetry()
    }

    /**
     * Stores the scene before opening the captcha, so handleCaptchaResponse knows which action to
     * take when the server answer arrives.
     */
    private fun showNeteaseCaptcha(scene: Int) {
        captchaScene = scene
        val config = CaptchaConfiguration.Builder()
            .captchaId("YOUR_CAPTCHA_ID")
            .debug(false)
            .listener(object : CaptchaListener {
                override fun onValidate(result: String, validate: String, msg: String) {
                    // 二次校验请求
                    if (!TextUtils.isEmpty(validate)) {
                        showToast(StringUtils.getString(R.string.validation_succeeded))
                        onReload()
                        mViewMode.requestBehaviorCaptcha(validate, mobileNumber)
                    }
                }

                override fun onClose(closeType: Captcha.CloseType) {}

                override fun onError(code: Int, msg: String) {
                    LogUtils.e("Captcha", "验证出错，错误码:" + code + " 错误信息:" + msg)
                    showToast(StringUtils.getString(R.string.error_msg, code, msg))
                }

                override fun onReady() {}
            })
            .build(activity)
        Captcha.getInstance().init(config).validate()
    }

    /**
     * The timer is built only when none exists, so millis is used on the first call alone; later
     * calls call start on the same instance. The timer drives linkText and makes it clickable
     * again when it finishes.
     */
    private fun startCountdown(millis: Long) {
        if (countDownTimer == null) {
            countDownTimer = CaptchaCountDownTimer(mBinding.linkText, millis, 1000)
                .setNormalColor("#EF2F2F")
                .setNormalText(getString(R.string.login_get_captcha))
                .setCountingColor("#999999")
                .setClickableOnFinish(true)
        }
        countDownTimer?.start()
    }

    private fun observeViewModel() {
        // The fragment is the lifecycle owner, so updates are delivered only while it is active.
        mViewMode.loginResultLiveData.observe(this) { loginResult: LoginResult ->
            onLoginSuccess(
                loginResult.loginData,
                loginResult.giftData
            )
        }
        // Every API error is reported first. Code 2231 also opens the captcha in scene 2, and
        // onRetry is called in both cases.
        mViewMode.errorLiveData.observe(this) { e: ApiException ->
            onApiError(e)
            if (e.code == 2231) {
                showCaptchaVerify()
            }
            onRetry()
        }
        mViewMode.captchaResponseLiveData.observe(this) { response: BehaviorCaptchaResponse ->
            handleCaptchaResponse(
                response
            )
            onRetry()
        }
        mViewMode.sendMessageLiveData.observe(this) { sendMsg: SendMessageRequest? ->
            onSendCodeSuccess(
                sendMsg
            )
            onRetry()
        }
    }

    /**
     * Asks for 60 000 ms, but startCountdown uses this value only if no timer exists yet.
     */
    fun onSendCodeSuccess(sendMsgRequest: SendMessageRequest?) {
        showToast(getString(R.string.login_captcha_send_success))
        startCountdown(1000 * 60L)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws a NullPointerException if the fragment was created without arguments.
        val bundle = arguments!!
        mobileNumber = bundle.getString(ARG_COUNT_NUM)
        // getLong gives 0 for a missing key; the check below turns that value, or any negative
        // one, into 60 000 ms. A missing type defaults to 1, which is login.
        countdownMillis = bundle.getLong(ARG_PHONE)
        loginType = bundle.getInt(ARG_TYPE, 1)
        if (countdownMillis <= 0) {
            countdownMillis = (1000 * 60L)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_captcha
    }

    override fun getViewModelClass(): Class<CaptchaViewMode> {
        return CaptchaViewMode::class.java
    }

    /**
     * The timer is cancelled and dropped, so a later startCountdown would build a new one, and the
     * shared Captcha instance is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        Captcha.getInstance().destroy()
        onRetry()
    }

    /**
     * The request uses this fragment's mobileNumber field and a null object id.
     */
    fun sendMessageCode(object_id: String?, mobileNumber: String?, messageFlag: String?) {
        onReload()
        mViewMode.sendMessageCode(null, this.mobileNumber, messageFlag)
    }

    override fun onCaptchaCleared() {}

    fun bindWeChat(request: WeChatBindingRequest) {
        onReload()
        mViewMode.bindWeChat(request)
    }

    fun onLoginResponse(loginResponse: LoginResponse?) {}

    companion object {
        const val TAG: String = "CaptchaFragment"
        private val ARG_COUNT_NUM = "arg_count_num"
        private val ARG_PHONE = "arg_phone"
        private val ARG_TYPE = "arg_type"

        /**
         * Packs the number, countdown and type into the arguments under the keys below.
         */
        fun newInstance(
            mobileNumber: String?,
            countdownMillis: Long,
            type: Int
        ): com.talveren.greemall2.login.view.CaptchaFragment? {
            val args = Bundle()
            args.putString(ARG_PHONE, mobileNumber)
            args.putLong(ARG_COUNT_NUM, countdownMillis)
            args.putInt(ARG_TYPE, type)
            val fragment = com.talveren.greemall2.login.view.CaptchaFragment()
            fragment.arguments = args
            return fragment
        }

        fun getArgCountNumKey(): String {
            return ARG_COUNT_NUM
        }

        fun getArgPhoneKey(): String {
            return ARG_PHONE
        }

        fun getArgTypeKey(): String {
            return ARG_TYPE
        }
    }
}
