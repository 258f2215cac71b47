/*
 * Shows address names in list order, with a letter heading on the first row of each initial taken
 * from the item's pinyin; initials outside A-Z, and empty pinyin, fall under "#".
 * getPositionForLetter walks the same rows to find where a letter starts, for a side index bar.
 * Clicks report the bean and its current adapter position.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.ProAddress4LevelBean;
import com.talveren.greemall2.login.view.phonarea.IndexedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区街道选择列表：每行一个地区，同一首字母的第一行上方显示该字母（非 A-Z 开头的归入 "#"）。
 * 行与 items 一一对应，侧边字母栏用 getPositionForLetter 跳到该字母的第一行。
 */
public class Pro4LevelMultiItemAdapter extends RecyclerView.Adapter<Pro4LevelMultiItemAdapter.AddressHolder> {

    public interface OnAddressClickListener {
        void onAddressClick(ProAddress4LevelBean._4LevelBean address, int position);
    }

    private final Context context;
    private final OnAddressClickListener listener;
    /**
     * The rows, in the order shown.
     */
    public final List<ProAddress4LevelBean._4LevelBean> items = new ArrayList<>();

    public Pro4LevelMultiItemAdapter(Context context, List<ProAddress4LevelBean._4LevelBean> data, OnAddressClickListener listener) {
        this.context = context;
        this.listener = listener;
        if (data != null) {
            // Copies the entries, so later changes to the caller's list do not reach the adapter.
            items.addAll(data);
        }
    }

    public void setData(List<ProAddress4LevelBean._4LevelBean> data) {
        // The caller may pass the list it keeps, so copy before clearing.
        List<ProAddress4LevelBean._4LevelBean> copy = data == null ? new ArrayList<>() : new ArrayList<>(data);
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }

    /**
     * Row of the first entry under letter, or -1 when no entry is under it.
     */
    public int getPositionForLetter(String letter) {
        // A linear scan returning the first match: rows "Beijing", "Baoding", "Changsha" with
        // letter "c" give 2, since the match ignores case; "#" matches the first row without an
        // A-Z initial.
        for (int i = 0; i < items.size(); i++) {
            if (letterOf(items.get(i)).equalsIgnoreCase(letter)) {
                return i;
            }
        }
        return -1;
    }

    private static String letterOf(ProAddress4LevelBean._4LevelBean bean) {
        // Each bean must also be an IndexedItem to supply its pinyin.
        String pinyin = ((IndexedItem) bean).getPinyin();
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        // Only the first character counts: "chengdu" gives "C", while a leading digit or non-Latin
        // character gives "#".
        char first = Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    @NonNull
    @Override
    public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressHolder(LayoutInflater.from(context).inflate(R.layout.pro_address_4level_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressHolder holder, int position) {
        ProAddress4LevelBean._4LevelBean bean = items.get(position);
        String letter = letterOf(bean);
        // Row 0 always shows its letter; every later row shows it only when the letter differs
        // from the row above.
        boolean firstOfLetter = position == 0 || !letter.equals(letterOf(items.get(position - 1)));
        // INVISIBLE rather than GONE keeps the heading's space, so the names stay aligned in one
        // column.
        holder.letter.setVisibility(firstOfLetter ? View.VISIBLE : View.INVISIBLE);
        holder.letter.setText(letter);
        holder.name.setText(bean.getAddressName());
        holder.itemView.setOnClickListener(v -> {
            // Read at click time; a click during removal gets NO_POSITION and is ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onAddressClick(items.get(adapterPosition), adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class AddressHolder extends RecyclerView.ViewHolder {
        final TextView letter;
        final TextView name;

        AddressHolder(@NonNull View itemView) {
            super(itemView);
            letter = itemView.findViewById(R.id.tv_address_letter);
            name = itemView.findViewById(R.id.tv_address_name);
        }
    }
}
