/*
 * Hosts the search screen: it inflates the shared base layout, places one KSearchFragment in its
 * container and pushes that container down below the status bar.
 */
package com.talveren.greemall2.ui.home.search

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.base.ISupportBaseActivity

class KSearchActivity : ISupportBaseActivity() {

    override fun initView() {
        // Skips the add when the container already holds a fragment, such as one restored after
        // recreation, so two search fragments never stack.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, KSearchFragment.newInstance())
                .commit()
        }
        val fragmentContainer: View = findViewById(R.id.fragment_container)
        BarUtils.addMarginTopEqualStatusBarHeight(fragmentContainer)
    }

    override fun getLayoutResId(): Int = R.layout.activity_base

    override fun initData() {}

    fun releaseResources() {}

    companion object {
        fun createIntent(context: Context) = Intent(context, KSearchActivity::class.java)
    }
}
