/*
 * Shows one letter by hosting LettersDetailFragment, which receives the letter id from the intent
 * extras. A share icon in the title bar builds a share URL from that id plus the current user and
 * shop ids, and hands it to shareLetters along with the thumbnail URL.
 */
package com.talveren.greemall2.ui.home.letters.detail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import com.talveren.greemall2.R
import com.talveren.greemall2.base.GBaseActivity
import com.talveren.greemall2.base.UserSession
import com.talveren.greemall2.constant.UrlConstant

class LettersDetailActivity : GBaseActivity() {

    companion object {
        /**
         * These extras are read back in initView; newIntent must use the same keys.
         */
        const val EXTRA_LETTER_ID = "letter_id"
        const val EXTRA_THUMB_URL = "thumb_url"

        /**
         * 根据封面ID跳转到图文详情页
         * @param context Context
         * @param id 封面ID
         * @return Intent
         */
        @JvmStatic
        fun newIntent(context: Context?, id: String, thumbUrl: String): Intent {
            val intent = Intent(context, LettersDetailActivity::class.java)
            intent.putExtra(EXTRA_LETTER_ID, id)
            intent.putExtra(EXTRA_THUMB_URL, thumbUrl)
            return intent
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_base
    }

    private fun shareLetter(letterId: String?, thumbUrl: String?, view: View?) {
        // The format arguments fill the URL template in this order: letter id, user id, then base
        // shop id.
        val shareUrl = String.format(
            UrlConstant.LETTERS_SHARE_URL,
            letterId,
            UserSession.getUserId(),
            UserSession.getBaseShopId()
        )
        shareLetters(shareUrl, thumbUrl)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        setTitleRes(R.string.gree_lettres)
        val letterId = intent.getStringExtra(EXTRA_LETTER_ID)
        val thumbUrl = intent.getStringExtra(EXTRA_THUMB_URL)
        Log.d("LettersDetailActivity", "thumbUrl = $thumbUrl")
        // After recreation the fragment manager has already restored the fragment, so this check
        // stops a second copy from being added to the container.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, LettersDetailFragment.newInstance(letterId))
                .commit()
        }
        // The click lambda captures the extras read above, so a share always uses this intent's
        // letter id and thumbnail.
        setSearchIcon(R.mipmap.icon_share_black) { v ->
            shareLetter(
                letterId,
                thumbUrl,
                v
            )
        }

    }


}
