/*
 * Binds a section title row: the bean's data is a title bean whose text fills the row and whose
 * white flag picks the text colour.
 */
package com.talveren.greemall2.live.adapter;

import android.widget.TextView;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.ColorUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.custom.LiveStatusTitleBean;
import com.talveren.greemall2.constant.ItemTypeConstant;

class LiveBroadcastTitleIVD implements ItemViewDelegate<BaseTypeBean> {
    @Override
    public boolean isForViewType(BaseTypeBean baseTypeBean, int position) {
        return baseTypeBean.getType() == ItemTypeConstant.ITEM_TYPE_LIVE_TITLE;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean baseTypeBean, int position) {
        Object object = baseTypeBean.getData();
        if (object == null) {
            return;
        }
        LiveStatusTitleBean data = (LiveStatusTitleBean) object;
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(data.getTitle());
        // isWhite() true selects R.color.fff and false selects R.color.color_000; the colour is
        // set on every bind, so a recycled title never keeps the previous one.
        tvTitle.setTextColor(ColorUtils.getColor(data.isWhite() ? R.color.fff : R.color.color_000));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_live_title;
    }
}
