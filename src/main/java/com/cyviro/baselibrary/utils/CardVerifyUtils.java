package com.cyviro.baselibrary.utils;

/**
 * Format and check-digit checks for the numbers a shareholder enters: a securities account, a
 * resident ID card number and a unified social credit code.
 */
public class CardVerifyUtils {
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final String CREDIT_CHARS = "0123456789ABCDEFGHJKLMNPQRTUWXY";
    private static final int[] CREDIT_WEIGHTS = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};

    /**
     * A securities account: a letter (Shanghai, e.g. A) followed by 9 digits, or 10 digits
     * (Shenzhen).
     */
    public static boolean isLegalSecurityAccount(String account) {
        return account != null && account.trim().toUpperCase().matches("[A-Z0-9][0-9]{9}");
    }

    /**
     * An 18-character resident ID number (17 digits and a check digit or X) with a valid birth
     * date and check digit.
     */
    public static boolean isLegalIdCard(String idCard) {
        if (idCard == null) return false;
        String id = idCard.trim().toUpperCase();
        if (!id.matches("[0-9]{17}[0-9X]")) return false;
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        if (month < 1 || month > 12 || day < 1 || day > 31) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK[sum % 11] == id.charAt(17);
    }

    /**
     * An 18-character unified social credit code with a valid check character.
     */
    public static boolean isLegalSocialCreditCode(String code) {
        if (code == null) return false;
        String c = code.trim().toUpperCase();
        if (c.length() != 18) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            int value = CREDIT_CHARS.indexOf(c.charAt(i));
            if (value < 0) return false;
            sum += value * CREDIT_WEIGHTS[i];
        }
        int check = 31 - sum % 31;
        if (check == 31) check = 0;
        return CREDIT_CHARS.charAt(check) == c.charAt(17);
    }
}
