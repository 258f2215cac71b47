/*
 * Drives the forgot-password screen, where the user enters a phone number and an SMS code,
 * requests the code, and moves to the reset screen once the code is verified. Clicks call into
 * ForgetPwdMode, and its LiveData results come back through the observers bound in initView to
 * drive the next step. When a server error carries code 2231, a behavior captcha dialog runs. Its
 * validate token is checked by requestCaptcha, and a passing result resends the code and starts a
 * sixty-second countdown on the send button. The phone and code validity flags together gate the
 * submit button.
 */
package com.talveren.greemall2.ui.login.password

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.cyviro.baselibrary.net.exception.ApiException
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.base.ISupportBaseModeFragment
import com.talveren.greemall2.bean.request.MessageVerifyRequest
import com.talveren.greemall2.bean.request.SendMessageRequest
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse
import com.talveren.greemall2.bean.response.PhoneAreaResponse
import com.talveren.greemall2.databinding.FragmentForgetPwdBinding
import com.talveren.greemall2.login.view.AccountLoginFragment
import com.talveren.greemall2.login.view.LoginFragment
import com.talveren.greemall2.login.view.ResetPwdFragment
import com.talveren.greemall2.utils.CaptchaCountDownTimer
import com.talveren.greemall2.utils.NumberFormatUtils
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener

class ForgetPwdFragment :
    ISupportBaseModeFragment<ForgetPwdMode, FragmentForgetPwdBinding>() {
    companion object {
        const val KEY_PHONE_AREA = "phone_area"
        const val KEY_PHONE_NUM = "phone_num"

        /**
         * Puts both values into the arguments bundle that onCreate reads back; either may be null.
         */
        fun newInstance(
            phoneArea: String?,
            phoneNum: String?
        ): com.talveren.greemall2.login.view.ForgetPwdFragment? {
            val bundle = Bundle()
            val fragment = com.talveren.greemall2.login.view.ForgetPwdFragment()
            bundle.putString(KEY_PHONE_AREA, phoneArea)
            bundle.putString(KEY_PHONE_NUM, phoneNum)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var phoneArea: String? = null
    private var phoneNum: String? = null

    // 手机号码校验是否为有效的手机号
    private var phoneValid = false

    // 是否为有效验证码
    private var captchaValid = false

    /**
     * Only one timer runs at a time: startCountdown cancels any earlier one, and onDestroy cancels
     * and clears it.
     */
    private var countDownTimer: CaptchaCountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was created without arguments, so it has to be built with
        // a bundle, as newInstance does.
        val arguments = arguments!!
        phoneArea = arguments.getString(KEY_PHONE_AREA)
        phoneNum = arguments.getString(KEY_PHONE_NUM)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 关闭计时器计时
        countDownTimer?.cancel()
        countDownTimer = null
        onRetry()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_forget_pwd
    }

    override fun getViewModelClass(): Class<ForgetPwdMode> {
        return ForgetPwdMode::class.java
    }

    override fun initView() {
        initTitleBar()
        titleBar.setActivity(activity)
        titleBar.setText(getString(R.string.login_forget_pwd))

        // 手机号码输入监听，下一步按钮状态改变
        binding.etCode.setTextChangeListener {
            // etCode holds the phone number here, and each edit recomputes its validity; the edit
            // changes tvTip's enabled state only while tvTip is clickable.
            phoneValid = NumberFormatUtils.isValidPhone(it)
            updateNextButton()
            // 重置发送验证码按钮状态
            if (binding.tvTip.isClickable) {
                binding.tvTip.isEnabled = phoneValid
            }
        }

        // 验证码输入监听
        binding.etPhone.setTextChangeListener {
            // etPhone holds the SMS code, which counts as valid once it is longer than four
            // characters: "12345" passes and "1234" does not.
            captchaValid = it.length > 4
            updateNextButton()
        }

        // 初始化复制数据
        binding.tvGetCode.text = phoneArea
        binding.etCode.setText(phoneNum)

        binding.tvTip.setOnClickListener {
            // Sends the code with the flag FIND_PWD; the area text is passed in, but the view
            // model puts only the number and the flag on the request.
            viewModel.sendMessageCode(
                binding.tvGetCode.text.toString(),
                binding.etCode.text.toString(),
                "FIND_PWD"
            )
        }

        binding.btnSubmit.setOnClickListener {
            // Both fields are read at click time; the button is enabled only while both validity
            // flags are true.
            viewModel.verifyMessageCode(MessageVerifyRequest().apply {
                mobileNumber = binding.etCode.text.toString()
                setMessageCode(binding.etPhone.text.toString())
            })
        }
        bindViewModelObservers()
    }

    private fun bindViewModelObservers() {
        // Each observer calls onRetry after handling its value, and using the fragment as owner
        // ties every subscription to its lifecycle.
        viewModel.captchaLiveData.observe(this, Observer {
            handleCaptchaResult(it)
            this.onRetry()
        })
        viewModel.errorLiveData.observe(this, Observer {
            this.onApiError(it)
            // Error code 2231 opens the captcha dialog; a successful captcha leads to
            // requestCaptcha and then to a resend through handleCaptchaResult.
            if (it.code == 2231) {
                showCaptchaDialog(1)
            }
            onRetry()
        })
        viewModel.sendRequestLiveData.observe(this, Observer {
            this.onCaptchaSent(it)
            this.onRetry()
        })
        viewModel.verifyLiveData.observe(this, Observer {
            // The mobile number and key from the result become the two arguments of
            // navigateToResetPwd.
            navigateToResetPwd(it.mobileNumber, it.key)
            this.onRetry()
        })
    }

    /**
     * 更新下一步按钮状态
     */
    private fun updateNextButton() {
        // Example: a valid number with a four-character code leaves the button disabled, because
        // captchaValid is still false.
        binding.btnSubmit.isEnabled = phoneValid && captchaValid
    }

    /**
     * 启动计时器计时
     */
    private fun startCountdown(time: Long) {
        // Cancelling first keeps two timers from driving tvTip at once after a quick resend.
        countDownTimer?.cancel()
        binding.tvTip.isEnabled = false
        // Counts down time milliseconds in one-second steps on tvTip, using the
        // login_forget_get_captcha string as its idle text.
        countDownTimer = CaptchaCountDownTimer(binding.tvTip, time, 1000).setIdleText(
            getString(R.string.login_forget_get_captcha)
        )
            .setEnableOnFinish(true)
        countDownTimer?.setFinishListener {
            // When the countdown ends, the button is enabled only if the current number is valid,
            // so a number edited to an invalid one during the countdown keeps it disabled.
            binding.tvTip.isEnabled = phoneValid
            binding.tvTip.requestLayout()
        }

        countDownTimer?.start()
    }

    /**
     * Receives an area chosen elsewhere through the BusUtils tag and writes its area code into
     * tvGetCode through the login_phone_area_model format.
     */
    @BusUtils.Bus(tag = "login_phone_area_choose")
    fun onPhoneAreaCallback(country: PhoneAreaResponse.CountryBean) {
        binding.tvGetCode.text = getString(R.string.login_phone_area_model, country.areaCode)
    }

    /**
     * 手机验证码验证结果回调
     */
    fun handleCaptchaResult(data: BehaviorCaptchaResponse?) {
        // A null response (empty body) is ignored. A false isResult shows the server message and
        // sends nothing.
        if (data == null) return
        // A passing check resends the code with a null area for the number currently in etCode.
        if (data.isResult) {
            viewModel.sendMessageCode(
                null,
                binding.etCode.text.toString(),
                "FIND_PWD"
            )
        } else {
            showToast(data.msg)
        }
    }

    /**
     * 验证码发送回调
     */
    fun onCaptchaSent(request: SendMessageRequest?) {
        showToast(getString(R.string.login_captcha_send_success))
        // 60 * 1000L is 60000 ms, which locks the send button for sixty seconds.
        startCountdown(60 * 1000L)
    }

    /**
     * 跳转到密码重置界面
     */
    fun navigateToResetPwd(phoneArea: String?, phoneNum: String?) {
        startFragment(
            ResetPwdFragment.newInstance(
                phoneArea, phoneNum
            )
        )
    }

    /**
     * 跳转到登录界面
     */
    fun navigateToLogin() {
        // Starts LoginFragment and pops back to AccountLoginFragment, the same navigation
        // onApiError takes on error 1085.
        startWithPopTo(
            LoginFragment.newInstance(), AccountLoginFragment::class.java, true
        )
    }

    /**
     * 验证码弹框
     */
    fun showCaptchaDialog(type: Int) {
        val listener = object : CaptchaListener {
            override fun onValidate(
                result: String, validate: String, msg: String
            ) {
                // Only a non-empty validate token is sent on for checking, together with the
                // current number from etCode; an empty token is dropped without a message.
                if (!TextUtils.isEmpty(validate)) {
                    showToast("验证成功")
                    viewModel.requestCaptcha(
                        validate,
                        binding.etCode.text.toString()
                    )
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
        // The configuration is rebuilt on each call against the current activity and handed to the
        // shared Captcha instance, which then starts validation.
        val configBuilder =
            CaptchaConfiguration.Builder().captchaId("YOUR_CAPTCHA_ID")
                .debug(false).listener(listener)
                .build(activity)
        val manager = Captcha.getInstance()
        manager.init(configBuilder).validate()
    }

    override fun onApiError(ex: ApiException) {
        super.onApiError(ex)
        // Error 1085 leaves this screen for LoginFragment, after the base class has handled the
        // error.
        if (ex.code == 1085) {
            startWithPopTo(
                LoginFragment.newInstance(), AccountLoginFragment::class.java, true
            )
        }
    }

    override fun releaseResources() {

    }
}
