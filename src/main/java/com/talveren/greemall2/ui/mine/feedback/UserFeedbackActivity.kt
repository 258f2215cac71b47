/*
 * Hosts the user-feedback screen: it sets the title and places one UserFeedbackFragment into the
 * container of the shared base layout.
 */
package com.talveren.greemall2.ui.mine.feedback

import android.content.Context
import android.content.Intent
import com.talveren.greemall2.R
import com.talveren.greemall2.base.GBaseActivity

/**
 * 用户反馈
 */
class UserFeedbackActivity: GBaseActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_base
    }

    override fun initView() {
        setTitleRes(R.string.user_feedback)
        // After recreation, such as rotation, the fragment manager restores the existing fragment,
        // so adding without this check would stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, UserFeedbackFragment.createInstance()).commit()
        }
    }

    companion object {
        /**
         * Lets Java callers write UserFeedbackActivity.createIntent(context).
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, UserFeedbackActivity::class.java)
        }
    }
}
