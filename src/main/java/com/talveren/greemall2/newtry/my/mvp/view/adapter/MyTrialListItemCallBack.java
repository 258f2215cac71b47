package com.talveren.greemall2.newtry.my.mvp.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.talveren.greemall2.bean.response.MyTrialListResponse;

/**
 * Items are matched by id. getId() must be non-null, or equals() throws.
 */
public class MyTrialListItemCallBack extends DiffUtil.ItemCallback<MyTrialListResponse.RecordsBean> {
    @Override
    public boolean areItemsTheSame(@NonNull MyTrialListResponse.RecordsBean oldItem, @NonNull MyTrialListResponse.RecordsBean newItem) {
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull MyTrialListResponse.RecordsBean oldItem, @NonNull MyTrialListResponse.RecordsBean newItem) {
        // The two status fields are compared first, then the records through equals(), which
        // RecordsBean does not override, so a freshly fetched record always rebinds its row and a
        // change to price, name or times under the same id shows.
        return oldItem.getApplyStatus() == newItem.getApplyStatus()
                && oldItem.getAuditStatus() == newItem.getAuditStatus()
                && oldItem.equals(newItem);
    }
}
