/*
 * Renders one row of attribute values as tappable tags. Each value is drawn in selected or
 * unselected colours, and a value flagged as out of stock gets a coloured "(缺货)" suffix but stays
 * clickable. A tap hands the value to the listener given at construction and then rebinds every
 * item, so any selection flags the listener changed become visible.
 */
package com.talveren.greemall2.main.cart.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.cyviro.baselibrary.view.text.TextFlagView;
import com.blankj.utilcode.util.ColorUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.main.cart.bean.CartGoodsAttrBean;

import java.util.List;

public class AttrValueAdapter extends CommonAdapter<CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> {

    private final int spanCount = 4;

    /**
     * Invoked on every tap without a null check, so the constructor must receive a non-null
     * listener.
     */
    private OnAttrValueSelectedListener listener;

    public AttrValueAdapter(Context context,
                            List<CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean> datas,
                            OnAttrValueSelectedListener listener) {
        super(context, R.layout.item_good_dialog_attr_value, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean attrValue, int position) {
        TextFlagView tfAttrValue = holder.getView(R.id.tf_attr_value);
        tfAttrValue.setText(attrValue.getValueName());
        // Both branches set text, background and stroke colours so that a recycled holder never
        // keeps the colours of the value it showed before.
        if (attrValue.isSelected()) {
            tfAttrValue.setTextColor(ColorUtils.getColor(R.color.color_ef2529));
            tfAttrValue.setBackgroundColor(ColorUtils.getColor(R.color.color_fff7f7));
            tfAttrValue.setStrokeColors(ColorUtils.getColor(R.color.color_EF2F2F));
        } else {
            tfAttrValue.setTextColor(ColorUtils.getColor(R.color.color_333333));
            tfAttrValue.setBackgroundColor(ColorUtils.getColor(R.color.color_f3f3f3));
            tfAttrValue.setStrokeColors(ColorUtils.getColor(R.color.color_f3f3f3));
        }
        //缺货状态飘红，不影响点击
        if (attrValue.isNoInventory()) {
            // The plain name set above is replaced by a spanned copy. For example, "Red" becomes
            // "Red(缺货)", with length 3 + 4 = 7, start = 3, and the span covers [3, 7).
            String noInventory = "(缺货)";
            String spanValue = attrValue.getValueName() + noInventory;
            int start = spanValue.length() - noInventory.length();
            // The suffix colour follows the selection state, so an out-of-stock value that is
            // selected still matches its red-toned tag.
            int color = mContext.getResources().getColor(attrValue.isSelected() ? R.color.color_F57F7F : R.color.color_999999);
            SpannableString spannableString = new SpannableString(spanValue);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, start, start + noInventory.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tfAttrValue.setText(spannableString);
        }
        tfAttrValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All items are rebound, not only this one, so changes the listener made to other
                // values' flags are redrawn too.
                listener.onAttrValueSelected(attrValue);
                //刷新选中状态
                notifyDataSetChanged();
            }
        });
    }

    public interface OnAttrValueSelectedListener {
        void onAttrValueSelected(CartGoodsAttrBean.AttrDTOBean.AttrValueDTOBean attrValue);
    }
}
