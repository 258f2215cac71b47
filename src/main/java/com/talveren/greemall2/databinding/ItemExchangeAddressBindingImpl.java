/*
 * Binds the exchange-address row so that its button forwards clicks to the bound invoice details
 * activity. One click listener is created in the constructor and attached to the button only on a
 * full-invalidate pass. The listener reads the activity field when clicked, so it never needs
 * reattaching. setActivity marks bit 0x1 and schedules a pass, but that pass tests only 0x2 and
 * touches no view. The consignee, phone and address text views are located by id but not bound
 * here.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.order.invoice.InvoiceDetailsActivity;

public class ItemExchangeAddressBindingImpl extends ItemExchangeAddressBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three text views have no binding expressions and are found by id in slots 2 to 4.
        // Slots 0 and 1 come from binding tags, which is why only root and button have their tags
        // cleared.
        sViewsWithIds.put(R.id.tv_consignee, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemExchangeAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root layout at 0, the button at 1, and the three text views at
        // 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExchangeAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyviro.baselibrary.view.ConstraintRoundLayout) bindings[0]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.root.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only a full invalidation
                // reattaches the listener.
                mDirtyFlags = 0x2L;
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
            // Only id 2 is accepted; any other id returns false and changes nothing.
            if (2 == variableId) {
                setActivity((com.talveren.greemall2.order.invoice.InvoiceDetailsActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talveren.greemall2.order.invoice.InvoiceDetailsActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 is outside the 0x2 mask, so the pass this requests leaves the button alone.
            // The existing listener already sees the new activity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2, so the first pass attaches mCallback5. A later
        // setActivity leaves 0x1, and 0x1 & 0x2 = 0, so the button is not touched again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void onClickCallback(int sourceId, View callbackArg) {
        // forward the button click to the bound activity, if any
        InvoiceDetailsActivity activity = this.activity;
        // When no activity is bound, the click is dropped with no effect.
        if (activity != null) {
            activity.onExchangeAddressClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
