/*
 * Handles the list rows whose type field is 1. isForViewType picks these rows by that field, and
 * convert reads each picked row's data as an invitee and fills the three views from it.
 */
package com.talveren.greemall2.mine.adapter;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.InvitationRecord;

/**
 * One invited friend: avatar, the masked name or phone (getInviteeDes) and the registration time.
 */
public class InvitationItemDelegate implements ItemViewDelegate<BaseTypeBean> {
    public static final int TYPE = 1;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_invitation_record;
    }

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == TYPE;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean bean, int position) {
        // The cast holds only while every type-1 row carries an InviteeBean as its data;
        // InvitationFragment builds its rows this way, and any other data throws here.
        InvitationRecord.InviteeBean invitee = (InvitationRecord.InviteeBean) bean.getData();
        holder.setImageCircle(R.id.iv_invitee_avatar, invitee.getThumbUrl(), R.drawable.icon_head, R.drawable.icon_head);
        holder.setText(R.id.tv_invitee_name, invitee.getInviteeDes());
        holder.setText(R.id.tv_invitee_time, invitee.getRegisterTime());
    }
}
