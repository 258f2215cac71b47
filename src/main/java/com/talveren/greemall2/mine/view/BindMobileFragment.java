/*
 * Lets the signed-in user replace their phone number in two steps. First, sendSmsCode checks the
 * typed number and asks SecurityViewmodel for an SMS code. Then submitChangePhone sends the user
 * id, number and code. Both steps report back through LiveData observed in initData: a sent SMS
 * starts a countdown on the send button, and a successful change opens SecurtyActivity. Two text
 * watchers keep the submit state and the clear icons in step with the fields, and the fragment
 * itself is handed to the binding as a variable.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.ChangeUserPhoneRequest;
import com.talveren.greemall2.bean.request.SendSmsRequest;
import com.talveren.greemall2.bean.response.CheckCaptchaResponse;
import com.talveren.greemall2.bean.response.SendSmsResponse;
import com.talveren.greemall2.databinding.FragmentBindMobileBinding;
import com.talveren.greemall2.mine.viewmodel.SecurityViewmodel;

public class BindMobileFragment extends IBaseModelFragment<SecurityViewmodel, FragmentBindMobileBinding> {


    private void finishActivity(){
        getActivity().finish();
    }

    /**
     * Runs when the countdown finishes (registered in initData). It re-enables the send button and
     * restores its label so a new code can be requested.
     */
    private void resetSendButton(){
        binding.tvCountdownBindMobile.setEnabled(true);
        binding.tvCountdownBindMobile.setText(getString(R.string.security_send_sms));
    }

    public static BindMobileFragment newInstance() {

        Bundle args = new Bundle();

        BindMobileFragment fragment = new BindMobileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.security_change_mobile));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(() -> finishActivity());
        binding.setTitle(titleBean);
        binding.setFragment(this);
        // Submit starts disabled and becomes enabled only once both the number field and the code
        // field hold text.
        binding.setEnabled(false);

        binding.tvCountdownBindMobile.setOnCountDownListener(() -> resetSendButton());

        binding.etInputMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(editable)){
                    binding.ivCloseMobile.setVisibility(View.GONE);
                }else {
                    binding.ivCloseMobile.setVisibility(View.VISIBLE);
                }
                // Both watchers apply the same rule to both fields, so editing either one
                // re-evaluates submit. Whitespace-only text counts as non-empty here, because
                // TextUtils.isEmpty does not trim.
                if(!TextUtils.isEmpty(binding.etInputMobile.getText().toString()) && !TextUtils.isEmpty(binding.etInputCode.getText().toString())){
                    binding.setEnabled(Boolean.TRUE);
                }else {
                    binding.setEnabled(Boolean.FALSE);
                }
            }
        });

        binding.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(editable)){
                    binding.ivCloseCode.setVisibility(View.GONE);
                }else {
                    binding.ivCloseCode.setVisibility(View.VISIBLE);
                }
                if(!TextUtils.isEmpty(binding.etInputMobile.getText().toString()) && !TextUtils.isEmpty(binding.etInputCode.getText().toString())){
                    binding.setEnabled(Boolean.TRUE);
                }else {
                    binding.setEnabled(Boolean.FALSE);
                }
            }
        });

        // The observers are bound to this fragment's lifecycle, so results only reach it while it
        // is active.
        viewModel.getChangePhoneResult().observe(this, new Observer<CheckCaptchaResponse>() {
            @Override
            public void onChanged(CheckCaptchaResponse response) {
                // A null result is ignored. Nothing here finishes this fragment or its activity
                // after the security screen is opened.
                if(response != null){
                    ToastUtils.showShort(getText(R.string.security_toast_change_mobile_success));
                    startActivity(SecurtyActivity.newIntent(getContext()));
                }
            }
        });

        viewModel.getSendSmsResult().observe(this, new Observer<SendSmsResponse>() {
            @Override
            public void onChanged(SendSmsResponse response) {
                if(response != null){
                    // The countdown length comes from the expires value in the response. The
                    // button stays disabled until the countdown listener calls resetSendButton.
                    binding.tvCountdownBindMobile.startCountDown(response.getExpires());
                    binding.tvCountdownBindMobile.setEnabled(false);
                }
            }
        });


    }

    @Override
    protected Class<SecurityViewmodel> getViewModelClass() {
        return SecurityViewmodel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_mobile;
    }

    /**
     * Clearing a field fires its TextWatcher, which hides the matching clear icon and disables
     * submit.
     */
    public void clearCaptcha(){
        binding.etInputCode.setText("");
    }
    public void clearPhone(){
        binding.etInputMobile.setText("");
    }

    /**
     * The number is sent exactly as typed, with no trim and no format check. The user id comes
     * from UserSession.
     */
    public void submitChangePhone(){
        ChangeUserPhoneRequest request = new ChangeUserPhoneRequest();
        request.setUserId(UserSession.getUserId());
        request.setPhone(binding.etInputMobile.getText().toString());
        request.setCaptcha(binding.etInputCode.getText().toString());
        viewModel.changeUserPhone(request);
    }

    /**
     * The input is trimmed first, so surrounding spaces neither fail the checks below nor reach
     * the request.
     */
    public void sendSmsCode(){
        String text = binding.etInputMobile.getText().toString().trim();
        if(TextUtils.isEmpty(text)){
            ToastUtils.showShort(getText(R.string.security_toast_input_mobile));
            return;
        }

            // The number must be 11 digits: a 1, then a digit from 3 to 9, then nine more digits.
            // "15000000000" passes, while "12000000000" or any 10-digit number shows the format
            // error toast.
            if(!TextUtils.isEmpty(text) && RegexUtils.isMatch("^1[3-9]\\d{9}$", text)){
                SendSmsRequest request = new SendSmsRequest();
                request.setMessageFlag("VERIFY_NEW_MOBILE");
                request.setMobileNumber(text);
                viewModel.sendSms(request);
            }else {
                ToastUtils.showShort(R.string.security_toast_input_mobile_err);
            }
    }

    @Override
    public void onDestroyView() {
        // Stop the countdown while the binding is still valid, because its finish callback writes
        // to tvCountdownBindMobile.
        binding.tvCountdownBindMobile.cancelCountDown();
        super.onDestroyView();
    }
}
