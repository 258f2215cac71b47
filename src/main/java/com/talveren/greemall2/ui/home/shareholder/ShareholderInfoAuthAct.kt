/*
 * Hosts ShareholderInfoAuthFragment in the base layout and passes it the configValue that
 * newIntent put into the intent extras. It also hides the soft keyboard when a touch starts
 * outside the focused view.
 */
package com.talveren.greemall2.ui.home.shareholder

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.annotation.RequiresApi
import com.cyviro.baselibrary.utils.KeyboardUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.base.GBaseActivity
import kotlin.jvm.JvmStatic

class ShareholderInfoAuthAct : GBaseActivity() {
    companion object IntentFactory {
        @JvmStatic
        fun newIntent(context: Context?, configValue: String) : Intent {
            return Intent(context, ShareholderInfoAuthAct::class.java).putExtra("configValue", configValue)
        }
    }

    public override fun getLayoutResId(): Int {
        return R.layout.activity_base
    }

    fun clearState() {


    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
            setTitleRes(R.string.shareholder_identity_info_auth)
            val bundle:Bundle? = intent.extras
            var configValue = bundle?.getString("configValue")
            // Adding only when the container is empty keeps a recreated activity from stacking a
            // second fragment over the one the system restored.
            if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
                supportFragmentManager.beginTransaction().add(R.id.fragment_container, ShareholderInfoAuthFragment.newInstance(configValue)).commit()
            }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the start of a gesture is checked, so moves and lifts within it never close the
        // keyboard.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View，一般情况下就是EditText
            val v = currentFocus
            if (KeyboardUtil.isShouldHideKeyboard(v, ev)) {
                v?.clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
        }
        // The event is always passed on, so the touched view still receives it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev)
    }


}
