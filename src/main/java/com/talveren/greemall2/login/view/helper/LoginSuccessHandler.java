package com.talveren.greemall2.login.view.helper;

import android.text.TextUtils;

import com.talveren.greemall2.bean.response.LoginResponse;
import com.talveren.greemall2.bean.response.RegisterGiftResponse;
import com.talveren.greemall2.login.view.util.PhoneValidator;
import com.talveren.greemall2.login.view.util.UserTypeUtil;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * What every login page does once the user is logged in: UserTypeUtil checks the user's shop
 * (offering to go back to the user's own shop), closes the login screen and shows the new-user
 * gift when there is one.
 */
public class LoginSuccessHandler {

    private final SupportFragment fragment;

    public LoginSuccessHandler(SupportFragment fragment) {
        this.fragment = fragment;
    }

    public void handleLoginSuccess(LoginResponse loginResponse, RegisterGiftResponse registerGiftResponse) {
        new UserTypeUtil(fragment).judgeUserType(loginResponse, registerGiftResponse);
    }

    /**
     * An account that is not a mobile number (e.g. an employee number) still has to confirm a
     * phone by SMS.
     */
    public static boolean needAuth(String account) {
        return !TextUtils.isEmpty(account) && !PhoneValidator.isValid(account);
    }
}
