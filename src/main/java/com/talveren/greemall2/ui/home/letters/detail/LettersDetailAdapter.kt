/*
 * Shows letter detail rows by registering head, image and goods item delegates. The cast lets
 * callers pass a list of any BaseTypeBean subtype.
 */
package com.talveren.greemall2.ui.home.letters.detail

import android.content.Context
import com.cyviro.baselibrary.view.rv.MultiItemTypeAdapter
import com.talveren.greemall2.base.BaseTypeBean

class LettersDetailAdapter(
    context: Context?,
    data: MutableList<out BaseTypeBean>?
) : MultiItemTypeAdapter<BaseTypeBean>(context, data as MutableList<BaseTypeBean>?) {

    init {
        addItemViewDelegate(LettersDetailHeadIVD())
        addItemViewDelegate(LettersDetailImgIVD())
        addItemViewDelegate(LettersDetailGoodsIVD())
    }
}
