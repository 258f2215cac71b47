/*
 * Lets a user set a new password for the phone number and access key passed in as arguments.
 * Losing focus on either password field runs validatePassword, which updates isPasswordValid and
 * isConfirmValid. updateSubmitButton enables btnEnsure only when both flags are true, and clearing
 * a field resets its flag. A tap on btnEnsure sends a ResetPasswordRequest to ResetPwdViewMode.
 * The view model's success and error LiveData then either return the user to login or report the
 * error.
 */
package com.talveren.greemall2.ui.login.password

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.base.ISupportBaseModeFragment
import com.talveren.greemall2.bean.request.ResetPasswordRequest
import com.talveren.greemall2.databinding.FragmentResetPwdBinding
import com.talveren.greemall2.login.view.AccountLoginFragment
import com.talveren.greemall2.utils.RsaUtils

/**
 * Description com.talveren.greemall2.ui.login.password.ResetPwdFragment
 * 重置密码
 */

class ResetPwdFragment : ISupportBaseModeFragment<ResetPwdViewMode, FragmentResetPwdBinding>() {

    /**
     * Both values are read from the arguments in onCreate and copied into the request unchanged,
     * so they stay null when no arguments were set.
     */
    private var phoneNum: String? = null
    private var accessKey: String? = null

    /**
     * Requires at least one letter and one digit, with 8 to 16 characters drawn from letters,
     * digits and underscore. For example, "abc12345" passes, "abcdefgh" fails for lack of a digit,
     * and "abc-1234" fails on the hyphen.
     */
    private val passwordRegex = "^(?=.*[a-zA-Z])(?=.*[0-9])[A-Za-z0-9_]{8,16}$"       // 密码校验

    /**
     * Both flags start false, so the submit button stays disabled until both fields have been
     * validated.
     */
    private var isPasswordValid = false
    private var isConfirmValid = false

    private fun navigateToLogin() {
        showToast(getString(R.string.login_illegal_7))
        startWithPopTo(AccountLoginFragment.newInstance(), AccountLoginFragment::class.java, true)
    }

    private fun updateSubmitButton() {
        binding.btnEnsure.isEnabled = isPasswordValid && isConfirmValid
    }

    private fun observeViewModel() {
        // The emitted value is not read, so any emission counts as success.
        viewModel.successLiveData.observe(this) { success ->
            navigateToLogin()
            onRetry()
        }

        viewModel.errorLiveData.observe(this) { error ->
            onApiError(error)
            onRetry()
        }
    }

    private fun checkPasswordMatch() {
        // Only equality is tested here, because the format rule is applied to the first field in
        // validatePassword.
        isConfirmValid = binding.etResetPwd.content == binding.etResetPwdConfirm.content
        if (!isConfirmValid) {
            showToast(getString(R.string.login_illegal_6))
        }
    }

    /**
     * For the first field, a passing regex check also re-runs the match when the confirm field
     * already has text. This way, editing the first password after the confirm field was filled
     * still flips isConfirmValid.
     */
    private fun validatePassword(isFirstPassword: Boolean) {
        if (isFirstPassword) {
            isPasswordValid = RegexUtils.isMatch(passwordRegex, binding.etResetPwd.content)
            if (!isPasswordValid) {
                showToast(getString(R.string.login_illegal_5))
            } else if (!TextUtils.isEmpty(binding.etResetPwdConfirm.content)) {
                checkPasswordMatch()
            }
            updateSubmitButton()
        } else {
            checkPasswordMatch()
            updateSubmitButton()
        }
    }

    private fun setupListeners() {
        // When the reported soft-input height falls below 10, the keyboard is treated as closed
        // and focus moves to rootLayout. The focused field then loses focus, and its focus
        // listener runs validation.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            if (it < 10)
                binding.rootLayout.requestFocus()
        }

        binding.etResetPwd.setTextClearListener {
            isPasswordValid = false
            updateSubmitButton()
        }

        binding.etResetPwdConfirm.setTextClearListener {
            isConfirmValid = false
            updateSubmitButton()
        }

        // Validation runs only on focus loss, not on every keystroke.
        binding.etResetPwd.et_pwd.setOnFocusChangeListener { view, isFocused ->
            if (isFocused.not()) {
                validatePassword(true)
            }
        }

        binding.etResetPwdConfirm.et_pwd.setOnFocusChangeListener { view, isFocused ->
            if (isFocused.not()) {
                validatePassword(false)
            }
        }
    }

    override fun initView() {
        setupStatusBar()
        binding.activity = activity
        binding.title = getString(R.string.login_reset_pwd_title)

        setupListeners()

        binding.btnEnsure.setOnClickListener {
            val request = ResetPasswordRequest().apply {
                mobileNumber = phoneNum
                accessKey = this@ResetPwdFragment.accessKey
                // The confirm field is sent because it equals the first field whenever the button
                // is enabled. Its text is RSA-encrypted with the embedded public key, URL-encoded,
                // and then prefixed with "LOGINPASSWORD".
                passWord = "LOGINPASSWORD" + EncodeUtils.urlEncode(
                    RsaUtils.encrypt(
                        binding.etResetPwdConfirm.content,
                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCDSsM7GPsZzpWg8mX3St6inIUg3dYk9xQCxXm3OrmT8oIZDDDFNqxOcQFHw+G2y9oXY77csOV9ZmjIPCtjGcr3ax0qyQfqltplYmmq4MgxejU4nS9cGeOHMV3Z9ubhmQnLxhIzcidWwFWMLAp1AwjUD72LYaG+YSkV/qwXl9uDIQIDAQAB"
                    )
                )
            }
            viewModel.resetPassword(request)
        }

        observeViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reset_pwd
    }

    override fun getViewModelClass(): Class<ResetPwdViewMode> {
        return ResetPwdViewMode::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            phoneNum = getString(PHONE_NUM_KEY)
            accessKey = getString(ACCESS_KEY_KEY)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onRetry()
    }

    override fun onDestroyView() {
        // Unregisters the keyboard listener that setupListeners registered, before the view is
        // torn down.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    override fun onViewReady() {
    }

    companion object {
        private const val PHONE_NUM_KEY = "phone_num"
        private const val ACCESS_KEY_KEY = "access_key"
        /**
         * Stores both values under the same keys that onCreate reads back.
         */
        fun newInstance(phoneNum: String?, accessKey: String?): com.talveren.greemall2.login.view.ResetPwdFragment? =
            com.talveren.greemall2.login.view.ResetPwdFragment().apply {
                arguments = Bundle().apply {
                    putString(PHONE_NUM_KEY, phoneNum)
                    putString(ACCESS_KEY_KEY, accessKey)
                }
            }
    }

}
