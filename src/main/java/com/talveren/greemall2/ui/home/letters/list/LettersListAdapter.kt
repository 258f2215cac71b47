/*
 * Binds each letters row through data binding: it hands the adapter itself to the layout, rounds
 * the picture's corners, sets the publish time and shows a flag only on the first row.
 */
package com.talveren.greemall2.ui.home.letters.list

import android.view.View

import com.talveren.greemall2.R
import com.talveren.greemall2.base.BaseDBRVAdapter
import com.talveren.greemall2.data.letters.LettersItem
import com.talveren.greemall2.databinding.ItemLettersBinding
import com.talveren.greemall2.utils.ViewUtils

/**
 * 集团来信列表适配器
 */

class LettersListAdapter : BaseDBRVAdapter<LettersItem, ItemLettersBinding>(R.layout.item_letters, 4) {

    override fun onBindItem(item: LettersItem?, binding: ItemLettersBinding, position: Int) {
        binding.adapter = this
        binding.let {
            ViewUtils.setCornerRadius(it.picImage, 8)
            // INVISIBLE rather than GONE keeps the flag's space, so every row lines up.
            it.flagImage.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
            it.timeText.text = item?.publishTime
        }
    }
}
