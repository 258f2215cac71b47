/*
 * Binds one goods row in a letter's detail list. isForViewType claims beans whose type is the
 * letter-goods constant. convert casts the bean's data to a product, then fills in the image, name
 * and attribute chips and renders the current and original prices with spans. The attribute chips
 * use a nested adapter that is rebuilt on every bind, so a recycled row never keeps another
 * product's chips. A tap posts the product on the event bus.
 */
package com.talveren.greemall2.ui.home.letters.detail

import com.talveren.greemall2.constant.ItemTypeConstant
import android.view.View
import android.widget.TextView

import com.cyviro.baselibrary.view.rv.CommonAdapter
import com.cyviro.baselibrary.view.rv.MaxHeightRecyclerView
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate
import com.cyviro.baselibrary.view.rv.base.ViewHolder
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.base.BaseTypeBean
import com.talveren.greemall2.data.letters.LettersDetailResponse

class LettersDetailGoodsIVD : ItemViewDelegate<BaseTypeBean> {

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_letter_goods
    }

    private fun bindGoodsAttrFlags(holder: ViewHolder?, list: List<String>?) {
        val recyclerView = holder?.getView<MaxHeightRecyclerView>(R.id.goods_attr_flag)
        recyclerView?.adapter = object : CommonAdapter<String>(holder?.context, R.layout.item_goods_attr_flag, list) {
            override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                holder?.setText(R.id.tf_attr_flag, t)
            }
        }
    }

    override fun convert(holder: ViewHolder?, bean: BaseTypeBean?, position: Int) {
        // The cast fails if a bean of this type carries anything other than a product, so
        // producers must pair the type constant with that data.
        val data = bean?.let { it.data as LettersDetailResponse.ProductListBean }
        holder?.apply {
            setImageLoader(R.id.iv_icon, data?.thumbUrl, 24)
            setText(R.id.tv_goods_name, data?.productName)
        }

        bindGoodsAttrFlags(holder, data?.productAttributes)

        val tvSalesPrice = holder?.getView<TextView>(R.id.tv_sales_price)
        val tvPrice = holder?.getView<TextView>(R.id.tv_price)
        val currentPrice = data?.currentPrice
        if (StringUtils.isEmpty(currentPrice)) {
            // 隐藏现在的价格
            tvSalesPrice?.visibility = View.GONE
        } else {
            tvSalesPrice?.visibility = View.VISIBLE
            // saleDecimalPoints counts the dot plus the digits after it. For "199.90" it is 3, so
            // "199" is drawn at 18sp and ".90" at 12sp, after a 12sp currency symbol. With no dot
            // it stays 0, the whole price is large and the 12sp tail is empty.
            var saleDecimalPoints = 0
            if (currentPrice!!.split("\\.".toRegex()).toTypedArray().size > 1) {
                saleDecimalPoints = currentPrice.split("\\.".toRegex()).toTypedArray()[1].length + 1
            }
            SpanUtils.with(tvSalesPrice).append(StringUtils.getString(R.string.rmb_symbol)).setFontSize(12, true)
                .append(currentPrice.substring(0, currentPrice.length - saleDecimalPoints)).setFontSize(18, true)
                .append(currentPrice.substring(currentPrice.length - saleDecimalPoints)).setFontSize(12, true).create()
        }
        // 原价
        if (StringUtils.isEmpty(data?.originalPrice)) {
            // 隐藏原价
            tvPrice?.visibility = View.GONE
        } else {
            tvPrice?.visibility = View.VISIBLE
            // The original price is shown as given and struck through, without the size split used
            // for the current price.
            SpanUtils.with(tvPrice).append(data?.originalPrice!!).setStrikethrough().create()
        }
        // Subscribers must listen on this exact tag string. The handler takes the row's goods, never null.
        holder?.itemView?.setOnClickListener { BusUtils.post("bus_tag_letter_goods_item_click", data!!) }
    }

    override fun isForViewType(bean: BaseTypeBean?, position: Int): Boolean {
        return bean != null && bean.type == ItemTypeConstant.ITEM_TYPE_LETTER_GOODS
    }
}
