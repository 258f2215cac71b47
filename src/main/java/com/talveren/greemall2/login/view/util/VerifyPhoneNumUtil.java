/*
 * Checks whether text is an 11-digit mobile number that matches one fixed pattern.
 */
package com.talveren.greemall2.login.view.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class VerifyPhoneNumUtil {

    public static boolean verifySimplePhone(CharSequence mobiles) {
        if (mobiles != null && !TextUtils.isEmpty(mobiles) && mobiles.length() == 11) {
            // The first digit must be 1, the second 3 to 9, then nine more digits: 13812345678
            // passes, 12812345678 fails.
            Pattern p = Pattern.compile("^[1][3-9]\\d{9}$");
            return p.matcher(mobiles).matches();
        } else {
            return false;
        }
    }
}
