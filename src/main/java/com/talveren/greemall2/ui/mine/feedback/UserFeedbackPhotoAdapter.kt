/*
 * Fills a four-column grid with feedback photos from a list of strings: each is an image path or
 * URL, an empty entry, or the placeholder string that marks the add cell. The screen that owns the
 * list handles OnItemClickListener, choosing photos on onPhotoSelect and removing the entry at the
 * reported position on onPhotoClear.
 */
package com.talveren.greemall2.ui.mine.feedback

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.cyviro.baselibrary.img.ImageLoader
import com.cyviro.baselibrary.view.grid.BaseGridViewAdapter
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.talveren.greemall2.R

class UserFeedbackPhotoAdapter(
    context: Context,
    mData: List<String>,
    val onItemClickListener: OnItemClickListener
) :
    BaseGridViewAdapter<String>(context, mData) {
    override fun getItemResId(): Int {
        return R.layout.item_user_feedback_photo
    }

    override fun bindViewData(itemView: View, item: String, position: Int) {
        val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)!!
        val ivClear = itemView.findViewById<ImageView>(R.id.iv_clear)!!
        // The placeholder check runs first, so the add cell always shows the add icon and never
        // reaches Glide.
        if (item == context.getString(R.string.placeholder)) {
            ivClear.visibility = View.GONE
            ImageLoader.getInstance().load(R.mipmap.icon_placeholder_add).into(itemView.context, ivIcon)
            ivIcon.setOnClickListener {
                onItemClickListener.onPhotoSelect()
            }
        } else {
            if (StringUtils.isEmpty(item)) {
                ivClear.visibility = View.GONE
            } else {
                ivClear.visibility = View.VISIBLE
                Glide.with(itemView).load(item)
                    .placeholder(R.drawable.iv_placeholder)
                    .error(R.drawable.iv_placeholder)
                    .into(ivIcon)
                // Reports only the position; removing the entry from the list is left to the
                // listener.
                ivClear.setOnClickListener { onItemClickListener.onPhotoClear(position) }
            }
        }
    }

    override fun getColumn(): Int {
        return 4
    }


    interface OnItemClickListener {
        fun onPhotoSelect()
        fun onPhotoClear(position: Int)
    }
}
