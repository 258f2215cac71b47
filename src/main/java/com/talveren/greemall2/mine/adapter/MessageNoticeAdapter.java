/*
 * Lists notice messages and routes accept and reject actions on a row to one registered listener.
 * The row layout is given the adapter, and the adapter's onAccept and onReject pass the item
 * straight on. setListener has to run before those actions happen, since the forwarding methods
 * assume a listener exists.
 */
package com.talveren.greemall2.mine.adapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.MessageNoticeResponse;
import com.talveren.greemall2.databinding.ItemMsgNoticeBinding;

public class MessageNoticeAdapter extends BaseDBRVAdapter<MessageNoticeResponse.RecordsBean, ItemMsgNoticeBinding> {
    /**
     * Holds the one listener at a time; a later setListener call overwrites it.
     */
    private ItemActionListener listener;

    public interface ItemActionListener {
        void onAccept(MessageNoticeResponse.RecordsBean bean);

        void onReject(MessageNoticeResponse.RecordsBean bean);
    }

    public MessageNoticeAdapter() {
        // 4: binding variable id
        super(R.layout.item_msg_notice, 4);
    }


    @Override
    protected void onBindItem(MessageNoticeResponse.RecordsBean item, ItemMsgNoticeBinding binding, int position) {
        super.onBindItem(item, binding, position);
        binding.setAdapter(this);
    }

    /**
     * No null check is made, so calling this before setListener throws a NullPointerException.
     */
    public void onReject(MessageNoticeResponse.RecordsBean bean) {
        listener.onReject(bean);
    }

    //同意
    public void onAccept(MessageNoticeResponse.RecordsBean bean) {
        // The record is forwarded unchanged; any handling of the accept belongs to the listener.
        listener.onAccept(bean);
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }


}
