package com.talveren.greemall2.utils;

import com.talveren.greemall2.base.UserSession;

/**
 * Whether a user is logged in (a saved login token).
 */
public class LoginChecker {

    public static boolean isLoggedIn() {
        return UserSession.isLoggedIn();
    }
}
