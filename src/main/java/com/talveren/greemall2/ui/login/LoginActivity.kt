/*
 * Hosts the login screen by adding a LoginFragment into frame_login, but only when none is already
 * attached, so a recreated activity keeps its restored fragment instead of stacking a second one.
 * On every ACTION_DOWN, a press outside the focused EditText clears its focus and hides the soft
 * keyboard before normal dispatch continues.
 */
package com.talveren.greemall2.ui.login

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.base.ISupportBaseActivity
import com.talveren.greemall2.constant.UnusualConstant
import com.umeng.socialize.UMShareAPI

/**
 * 登录注册页Activity
 */
class LoginActivity : ISupportBaseActivity() {
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }

    override fun getLayoutResId() = R.layout.activity_login

    /**
     * 是否点击编辑框外部
     */
    private fun isOutsideEditText(v: View?, event: MotionEvent): Boolean {
        // Stays false for a null or non-EditText view, so the caller only acts when an EditText
        // holds focus.
        var isOutSide = false
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val top = l[1]
            val bottom = top + v.getHeight()
            val left = l[0]
            val right = left + v.getWidth()
            // Bounds are strict: for a field at left 100 with width 200, rawX 150 counts as
            // inside, while 100 or 300 counts as outside.
            if (event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                isOutSide = false
            } else {
                isOutSide = true
            }
        }
        return isOutSide
    }


    override fun initView() {
        KeyboardUtils.fixAndroidBug5497(this)
        if (findFragment(LoginFragment::class.java) == null) {
            LoginFragment.newInstance().let {
                addFragment(R.id.frame_login, it)
            }
        }
        // Pushes the fragment container down by a top margin equal to the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.frame_login))
    }

    override fun initData() {
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isOutsideEditText(v, ev)) {
                // The !! cannot throw here, because isOutsideEditText returns true only for a
                // non-null EditText.
                v!!.clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
        }
        // Dispatch continues either way, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(ev)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands every activity result on to UMShareAPI as well.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destruction, whether or not login succeeded, so the new-user dialog flag
        // is raised once this screen closes.
        UnusualConstant.IS_SHOW_NEW_USER_DIALOG = true
    }
}
