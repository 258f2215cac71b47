/*
 * Concrete binding for the invoice details layout. The constructor maps 22 view slots in one pass,
 * links the three included item bindings as children, builds five click listeners keyed by source
 * id, and marks everything dirty. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, attaches listeners only on a
 * full invalidation, forwards the activity and invoice details to the children, and runs their
 * pending bindings. A click calls whichever activity is set at that moment.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.bean.response.InvoiceDetailsResponse;
import com.talveren.greemall2.generated.callback.OnClickListener;
import com.talveren.greemall2.order.invoice.InvoiceDetailsActivity;

/**
 * Implements ClickCallback so all five OnClickListener instances can route back into
 * _internalCallbackOnClick with their own source id.
 */
public class ActivityInvoiceDetailsBindingImpl extends ActivityInvoiceDetailsBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 22 binding slots; the three included layouts sit inside the view at slot 1
        // (rootLinear) and occupy slots 7, 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"item_invoice_progress", "item_exchange_address", "item_invoice_info"},
            new int[] {7, 8, 9},
            new int[] {com.talveren.greemall2.R.layout.item_invoice_progress,
                com.talveren.greemall2.R.layout.item_exchange_address,
                com.talveren.greemall2.R.layout.item_invoice_info});
        // Maps view ids to slots 10 through 21 so mapBindings stores each matched view at that
        // index; slots 0 to 6 are filled from tagged views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_number, 10);
        sViewsWithIds.put(com.talveren.greemall2.R.id.ll_goods_invoice, 11);
        sViewsWithIds.put(com.talveren.greemall2.R.id.crl_hint, 12);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_hint, 13);
        sViewsWithIds.put(com.talveren.greemall2.R.id.crl_vat_invoice, 14);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_time_title, 15);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_time, 16);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_number_title, 17);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_num, 18);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_logistics_title, 19);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_logistics, 20);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_order_service, 21);
    }
    /**
     * Bits: 0x1 invoice info child, 0x2 progress child, 0x4 exchange address child, 0x8
     * invoiceDetails, 0x10 activity, 0x20 full invalidation; the constructor's invalidateAll
     * replaces the initial -1 with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout rootLinear;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener listenerCase4;
    @Nullable
    private final android.view.View.OnClickListener listenerCase2;
    @Nullable
    private final android.view.View.OnClickListener listenerCase1;
    @Nullable
    private final android.view.View.OnClickListener listenerCase5;
    @Nullable
    private final android.view.View.OnClickListener listenerCase3;

    public ActivityInvoiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and returns a 22-element array indexed by slot, which the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three child ids (0, 1, 2) that onFieldChange handles.
        // Slot order differs from parameter order: for example fourthButton comes from slot 3 and
        // firstButton from slot 4.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (com.cyviro.baselibrary.view.ConstraintRoundLayout) bindings[12]
            , (com.cyviro.baselibrary.view.ConstraintRoundLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (com.talveren.greemall2.databinding.ItemExchangeAddressBinding) bindings[8]
            , (com.talveren.greemall2.databinding.ItemInvoiceInfoBinding) bindings[9]
            , (com.talveren.greemall2.databinding.ItemInvoiceProgressBinding) bindings[7]
            , (com.cyviro.baselibrary.view.mall.AdapterLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Tagged views have their mapping tags cleared once they are held in fields.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.llFrame.setTag(null);
        // Linking each child to this parent routes the child's rebind requests through this
        // binding.
        setContainedBinding(this.itemExchangeAddress);
        setContainedBinding(this.itemInvoiceInfo);
        setContainedBinding(this.itemInvoiceProgress);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLinear = (android.widget.LinearLayout) bindings[1];
        this.rootLinear.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        listenerCase4 = new OnClickListener(this, 4);
        listenerCase2 = new OnClickListener(this, 2);
        listenerCase1 = new OnClickListener(this, 1);
        listenerCase5 = new OnClickListener(this, 5);
        listenerCase3 = new OnClickListener(this, 3);
        // Must run after the listeners exist, because the first binding pass attaches them.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it in; since 0x20 is part of every mask checked in
     * executeBindings, a full pass redoes all three steps. The children are invalidated as well,
     * then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        itemInvoiceProgress.invalidateAll();
        itemExchangeAddress.invalidateAll();
        itemInvoiceInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or if any of the three children still
     * has unexecuted bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemInvoiceProgress.hasPendingBindings()) {
            return true;
        }
        if (itemExchangeAddress.hasPendingBindings()) {
            return true;
        }
        if (itemInvoiceInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 5 routes to setInvoiceDetails and id 2 to setActivity; the cast fails if the
     * value has the wrong type. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setInvoiceDetails((com.talveren.greemall2.bean.response.InvoiceDetailsResponse) variable);
        }
        else if (2 == variableId) {
            setActivity((InvoiceDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x8 even when the same object is set again, so the next pass always re-pushes it
     * to the children.
     */
    @Override
    public void setInvoiceDetails(@Nullable InvoiceDetailsResponse InvoiceDetails) {
        this.mInvoiceDetails = InvoiceDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Marks bit 0x10, which by itself makes executeBindings forward only the activity to
     * itemExchangeAddress.
     */
    @Override
    public void setActivity(@Nullable InvoiceDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all three children so they observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemInvoiceProgress.setLifecycleOwner(lifecycleOwner);
        itemExchangeAddress.setLifecycleOwner(lifecycleOwner);
        itemInvoiceInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0, 1 and 2 are the invoice info, progress and exchange address children; any other
     * id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInvoiceInfo((com.talveren.greemall2.databinding.ItemInvoiceInfoBinding) object, fieldId);
            case 1 :
                return onChangeInvoiceProgress((com.talveren.greemall2.databinding.ItemInvoiceProgressBinding) object, fieldId);
            case 2 :
                return onChangeExchangeAddress((com.talveren.greemall2.databinding.ItemExchangeAddressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other field id is ignored.
     */
    private boolean onChangeInvoiceInfo(com.talveren.greemall2.databinding.ItemInvoiceInfoBinding InvoiceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeInvoiceInfo, using bit 0x2.
     */
    private boolean onChangeInvoiceProgress(com.talveren.greemall2.databinding.ItemInvoiceProgressBinding InvoiceProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeInvoiceInfo, using bit 0x4.
     */
    private boolean onChangeExchangeAddress(com.talveren.greemall2.databinding.ItemExchangeAddressBinding ExchangeAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a setter that runs during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags were taken; a value set after this point is picked up by the
        // following pass.
        com.talveren.greemall2.bean.response.InvoiceDetailsResponse invoiceDetails = mInvoiceDetails;
        com.talveren.greemall2.order.invoice.InvoiceDetailsActivity activity = mActivity;

        // Listeners are attached only on full invalidation, since they never change. firstButton
        // gets case 3, secondButton 4, thirdButton 5, fourthButton 2 and llFrame 1.
        if ((dirtyFlags & 0x20L) != 0) {

            this.firstButton.setOnClickListener(listenerCase3);
            this.secondButton.setOnClickListener(listenerCase4);
            this.thirdButton.setOnClickListener(listenerCase5);
            this.fourthButton.setOnClickListener(listenerCase2);
            this.llFrame.setOnClickListener(listenerCase1);
        }
        // 0x30 is the activity bit 0x10 or full 0x20. Example: after only setActivity the flags
        // are 0x10, and 0x10 & 0x30 is nonzero, so the activity is forwarded.
        if ((dirtyFlags & 0x30L) != 0) {

            this.itemExchangeAddress.setActivity(activity);
        }
        // 0x28 is the invoiceDetails bit 0x8 or full 0x20. After only setActivity, 0x10 & 0x28 is
        // 0, so the invoice details are not re-sent.
        if ((dirtyFlags & 0x28L) != 0) {

            this.itemInvoiceInfo.setInvoiceDetails(invoiceDetails);
            this.itemInvoiceProgress.setInvoiceDetails(invoiceDetails);
        }
        // Runs after the variables are pushed, so each child binds with the values it just
        // received.
        executeBindingsOn(itemInvoiceProgress);
        executeBindingsOn(itemExchangeAddress);
        executeBindingsOn(itemInvoiceInfo);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mActivity when the click happens, not when the listener was built, so a later
        // setActivity changes what the buttons call.
        switch(sourceId) {
            // Triggered by llFrame.
            case 1: {
                // activity
                com.talveren.greemall2.order.invoice.InvoiceDetailsActivity activity1 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull1 = false;
                // activity != null
                activityJavaLangObjectNull1 = (activity1) != (null);
                // Before setActivity is called, or after it is set to null, the click is silently
                // ignored.
                if (activityJavaLangObjectNull1) {




                    activity1.showProgressDialog();
                }
                break;
            }
            // Triggered by secondButton.
            case 4: {
                // activity1
                com.talveren.greemall2.order.invoice.InvoiceDetailsActivity activity1 = mActivity;
                // activity1 != null
                boolean activity1JavaLangObjectNull = false;
                // activity1 != null
                activity1JavaLangObjectNull = (activity1) != (null);
                if (activity1JavaLangObjectNull) {




                    activity1.loadExpressInfo();
                }
                break;
            }
            // Triggered by fourthButton.
            case 2: {
                // activity1
                com.talveren.greemall2.order.invoice.InvoiceDetailsActivity activity1 = mActivity;
                // activity1 != null
                boolean activity1JavaLangObjectNull = false;
                // activity1 != null
                activity1JavaLangObjectNull = (activity1) != (null);
                if (activity1JavaLangObjectNull) {




                    activity1.submitInvoiceApply();
                }
                break;
            }
            // Triggered by thirdButton.
            case 5: {
                // activity1
                com.talveren.greemall2.order.invoice.InvoiceDetailsActivity activity1 = mActivity;
                // activity1 != null
                boolean activity1JavaLangObjectNull = false;
                // activity1 != null
                activity1JavaLangObjectNull = (activity1) != (null);
                if (activity1JavaLangObjectNull) {




                    activity1.loadInvoiceDetail();
                }
                break;
            }
            // Triggered by firstButton.
            case 3: {
                // activity1
                com.talveren.greemall2.order.invoice.InvoiceDetailsActivity activity1 = mActivity;
                // activity1 != null
                boolean activity1JavaLangObjectNull = false;
                // activity1 != null
                activity1JavaLangObjectNull = (activity1) != (null);
                if (activity1JavaLangObjectNull) {




                    activity1.submitApply();
                }
                break;
            }
        }
    }
}
