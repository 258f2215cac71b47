/*
 * Turns each search-history entry into a tag view for a flow layout, showing only the entry's
 * name; TagAdapter holds the list given to the constructor and asks getView for one view per
 * position.
 */
package com.talveren.greemall2.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyviro.baselibrary.view.flowlayout.FlowLayout;
import com.cyviro.baselibrary.view.flowlayout.TagAdapter;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.SearchHistoryResponse;

import java.util.List;

public class SearchHistoryAdapter extends TagAdapter<SearchHistoryResponse> {
    private final Context context;

    public SearchHistoryAdapter(Context context, List<SearchHistoryResponse> data) {
        super(data);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchHistoryResponse response) {
        // A new view is inflated on every call with no parent, so no view is reused between
        // positions.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_search_history, null, false);
        TextView tvSearchHistory = itemView.findViewById(R.id.tv_search_history);
        tvSearchHistory.setText(response.getName());
        return itemView;
    }
}
