/*
 * Binds the logistics-entry screen's layout to its activity. The constructor fills 15 view slots
 * in one pass, and one click listener on the submit button forwards to the activity's submit().
 * Setting the activity only stores it and marks a dirty bit. The activity is read again at click
 * time, so a later setActivity takes effect without re-attaching the listener. Dirty bits in
 * mDirtyFlags are set under the object's lock and consumed by executeBindings, which attaches the
 * listener only when the full-invalidate bit is set.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;
import com.talveren.greemall2.generated.callback.OnClickListener;

public class ActivityAfterSalesWriteLogisticsBindingImpl extends ActivityAfterSalesWriteLogisticsBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slots 0 and 1 hold
        // the root ScrollView and the submit button, as the constructor's casts show, and are not
        // listed here. The IDs fill slots 2 to 14, which is why the array size passed below is 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.tv_attr, 4);
        sViewsWithIds.put(R.id.tv_logistics_company, 5);
        sViewsWithIds.put(R.id.et_logistics_company, 6);
        sViewsWithIds.put(R.id.tv_logistics_number, 7);
        sViewsWithIds.put(R.id.et_logistics_number, 8);
        sViewsWithIds.put(R.id.tv_sender, 9);
        sViewsWithIds.put(R.id.et_sender, 10);
        sViewsWithIds.put(R.id.tv_sender_phone, 11);
        sViewsWithIds.put(R.id.et_sender_phone, 12);
        sViewsWithIds.put(R.id.tv_upload_documents, 13);
        sViewsWithIds.put(R.id.qgv_photo, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mSubmitButtonClickListener;

    public ActivityAfterSalesWriteLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSalesWriteLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange never
        // reporting a change. The casts must follow the superclass constructor's parameter order,
        // or a view lands in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.cyviro.baselibrary.view.grid.QuickGridView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mSubmitButtonClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending activity bit (0x1) is dropped.
                // Nothing is lost, because executeBindings never tests 0x1.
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
        // Variable id 2 is the activity. Any other id returns false, so the caller can tell that
        // this layout has no such variable.
        if (2 == variableId) {
            setActivity((com.talveren.greemall2.order.aftersales.detail.AfterSalesWriteLogisticsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talveren.greemall2.order.aftersales.detail.AfterSalesWriteLogisticsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 has no branch in executeBindings. onViewClick reads mActivity when the click
            // happens, so the new value is used from the next click on.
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
        // The flags are copied and cleared under the lock. A setter that runs during the pass then
        // sets bits that survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit attaches the listener. For example, after setActivity alone
        // the flags are 0x1, and 0x1 & 0x2 = 0, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitButton.setOnClickListener(mSubmitButtonClickListener);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.talveren.greemall2.order.aftersales.detail.AfterSalesWriteLogisticsActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is copied to a local once, so the null check and the call see the same
        // reference. A click before any activity is set does nothing. sourceId is ignored because
        // listener 1 is the only one.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
