/*
 * Binds this layout's views to three variables and sends clicks on four views back to a
 * CouponPearlFragment. Each setter stores its value, ORs a bit into mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. The two Boolean flags control list versus content visibility and
 * the count text and colours, while the fragment becomes the click listener of emptyText and
 * priceText. Clicks on titleText and tipText go through numbered callbacks into
 * _internalCallbackOnClick.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class FragmentPearlCardBindingImpl extends FragmentPearlCardBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings resolves only plain views into the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 8 to 16 of the bindings array to views found by id. Slots 0 to 7 hold the root
     * and the views driven by expressions, and those eight have their tags reset in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dividing_line, 8);
        sViewsWithIds.put(R.id.layout_type, 9);
        sViewsWithIds.put(R.id.iv_info, 10);
        sViewsWithIds.put(R.id.layout_input, 11);
        sViewsWithIds.put(R.id.et_bind, 12);
        sViewsWithIds.put(R.id.srl, 13);
        sViewsWithIds.put(R.id.classicsHeader, 14);
        sViewsWithIds.put(R.id.iv_empty, 15);
        sViewsWithIds.put(R.id.classicsFooter, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mCouponOnClickListener;
    // View Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks pass their source id to _internalCallbackOnClick. They are attached only on a
     * full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Builds a 17-slot array (indices 0 to 16) of the layout's views under root and passes it to
     * the private constructor.
     */
    public FragmentPearlCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed local fields to the superclass because no bound variable is observable
     * here. A slot holding a view of another type would throw ClassCastException at its cast.
     */
    private FragmentPearlCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[16]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[14]
            , (android.view.View) bindings[8]
            , (com.talveren.greemall2.login.view.myview.ClearEditText) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the views that mapBindings found through their tags, now that they
        // are held in fields.
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.tipText.setTag(null);
        this.emptyText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first pass, so every bound view gets its
        // initial state even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the -1L start value. 0x10 is inside
                // every mask executeBindings tests (0x12, 0x14, 0x18 and 0x10), so one pass
                // rewrites all bound views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit before the first pass, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1, 8, 53 and 54 select v, loadMoreEnabled, refreshEnabled and couponFragment, and any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (8 == variableId) {
            setLoadMoreEnabled((java.lang.Boolean) variable);
        }
        else if (53 == variableId) {
            setRefreshEnabled((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setCouponFragment((com.talveren.greemall2.mine.view.CouponPearlFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View View) {
        // Only stores the view. No flag is set and no rebind is requested, because executeBindings
        // never reads emptyView.
        this.emptyView = View;
    }
    @Override
    public void setLoadMoreEnabled(@Nullable java.lang.Boolean LoadMoreEnabled) {
        this.loadMoreEnabled = LoadMoreEnabled;
        synchronized(this) {
            // loadMoreEnabled uses bit 0x2, refreshEnabled 0x4 and couponFragment 0x8. The three setters
            // differ only in that bit and in the property id.
            mDirtyFlags |= 0x2L;
        }
        // The property id lets observers of this binding react. The rebind request then schedules
        // executeBindings, which reads the new bit.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setRefreshEnabled(@Nullable java.lang.Boolean RefreshEnabled) {
        this.refreshEnabled = RefreshEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setCouponFragment(@Nullable com.talveren.greemall2.mine.view.CouponPearlFragment Fragment) {
        this.couponFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter called during this pass then sets
        // fresh bits for the next pass, and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment turns load-more on while it has no cards and refresh off on the unusable
        // tab, so hasCard and isEmpty (the unusable tab is selected) are their negations.
        java.lang.Boolean hasCard = loadMoreEnabled == null ? null : !loadMoreEnabled;
        // Example: setLoadMoreEnabled(true) sets only 0x2. Because 0x2 & 0x12 is nonzero, hasCard
        // is false, so recyclerView goes GONE and contentLayout goes VISIBLE. 0x2 & 0x14 and 0x2 &
        // 0x18 are zero, so the text, colours and listeners are left as they were.
        int androidxDatabindingViewDataBindingSafeUnboxHasCard = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsEmptyBooleanViewGONEViewVISIBLE = 0;
        boolean javaLangBooleanFalseBooleanIsEmpty = false;
        java.lang.String coreStringsPearlEmpty = null;
        java.lang.Boolean isEmpty = refreshEnabled == null ? null : !refreshEnabled;
        int tvPearlUsabledTextColor = 0;
        int tvPearlUnusabledTextColor = 0;
        // couponFragment is read once, so the listener wiring below uses one value for the whole
        // pass.
        com.talveren.greemall2.mine.view.CouponPearlFragment fragment = couponFragment;
        OnClickListenerImpl fragmentProxyControlClick = null;
        boolean javaLangBooleanNotHasCard = false;

        // Runs when hasCard changed (0x2) or on a full refresh (0x10). safeUnbox turns a null
        // hasCard into false, so null hides recyclerView and shows contentLayout.
        if ((dirtyFlags & 0x12L) != 0) {
            // read javaLangBoolean(hasCard)
            javaLangBooleanNotHasCard = androidx.databinding.ViewDataBinding.safeUnbox(hasCard);
            // Bits 0x20 to 0x4000 record which branch was taken. They are set only on the local
            // copy, and no later test in this method reads them.
            if((dirtyFlags & 0x12L) != 0) {
                if(javaLangBooleanNotHasCard) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read javaLangBoolean(hasCard) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxHasCard = ((javaLangBooleanNotHasCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !javaLangBoolean(hasCard)
            javaLangBooleanNotHasCard = !javaLangBooleanNotHasCard;
            if((dirtyFlags & 0x12L) != 0) {
                if(javaLangBooleanNotHasCard) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read !javaLangBoolean(hasCard) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsEmptyBooleanViewGONEViewVISIBLE = ((javaLangBooleanNotHasCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null isEmpty unboxes to false. The text then becomes coupon_pearl_empty2,
        // emptyText gets color_EF2F2F and priceText gets color_666666. True uses
        // coupon_pearl_empty and swaps the two colours.
        if ((dirtyFlags & 0x14L) != 0) {
            // read javaLangBoolean(isEmpty)
            javaLangBooleanFalseBooleanIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);

            if((dirtyFlags & 0x14L) != 0) {
                if(javaLangBooleanFalseBooleanIsEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(javaLangBooleanFalseBooleanIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read javaLangBoolean(isEmpty) ? @string/coupon_pearl_empty : @string/coupon_pearl_empty2
            coreStringsPearlEmpty = ((javaLangBooleanFalseBooleanIsEmpty) ? (countText.getResources().getString(R.string.coupon_pearl_empty)) : (countText.getResources().getString(R.string.coupon_pearl_empty2)));
            // read javaLangBoolean(isEmpty) ? @color/color_666666 : @color/color_EF2F2F
            tvPearlUsabledTextColor = ((javaLangBooleanFalseBooleanIsEmpty) ? (getColorFromResource(emptyText, R.color.color_666666)) : (getColorFromResource(emptyText, R.color.color_EF2F2F)));
            // read javaLangBoolean(isEmpty) ? @color/color_EF2F2F : @color/color_666666
            tvPearlUnusabledTextColor = ((javaLangBooleanFalseBooleanIsEmpty) ? (getColorFromResource(priceText, R.color.color_EF2F2F)) : (getColorFromResource(priceText, R.color.color_666666)));
        }
        // Runs when the fragment changed (0x8) or on a full refresh. A null fragment leaves
        // fragmentProxyControlClick null, which removes the listeners from emptyText and
        // priceText. A non-null fragment reuses one OnClickListenerImpl and retargets it through
        // setValue.
        if ((dirtyFlags & 0x18L) != 0) {

            if (fragment != null) {
                if (mCouponOnClickListener== null) {
                    mCouponOnClickListener = new OnClickListenerImpl();
                }
                fragmentProxyControlClick = mCouponOnClickListener.setValue(fragment);
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {

            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasCard);
            this.contentLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEmptyBooleanViewGONEViewVISIBLE);
        }
        // Only a full refresh attaches these two listeners. Their callbacks look up couponFragment
        // at click time, so a new fragment needs no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleText.setOnClickListener(mCallback2);
            this.tipText.setOnClickListener(mCallback1);
        }
        // The count text and both colours are applied together because all three come from the
        // same isEmpty value.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, coreStringsPearlEmpty);
            this.emptyText.setTextColor(tvPearlUsabledTextColor);
            this.priceText.setTextColor(tvPearlUnusabledTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.emptyText.setOnClickListener(fragmentProxyControlClick);
            this.priceText.setOnClickListener(fragmentProxyControlClick);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded clicks. onClick dereferences it, so an instance is attached to
         * views only after setValue received a non-null fragment.
         */
        private com.talveren.greemall2.mine.view.CouponPearlFragment value;
        public OnClickListenerImpl setValue(com.talveren.greemall2.mine.view.CouponPearlFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, emptyText or priceText, to the fragment's own onClick
            // unchanged.
            this.value.onClick(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads couponFragment at click time, so a fragment set after binding is used, and a null
        // fragment makes the click do nothing. Source 1 is tipText and source 2 is
        // titleText.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.talveren.greemall2.mine.view.CouponPearlFragment fragment = couponFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.showCardInstructions();
                }

                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.talveren.greemall2.mine.view.CouponPearlFragment fragment = couponFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.bindPearlCard();
                }

                break;
            }
        }
    }
}
