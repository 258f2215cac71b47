/*
 * Concrete binding for the add-trial-report layout. The constructor maps the inflated tree into a
 * 17-slot array: slot 0 is the root FrameLayout, slot 1 the submit button, and slots 2 to 16 the
 * views listed in sViewsWithIds. It then hands those views to the parent's fields. All binding
 * state is one dirty-flag word, where bit 0x2 means a full bind is pending and bit 0x1 means the
 * activity changed. executeBindings only installs the click listener, which forwards each click to
 * the activity read at click time, so a new activity needs no view update.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * Implementing ClickCallback lets the OnClickListener created with id 1 call back into
 * _internalCallbackOnClick.
 */
public class ActivityAddTrialReportBindingImpl extends ActivityAddTrialReportBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 16; the root and the button have no entry because they are
        // located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods_icon, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.tv_entirety_title, 4);
        sViewsWithIds.put(R.id.tv_entirety_hint, 5);
        sViewsWithIds.put(R.id.et_entirety_content, 6);
        sViewsWithIds.put(R.id.tv_entirety_number, 7);
        sViewsWithIds.put(R.id.qgv_entirety_photo, 8);
        sViewsWithIds.put(R.id.tv_details_title, 9);
        sViewsWithIds.put(R.id.tv_details_hint, 10);
        sViewsWithIds.put(R.id.et_details_content, 11);
        sViewsWithIds.put(R.id.tv_details_number, 12);
        sViewsWithIds.put(R.id.qgv_details_photo, 13);
        sViewsWithIds.put(R.id.tv_advice_title, 14);
        sViewsWithIds.put(R.id.et_advice_content, 15);
        sViewsWithIds.put(R.id.tv_advice_number, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAddTrialReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills an array of 17 entries, one more than the
        // highest slot number 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddTrialReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example
        // adviceContent is slot 15 (et_advice_content), submitButton slot 1 and goodsName slot 3.
        super(bindingComponent, root, 0
            , (com.cyviro.baselibrary.view.edittext.EditTextWithScrollView) bindings[15]
            , (com.cyviro.baselibrary.view.edittext.EditTextWithScrollView) bindings[11]
            , (com.cyviro.baselibrary.view.edittext.EditTextWithScrollView) bindings[6]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.cyviro.baselibrary.view.grid.QuickGridView) bindings[13]
            , (com.cyviro.baselibrary.view.grid.QuickGridView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag used to find the view during mapping, so app code sees a null tag.
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Sets the full-bind flag and schedules the first executeBindings, which attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so the constructor-time all-ones value is replaced by
                // just the full-bind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable id accepted; any other id returns false, telling the caller
        // the variable is not part of this layout.
        if (2 == variableId) {
            setActivity((com.talveren.greemall2.newtry.report.AddTrialReportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talveren.greemall2.newtry.report.AddTrialReportActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // executeBindings has no branch for this bit: with dirty flags 0x1, the test 0x1 & 0x2
            // is zero and no view is touched.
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
            // Flags are copied and cleared under the lock, so a change made while bindings run is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // Only a full bind installs the listener, since the listener itself does not depend on the
        // activity.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once, so the null check and the call use the same reference even if setActivity
        // runs meanwhile.
        com.talveren.greemall2.newtry.report.AddTrialReportActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        // With no activity set, a click is ignored. sourceId is not checked because mCallback1 is
        // the only callback this binding creates.
        if (activityJavaLangObjectNull) {

            activity.cancelPresenter();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
