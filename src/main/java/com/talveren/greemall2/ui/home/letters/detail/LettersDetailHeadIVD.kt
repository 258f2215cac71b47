/*
 * Binds the header row of the letter detail list. It claims items typed ITEM_TYPE_LETTER_HEAD,
 * casts their data to LettersDetailResponse, fills the title and time, and renders the HTML
 * content into tv_content, using MImageGetter for images and MyTagHandler for tags.
 */
package com.talveren.greemall2.ui.home.letters.detail

import com.talveren.greemall2.constant.ItemTypeConstant
import android.os.Build
import android.text.Html
import android.widget.TextView
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate
import com.cyviro.baselibrary.view.rv.base.ViewHolder
import com.talveren.greemall2.R
import com.talveren.greemall2.base.BaseTypeBean
import com.talveren.greemall2.data.letters.LettersDetailResponse
import com.talveren.greemall2.widget.MImageGetter
import com.talveren.greemall2.widget.MyTagHandler

class LettersDetailHeadIVD : ItemViewDelegate<BaseTypeBean> {
    override fun isForViewType(item: BaseTypeBean?, position: Int): Boolean = item?.type == ItemTypeConstant.ITEM_TYPE_LETTER_HEAD

    override fun convert(holder: ViewHolder?, item: BaseTypeBean?, position: Int) {
        val data = item?.data

        // The cast throws if data is null or of another type; after it, data is smart-cast for the
        // lines below.
        data as LettersDetailResponse

        holder?.setText(R.id.tv_title, data.title)
        holder?.setText(R.id.tv_time, data.putTime)


        val tvContent = holder?.getView<TextView>(R.id.tv_content)
        val text = data.content
        // API 24 and above use the overload with a mode flag, while older versions use the legacy
        // overload; both get the same image getter and tag handler.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT, MImageGetter(tvContent, holder?.context), MyTagHandler(holder?.context))
        } else {
            Html.fromHtml(text, MImageGetter(tvContent, holder?.context), MyTagHandler(holder?.context))
        }
        tvContent?.text = result


    }

    override fun getItemViewLayoutId(): Int = R.layout.item_letter_head
}
