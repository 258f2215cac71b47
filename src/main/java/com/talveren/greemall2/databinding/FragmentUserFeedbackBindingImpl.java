/*
 * Connects the feedback screen's submit button to UserFeedbackFragment.submit. The constructor
 * casts views from their slots, creates one listener with id 1, and calls invalidateAll. The
 * resulting first executeBindings pass attaches that listener to submitButton. setFragment only
 * flags a change; the fragment is read at click time, so a click before any fragment is set does
 * nothing.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class FragmentUserFeedbackBindingImpl extends FragmentUserFeedbackBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These layout ids fill slots 2 to 8. The root (slot 0) and submitButton (slot 1) are
        // found through binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tfv_type, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.qgv_photo, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // status
    private long dirtyFlags = -1L;

    public FragmentUserFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight views, matching the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentUserFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast in the base constructor's declared order, so slot numbers and
        // parameter positions differ. For example, etContent is slot 5 but the first view
        // argument.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[8]
                , (com.cyviro.baselibrary.view.grid.QuickGridView) bindings[6]
                , (com.cyviro.baselibrary.view.flowlayout.TagFlowLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 and schedules the first pass, which attaches the listener. The listener is
        // created just above so it exists by then.
        invalidateAll();
    }

    /**
     * There is one listener, so viewId_ok is not inspected. Any click on submitButton calls submit
     * when a fragment is set.
     */
    @Override
    public void onViewClick(int viewId_ok, android.view.View v) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.talveren.greemall2.ui.mine.feedback.UserFeedbackFragment fragment = this.fragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.submit();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 matches the id that setFragment announces. Other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (54 == variableId) {
            setFragment((com.talveren.greemall2.ui.mine.feedback.UserFeedbackFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talveren.greemall2.ui.mine.feedback.UserFeedbackFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit changes no view. It keeps
            // hasPendingBindings true until the next pass.
            dirtyFlags |= 0x1L;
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
        // Copying and clearing together under the lock keeps a concurrent setFragment's bit for
        // the following pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: the first pass sees 0x2 and attaches the listener. After setFragment the flags
        // are 0x1, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.submitButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards a pending 0x1, which is harmless because
                // that bit drives no view change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
