/*
 * Fills one row of the shareholder-type list with a ShareholderTypeBean: the title text, the
 * checkbox state and whether R.id.view is hidden for the first row. Taps on the row, the title or
 * the checkbox are all passed to the ItemSelectListener.
 */
package com.talveren.greemall2.ui.home.shareholder

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate
import com.cyviro.baselibrary.view.rv.base.ViewHolder
import com.talveren.greemall2.R
import com.talveren.greemall2.data.shareholder.ShareholderTypeBean

/**
 * Description: 股东认证 选择股东类型适配器 ViewDelegate
 */
class ShareholderTypeVD(var listener: ShareholderTypeAdapter.ItemSelectListener) :
    ItemViewDelegate<ShareholderTypeBean> {

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_shareholder_type
    }

    /**
     * Returns true for every item, so this delegate draws every row of any list it is registered
     * with.
     */
    override fun isForViewType(item: ShareholderTypeBean, position: Int): Boolean {
        return true
    }

    override fun convert(holder: ViewHolder, item: ShareholderTypeBean, position: Int) {
        holder.setText(R.id.tv_type, item.title)
        holder.setChecked(R.id.check_item, item.isSelect)
        // The flag is true only at position 0, so only the first row gets a different state for
        // R.id.view.
        holder.setInVisible(R.id.view, position == 0)

        // All three click targets report the same item, so the listener gets the same call
        // wherever the row is tapped. The selection is not changed here; it is only passed on.
        holder.convertView.setOnClickListener {
            listener.onTypeSelected(item)
        }
        holder.setOnClickListener(R.id.tv_type) {
            listener.onTypeSelected(item)
        }
        holder.setOnClickListener(R.id.check_item) {
            listener.onTypeSelected(item)
        }
    }
}
