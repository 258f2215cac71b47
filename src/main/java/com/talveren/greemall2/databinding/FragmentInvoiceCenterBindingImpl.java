/*
 * Concrete binding for the invoice center layout: it feeds the activity and the title into the
 * included header and routes submit clicks to the list fragment's addInvoice. Setters set bits in
 * mDirtyFlags (0x2 title, 0x4 list fragment, 0x8 activity, 0x1 header change, 0x10 full refresh)
 * and schedule a rebind, and executeBindings applies only the blocks those bits select before
 * running the header's bindings. Clicks go through one callback object built in the constructor,
 * which reads mListFragment at click time, so changing the fragment needs no view update.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.generated.callback.OnClickListener;

public class FragmentInvoiceCenterBindingImpl extends FragmentInvoiceCenterBinding implements OnClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with the full-refresh
     * bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root RelativeLayout from slot 0 of the bindings array, kept here so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The single click listener for the submit button; its source id 1 is what
     * _internalCallbackOnClick receives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    static {
        // Four slots: the root at 0, the submit button at 1, the included title binding at 2 and
        // the id-only invoice list at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"binded_base_title"},
            new int[] {2},
            new int[] {com.talveren.greemall2.R.layout.binded_base_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.rv_invoice_list, 3);
    }

    public FragmentInvoiceCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (BindedBaseTitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.submitButton.setTag(null);
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass has a listener to attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so the next pass runs all
                // of its blocks.
                mDirtyFlags = 0x10L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id routes to its typed setter; an unknown id changes nothing and
        // returns false.
        if (46 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setListFragment((com.talveren.greemall2.invoice_center.view.InvoiceCenterListFragment) variable);
        }
        else if (2 == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setListFragment(@Nullable com.talveren.greemall2.invoice_center.view.InvoiceCenterListFragment ListFragment) {
        this.mListFragment = ListFragment;
        synchronized(this) {
            // No block in executeBindings tests 0x4, because the click callback reads
            // mListFragment directly when the button is pressed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talveren.greemall2.databinding.BindedBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talveren.greemall2.databinding.BindedBaseTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so setters that run during this pass mark
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        androidx.fragment.app.FragmentActivity activity = mActivity;
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.submitButton.setOnClickListener(mCallback1);
        }
        // 0x18 means the activity bit or a full refresh, and 0x12 below means the title bit or a
        // full refresh. Example: setTitle alone leaves 0x2, which passes only the title block.
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleBinding.setActivity(activity);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.titleBinding.setTitle(title);
        }
        // Runs the header's pending bindings now, so it shows the activity and title just passed
        // to it.
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talveren.greemall2.invoice_center.view.InvoiceCenterListFragment listFragment = mListFragment;
        boolean listFragmentJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one callback. The field was
        // copied to a local once, so the check and the call see the same object, and a click with
        // no list fragment set does nothing.
        listFragmentJavaLangObjectNull = (listFragment) != (null);
        if (listFragmentJavaLangObjectNull) {




            listFragment.addInvoice();
        }
    }
}
