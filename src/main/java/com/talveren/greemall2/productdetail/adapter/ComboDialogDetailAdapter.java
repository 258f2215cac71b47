/*
 * Lists the sub-goods of a combo-buy dialog, each with image, name, attributes, price, a
 * struck-through original price and a checkbox. setNewData replaces the list, unchecks sold-out
 * goods and reports the whole list once to the OnSelectionChangedListener. Every checkbox change
 * then updates its bean and reports again. Each bean's checked flag is the selection state that
 * the rows and the listener share. Row taps go to OnItemListener with the row's adapter position.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.img.ImageLoader;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.OnItemListener;
import com.talveren.greemall2.bean.response.object.ComboBuyDetailBean;
import com.talveren.greemall2.databinding.ItemProComboBuyDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 套购弹窗里的搭配商品列表：勾选框选择要一起买的副商品，每次勾选变化把整张列表交给
 * OnSelectionChangedListener 重新算价；点商品本身交给 OnItemListener。
 * 售罄（库存为 0）的副商品不能勾选；选择方式为 0（固定搭配）时副商品不能改选。
 */
public class ComboDialogDetailAdapter extends RecyclerView.Adapter<ComboDialogDetailAdapter.ComboHolder> {

    /**
     * 固定搭配：副商品随主商品一起买，不能改选
     */
    public static final int SELECT_MODE_FIXED = 0;

    /**
     * Receives the adapter's own list, with each bean's checked flag up to date, after every
     * change.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<ComboBuyDetailBean> subCombos);
    }

    private final Context context;
    private final List<ComboBuyDetailBean> data = new ArrayList<>();
    private OnSelectionChangedListener listener;
    private OnItemListener<ComboBuyDetailBean> onItemListener;
    /**
     * Stays -1 until setSelectMode is called, so the checkboxes stay enabled unless the mode is
     * SELECT_MODE_FIXED.
     */
    private int selectMode = -1;

    public ComboDialogDetailAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public void setOnItemListener(OnItemListener<ComboBuyDetailBean> onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * 换上新的副商品列表，并按其勾选状态通知一次价格
     */
    public void setNewData(List<ComboBuyDetailBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Clears the flag on sold-out goods before the first report, so the listener never counts
        // them as chosen.
        for (ComboBuyDetailBean bean : data) {
            if (isSoldOut(bean)) {
                bean.setChecked(false);
            }
        }
        notifyDataSetChanged();
        // Reports even when the list is empty or nothing is checked, so the listener can reprice
        // in every case.
        notifySelectionChanged();
    }

    private void notifySelectionChanged() {
        if (listener != null) {
            listener.onSelectionChanged(data);
        }
    }

    /**
     * Only a stock of exactly 0 counts as sold out; any other value, including -1, leaves the
     * goods selectable.
     */
    private static boolean isSoldOut(ComboBuyDetailBean bean) {
        // -1 means the stock is not limited.
        return bean.getInventory() == 0;
    }

    @NonNull
    @Override
    public ComboHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ComboHolder(ItemProComboBuyDialogBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ComboHolder holder, int position) {
        ComboBuyDetailBean bean = data.get(position);
        ItemProComboBuyDialogBinding binding = holder.binding;
        binding.setComboBuyDetail(bean);
        binding.setComboDialogAdapter(this);

        ImageLoader.getInstance().load(bean.getImgUrl())
                .placeholder(R.drawable.iv_placeholder)
                .error(R.drawable.iv_placeholder)
                .into(context, binding.subComboImage);
        binding.subComboNameText.setText(bean.getSkuName());
        binding.subAttrsLayout.setVisibility(TextUtils.isEmpty(bean.getAttr()) ? View.GONE : View.VISIBLE);
        binding.subAttrsText.setText(bean.getAttr());
        binding.subComboPriceText.setText(bean.getPrice());
        binding.subSalePriceText.setText(TextUtils.isEmpty(bean.getOriginalPrice()) ? "" : "￥" + bean.getOriginalPrice());
        // ANTI_ALIAS_FLAG is set alongside the strike-through because setFlags replaces every
        // paint flag instead of adding to them.
        binding.subSalePriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        boolean soldOut = isSoldOut(bean);
        if (soldOut) {
            // The flag is cleared again at bind time, in case a bean's stock or checked flag
            // changed after setNewData.
            bean.setChecked(false);
        }
        binding.soldOutLayout.setVisibility(soldOut ? View.VISIBLE : View.GONE);
        // The listener is removed before setChecked, so restoring a recycled row's state neither
        // fires the previous bean's callback nor reports a false change.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(bean.isChecked());
        // The box is disabled when the goods are sold out or the mode is fixed; a fixed row still
        // shows the checked state it arrived with.
        binding.checkBox.setEnabled(!soldOut && selectMode != SELECT_MODE_FIXED);
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bean.setChecked(isChecked);
            notifySelectionChanged();
        });

        binding.getRoot().setOnClickListener(v -> {
            if (onItemListener != null) {
                // The position is read at click time, so it stays correct after rows shift.
                onItemListener.onItemClick(bean, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ComboHolder extends RecyclerView.ViewHolder {
        final ItemProComboBuyDialogBinding binding;

        ComboHolder(ItemProComboBuyDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
