/*
 * Binds a WeChat login to a phone number by sending a verification code for the REGISTER_WECHAT
 * scene. btnBindLogin is enabled only while the phone field holds an exact mobile number, and a
 * debounced tap calls sendVerificationCode with the chosen area code. A successful send opens
 * CaptchaFragment. An error with code 2231 instead opens a captcha, whose validate token goes to
 * requestCaptcha, and a positive result from that resends the code. Each observer calls onRetry
 * after handling its value, pairing with the onReload made before each request.
 */
package com.talveren.greemall2.ui.login.wechat

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.activity.WebViewActivity
import com.talveren.greemall2.base.ISupportBaseModeFragment
import com.talveren.greemall2.bean.request.SendMessageRequest
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse
import com.talveren.greemall2.bean.response.PhoneAreaResponse
import com.talveren.greemall2.constant.UrlConstant
import com.talveren.greemall2.databinding.FragmentBindWechatBinding
import com.talveren.greemall2.login.view.CaptchaFragment
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener

/**
 * Description com.talveren.greemall2.ui.login.wechat.BindWeChatFragment
 * 绑定微信账号
 */

class BindWeChatFragment : ISupportBaseModeFragment<WeChatViewMode, FragmentBindWechatBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_bind_wechat
    }

    override fun getViewModelClass(): Class<WeChatViewMode> {
        return WeChatViewMode::class.java
    }

    override fun onViewReady() {
    }

    /**
     * 设置协议文本
     */
    private fun setupAgreementText() {
        // Each setBackgroundColor and setClickSpan pair styles the text appended just before it.
        // The first link opens POLICY_URL_1 directly, and the second opens POLICY_URL_2 with an
        // explicit title.
        SpanUtils.with(binding.tvLoginAgreement)
            .append(StringUtils.getString(R.string.login_means_consent))
            .append(StringUtils.getString(R.string.user_agreement))
            .setBackgroundColor(ColorUtils.getColor(R.color.fff))
            .setClickSpan(ColorUtils.getColor(R.color.color_3996EC), false) {
                startActivity(
                    WebViewActivity.createActivityIntentFromUrl(
                        context,
                        UrlConstant.POLICY_URL_1
                    )
                )
            }
            .append(StringUtils.getString(R.string.and))
            .append(StringUtils.getString(R.string.privacy_statement))
            .setBackgroundColor(ColorUtils.getColor(R.color.fff))
            .setClickSpan(ColorUtils.getColor(R.color.color_3996EC), false) {
                startActivity(
                    WebViewActivity.createTitledIntent(
                        context,
                        UrlConstant.POLICY_URL_2, "隐私声明", true
                    )
                )
            }.create()
    }

    /**
     * 观察ViewModel数据
     */
    private fun observeViewModel() {
        viewModel.run {
            requestExceptionLiveData.observe(this@BindWeChatFragment) { error ->
                onApiError(error)
                // Only code 2231 opens the captcha, while every other error is handled by
                // onApiError alone.
                if (error.code == 2231) {
                    showCaptcha(1)
                }
                onRetry()
            }

            captchaLiveData.observe(this@BindWeChatFragment) { response ->
                handleCaptchaResult(response)
                onRetry()
            }

            sendMessageLiveData.observe(this@BindWeChatFragment) { request ->
                handleSendSuccess(request)
                onRetry()
            }
        }
    }

    /**
     * 处理验证码验证结果
     */
    fun handleCaptchaResult(data: BehaviorCaptchaResponse?) {
        // A null response (empty body) is ignored.
        if (data == null) return
        // On a positive result the code is resent with a null area code. On a negative result the
        // server's message is shown and nothing is sent.
        if (data.isResult) {
            sendVerificationCode(null, binding.etPhoneNum.text.toString(), "REGISTER_WECHAT")
        } else {
            showToast(data.msg)
        }
    }

    /**
     * 处理发送验证码成功
     */
    fun handleSendSuccess(data: SendMessageRequest?) {
        showToast(getString(R.string.login_captcha_send_success))
        // The phone number is read from the field at the time of success, so edits made while the
        // request was pending are what gets passed on.
        startFragment(CaptchaFragment.newInstance(binding.etPhoneNum.text.toString(), 0L, 2))
    }

    override fun initView() {
        setupStatusBar()
        binding.activity = activity
        binding.title = getString(R.string.login_bind_wechat_title)

        setupAgreementText()

        binding.etPhoneNum.setTextChangeListener { s ->
            binding.btnBindLogin.isEnabled = RegexUtils.isMobileExact(s)
        }

        // Taps within 1000 ms of an accepted tap are ignored, which keeps one press from sending
        // several codes.
        ClickUtils.applySingleDebouncing(binding.btnBindLogin, 1000) {
            sendVerificationCode(
                binding.phoneArea.text.toString(),
                binding.etPhoneNum.text.toString(),
                "REGISTER_WECHAT"
            )
        }

        observeViewModel()
    }

    /**
     * Receives the area chosen elsewhere through BusUtils and writes it into phoneArea, which the
     * next button tap sends.
     */
    @BusUtils.Bus(tag = "login_phone_area_choose")
    fun onPhoneAreaCallback(data: PhoneAreaResponse.CountryBean) {
        binding.phoneArea.text =
            getString(R.string.login_phone_area_model, data.areaCode)
    }

    /**
     * 展示验证码
     */
    fun showCaptcha(captchaType: Int) {
        val listener: CaptchaListener = object : CaptchaListener {
            override fun onValidate(result: String, validate: String, msg: String) {
                // An empty validate token is ignored without any message, so only a completed
                // captcha leads to the follow-up request.
                if (!TextUtils.isEmpty(validate)) {
                    showToast(StringUtils.getString(R.string.validation_succeeded))
                    onReload()
                    viewModel.requestCaptcha(
                        validate,
                        binding.etPhoneNum.text.toString()
                    )
                }
            }

            override fun onClose(closeType: Captcha.CloseType) {}
            override fun onError(code: Int, msg: String) {
                LogUtils.e("Captcha", "验证出错，错误码:$code 错误信息:$msg")
                showToast(
                    StringUtils.getString(R.string.error_msg, code, msg)
                )
            }

            override fun onReady() {}
        }
        // 创建验证码配置
        val config = CaptchaConfiguration.Builder()
            .captchaId("YOUR_CAPTCHA_ID")     //产品密钥
            .debug(false)
            .listener(listener)    //注册回调监听
            .build(activity)     //绑定Activity
        // A new configuration is built on every call, and init must run before validate so that
        // the listener is attached.
        Captcha.getInstance().init(config).validate()
    }

    /**
     * 发送验证码
     */
    fun sendVerificationCode(phoneArea: String?, phoneNumber: String?, scene: String?) {
        // onReload comes before the request, and each LiveData observer calls onRetry once the
        // result arrives.
        onReload()
        viewModel.sendMessage(phoneArea, phoneNumber, scene)
    }

    companion object {
        const val TAG = "BindWeChatFragment"
        const val WE_CHAT_DATA_KEY = "we_chat_data"
        fun newInstance(): BindWeChatFragment {
            // No arguments are put into the bundle, so the fragment starts with an empty one.
            val args = Bundle()
            val fragment = BindWeChatFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
