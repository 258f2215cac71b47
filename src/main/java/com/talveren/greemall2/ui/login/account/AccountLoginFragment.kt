/*
 * Runs the account-and-password login screen and its WeChat alternative, handing all network work
 * to AccountViewMode. Text listeners keep two flags, phoneValid and passwordFilled. Together they
 * gate the login button, and phoneValid also decides whether the phone is passed to the
 * forgot-password page. Each login starts with onReload, and every outcome observed from the view
 * model's LiveData, plus a failed WeChat authorization, ends with onRetry. Server error codes are
 * sorted into dialogs, a switch to the default login page, or the base error handling. An
 * area-code choice arrives over BusUtils, so the fragment registers in onCreate and unregisters in
 * onDestroy.
 */
package com.talveren.greemall2.ui.login.account

import android.os.Bundle
import android.text.Editable
import com.cyviro.baselibrary.net.exception.ApiException
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.StringUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.base.ISupportBaseModeFragment
import com.talveren.greemall2.base.UserSession
import com.talveren.greemall2.bean.request.AccountLoginRequest
import com.talveren.greemall2.bean.request.WeChatLoginRequest
import com.talveren.greemall2.bean.response.LoginResponse
import com.talveren.greemall2.bean.response.PhoneAreaResponse
import com.talveren.greemall2.bean.response.RegisterGiftResponse
import com.talveren.greemall2.constant.UnusualConstant
import com.talveren.greemall2.databinding.FragmentNewAccountLoginBinding
import com.talveren.greemall2.login.view.ForgetPwdFragment
import com.talveren.greemall2.login.view.helper.LoginSuccessHandler
import com.talveren.greemall2.login.view.helper.PhoneValidator
import com.talveren.greemall2.ui.login.LoginFragment
import com.talveren.greemall2.ui.login.bean.LoginResult
import com.talveren.greemall2.ui.login.wechat.BindWeChatFragment
import com.talveren.greemall2.utils.AccountStore
import com.talveren.greemall2.utils.RsaUtils
import com.talveren.greemall2.utils.ShareHelper
import com.talveren.greemall2.widget.CommonDialog
import com.netease.nis.captcha.Captcha
import com.umeng.socialize.bean.SHARE_MEDIA
import com.cyviro.baselibrary.img.ImageLoader

/**
 * The base class supplies the binding and view model typed here; getLayoutId and getViewModelClass
 * tell it which layout and view model class to use.
 */
class AccountLoginFragment : ISupportBaseModeFragment<AccountViewMode, FragmentNewAccountLoginBinding>() {

    /**
     * Set from the phone text listener; besides gating the login button, it decides whether
     * toForgetPwd forwards the typed number.
     */
    private var phoneValid = false
    /**
     * True once the password field holds at least one character; no other check is made on the
     * password.
     */
    private var passwordFilled = false

    companion object {
        fun create(): AccountLoginFragment{
            // The arguments are an empty Bundle; nothing in this class reads them.
            val args = Bundle()
            val fragment = AccountLoginFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onLazyLoad() {
        // The advert image is loaded only when a path is set, with the logo drawable as both
        // placeholder and error image.
        if (UnusualConstant.LOGIN_ADV_PATH!=null)  {
            ImageLoader
                    .getInstance()
                    .load(UnusualConstant.LOGIN_ADV_PATH)
                    .placeholder(R.drawable.login_ic_logo)
                    .error(R.drawable.login_ic_logo)
                    .into(context, binding.titleImage)
        }
        // Listeners are attached before the last saved account is filled in, so the flags and
        // login button can follow the restored text.
        binding.phoneEditText.setTextChangeListener { onPhoneInputChanged(it) }
        binding.pwdEditLayout.initPasswordMode()
        binding.pwdEditLayout.setTextChangeListener { onPasswordInputChanged(it) }
        // AccountStore holds the user name saved after the last successful account login in
        // AccountViewMode.login.
        binding.phoneEditText.setText(AccountStore.getLastAccount())
    }

    override fun initView() {
        // Exposes this fragment to the layout binding under the name loginFragment.
        binding.loginFragment = this
        // Results, errors and WeChat bind requests all come back through these observers, and each
        // handler finishes by calling onRetry.
        viewModel.loginResultLiveData.observe(this){ onLoginResult(it) }
        viewModel.errorLiveData.observe(this){ onLoginError(it)}
        viewModel.weChatLoginLiveData.observe(this){ onWeChatLoginResult(it) }
    }

    /**
     * Logs in with the entered account and the RSA-encrypted password.
     */
    fun loginClicked() {
        val loginRequest = AccountLoginRequest()
        loginRequest.setUserName(binding.phoneEditText.text.toString())
        // The password is sent as the fixed prefix followed by the URL-encoded output of
        // RsaUtils.encrypt, applied to the raw password with the embedded key string.
        loginRequest.setPassWord("LOGINPASSWORD" + EncodeUtils.urlEncode(RsaUtils.encrypt(binding.pwdEditLayout.getContent(), "MIGfMA0GCSgQIKu8BLZURGXKF9EXWYGCrOXVpJAPUeV0DQqWwrCg0jH5Lc8haEXo1wJt4mKPfWl9YsrU3vKCNLOWXurCnEDJz+E4m2pJB85gxAI7QfvTKZlcEvp0at7ldUbwdmnlChvf6AyktgJ6nV1kYfNCUR0V6twmoSuZtrMolkbQzXBVVAo6OuxMO35XFaZ+JRwF/afTc5xTGSMCCYNB")))
        // onReload comes before the request; each handler that can end this login calls onRetry to
        // pair with it.
        onReload()
        viewModel.login(loginRequest)
    }

    override fun getLayoutId() = R.layout.fragment_new_account_login

    override fun getViewModelClass() = AccountViewMode::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is needed for onPhoneAreaCallback to receive the area chosen on another
        // page.
        BusUtils.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        onRetry()
        BusUtils.unregister(this)
        // Captcha is a shared instance from getInstance, released when this fragment is destroyed.
        Captcha.getInstance().destroy()
    }

    @BusUtils.Bus(tag = "login_phone_area_choose")
    fun onPhoneAreaCallback(countryBean: PhoneAreaResponse.CountryBean) {
        // Only the area code is shown, formatted by the login_phone_area_model string; toForgetPwd
        // later reads this text back.
        binding.phoneAreaView.text = getString(R.string.login_phone_area_model, countryBean.getAreaCode())
    }

    /**
     * Switches to the default login page.
     */
    fun toDefaultLogin() {
        // Reached directly and also from the error code handling.
        replaceFragment(LoginFragment.factory.newInstance())
    }

    /**
     * Opens the forgot-password page, passing the phone number if it is valid.
     */
    fun toForgetPwd() {
        // An invalid or empty number is passed as null instead of the typed text, while the area
        // text is always forwarded.
        val phone = if (phoneValid) binding.phoneEditText.text.toString() else null
        val forgetPwdFragment = ForgetPwdFragment.newInstance(binding.phoneAreaView.text.toString(), phone)
        startFragment(forgetPwdFragment)
    }

    /**
     * Logs in through WeChat.
     */
    fun toWeChatLogin() {
        // Without the WeChat package installed, the login stops with a toast before onReload, so
        // no onRetry is needed.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            showToast(StringUtils.getString(R.string.pro_detail_share_wechat_uninstall))
            return
        }
        onReload()
        // ShareHelper performs the WeChat authorization; on success its result map feeds the
        // server login, and on failure onRetry closes the onReload above.
        ShareHelper.login(activity, SHARE_MEDIA.WEIXIN, object : ShareHelper.ShareListener {
            override fun onComplete(data: Map<String, String>) {
                val request = WeChatLoginRequest()
                // Keys absent from the map give null values in the request.
                request.setOpenId(data["openid"])
                request.setUnionId(data["unionid"])
                request.setAccessToken(data["accessToken"])
                // The flag and the current shop id from UserSession go with every WeChat login
                // request.
                request.setLoginFlag("mobile")
                request.setRegisterShopId(UserSession.getShopId())
                viewModel.weChatLogin(request)
            }

            override fun onFail() {
                onRetry()
            }
        })
    }

    // Reacts to login error codes that need a dialog or another login page
    private fun handleErrorCode(code: Int) {
        // Codes other than these three are ignored here; onLoginError decides which codes reach
        // this method.
        when (code) {
            // Offers the forgot-password page from the dialog; cancelling only closes it.
            2234 -> {
                val dialog = CommonDialog(activity)
                dialog.setContent(getString(R.string.login_illegal_dialog_4))
                        .setCancelText(getString(R.string.login_illegal_dialog_2))
                        .setConfirmText(getString(R.string.login_illegal_dialog_5))
                        .setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                            override fun onCancel() {
                                dialog.dismiss()
                            }

                            override fun onConfirm() {
                                dialog.dismiss()
                                toForgetPwd()
                            }
                        })
                dialog.show()
            }
            // Confirming dials the customer service number from UnusualConstant.
            2235 -> {
                val dialog = CommonDialog(activity)
                dialog.setContent(getString(R.string.login_illegal_dialog_1))
                        .setCancelText(getString(R.string.login_illegal_dialog_2))
                        .setConfirmText(getString(R.string.login_illegal_dialog_3))
                        .setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                            override fun onCancel() {
                                dialog.dismiss()
                            }

                            override fun onConfirm() {
                                dialog.dismiss()
                                PhoneUtils.dial(UnusualConstant.CUSTOMER_SERVICE_PHONE)
                            }
                        })
                dialog.show()
            }
            // Leaves this page for the default login without a dialog.
            1319 -> {
                toDefaultLogin()
            }
        }
    }

    /**
     * Opens the page for binding the WeChat account.
     */
    private fun navigateToBindWeChat(request: WeChatLoginRequest) {
        // The WeChat error key set in AccountViewMode.weChatLogin stays in
        // UnusualConstant.WE_CHAT_ERROR_KEY, shared state that outlives this call.
        startFragment(BindWeChatFragment.newInstance())
    }

    /**
     * Validates the entered phone number.
     */
    private fun onPhoneInputChanged(s: Editable) {
        // PhoneValidator decides validity; every edit re-evaluates it and refreshes the button.
        phoneValid = PhoneValidator.isValid(s)
        updateLoginButton()
    }

    /**
     * Tracks whether a password has been entered.
     */
    private fun onPasswordInputChanged(s: Editable) {
        passwordFilled = s.isNotEmpty()
        updateLoginButton()
    }

    private fun onLoginResult(loginResult: LoginResult) {
        // Either part may be null; for example, giftData is null for a first-registered account or
        // when the gift request failed.
        handleLoginResult(loginResult.loginData, loginResult.giftData)
        onRetry()
    }

    private fun onLoginError(e: ApiException) {
        // 2234 and 2235 are shown only as dialogs, 1319 goes through onApiError and then to the
        // default login, and all other codes use onApiError alone.
        when (e.getCode()) {
            2234, 2235 -> {
                handleErrorCode(e.getCode())
            }
           1319 ->{
               onApiError(e)
               handleErrorCode(e.getCode())
           }
            else -> {
                onApiError(e)
            }
        }
        // onRetry runs after every error, whichever branch was taken. After a failed gift request,
        // an error is followed by a result, so onRetry runs twice.
        onRetry()
    }

    private fun onWeChatLoginResult(request: WeChatLoginRequest) {
        // Reached when the WeChat login response carried an error key.
        navigateToBindWeChat(request)
        onRetry()
    }

    private fun handleLoginResult(
        loginResponse: LoginResponse?,
        registerGiftResponse: RegisterGiftResponse?
    ) {
        showToast(getString(R.string.login_success))
        // LoginSuccessHandler receives this fragment and both nullable responses and takes over
        // after the toast.
        LoginSuccessHandler(this).handle(loginResponse, registerGiftResponse)
    }

    /**
     * Enables the login button only when the phone is valid and a password is entered.
     */
    private fun updateLoginButton() {
        // For example, a valid number with an empty password leaves the button disabled, and
        // typing one character enables it.
        binding.loginButton.isEnabled = phoneValid && passwordFilled
    }
}
