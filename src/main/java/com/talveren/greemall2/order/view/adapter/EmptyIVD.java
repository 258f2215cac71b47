/*
 * Renders the placeholder row of a multi-type list: it claims items whose type is the empty-item
 * constant, inflates the empty layout and, when the item carries an EmptyBean, shows that bean's
 * icon and hint text.
 */
package com.talveren.greemall2.order.view.adapter;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.custom.EmptyBean;
import com.talveren.greemall2.constant.ItemTypeConstant;

/**
 * 空视图
 */
public class EmptyIVD implements ItemViewDelegate<BaseTypeBean> {
    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_EMPTY;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean baseTypeBean, int position) {
        EmptyBean bean=(EmptyBean)baseTypeBean.getData();
        // A null payload leaves the views as inflated; a non-null payload that is not an EmptyBean
        // fails the cast above.
        if(bean!=null){
            holder.setImageResource(R.id.iv_icon,bean.getIconRes());
            holder.setText(R.id.tv_hint,bean.getStrRes());
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_empty;
    }
}
