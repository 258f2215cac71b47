package com.talveren.greemall2.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a data-binding row (BaseDBRVAdapter); remembers whether its row is the selected one
 * and marks the row view selected too.
 */
public class BaseDBRVHolder extends RecyclerView.ViewHolder {

    private boolean itemSelected;

    public BaseDBRVHolder(@NonNull View itemView) {
        super(itemView);
    }

    public boolean isSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean selected) {
        this.itemSelected = selected;
        itemView.setSelected(selected);
    }
}
