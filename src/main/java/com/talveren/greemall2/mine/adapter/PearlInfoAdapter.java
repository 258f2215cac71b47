/*
 * Lists card history records and lets a row copy its order id to the system clipboard. The row
 * binding receives the adapter, which exposes copyOrderId to the layout. The copy replaces the
 * current primary clip, and a short toast confirms it.
 */
package com.talveren.greemall2.mine.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.PearlHistoryResponse;
import com.talveren.greemall2.databinding.ItemPearlRecordBindingImpl;

public class PearlInfoAdapter extends BaseDBRVAdapter<PearlHistoryResponse.RecordsBean, ItemPearlRecordBindingImpl> {
    public PearlInfoAdapter() {
        // 4: binding variable id
        super(R.layout.item_pearl_record, 4);
    }


    @Override
    protected void onBindItem(PearlHistoryResponse.RecordsBean item, ItemPearlRecordBindingImpl binding, int position) {
        super.onBindItem(item, binding, position);
        // The row layout uses this reference to reach copyOrderId.
        binding.setAdapter(this);
    }

    /**
     * 复制订单号
     *
     * @param bean PearlHistoryResponse.RecordsBean
     */
    public void copyOrderId(PearlHistoryResponse.RecordsBean bean) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the order id is copied, as plain text under a fixed label.
        ClipData clipData = ClipData.newPlainText("Label", bean.getOrderId());
        // Setting the primary clip replaces whatever was on the clipboard before.
        clipboard.setPrimaryClip(clipData);
        // The toast text is read from string resources, so it follows the device language.
        ToastUtils.showShort(StringUtils.getString(R.string.copy_succeed));
    }
}
