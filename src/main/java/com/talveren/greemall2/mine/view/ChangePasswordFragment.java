/*
 * Sets or changes the login password, in a mode taken from the host activity's "type" extra. In
 * set mode only the new and confirm fields show; in change mode the old-password field shows too.
 * onConfirmClick checks that the two new entries match and pass isValidPassword. In set mode it
 * then sends setUserPwd. In change mode it first sends checkUserPwd, and only when that result's
 * flag is "success" does it send changeUserPwd. Each result arrives through a SecurityViewmodel
 * LiveData observer registered in initData, and success shows a toast and opens the security
 * screen.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.ChangeUserPwdRequest;
import com.talveren.greemall2.bean.request.CheckUserPwdRequest;
import com.talveren.greemall2.bean.response.BaseSuccessResponse;
import com.talveren.greemall2.bean.response.CheckCaptchaResponse;
import com.talveren.greemall2.databinding.FragmentChangePasswordBinding;
import com.talveren.greemall2.mine.viewmodel.SecurityViewmodel;
import com.talveren.greemall2.utils.RsaUtils;

import java.util.regex.Pattern;

public class ChangePasswordFragment extends IBaseModelFragment<SecurityViewmodel, FragmentChangePasswordBinding> {

    /**
     * Compared with SendSmsFragment's set and change constants. Any other value leaves the title
     * unset and the old-password field as the layout has it, and onConfirmClick then sends
     * nothing.
     */
    private int passwordMode = 0;//1 set password;2 change password;

    /**
     * Requires at least one digit, at least one letter, only letters, digits and underscore, and 8
     * to 16 characters: "abc12345" passes, "abcdefgh" fails for lack of a digit, and "ab_1234"
     * fails at 7 characters. The ^ and $ anchors make find() match the whole input.
     */
    private boolean isValidPassword(CharSequence password) {

        String string = "^(?=.*\\d+)(?=.*[A-Za-z]+)[0-9A-Za-z_]{8,16}$";
        Pattern pattern = Pattern.compile(string);

        return pattern.matcher(password).find();
    }


    private void finishActivity() {
        getActivity().finish();
    }

    /**
     * Wired only to the old-password field, which is visible only in change mode, so all three
     * fields must hold at least 8 characters.
     */
    private void updateSubmitStateOnOldChange(Editable editable) {
        binding.setSubmitEnabled(binding.etInputPwdNew.getContent().length() >= 8 &&
                binding.etInputPwd.getContent().length() >= 8 &&
                binding.etConfirmPwdNew.getContent().length() >= 8);
    }

    /**
     * Length alone gates the button, e.g. new at 8 and confirm at 7 keeps it off; matching and the
     * character rules are checked later in onConfirmClick.
     */
    private void updateSubmitStateOnNewChange(Editable editable) {
        if (passwordMode == SendSmsFragment.TYPE_SET_PASSWORD) {
            binding.setSubmitEnabled(binding.etInputPwdNew.getContent().length() >= 8 &&
                    binding.etConfirmPwdNew.getContent().length() >= 8);
        } else {
            binding.setSubmitEnabled(binding.etInputPwdNew.getContent().length() >= 8 &&
                    binding.etInputPwd.getContent().length() >= 8 &&
                    binding.etConfirmPwdNew.getContent().length() >= 8);
        }
    }

    /**
     * Same rule as for the new-password field, so editing either field re-evaluates the button
     * from all visible fields.
     */
    private void updateSubmitStateOnConfirmChange(Editable editable) {
        if (passwordMode == SendSmsFragment.TYPE_SET_PASSWORD) {
            binding.setSubmitEnabled(binding.etInputPwdNew.getContent().length() >= 8 &&
                    binding.etConfirmPwdNew.getContent().length() >= 8);
        } else {
            binding.setSubmitEnabled(binding.etInputPwdNew.getContent().length() >= 8 &&
                    binding.etInputPwd.getContent().length() >= 8 &&
                    binding.etConfirmPwdNew.getContent().length() >= 8);
        }
    }

    /**
     * The old password counts as correct only when the flag equals "success"; any other flag, or
     * null, stops the change flow with no message here.
     */
    private void onCheckPasswordResult(BaseSuccessResponse successResponse) {

        if (successResponse != null) {
            if ("success".equals(successResponse.getFlag())) {
                // Second request of change mode; it re-reads both fields at this moment.
                changePassword();
            }
        }
    }

    private void onChangePasswordResult(BaseSuccessResponse successResponse) {

        if (successResponse != null) {
            if ("success".equals(successResponse.getFlag())) {
                ToastUtils.showShort(getText(R.string.security_change_password_success));
                startActivity(SecurtyActivity.newIntent(getContext()));

            }
        }
    }

    /**
     * The set flow reports success with a boolean flag, where the check and change flows compare a
     * string.
     */
    private void onSetPasswordResult(CheckCaptchaResponse successResponse) {
        if (successResponse != null) {
            if (successResponse.isFlag()) {
                ToastUtils.showShort(getText(R.string.security_set_password_success));
                startActivity(SecurtyActivity.newIntent(getContext()));
            }
        }
    }

    public static ChangePasswordFragment newInstance() {
        Bundle args = new Bundle();
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        TitleBean titleBean = new TitleBean();
        // Read from the activity intent with a default of 0 when the extra is missing.
        passwordMode = getActivity().getIntent().getIntExtra("type", 0);

        if (passwordMode == SendSmsFragment.TYPE_SET_PASSWORD) {
            titleBean.setTitleName(getString(R.string.security_set_password));
            binding.tvInputPwd.setVisibility(View.GONE);
            binding.etInputPwd.setVisibility(View.GONE);
        } else if (passwordMode == SendSmsFragment.TYPE_CHANGE_PASSWORD) {
            titleBean.setTitleName(getString(R.string.security_change_password));
            binding.tvInputPwd.setVisibility(View.VISIBLE);
            binding.etInputPwd.setVisibility(View.VISIBLE);
        }

        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(() -> finishActivity());
        binding.setTitle(titleBean);

        binding.setFragment(this);
        binding.setSubmitEnabled(Boolean.FALSE);

        binding.etInputPwd.setMaxLength();
        binding.etInputPwd.getEt_pwd().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        binding.etInputPwdNew.getEt_pwd().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        binding.etConfirmPwdNew.getEt_pwd().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Each field has its own listener, but every one recomputes the button from the current
        // field lengths and ignores the editable it is given.
        binding.etInputPwd.setTextChangeListener(editable -> updateSubmitStateOnOldChange(editable));

        binding.etInputPwdNew.setTextChangeListener(editable -> updateSubmitStateOnNewChange(editable));

        binding.etConfirmPwdNew.setTextChangeListener(editable -> updateSubmitStateOnConfirmChange(editable));

        // Change mode chains through these observers: the check result triggers changePassword,
        // whose result arrives in the next observer.
        viewModel.getCheckPwdResult().observe(this, successResponse -> {
            onCheckPasswordResult(successResponse);

        });
        viewModel.getChangePwdResult().observe(this, successResponse -> {
            onChangePasswordResult(successResponse);
        });
        viewModel.getSetPwdResult().observe(this, successResponse -> {
            onSetPasswordResult(successResponse);

        });
    }

    @Override
    protected Class<SecurityViewmodel> getViewModelClass() {
        return SecurityViewmodel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    /**
     * Sends both the old and the new password, each encrypted and encoded the same way. Runs from
     * the check observer, not directly from the button.
     */
    public void changePassword() {

        ChangeUserPwdRequest changeUserPwdRequest = new ChangeUserPwdRequest();
        changeUserPwdRequest.setUserId(UserSession.getUserId());

        // The plain text is encrypted with RsaUtils and the result is URL-encoded; the
        // "LOGINPASSWORD" prefix is added after encoding, so the prefix itself is not encoded.
        String password = "LOGINPASSWORD" + EncodeUtils.urlEncode(RsaUtils.encrypt(binding.etInputPwd.getContent(), "MIGfMA0GCSgQIKu8BLZURGXKF9EXWYGCrOXVpJAPUeV0DQqWwrCg0jH5Lc8haEXo1wJt4mKPfWl9YsrU3vKCNLOWXurCnEDJz+E4m2pJB85gxAI7QfvTKZlcEvp0at7ldUbwdmnlChvf6AyktgJ6nV1kYfNCUR0V6twmoSuZtrMolkbQzXBVVAo6OuxMO35XFaZ+JRwF/afTc5xTGSMCCYNB"));
        changeUserPwdRequest.setPassword(password);

        String newpassword = "LOGINPASSWORD" + EncodeUtils.urlEncode(RsaUtils.encrypt(binding.etInputPwdNew.getContent(), "MIGfMA0GCSgQIKu8BLZURGXKF9EXWYGCrOXVpJAPUeV0DQqWwrCg0jH5Lc8haEXo1wJt4mKPfWl9YsrU3vKCNLOWXurCnEDJz+E4m2pJB85gxAI7QfvTKZlcEvp0at7ldUbwdmnlChvf6AyktgJ6nV1kYfNCUR0V6twmoSuZtrMolkbQzXBVVAo6OuxMO35XFaZ+JRwF/afTc5xTGSMCCYNB"));
        changeUserPwdRequest.setNewPassword(newpassword);

        viewModel.changeUserPwd(changeUserPwdRequest);
    }

    public void checkOldPassword() {

        CheckUserPwdRequest checkUserPwdRequest = new CheckUserPwdRequest();
        checkUserPwdRequest.setUserId(UserSession.getUserId());

        // Same encoding as the old password in changePassword, so the check and the change send
        // the old password in one form.
        String password = "LOGINPASSWORD" + EncodeUtils.urlEncode(RsaUtils.encrypt(binding.etInputPwd.getContent().toString(), "MIGfMA0GCSgQIKu8BLZURGXKF9EXWYGCrOXVpJAPUeV0DQqWwrCg0jH5Lc8haEXo1wJt4mKPfWl9YsrU3vKCNLOWXurCnEDJz+E4m2pJB85gxAI7QfvTKZlcEvp0at7ldUbwdmnlChvf6AyktgJ6nV1kYfNCUR0V6twmoSuZtrMolkbQzXBVVAo6OuxMO35XFaZ+JRwF/afTc5xTGSMCCYNB"));
        checkUserPwdRequest.setPassword(password);

        viewModel.checkUserPwd(checkUserPwdRequest);
    }

    /**
     * Checks run in order: mismatch first, then the rule on the new password. A request is sent
     * only when both pass, and which request depends on passwordMode.
     */
    public void onConfirmClick() {

        if (!binding.etInputPwdNew.getContent().equals(binding.etConfirmPwdNew.getContent())) {
            ToastUtils.showShort(getText(R.string.login_illegal_6));

        } else if (!isValidPassword(binding.etInputPwdNew.getContent())) {
            ToastUtils.showShort("8-16位数字与字母组合可包含下划线");

        } else {
            if (passwordMode == SendSmsFragment.TYPE_SET_PASSWORD)
                setPassword();
            else if (passwordMode == SendSmsFragment.TYPE_CHANGE_PASSWORD)
                checkOldPassword();
        }
    }

    /**
     * Set mode sends only the new password; the old-password field is hidden then and is not read.
     */
    public void setPassword() {
        ChangeUserPwdRequest changeUserPwdRequest = new ChangeUserPwdRequest();
        changeUserPwdRequest.setUserId(UserSession.getUserId());

        String encryptedPwd = "LOGINPASSWORD" + EncodeUtils.urlEncode(RsaUtils.encrypt(binding.etInputPwdNew.getContent(),
                "MIGfMA0GCSgQIKu8BLZURGXKF9EXWYGCrOXVpJAPUeV0DQqWwrCg0jH5Lc8haEXo1wJt4mKPfWl9YsrU3vKCNLOWXurCnEDJz+E4m2pJB85gxAI7QfvTKZlcEvp0at7ldUbwdmnlChvf6AyktgJ6nV1kYfNCUR0V6twmoSuZtrMolkbQzXBVVAo6OuxMO35XFaZ+JRwF/afTc5xTGSMCCYNB"));
        changeUserPwdRequest.setNewPassword(encryptedPwd);
        viewModel.setUserPwd(changeUserPwdRequest);

    }
}
