/*
 * Shows each store name with a checkbox that is ticked only on the row whose shop id equals
 * selectedShopId; a null or empty selection leaves every box unticked. setSelectedShopId only
 * stores the id, so rows show it the next time they are bound.
 */
package com.talveren.greemall2.fillorder.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.OldForNewStoreListResponse;

import androidx.annotation.NonNull;

import java.util.List;

public class FillOrderOldForNewStoreListAdapter extends BaseQuickAdapter<OldForNewStoreListResponse.RecordsBean, BaseViewHolder> {

    private String selectedShopId;

    public FillOrderOldForNewStoreListAdapter(List<OldForNewStoreListResponse.RecordsBean> data) {
        super(R.layout.fill_oder_old_for_new_store_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OldForNewStoreListResponse.RecordsBean item) {

        CheckBox checkBox = helper.getView(R.id.cb_checked);

        // Comparing on the selected id means a null shop id on an item just compares unequal.
        if (!TextUtils.isEmpty(selectedShopId) && selectedShopId.equals(item.getShopId())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        helper.setText(R.id.tv_store_name, item.getShopName());
    }

    public void setSelectedShopId(String selectedShopId) {
        this.selectedShopId = selectedShopId;
    }
}
