/*
 * Hosts the trial list screen: it makes the status bar transparent and places one
 * KTrialListFragment in the container of the shared base layout.
 */
package com.talveren.greemall2.ui.mine.newtry.list

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.blankj.utilcode.util.BarUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.base.ISupportBaseActivity

class KTrialListActivity : ISupportBaseActivity() {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, KTrialListActivity::class.java)
        }
    }

    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        // The container check stops a recreated activity from adding a second fragment on top of
        // the one the fragment manager restored.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, KTrialListFragment.createInstance()).commit()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_base
    }

    override fun initData() {

    }

    override fun noOp() {
    }
}
