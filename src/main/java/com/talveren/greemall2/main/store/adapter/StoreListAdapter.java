/*
 * Binds ShopBean items to item_store rows through the shared data-binding adapter base.
 */
package com.talveren.greemall2.main.store.adapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.ShopBean;
import com.talveren.greemall2.databinding.ItemStoreBinding;

public class StoreListAdapter extends BaseDBRVAdapter<ShopBean, ItemStoreBinding> {

    public StoreListAdapter() {
        super(R.layout.item_store, 4);
    }
}
