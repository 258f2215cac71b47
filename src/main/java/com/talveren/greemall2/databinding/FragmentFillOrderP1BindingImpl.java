/*
 * Connects the fill-order layout's views to typed fields and keeps the included title bar in step
 * with two variables, an activity and a title. The static tables tell mapBindings how many slots
 * to fill (58) and which slot each view id or include goes to. The private constructor hands those
 * slots to the parent class. Setters store a value, raise a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes a copy of the bits, clears them and pushes only the changed
 * values into titleBar. Every read or write of mDirtyFlags is done while synchronized on this, so
 * a setter and a running pass cannot overwrite each other's bits.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFillOrderP1BindingImpl extends FragmentFillOrderP1Binding {

    /**
     * Describes the one included layout: inside root slot 0, the binded_base_title layout is
     * placed in slot 1, which the constructor casts to BindedBaseTitleBinding and passes on as
     * titleBar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 58 is the total slot count and must match the 58 passed to mapBindings; every slot index
        // in both tables has to fall in 0..57.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(0, 
            new String[] {"binded_base_title"},
            new int[] {1},
            new int[] {com.talveren.greemall2.R.layout.binded_base_title});
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // the include, so ids start at 2. The constructor reads slots by these numbers, so
        // renumbering here has to be mirrored there.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, cl_bottom_commit lands in slot 2, which the constructor casts to
        // ConstraintLayout.
        sViewsWithIds.put(com.talveren.greemall2.R.id.cl_bottom_commit, 2);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_commission_tip, 3);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_bonus_tip, 4);
        sViewsWithIds.put(com.talveren.greemall2.R.id.btn_order_commit, 5);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_order_total_price, 6);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_order_total_num, 7);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_order_total_discount, 8);
        sViewsWithIds.put(com.talveren.greemall2.R.id.fillOrderViewScrollView, 9);
        sViewsWithIds.put(com.talveren.greemall2.R.id.cl_address, 10);
        sViewsWithIds.put(com.talveren.greemall2.R.id.mi_delivery, 11);
        sViewsWithIds.put(com.talveren.greemall2.R.id.view_line, 12);
        sViewsWithIds.put(com.talveren.greemall2.R.id.group_indicator, 13);
        sViewsWithIds.put(com.talveren.greemall2.R.id.viewpager_delivery, 14);
        sViewsWithIds.put(com.talveren.greemall2.R.id.rl_store_list, 15);
        sViewsWithIds.put(com.talveren.greemall2.R.id.rv_store_list, 16);
        sViewsWithIds.put(com.talveren.greemall2.R.id.cl_order_discount, 17);
        sViewsWithIds.put(com.talveren.greemall2.R.id.guide_begin, 18);
        sViewsWithIds.put(com.talveren.greemall2.R.id.guide_end, 19);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_discount1_tip, 20);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_discount1, 21);
        sViewsWithIds.put(com.talveren.greemall2.R.id.group_discount1, 22);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_discount2_tip, 23);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_discount2, 24);
        sViewsWithIds.put(com.talveren.greemall2.R.id.group_discount2, 25);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_discount3_tip, 26);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_discount3, 27);
        sViewsWithIds.put(com.talveren.greemall2.R.id.group_discount3, 28);
        sViewsWithIds.put(com.talveren.greemall2.R.id.ll_discount4, 29);
        sViewsWithIds.put(com.talveren.greemall2.R.id.cb_discount4, 30);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_discount4_tip, 31);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_discount4, 32);
        sViewsWithIds.put(com.talveren.greemall2.R.id.group_discount4, 33);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_single_discount_tip, 34);
        sViewsWithIds.put(com.talveren.greemall2.R.id.cl_order_discount_single, 35);
        sViewsWithIds.put(com.talveren.greemall2.R.id.guide_begin2, 36);
        sViewsWithIds.put(com.talveren.greemall2.R.id.guide_end2, 37);
        sViewsWithIds.put(com.talveren.greemall2.R.id.ll_discount_bonus, 38);
        sViewsWithIds.put(com.talveren.greemall2.R.id.cb_discount_bonus, 39);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_discount_bonus_tip, 40);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_discount_bonus, 41);
        sViewsWithIds.put(com.talveren.greemall2.R.id.group_discount_bonus, 42);
        sViewsWithIds.put(com.talveren.greemall2.R.id.ll_discount5, 43);
        sViewsWithIds.put(com.talveren.greemall2.R.id.cb_discount5, 44);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_discount5_tip, 45);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_discount5, 46);
        sViewsWithIds.put(com.talveren.greemall2.R.id.group_discount5, 47);
        sViewsWithIds.put(com.talveren.greemall2.R.id.group_single_discount, 48);
        sViewsWithIds.put(com.talveren.greemall2.R.id.predict_allowance_tips_container, 49);
        sViewsWithIds.put(com.talveren.greemall2.R.id.text_predict_allowance_summary, 50);
        sViewsWithIds.put(com.talveren.greemall2.R.id.image_predict_allowance, 51);
        sViewsWithIds.put(com.talveren.greemall2.R.id.text_predict_allowance_detail, 52);
        sViewsWithIds.put(com.talveren.greemall2.R.id.presale_bottom_agreement_container, 53);
        sViewsWithIds.put(com.talveren.greemall2.R.id.btn_presale_agreement, 54);
        sViewsWithIds.put(com.talveren.greemall2.R.id.lt_tips_icon, 55);
        sViewsWithIds.put(com.talveren.greemall2.R.id.presale_agreement_describle, 56);
        sViewsWithIds.put(com.talveren.greemall2.R.id.presale_agreement_bottom_tip, 57);
    }
    /**
     * Slot 0, the root RelativeLayout; it has no entry in sViewsWithIds and is held here instead
     * of as a parent field.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Walks the inflated tree once with mapBindings, filling a 58-slot array from the two tables,
     * then forwards to the private constructor.
     */
    public FragmentFillOrderP1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields; only field 0, the title
     * binding, is handled in onFieldChange. Each argument is cast from the slot its id was given
     * above, and arguments are positional. A slot holding a different view type therefore throws
     * ClassCastException when the binding is created.
     */
    private FragmentFillOrderP1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.suke.widget.SwitchButton) bindings[54]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.CheckBox) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.talveren.greemall2.databinding.BindedBaseTitleBinding) bindings[1]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[55]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[12]
            , (com.talveren.greemall2.productdetail.view.myview.WrapHeightViewPager) bindings[14]
            );
        // The root's tag is cleared because it was only needed to map the tree.
        // setContainedBinding registers titleBar as a child binding, which is how its changes
        // reach onFieldChange as local field 0.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes both variables into titleBar
        // even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x8 instead of OR-ing replaces any earlier bits. Both masks tested in
        // executeBindings (0xa and 0xc) contain 0x8, so this single bit forces both titleBar
        // pushes. The child is invalidated as well, so its own views refresh in the same pass.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here, or if titleBar has pending work of its own; the
     * child is checked after this lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 2 goes to setActivity and 46 to setTitle, the same ids those
     * setters pass to notifyPropertyChanged. Any other id returns false and stores nothing. A null
     * value passes the cast, but a non-null value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else if (46 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x2 is set, so the next pass reads the new value.
     * notifyPropertyChanged informs observers of this binding, and requestRebind schedules
     * executeBindings instead of running it immediately.
     */
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Same sequence as setActivity, using bit 0x4 and id 46; a null title is accepted and later
     * passed to titleBar as null.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Only local field 0, the included title binding, is observed; any other field id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBindingChanged((com.talveren.greemall2.databinding.BindedBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole child binding changed, sets bit 0x1 and returns true so a
     * rebind follows. Bit 0x1 is in neither mask that executeBindings tests, so that pass only
     * reruns executeBindingsOn(titleBar).
     */
    private boolean onTitleBindingChanged(com.talveren.greemall2.databinding.BindedBaseTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case com.talveren.greemall2.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The owner is forwarded to titleBar so the included layout observes with the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the snapshot, so a value set in between is pushed now and
        // pushed again on the next pass.
        androidx.fragment.app.FragmentActivity activity = mActivity;
        java.lang.String title = mTitle;
        long dirtyFlagsAnd0xcL = dirtyFlags & 0xcL;

            if ((dirtyFlags & 0xaL) != 0) {
                this.titleBar.setActivity(activity);
            }
            if ((dirtyFlagsAnd0xcL) != 0) {
                this.titleBar.setTitle(title);
            }
        // Runs the child's own pending bindings in this same pass, after its variables were
        // updated above.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): activity
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
