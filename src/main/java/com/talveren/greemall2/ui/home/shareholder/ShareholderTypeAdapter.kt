/*
 * List adapter for shareholder type beans that renders every item through a single view delegate,
 * ShareholderTypeVD, which receives the listener passed in.
 */
package com.talveren.greemall2.ui.home.shareholder

import android.content.Context
import com.cyviro.baselibrary.view.rv.MultiItemTypeAdapter
import com.talveren.greemall2.data.shareholder.ShareholderTypeBean

class ShareholderTypeAdapter(
    context: Context,
    list: MutableList<ShareholderTypeBean>,
    listener: ItemSelectListener
) : MultiItemTypeAdapter<ShareholderTypeBean>(context, list) {

    init {
        addItemViewDelegate(ShareholderTypeVD(listener))
    }

    /**
     * Callback handed on to the delegate; onTypeSelected receives the chosen bean.
     */
    interface ItemSelectListener {

        fun onTypeSelected(bean: ShareholderTypeBean)

    }
}
