/*
 * Binds image rows typed ITEM_TYPE_LETTER_IMG, whose data is a string handed to the image loader
 * for iv_icon.
 */
package com.talveren.greemall2.ui.home.letters.detail

import com.talveren.greemall2.constant.ItemTypeConstant
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate
import com.cyviro.baselibrary.view.rv.base.ViewHolder
import com.blankj.utilcode.util.BusUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.base.BaseTypeBean

class LettersDetailImgIVD : ItemViewDelegate<BaseTypeBean> {
    override fun isForViewType(item: BaseTypeBean?, position: Int): Boolean = item?.type == ItemTypeConstant.ITEM_TYPE_LETTER_IMG

    override fun convert(holder: ViewHolder?, item: BaseTypeBean?, position: Int) {
        // A null item gives null data; data that is not a String throws on the cast.
        val data = item?.let { it.data as String }

        holder?.setImageLoader(R.id.iv_icon, data)

        holder?.itemView?.setOnClickListener {
            // The event carries no payload, so receivers cannot tell which image or position was
            // tapped.
            BusUtils.post("bus_tag_letter_img_item_click")
        }
    }

    override fun getItemViewLayoutId(): Int = R.layout.item_letter_img
}
