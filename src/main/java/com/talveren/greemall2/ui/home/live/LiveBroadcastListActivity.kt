/*
 * Hosts the live broadcast list screen. It inflates the shared base layout, makes the status bar
 * transparent and adds one LiveBroadcastListFragment to the fragment container, while newIntent
 * builds the explicit Intent that opens it.
 */
package com.talveren.greemall2.ui.home.live

import android.content.Context
import android.content.Intent
import android.graphics.Color

import com.blankj.utilcode.util.BarUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.base.ISupportBaseActivity

class LiveBroadcastListActivity : ISupportBaseActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_base
    }

    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        supportFragmentManager.beginTransaction().add(
            R.id.fragment_container,
            LiveBroadcastListFragment.newInstance()
        ).commit()
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            // The intent carries no extras, so the screen needs no input.
            return Intent(context, LiveBroadcastListActivity::class.java)
        }
    }
}
