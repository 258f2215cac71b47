/*
 * Lets the user choose a new password for the mobile number and access key passed in through
 * newInstance, then submits it through the presenter. Each field is checked when it loses focus,
 * and the ensure button is enabled only while both the password rule and the confirmation match
 * hold. Hiding the soft keyboard moves focus to the root layout, which triggers that check. The
 * password is sent RSA-encrypted, and a successful reset shows a toast and opens the account login
 * fragment.
 */
package com.talveren.greemall2.login.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.ISupportBaseBindingFragment;
import com.talveren.greemall2.bean.request.ResetPasswordRequest;
import com.talveren.greemall2.databinding.FragmentResetPwdBinding;
import com.talveren.greemall2.login.mvp.LoginContract;
import com.talveren.greemall2.login.mvp.ResetPwdPresenter;
import com.talveren.greemall2.utils.RsaUtils;

public class ResetPwdFragment extends ISupportBaseBindingFragment<FragmentResetPwdBinding>
        implements LoginContract.ResetPasswordView {
    private static final String PHONE_NUM_KEY = "phone_num";
    private static final String ACCESS_KEY_KEY = "access_key";

    /**
     * 8 to 16 letters, digits or underscores with at least one letter and one digit: "abc12345"
     * passes, "abcdefgh" fails for lacking a digit and "ab1" fails on length.
     */
    private String passwordRegex = "^(?=.*[a-zA-Z])(?=.*[0-9])[A-Za-z0-9_]{8,16}$";
    /**
     * Both flags must be true for updateConfirmButton to enable the ensure button.
     */
    private boolean pwdValid = false;
    private boolean confirmValid = false;
    private ResetPwdPresenter presenter;
    private String mobileNumber = null;
    private String accessKey = null;

    /**
     * onCreate reads these two arguments back, so the fragment is meant to be created here.
     */
    public static ResetPwdFragment newInstance(String phoneNum, String accessKey) {
        ResetPwdFragment fragment = new ResetPwdFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PHONE_NUM_KEY, phoneNum);
        bundle.putString(ACCESS_KEY_KEY, accessKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        presenter = new ResetPwdPresenter(this);
        initCommonView();

        binding.setActivity(getActivity());
        binding.setTitle(getString(R.string.login_reset_pwd_title));
        bindListeners();

        binding.btnEnsure.setOnClickListener(this::submitReset);
    }
    private void submitReset(View view) {
        ResetPasswordRequest request = new ResetPasswordRequest();
        request.setMobileNumber(mobileNumber);
        request.setAccessKey(accessKey);
        // Encrypts the confirmation text, which equals the password whenever the button is
        // enabled, with the embedded public key, URL-encodes the result and prefixes the fixed
        // "LOGINPASSWORD" marker.
        request.setPassWord("LOGINPASSWORD" + EncodeUtils.urlEncode(RsaUtils.encrypt(binding.etResetPwdConfirm.getContent(),
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCDSsM7GPsZzpWg8mX3St6inIUg3dYk9xQCxXm3OrmT8oIZDDDFNqxOcQFHw+G2y9oXY77csOV9ZmjIPCtjGcr3ax0qyQfqltplYmmq4MgxejU4nS9cGeOHMV3Z9ubhmQnLxhIzcidWwFWMLAp1AwjUD72LYaG+YSkV/qwXl9uDIQIDAQAB")));
        presenter.resetPwd(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to be set, as newInstance does; without them getString is called on
        // null.
        Bundle arg = getArguments();
        mobileNumber = arg.getString(PHONE_NUM_KEY);
        accessKey = arg.getString(ACCESS_KEY_KEY);
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in bindListeners before the view goes away.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().getWindow());
        super.onDestroyView();
    }

    private void bindListeners() {
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), this :: onSoftInputChanged);
        binding.etResetPwd.setTextClearListener(this::onPwdClear);
        binding.etResetPwdConfirm.setTextClearListener(this::onConfirmClear);
        binding.etResetPwd.getEt_pwd().setOnFocusChangeListener(this::onPwdFocusLost);
        binding.etResetPwdConfirm.getEt_pwd().setOnFocusChangeListener(this::onConfirmFocusLost);
    }
    // 软键盘显示监听
    private void onSoftInputChanged(int height) {
        // A reported height under 10 is taken as the keyboard being hidden; moving focus to the
        // root makes the focused field lose focus, which runs its validation.
        if (height < 10) {
            binding.rootLayout.requestFocus();
        }
    }
    // 密码输入框清除监听，清除密码后必定不能提交
    private void onPwdClear() {
        // Only the password flag is reset; the confirmation flag keeps its last value until that
        // field is checked again.
        pwdValid = false;
        updateConfirmButton();
    }
    // 确认密码框清除监听
    private void onConfirmClear() {
        confirmValid = false;
        updateConfirmButton();
    }
    // 密码输入框失去焦点监听
    private void onPwdFocusLost(View v, boolean hasFocus) {
        if (!hasFocus) {
            validateField(true);
        }
    }
    // 确认密码框失去焦点监听
    private void onConfirmFocusLost(View v, boolean hasFocus) {
        if (!hasFocus) {
            validateField(false);
        }
    }

    // 校验各姿态，每种姿态均在失去焦点时触发
    private void validateField(boolean isPwd) {
        // For the password, the match with the confirmation is rechecked only when that field is
        // not empty, so changing the password after confirming re-evaluates the pair. For the
        // confirmation, the match is checked regardless of the password rule, but the button still
        // needs both flags.
        if (isPwd) {
            pwdValid = RegexUtils.isMatch(passwordRegex, binding.etResetPwd.getContent());
            if (!pwdValid) {
                // 密码不符合校验规则
                showToast(getString(R.string.login_illegal_5));
            } else if (!TextUtils.isEmpty(binding.etResetPwdConfirm.getContent())) {
                // 检查两个密码是否一致
                checkPasswordsMatch();
            }
            updateConfirmButton();
        } else {
            checkPasswordsMatch();
            updateConfirmButton();
        }
    }

    private void checkPasswordsMatch() {
        // Exact, case-sensitive comparison of the two field contents.
        confirmValid = binding.etResetPwd.getContent().equals(binding.etResetPwdConfirm.getContent());
        if (!confirmValid) {
            showToast(getString(R.string.login_illegal_6));
        }
    }

    private void updateConfirmButton() {
        binding.btnEnsure.setEnabled(pwdValid && confirmValid);
    }


    @Override
    public void onError(ApiException e) {
        showToast(e.getDisplayMessage());
    }

    @Override
    public void hidePb() {
        dismissLoading();
    }

    @Override
    public void resetSuccess() {
        // The toast confirms the reset before the account login fragment is opened.
        showToast(getString(R.string.login_illegal_7));
        // 返回登录页
        startFragment(AccountLoginFragment.newInstance());
    }



    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        // Assumes the host activity is an ISupportBaseActivity and reuses its lifecycle subject.
        return ((ISupportBaseActivity)getActivity()).lifecycleSubject;
    }

    @Override
    public void showPb() {
        showLoadingMessage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reset_pwd;
    }
}
