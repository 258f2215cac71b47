/*
 * Lists delivery messages and relays accept and reject actions from a row to one listener. Each
 * row binding receives the adapter, whose onAccept and onReject forward the item to the listener
 * that was set last. setListener must therefore be called before any row action reaches these
 * methods.
 */
package com.talveren.greemall2.mine.adapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.MessageDeliveryResponse;
import com.talveren.greemall2.databinding.ItemMsgDeliveryBinding;

public class MessageDeliveryAdapter extends BaseDBRVAdapter<MessageDeliveryResponse.RecordsBean, ItemMsgDeliveryBinding> {
    /**
     * A single receiver for row actions; each setListener call replaces the previous listener
     * instead of adding another.
     */
    private ItemActionListener listener;

    public MessageDeliveryAdapter() {
        // 4: binding variable id
        super(R.layout.item_msg_delivery, 4);
    }


    @Override
    protected void onBindItem(MessageDeliveryResponse.RecordsBean item, ItemMsgDeliveryBinding binding, int position) {
        super.onBindItem(item, binding, position);
        binding.setAdapter(this);
    }

    /**
     * Forwards the item with no null check, so a listener must already be set or this call throws.
     */
    public void onReject(MessageDeliveryResponse.RecordsBean bean) {
        listener.onReject(bean);
    }

    /**
     * Like onReject, this relies on setListener having been called first.
     */
    public void onAccept(MessageDeliveryResponse.RecordsBean bean) {
        listener.onAccept(bean);
    }

    public interface ItemActionListener {
        void onAccept(MessageDeliveryResponse.RecordsBean bean);

        void onReject(MessageDeliveryResponse.RecordsBean bean);
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }
}
