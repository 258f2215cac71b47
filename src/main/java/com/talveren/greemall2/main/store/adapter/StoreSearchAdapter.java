/*
 * Binds ShopBean items to item_store_near rows; StoreSearchFragment uses it for both its
 * common-shop list and its search results.
 */
package com.talveren.greemall2.main.store.adapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.ShopBean;
import com.talveren.greemall2.databinding.ItemStoreNearBinding;

public class StoreSearchAdapter extends BaseDBRVAdapter<ShopBean, ItemStoreNearBinding> {

    public StoreSearchAdapter() {
        super(R.layout.item_store_near, 4);
    }
}
