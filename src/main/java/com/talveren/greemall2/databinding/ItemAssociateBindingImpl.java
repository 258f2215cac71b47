/*
 * Binds a list row whose root ConstraintLayout and one TextView, tv_contact_person, are looked up
 * once at construction. Three variables can be supplied: a response object, an adapter and a view.
 * The setters only store them, none marks the binding dirty, and executeBindings writes nothing to
 * the views, so a bind pass just clears the flag that invalidateAll set.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class ItemAssociateBindingImpl extends ItemAssociateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The contact TextView goes in slot 1 and the root in slot 0, which is why the bindings
        // array built below has length 2.
        sViewsWithIds.put(R.id.tv_contact_person, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAssociateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAssociateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit any method here sets. Any nonzero value makes
                // hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id casts its value, so a value of the wrong type throws ClassCastException;
        // unknown ids return false.
        if (54 == variableId) {
            setAdapter((com.talveren.greemall2.mine.adapter.AssociateAdapter) variable);
        }
        else if (4 == variableId) {
            setResponse((com.talveren.greemall2.bean.response.AssociateResponse) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.talveren.greemall2.bean.response.AssociateResponse Response) {
        // Stores the value only; no dirty bit or rebind is requested, so the views stay as they
        // are.
        this.mResponse = Response;
    }
    @Override
    public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.AssociateAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and nothing else; no view is updated from the stored variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
