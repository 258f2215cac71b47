/*
 * Shows each feedback type as a tag button in a FlowLayout; TagAdapter calls onSelected and
 * unSelected as the user toggles tags, and these only restyle the button, red when selected and
 * grey otherwise.
 */
package com.talveren.greemall2.ui.mine.feedback

import android.view.LayoutInflater
import android.view.View
import com.cyviro.baselibrary.view.FancyButton
import com.cyviro.baselibrary.view.flowlayout.FlowLayout
import com.cyviro.baselibrary.view.flowlayout.TagAdapter
import com.blankj.utilcode.util.ColorUtils
import com.talveren.greemall2.R

class UserFeedbackTypeAdapter(list: List<String>) : TagAdapter<String>(list) {
    override fun getView(parent: FlowLayout, position: Int, item: String): View {
        // Inflated without a parent, so the returned view is attached by the caller.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_feedback_type, null, false)
        val fbType = view.findViewById<View>(R.id.fb_type) as FancyButton
        fbType.text = item
        return view
    }

    override fun onSelected(position: Int, view: View) {
        // Keeps TagAdapter's default behaviour before applying the red border and text colour.
        super.onSelected(position, view)
        val fbType = view.findViewById<FancyButton>(R.id.fb_type)!!
        fbType.borderColor = ColorUtils.getColor(R.color.color_EF2F2F)
        fbType.setTextColor(ColorUtils.getColor(R.color.color_EF2F2F))
    }

    override fun unSelected(position: Int, view: View) {
        super.unSelected(position, view)
        val fbType = view.findViewById<FancyButton>(R.id.fb_type)!!
        fbType.borderColor = ColorUtils.getColor(R.color.color_cccccc)
        fbType.setTextColor(ColorUtils.getColor(R.color.color_666666))
    }
}
