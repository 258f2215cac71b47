/*
 * Concrete binding for can_join_team_buy_item that finds its nine views in one pass over the view
 * tree and hands them to the abstract parent. setVariable routes the numeric variable ids to the
 * three typed setters. Pending work is tracked in one dirtyFlags long: the constructor calls
 * invalidateAll, which sets a bit and requests a rebind. executeBindings clears that long, so
 * hasPendingBindings is false after the first pass.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class CanJoinTeamBuyItemBindingImpl extends CanJoinTeamBuyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // ids fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_right, 1);
        sViewsWithIds.put(R.id.iv_icon_left, 2);
        sViewsWithIds.put(R.id.tv_team_buy_person_list_des, 3);
        sViewsWithIds.put(R.id.tv_team_buy_des_left, 4);
        sViewsWithIds.put(R.id.tv_team_buy_des, 5);
        sViewsWithIds.put(R.id.tv_team_buy_des_right, 6);
        sViewsWithIds.put(R.id.count_down_view, 7);
        sViewsWithIds.put(R.id.btn_start_team_buy, 8);
    }

    public CanJoinTeamBuyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CanJoinTeamBuyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order; for example
        // bindings[8] is btn_start_team_buy and becomes btnStartTeamBuy.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talveren.greemall2.widget.RoundImageView) bindings[2]
            , (com.talveren.greemall2.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root and is not in sViewsWithIds, so it is found by its layout tag; the
        // tag is cleared once the view is mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every field above is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; no other bit is set anywhere in this class.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 51 is the title, 52 is the price and 12 is the count; each value is cast
        // to that setter's type.
        if (51 == variableId) {
            setTeamBuyTitle((String) variable);
        }
        else if (52 == variableId) {
            setTeamBuyPrice((String) variable);
        }
        else if (12 == variableId) {
            setTeamBuyCount((Integer) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables generically can tell that
            // this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamBuyCount(@Nullable Integer TeamBuyCount) {
        this.teamBuyCount = TeamBuyCount;
    }
    @Override
    public void setTeamBuyTitle(@Nullable String TeamBuyTitle) {
        this.teamBuyTitle = TeamBuyTitle;
    }
    @Override
    public void setTeamBuyPrice(@Nullable String TeamBuyPrice) {
        this.teamBuyPrice = TeamBuyPrice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is what makes hasPendingBindings report false after a pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
