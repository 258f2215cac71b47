package com.talveren.greemall2.utils

import android.text.TextUtils
import com.talveren.greemall2.base.LoginUserManager

class CommonUtils {
    companion object {
        /**
         * 是否登录
         *
         * @return Boolean
         */
        fun isLogin(): Boolean {
            // Logged in means a non-empty uid; a null uid counts as logged out.
            return !TextUtils.isEmpty(LoginUserManager.getLoginUid())
        }
    }
}
