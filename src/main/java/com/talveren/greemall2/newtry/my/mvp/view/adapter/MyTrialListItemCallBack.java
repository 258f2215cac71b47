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
        // Only the two status fields are compared. A change to price, name or times under the same
        // id leaves the row unbound until a status also changes.
        return oldItem.getApplyStatus() == newItem.getApplyStatus()
                && oldItem.getAuditStatus() == newItem.getAuditStatus();
    }
}
