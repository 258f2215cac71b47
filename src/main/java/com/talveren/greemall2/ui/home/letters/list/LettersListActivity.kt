/*
 * Hosts the letters list screen: it sets the page title and places the list fragment in the base
 * layout's container, and createIntent builds the launch intent.
 */
package com.talveren.greemall2.ui.home.letters.list

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.RequiresApi

import com.talveren.greemall2.R
import com.talveren.greemall2.base.GBaseActivity

/**
 * 集团来信
 */

@Suppress("Deprecation")
class LettersListActivity : GBaseActivity() {

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        setTitleRes(R.string.gree_lettres)
        // After recreation the restored fragment is already in the container, so adding only when
        // it is empty avoids stacking a second list.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, LettersListFragment.newInstance()).commit()
        }
    }

    companion object{

        @JvmStatic
        fun createIntent(context: Context?): Intent? {
            return Intent(context, LettersListActivity::class.java)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_base
    }
}
