/*
 * Shows favorite items with a checkbox and a delete confirmation, and reports these to one
 * FavoriteListener. Checked items are tracked by id in checkedIds, and each bind restores the
 * checkbox from that map, so recycled rows keep the right state. Every check change recomputes
 * select-all and reports it, so setListener must run before rows are bound or toggled.
 */
package com.talveren.greemall2.mine.adapter;

import android.widget.CompoundButton;

import com.blankj.utilcode.util.ScreenUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.FavoriteListResponse;
import com.talveren.greemall2.databinding.ItemFavoriteBinding;
import com.talveren.greemall2.utils.ViewUtils;
import com.talveren.greemall2.widget.PriceTextUtils;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

public class FavoriteAdapter extends BaseDBRVAdapter<FavoriteListResponse.RecordsBean, ItemFavoriteBinding> {

    private FavoriteListener listener;
    /**
     * Ids of checked items. The stored value is always true, so only whether a key is present
     * matters.
     */
    private Map<String, Boolean> checkedIds;

    public FavoriteAdapter() {
        super(R.layout.item_favorite, 4);
        checkedIds = new HashMap<>();
    }

    private void deleteItem(FavoriteListResponse.RecordsBean bean) {
        listener.onDelete(bean);
    }

    private void onItemChecked(FavoriteListResponse.RecordsBean bean, CompoundButton buttonView, boolean isChecked) {
        String id = bean.getId();

        // Checking adds an id only once and unchecking removes it, so the map size equals the
        // number of distinct checked ids.
        if (isChecked) {
            if (!checkedIds.containsKey(id)) {
                checkedIds.put(id, true);
            }
        } else {
            checkedIds.remove(id);
        }
        updateSelectAll();
    }

    /**
     * Compares counts only: 4 items with 4 checked ids gives true, and 4 items with 3 ids gives
     * false. Null data counts as all selected. The ids have to stay in step with the data for this
     * result to mean anything.
     */
    public boolean updateSelectAll() {
        // 是否全选
        boolean isSelectedAll = getData() == null || getData().size() == checkedIds.size();
        listener.onSelectAllChanged(isSelectedAll);
        return isSelectedAll;
    }

    public void confirmDelete(FavoriteListResponse.RecordsBean bean) {
        // Opens a confirmation dialog at 90% of the screen width. Only confirm reaches
        // listener.onDelete, and cancel leaves the item as it is.
        new XPopup.Builder(context)
                .popupWidth((int) (ScreenUtils.getScreenWidth() * 0.9))
                .asConfirm("", context.getString(R.string.dialog_cancel_title),
                        context.getString(R.string.cancel), context.getString(R.string.ok), () -> {
                    // 确认删除
                    deleteItem(bean);
                }, () -> {
                    // 取消删除

                }, false, R.layout.dialog_del_confirm).show();
    }

    public void editItem(FavoriteListResponse.RecordsBean bean) {
        listener.onEdit(bean);
    }

    public Map<String, Boolean> getCheckedIds() {
        return checkedIds;
    }

    @Override
    protected void onBindItem(FavoriteListResponse.RecordsBean bean, ItemFavoriteBinding binding, int position) {
        super.onBindItem(bean, binding, position);
        binding.setAdapter(this);

        // Only items whose status flag is set get the guide price, which is written into the
        // status text view.
        if (bean.isDownAndUpStatus()) {
            PriceTextUtils.showGuidePrice(bean.getSkuGuidePrice(), binding.statusText, bean.getItemPrice());
        }

        ViewUtils.decorate(binding.imageView, 8);

        binding.checkBox.setOnCheckedChangeListener(null);
        // CheckBox复选变更后的逻辑处理要放到setChecked后,避免默认自动触发回调
        binding.checkBox.setChecked(checkedIds.containsKey(bean.getId()));
        binding.checkBox.setOnCheckedChangeListener((compoundButton, b)
                -> onItemChecked(bean, compoundButton, b));
    }

    public void setListener(FavoriteListener listener) {
        this.listener = listener;
    }

    public interface FavoriteListener {
        // 删除item
        void onDelete(FavoriteListResponse.RecordsBean bean);

        void onEdit(FavoriteListResponse.RecordsBean bean);

        // 全选/全不选状态变更
        void onSelectAllChanged(boolean isSelectedAll);
    }
}
