/*
 * Shows search hint names in a list and hands the tapped record to a listener supplied through
 * setOnItemClickListener.
 */
package com.talveren.greemall2.main.home.adapter;

import android.content.Context;
import android.view.View;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.SearchAdvertising;

import java.util.List;

/**
 * 搜索提示词适配器
 */
public class  SearchHintAdapter extends CommonAdapter<SearchAdvertising.RecordsBean> {
    /**
     * The listener is read at click time with no null check, so it must be set before any row can
     * be tapped. Setting it again replaces it for every row, including rows already bound.
     */
    private OnItemClickListener2 itemClickListener;

    public SearchHintAdapter(Context context, List<SearchAdvertising.RecordsBean> datas) {
        super(context, R.layout.item_home_search_hint, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final SearchAdvertising.RecordsBean searchAdvertising, int pos) {
        holder.setText(R.id.tv_search_hint, searchAdvertising.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(searchAdvertising);
            }
        });
    }

    /**
     * Exposes the backing list directly.
     */
    public List<SearchAdvertising.RecordsBean> getData() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(SearchAdvertising.RecordsBean searchAdvertising);
    }
}
