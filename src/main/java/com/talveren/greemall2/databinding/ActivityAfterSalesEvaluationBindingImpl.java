/*
 * Concrete binding for the after-sales evaluation layout. A six-slot view array holds the root
 * LinearLayout in slot 0 and the submit TextFlagView in slot 1. The score label, rating bar, score
 * number and content editor fill slots 2 to 5. The activity is read only when submit is clicked:
 * the listener installed on a full bind calls _internalCallbackOnClick, which calls
 * submitEvaluation on the current activity. Dirty bit 0x2 marks a full bind and 0x1 an activity
 * change.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class ActivityAfterSalesEvaluationBindingImpl extends ActivityAfterSalesEvaluationBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without a binding tag need an id entry; the root and submit view in slots 0
        // and 1 are found by their tags.
        sViewsWithIds.put(R.id.tv_score, 2);
        sViewsWithIds.put(R.id.rb_score, 3);
        sViewsWithIds.put(R.id.tv_score_number, 4);
        sViewsWithIds.put(R.id.et_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAfterSalesEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries cover slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSalesEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: contentEdit is slot 5, ratingBar slot 3
        // and submitButton slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.cyviro.baselibrary.view.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tag so app code sees a null tag on the submit view.
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-bind bit, which is the only one
                // executeBindings reacts to.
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
        // Variable id 54 is the same id setActivity passes to notifyPropertyChanged; any other id
        // returns false.
        if (54 == variableId) {
            setActivity((com.talveren.greemall2.order.aftersales.evaluation.AfterSalesEvaluationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talveren.greemall2.order.aftersales.evaluation.AfterSalesEvaluationActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // With flags 0x1 alone, 0x1 & 0x2 is zero, so the rebind this requests touches no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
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
        // The listener is installed once per full bind and needs no activity, because the activity
        // is read at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.talveren.greemall2.order.aftersales.evaluation.AfterSalesEvaluationActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // Read into a local first, so the null check and the call use the same reference; with no
        // activity set, a click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.submitEvaluation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
