package com.talveren.greemall2.mine.adapter;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;

/**
 * The heading row of the invitation record list: how many friends the user has invited so far
 * (the row's count).
 */
public class InvitationTitleDelegate implements ItemViewDelegate<BaseTypeBean> {
    public static final int TYPE = 0;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_invitation_title;
    }

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == TYPE;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean bean, int position) {
        holder.setText(R.id.tv_invitation_count,
                holder.getContext().getString(R.string.invitation_record_count, bean.getCount()));
    }
}
