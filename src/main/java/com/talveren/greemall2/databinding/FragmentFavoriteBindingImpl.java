/*
 * Binds the favorites screen. It maps the inflated view tree into fields and turns the checked and
 * selected Boolean variables into view visibilities. It also passes the view and title variables
 * on to the included title binding, and routes two click listeners to the fragment's goHome and
 * remove methods. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and touches only the views whose
 * mask matches. The 0x40 bit, set by invalidateAll, is part of every mask, so the first pass after
 * construction fills every view and attaches both listeners.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ClickCallback so the two listener objects built in the constructor can call
 * _internalCallbackOnClick with their own source id.
 */
public class FragmentFavoriteBindingImpl extends FragmentFavoriteBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 19 to match the 19 binding slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The ibase_title layout included under slot 1 fills slot 7, which the constructor passes
        // on as titleBinding.
        sIncludes.setIncludes(1, 
            new String[] {"ibase_title"},
            new int[] {7},
            new int[] {com.talveren.greemall2.R.layout.ibase_title});
        // Views found by id take slots 8 to 18, after the slots that are filled by layout tags and
        // by the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.srl, 8);
        sViewsWithIds.put(com.talveren.greemall2.R.id.classicsHeader, 9);
        sViewsWithIds.put(com.talveren.greemall2.R.id.scrollView, 10);
        sViewsWithIds.put(com.talveren.greemall2.R.id.layout_empty_top, 11);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_empty, 12);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_empty, 13);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_back_home, 14);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_back, 15);
        sViewsWithIds.put(com.talveren.greemall2.R.id.layout_recommend, 16);
        sViewsWithIds.put(com.talveren.greemall2.R.id.classicsFooter, 17);
        sViewsWithIds.put(com.talveren.greemall2.R.id.check_all, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    /**
     * Slot 6; it receives removeClickListener on a full-refresh pass.
     */
    @NonNull
    private final android.widget.TextView removeText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener removeClickListener;
    /**
     * Fires source id 1, which ends in goHome; it is attached to containerLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener homeClickListener;

    public FragmentFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 19-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers titleBinding, which onFieldChange sees as local field
        // 0. Each cast must match the view type in the layout, or it throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[18]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[17]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // These views were located through layout tags, so their tags are reset to null once
        // mapping is done.
        this.frameLayout.setTag(null);
        this.layoutTop.setTag(null);
        this.linearLayout.setTag(null);
        this.layoutContent.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.removeText = (android.widget.TextView) bindings[6];
        this.removeText.setTag(null);
        this.recyclerView.setTag(null);
        // Links the included title binding to this one so that changes in it reach onFieldChange.
        setContainedBinding(this.titleBinding);
        // Stores this binding on the root view so a later lookup of the same root finds it.
        setRootTag(root);
        // listeners
        removeClickListener = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are the cases matched in _internalCallbackOnClick: 1 calls goHome and
        // 2 calls remove.
        homeClickListener = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, because the 0x40 pass it requests attaches them to
        // their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x40 alone is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too; its views refresh in the same pass through
        // executeBindingsOn.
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
        // Pending work in the included title binding also counts, so a caller waiting for a
        // settled screen sees both layouts.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that matches none of the five branches returns false. A value of the wrong type
        // throws ClassCastException from its cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (47 == variableId) {
            setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (8 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.FavoriteFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View view) {
        // The field is written before the bit is set, and executeBindings reads fields only after
        // clearing the bits, so a value set during a pass is picked up by the next one.
        this.view = view;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Bit 0x2 reaches only the 0x42 block, which forwards the view to titleBinding.
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable com.talveren.greemall2.bean.entity.TitleBean Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x4 reaches only the 0x44 block, which forwards the title to titleBinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bit 0x8 reaches the 0x48 block, which sets the visibility of linearLayout and
            // recyclerView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // Bit 0x10 reaches the 0x50 block, which sets the visibility of layoutTop.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.FavoriteFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // fragment is read only when a click arrives and no mask tests 0x20, so a new
            // fragment changes no view and takes effect on the next click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both layouts observe data against one
        // lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // titleBinding is the only registered local field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talveren.greemall2.databinding.IbaseTitleBinding Title, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1 by itself. Its effect is a pending pass
                    // that ends in executeBindingsOn(titleBinding).
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change was handled and a rebind is
            // wanted.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a setter running during the pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the pass one consistent set of values even if a setter runs meanwhile.
        android.view.View view = this.view;
        com.talveren.greemall2.bean.entity.TitleBean Title = title;
        java.lang.Boolean checked = this.checked;
        java.lang.Boolean selected = this.selected;
        int checkedViewGONEViewVISIBLE = 0;
        boolean checkedSelected = false;
        int checkedbooleanViewVISIBLEViewGONE = 0;
        java.lang.Boolean selectedSelected = false;
        int selectedViewGONEViewVISIBLE = 0;
        boolean checkedSelectedbooleanViewVISIBLEViewGONE = false;

        // 0x48 is the checked bit 0x8 or the full-refresh bit 0x40. safeUnbox maps null to false.
        // So checked null gives linearLayout GONE and recyclerView VISIBLE, while TRUE gives
        // VISIBLE and GONE.
        if ((dirtyFlags & 0x48L) != 0) {



                // read Checked
                checkedSelected = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x48L) != 0) {
                if(checkedSelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read Checked ? View.VISIBLE : View.GONE
                checkedViewGONEViewVISIBLE = ((checkedSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !Checked
                checkedSelectedbooleanViewVISIBLEViewGONE = !checkedSelected;
                // read !Checked ? View.VISIBLE : View.GONE
                checkedbooleanViewVISIBLEViewGONE = ((checkedSelectedbooleanViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x50 is the selected bit 0x10 or 0x40. A null selected unboxes to false, so layoutTop
        // becomes GONE.
        if ((dirtyFlags & 0x50L) != 0) {



                // read selected
                selectedSelected = selected;
            if((dirtyFlags & 0x50L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(selectedSelected)) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read selected ? View.VISIBLE : View.GONE
                selectedViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(selectedSelected)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.layoutTop.setVisibility(selectedViewGONEViewVISIBLE);
        }
        // The two visibilities come from checked and its negation, so exactly one of linearLayout
        // and recyclerView is VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {

            this.linearLayout.setVisibility(checkedViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(checkedbooleanViewVISIBLEViewGONE);
        }
        // No setter sets 0x40, so listeners are attached only on passes that follow invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.containerLayout.setOnClickListener(homeClickListener);
            this.removeText.setOnClickListener(removeClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.titleBinding.setV(view);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.titleBinding.setTitle(Title);
        }
        // Runs the title binding's pending work now, so its updates land in the same pass as this
        // layout's.
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View clickedView) {
        // If fragment is null when the click arrives, the click does nothing.
        com.talveren.greemall2.mine.view.FavoriteFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // A source id other than 1 or 2 falls through without any call.
            switch(sourceId) {
                case 1: {



                    fragment.goHome();
                    break;
                }
                case 2: {



                    fragment.remove();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): view
        flag 2 (0x4L): Title
        flag 3 (0x8L): Checked
        flag 4 (0x10L): selected
        flag 5 (0x20L): fragment
        flag 6 (0x40L): null
        flags 7 to 12 (0x80L to 0x1000L): branches taken for Checked and selected
    flag mapping end*/
}
