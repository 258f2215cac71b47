package com.talveren.greemall2.login.view.util;

/**
 * Checks a mainland mobile number (11 digits, 1 then 3-9), as VerifyPhoneNumUtil does. The screens
 * call it under several names; all give the same answer.
 */
public class PhoneValidator {

    public static boolean isValid(CharSequence phone) {
        return VerifyPhoneNumUtil.verifySimplePhone(phone);
    }

    public static boolean isMobile(CharSequence phone) {
        return isValid(phone);
    }

    public static boolean isMobileNumber(CharSequence phone) {
        return isValid(phone);
    }

    public static boolean isValidMobile(CharSequence phone) {
        return isValid(phone);
    }
}
