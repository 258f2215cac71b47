/*
 * Drives the coupon screen from three inputs: selectMode and loading each set view visibility, and
 * fragment receives the clicks. Each setter stores its value, sets a bit in mDirtyFlags, notifies
 * observers and asks for a rebind. executeBindings later takes and clears the bits under the lock
 * and touches only the views whose inputs changed. Bit 0x10, set by invalidateAll, is part of
 * every group's mask, so the first pass wires all eight click listeners and computes every
 * visibility. Clicks come back through onViewClick with the source id each listener was built with
 * and are handed to whatever fragment is stored at that moment.
 */
package com.talveren.greemall2.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class FragmentCouponBindingImpl extends FragmentCouponBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    /**
     * No other layout is included, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 13 to 21 of the 22-slot array built by mapBindings; slots 0
     * to 12 are filled by mapBindings from the views' binding tags and hold the views the
     * expressions touch.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividing_line, 13);
        sViewsWithIds.put(R.id.layout_type, 14);
        sViewsWithIds.put(R.id.layout_bottom, 15);
        sViewsWithIds.put(R.id.check_all, 16);
        sViewsWithIds.put(R.id.srl, 17);
        sViewsWithIds.put(R.id.classicsHeader, 18);
        sViewsWithIds.put(R.id.layout_content, 19);
        sViewsWithIds.put(R.id.iv_empty, 20);
        sViewsWithIds.put(R.id.tv_empty, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 11 TextView, shown only outside select mode; mboundView0 above is the root
     * RelativeLayout, and mboundView6 below is shown only while loading.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into 22 slots, and the private constructor then unpacks
     * them into typed fields.
     */
    public FragmentCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because no observable object is watched; each slot is cast to the view
     * type the layout puts there, so the slot numbers must stay in step with sViewsWithIds and the
     * layout.
     */
    private FragmentCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyviro.baselibrary.view.FancyButton) bindings[5]
            , (android.widget.CheckBox) bindings[16]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[18]
            , (android.view.View) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[8]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, so no tag is left on
        // them.
        this.actionButton.setTag(null);
        this.floatingButton.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.couponList.setTag(null);
        this.flagTabOne.setTag(null);
        this.flagTabTwo.setTag(null);
        this.textOne.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first rebind sets listeners and every visibility even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (8 == variableId) {
            setSelectMode((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.CouponFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // no binding expression in this layout reads the view, so nothing is rebound
    @Override
    public void setV(@Nullable android.view.View View) {
        this.view = View;
    }
    @Override
    public void setSelectMode(@Nullable java.lang.Boolean SelectMode) {
        this.selectMode = SelectMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.CouponFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Reads each field once into a local, so every view in a group is set from the same value.
        java.lang.Boolean selectMode = this.selectMode;
        java.lang.Boolean loading = this.loading;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectMode = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        int selectModeViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = 0;
        int selectModeViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSelectModeViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectModeSelectMode = false;

        // Mask 0x12 is selectMode (0x2) or full invalidation (0x10). Example: selectMode true
        // gives headerLayout VISIBLE, mboundView11 GONE and couponList GONE; false or null gives
        // the reverse.
        if ((dirtyFlags & 0x12L) != 0) {
            // read Boolean.valueOf(selectMode)
            androidxDatabindingViewDataBindingSafeUnboxSelectMode = androidx.databinding.ViewDataBinding.safeUnbox(selectMode);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectMode) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read Boolean.valueOf(selectMode) ? View.GONE : View.VISIBLE
            selectModeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSelectMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read Boolean.valueOf(selectMode) ? View.VISIBLE : View.GONE
            selectModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSelectMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !Boolean.valueOf(selectMode)
            androidxDatabindingViewDataBindingSafeUnboxSelectModeSelectMode = !androidxDatabindingViewDataBindingSafeUnboxSelectMode;
            // read !Boolean.valueOf(selectMode) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxSelectModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSelectModeSelectMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectModeSelectMode) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Mask 0x14 is loading (0x4) or full invalidation. Example: loading true hides
        // actionButton and shows mboundView6; false or null shows actionButton and hides
        // mboundView6.
        if ((dirtyFlags & 0x14L) != 0) {
            // read Boolean.valueOf(loading)
            androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // read Boolean.valueOf(loading) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Boolean.valueOf(loading) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Listeners never change after construction, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            // Through onViewClick: textFour, textFive and textThree switch to tabs 0, 1 and 2;
            // textOne toggles edit mode; actionButton opens the coupon center; flagTabTwo removes;
            // flagTabOne resets edit state; floatingButton scrolls to top.
            this.actionButton.setOnClickListener(mCallback5);
            this.floatingButton.setOnClickListener(mCallback8);
            this.flagTabOne.setOnClickListener(mCallback7);
            this.flagTabTwo.setOnClickListener(mCallback6);
            this.textOne.setOnClickListener(mCallback4);
            this.textThree.setOnClickListener(mCallback3);
            this.textFour.setOnClickListener(mCallback1);
            this.textFive.setOnClickListener(mCallback2);
        }
        // Each view is updated only under the same mask that computed its value, so locals left at
        // their initial 0 are never applied.
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.headerLayout.setVisibility(selectModeViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(selectModeViewGONEViewVISIBLE);
            this.couponList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelectModeViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View clickedView) {
        switch(sourceId) {
            case 1: {
                com.talveren.greemall2.mine.view.CouponFragment fragment = this.fragment;
                if (fragment != null) {
                    // Cases 1 to 3 differ only in the tab index passed: 0, 1 and 2.
                    fragment.switchTab(0);
                }
                break;
            }
            case 2: {
                com.talveren.greemall2.mine.view.CouponFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.switchTab(1);
                }
                break;
            }
            case 3: {
                com.talveren.greemall2.mine.view.CouponFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.switchTab(2);
                }
                break;
            }
            case 4: {
                com.talveren.greemall2.mine.view.CouponFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.toggleEditMode();
                }
                break;
            }
            case 5: {
                com.talveren.greemall2.mine.view.CouponFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.openCouponCenter();
                }
                break;
            }
            case 6: {
                com.talveren.greemall2.mine.view.CouponFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.remove();
                }
                break;
            }
            case 7: {
                com.talveren.greemall2.mine.view.CouponFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.resetEditState();
                }
                break;
            }
            case 8: {
                com.talveren.greemall2.mine.view.CouponFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.scrollToTop();
                }
                break;
            }
            // Source ids outside 1 to 8 are ignored.
            default:
                break;
        }
    }

}
