/*
 * Connects the invoice-detail layout's view tree to typed fields and keeps the included title
 * binding in step with two variables, a title string and a FragmentActivity. The constructor walks
 * the root view once through mapBindings, casts the 24 collected slots into the superclass's view
 * fields, then marks everything dirty. Each setter records its value and sets one bit in
 * mDirtyFlags under the instance lock, then asks for a rebind. executeBindings later takes the
 * flags and pushes only the changed values into titleBinding before running that nested binding.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInvoiceCenterItemDetailBindingImpl extends FragmentInvoiceCenterItemDetailBinding  {

    /**
     * Describes one included layout: under slot 0, the root, the binded_base_title layout is bound
     * into slot 1 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the size of the bindings array. It must equal the count passed to mapBindings in
        // the constructor, because slots 0 to 23 are filled and then cast there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"binded_base_title"},
            new int[] {1},
            new int[] {com.talveren.greemall2.R.layout.binded_base_title});
        // Maps view ids to slots 2 through 23 so mapBindings can place views that have only an id.
        // Each slot number here is the index cast in the private constructor, so the two must
        // change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.cl_invoice_root, 2);
        sViewsWithIds.put(com.talveren.greemall2.R.id.cl_invoice_type, 3);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_top1, 4);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_notice, 5);
        sViewsWithIds.put(com.talveren.greemall2.R.id.rg_invoice_type, 6);
        sViewsWithIds.put(com.talveren.greemall2.R.id.rb_normal, 7);
        sViewsWithIds.put(com.talveren.greemall2.R.id.rb_vat, 8);
        sViewsWithIds.put(com.talveren.greemall2.R.id.cl_input_invoice, 9);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_edit_invoice_tip, 10);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_bottom1, 11);
        sViewsWithIds.put(com.talveren.greemall2.R.id.viewpager_invoice_type, 12);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_bottom2, 13);
        sViewsWithIds.put(com.talveren.greemall2.R.id.cb_invoice_content, 14);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_bottom3, 15);
        sViewsWithIds.put(com.talveren.greemall2.R.id.cb_vat_invoice_file, 16);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_vat_agreement, 17);
        sViewsWithIds.put(com.talveren.greemall2.R.id.group_vat_file, 18);
        sViewsWithIds.put(com.talveren.greemall2.R.id.cl_bottom_btn_root, 19);
        sViewsWithIds.put(com.talveren.greemall2.R.id.btn_add_new_invoice, 20);
        sViewsWithIds.put(com.talveren.greemall2.R.id.btn_update_invoice, 21);
        sViewsWithIds.put(com.talveren.greemall2.R.id.btn_delete_invoice, 22);
        sViewsWithIds.put(com.talveren.greemall2.R.id.group_update_btn, 23);
    }

    public FragmentInvoiceCenterItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-element array from the root view; the private constructor
        // receives that array so the casts run after every view has been found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceCenterItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: field 0 is the included title binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.talveren.greemall2.databinding.BindedBaseTitleBinding) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (com.talveren.greemall2.productdetail.view.myview.WrapHeightViewPager) bindings[12]
            );
        // Clears the binding tag that mapBindings read from the root layout once the view has been
        // placed.
        this.contentLayout.setTag(null);
        // Registers titleBinding as contained in this binding before invalidateAll runs, and
        // invalidateAll also invalidates that nested binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means rebind everything. It falls inside both masks in executeBindings:
                // 0x8 & 0xc = 0x8 and 0x8 & 0xa = 0x8, so activity and title are both pushed.
                // Assigning instead of OR-ing is harmless because 0x8 already covers the other
                // bits.
                mDirtyFlags = 0x8L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any of this binding's bits are set, or if the nested title binding still has
        // work of its own.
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
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 46 and 2 are the same ids that setTitle and setActivity pass to
        // notifyPropertyChanged. Any other id returns false, which tells the caller this layout
        // has no such variable.
        boolean variableSet = true;
        if (46 == variableId) {
            setTitle((String) variable);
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
    public void setTitle(@Nullable String Title) {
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding; no other local fields are observed.
        switch (localFieldId) {
            case 0 :
                return onBindedTitleChanged((com.talveren.greemall2.databinding.BindedBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBindedTitleChanged(com.talveren.greemall2.databinding.BindedBaseTitleBinding TitleBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. That bit is outside both masks in
        // executeBindings, so it pushes no values, but the pass still runs titleBinding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to the nested title binding so both bindings observe
        // with one owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under one lock, so a setter that runs during this pass
        // sets its bit for the next pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        androidx.fragment.app.FragmentActivity activity = mActivity;
        // 0xc is the activity bit 0x4 plus the invalidate-all bit 0x8. After only setTitle the
        // flags are 0x2, and 0x2 & 0xc = 0, so activity is not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBinding.setActivity(activity);
        }
        // 0xa is the title bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBinding.setTitle(title);
        }
        // Runs every pass, whatever the flags, so changes pending inside the title binding itself
        // get applied.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBinding);
    }
    /**
     * Starts with every bit set, so any mask test passes until the constructor's invalidateAll
     * replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): title
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
