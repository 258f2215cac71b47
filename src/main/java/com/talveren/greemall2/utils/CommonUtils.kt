package com.talveren.greemall2.utils

import android.text.TextUtils
import android.widget.TextView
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

        /**
         * Sales count as shown on a product card (NumberFormatUtils.formatCount).
         */
        @JvmStatic
        fun formatCount(count: Int): String {
            return NumberFormatUtils.formatCount(count.toLong())
        }

        /**
         * Left-to-right gradient over the text of a tag.
         */
        @JvmStatic
        fun setGradientColor(textView: TextView, startColor: Int, endColor: Int) {
            NumberFormatUtils.setTextGradient(textView, startColor, endColor)
        }
    }
}
