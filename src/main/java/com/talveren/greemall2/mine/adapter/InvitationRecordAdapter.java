/*
 * Shows invitation records of mixed row kinds by registering a title delegate and an item delegate
 * with the multi-type base adapter, which picks a delegate for each entry.
 */
package com.talveren.greemall2.mine.adapter;

import android.content.Context;

import com.cyviro.baselibrary.view.rv.MultiItemTypeAdapter;
import com.talveren.greemall2.base.BaseTypeBean;

import java.util.List;

public class InvitationRecordAdapter extends MultiItemTypeAdapter<BaseTypeBean> {
    public InvitationRecordAdapter(Context context, List<BaseTypeBean> datas) {
        super(context, datas);

        addItemViewDelegate(new InvitationTitleDelegate());
        addItemViewDelegate(new InvitationItemDelegate());
    }
}
