/*
 * Shows browsing-history items with a checkbox, a swipe layout and a delete confirmation, and
 * reports these to one BrowListener. Checked items are tracked by id in checkedIds, and each bind
 * restores the checkbox from that map, so a recycled row shows the right state. Every check change
 * recomputes the select-all state and reports it, so setListener must run before rows are bound or
 * toggled.
 */
package com.talveren.greemall2.mine.adapter;

import android.widget.CompoundButton;

import com.cyviro.baselibrary.view.slide.SwipeItemLayout;
import com.blankj.utilcode.util.ScreenUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.BrowListResponse;
import com.talveren.greemall2.databinding.ItemBrowBinding;
import com.talveren.greemall2.utils.ViewUtils;
import com.talveren.greemall2.widget.PriceTextUtils;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

public class BrowAdapter extends BaseDBRVAdapter<BrowListResponse.RecordsBean.DateValuesBean, ItemBrowBinding> {

    private BrowListener listener;
    /**
     * Ids of checked items. The stored value is always true, so only whether a key is present
     * matters.
     */
    private Map<String, Boolean> checkedIds;

    public BrowAdapter() {
        super(R.layout.item_brow, 4);
        checkedIds = new HashMap<>();
    }

    private void deleteItem(BrowListResponse.RecordsBean.DateValuesBean bean) {
        listener.onDelete(bean);
    }

    private void onItemChecked(BrowListResponse.RecordsBean.DateValuesBean bean, CompoundButton buttonView, boolean isChecked) {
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
     * Compares counts only, not which ids are checked: 3 items with 3 checked ids gives true, and
     * 3 items with 2 ids gives false. Null data counts as all selected. The ids therefore have to
     * be kept in step with the data for this result to mean anything.
     */
    public boolean updateSelectAll() {
        // 是否全选
        boolean isSelectedAll = getData() == null || getData().size() == checkedIds.size();
        listener.onSelectAllChanged(isSelectedAll);
        return isSelectedAll;
    }

    public void confirmDelete(BrowListResponse.RecordsBean.DateValuesBean bean) {
        // Opens a confirmation dialog at 90% of the screen width. Only the confirm action reaches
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

    public void editItem(BrowListResponse.RecordsBean.DateValuesBean bean) {
        listener.onEdit(bean);
    }

    public Map<String, Boolean> getCheckedIds() {
        return checkedIds;
    }

    @Override
    protected void onBindItem(BrowListResponse.RecordsBean.DateValuesBean bean, ItemBrowBinding binding, int position) {
        super.onBindItem(bean, binding, position);
        binding.setAdapter(this);

        // Copies the swipe state into the binding's selected flag, which is true while the row is
        // swiped open and false once it closes.
        binding.swipeLayout.setOnSwitchListener(new SwipeItemLayout.OnSwitchListener() {
            @Override
            public void close() {
                binding.setSelected(false);
            }

            @Override
            public void open() {
                binding.setSelected(true);
            }
        });

        // The guide price is drawn only for items whose status flag is set. For other items this
        // view is left as the binding set it.
        if (bean.isDownAndUpStatus()) {
            // 上下架状态品判断
            PriceTextUtils.showGuidePrice(bean.getSkuGuidePrice(), binding.tvGuidePrice, bean.getItemPrice());
        }

        ViewUtils.decorate(binding.imageView, 8);

        binding.checkBox.setOnCheckedChangeListener(null);
        // CheckBox复选变更后的逻辑处理要放到setChecked后,避免默认自动触发回调
        binding.checkBox.setChecked(checkedIds.containsKey(bean.getId()));
        binding.checkBox.setOnCheckedChangeListener((compoundButton, b)
                -> onItemChecked(bean, compoundButton, b));
    }

    public void setListener(BrowListener listener) {
        this.listener = listener;
    }

    public interface BrowListener {
        // 删除item
        void onDelete(BrowListResponse.RecordsBean.DateValuesBean bean);

        void onEdit(BrowListResponse.RecordsBean.DateValuesBean bean);

        // 全选/全不选状态变更
        void onSelectAllChanged(boolean isSelectedAll);
    }
}
