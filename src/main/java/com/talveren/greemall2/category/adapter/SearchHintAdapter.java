/*
 * Binds search-hint records into rows that show each record's name. A tap on a row forwards the
 * record's type, value and name to a single listener, which the host registers through
 * setOnItemClickListener.
 */
package com.talveren.greemall2.category.adapter;

import android.content.Context;
import android.view.View;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.SearchAdvertising;

import java.util.List;

public class SearchHintAdapter extends CommonAdapter<SearchAdvertising.RecordsBean> {

    private OnHintClickListener listener;

    public SearchHintAdapter(Context context, List<SearchAdvertising.RecordsBean> data) {
        super(context, R.layout.item_home_search_hint, data);
    }

    @Override
    protected void convert(ViewHolder holder, SearchAdvertising.RecordsBean item, int position) {
        holder.setText(R.id.tv_search_hint, item.getName());
        holder.itemView.setOnClickListener(view -> onHintClicked(item, view));
    }

    private void onHintClicked(SearchAdvertising.RecordsBean item, View view) {
        // The listener is called with no null check, so setOnItemClickListener must be called
        // before any row can be tapped.
        listener.onHintClick(item.getType(), item.getValue(), item.getName());
    }

    public void setOnItemClickListener(OnHintClickListener listener) {
        this.listener = listener;
    }

    public interface OnHintClickListener {
        void onHintClick(int type, String value, String name);
    }
}
