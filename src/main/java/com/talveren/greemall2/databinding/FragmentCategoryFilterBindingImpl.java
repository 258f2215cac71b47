/*
 * Binds the category filter screen's views to eight variables and sends their clicks to a
 * CategoryFilterFragment. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates only the
 * views whose bit, or the full-rebind bit 0x100, is set. Five fixed click callbacks reach
 * _internalCallbackOnClick, which reads mFilterFragment when the click happens, while four sort
 * views share one OnClickListenerImpl that holds the current fragment. onFieldChange always
 * returns false, so no observed field ever marks anything dirty.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class FragmentCategoryFilterBindingImpl extends FragmentCategoryFilterBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 15 to 32 of the bindings array; slots 0 to 14 are filled by the
        // root and by views found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 15);
        sViewsWithIds.put(R.id.rl_base_title, 16);
        sViewsWithIds.put(R.id.lay_sort, 17);
        sViewsWithIds.put(R.id.iv_sort_price, 18);
        sViewsWithIds.put(R.id.scroll_eva_content, 19);
        sViewsWithIds.put(R.id.tvFullDiscount, 20);
        sViewsWithIds.put(R.id.srl, 21);
        sViewsWithIds.put(R.id.rcyView_goods, 22);
        sViewsWithIds.put(R.id.classicsFooter, 23);
        sViewsWithIds.put(R.id.scrollView, 24);
        sViewsWithIds.put(R.id.layout_empty_top, 25);
        sViewsWithIds.put(R.id.iv_empty, 26);
        sViewsWithIds.put(R.id.tv_empty, 27);
        sViewsWithIds.put(R.id.tv_back_home, 28);
        sViewsWithIds.put(R.id.iv_back, 29);
        sViewsWithIds.put(R.id.layout_recommend, 30);
        sViewsWithIds.put(R.id.cl_bottom_menu, 31);
        sViewsWithIds.put(R.id.fbGoCart, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout2;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each mCallback field is created once in the constructor with a fixed source id and never
     * replaced, so click wiring set on a full rebind stays valid for the life of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // listeners
    private OnClickListenerImpl mPriceClickAndroidViewViewOnClickListener;
    // dirty flags, one bit per variable plus 0x100 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 33-slot array, index 0 being the root, then hands it to
     * the private constructor.
     */
    public FragmentCategoryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which matches
        // onFieldChange returning false. Each cast must match the view type at that slot in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[23]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[15]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[32]
            , (com.cyviro.baselibrary.view.flowlayout.FlowLayout) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on each view that mapBindings located by tag.
        this.flowLayout.setTag(null);
        this.ivReset.setTag(null);
        this.ivCheck.setTag(null);
        this.layPrice.setTag(null);
        this.layBrand.setTag(null);
        this.flBrand.setTag(null);
        this.flPrice.setTag(null);
        this.layButtons.setTag(null);
        this.layDrawer.setTag(null);
        // Slot 0 is the root view itself.
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.ryPrice.setTag(null);
        this.tvSortDefault.setTag(null);
        this.tvSortPrice.setTag(null);
        this.tvSortSales.setTag(null);
        this.tvCount.setTag(null);
        // Attaches this binding to root so a later lookup on that view finds this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 5);
        // Schedules the first executeBindings with every block enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs: 0x100 alone is enough because every
                // mask tested in executeBindings includes it, so all blocks run. It also replaces
                // the initial -1L.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, pending work means only a nonzero flag set; this stays true
        // from construction until the first executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. An unknown id returns false and changes nothing, and a value
        // of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (37 == variableId) {
            setShowStock((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setSpanCount((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setShowBrand((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setShowPrice((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setSortType((java.lang.Integer) variable);
        }
        else if (54 == variableId) {
            setFilterFragment((com.talveren.greemall2.category.view.CategoryFilterFragment) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (39 == variableId) {
            setShowSale((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowStock(@Nullable java.lang.Boolean ShowStock) {
        // Stores the value, marks bit 0x1, notifies property 37, then requests a rebind; bits from
        // several setters accumulate until one executeBindings pass applies them together.
        this.mShowStock = ShowStock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSpanCount(@Nullable java.lang.Integer SpanCount) {
        // In executeBindings, mSpanCount feeds only the four sort text colors.
        this.mSpanCount = SpanCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setShowBrand(@Nullable java.lang.Boolean ShowBrand) {
        // Bit 0x4 drives the visibility of layPrice against layBrand and layButtons.
        this.mShowBrand = ShowBrand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShowPrice(@Nullable java.lang.Boolean ShowPrice) {
        // Bit 0x8 drives flBrand's visibility.
        this.mShowPrice = ShowPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setSortType(@Nullable java.lang.Integer SortType) {
        // Only stores the value: it sets no bit and requests no rebind, and executeBindings never
        // reads mSortType.
        this.mSortType = SortType;
    }
    @Override
    public void setFilterFragment(@Nullable com.talveren.greemall2.category.view.CategoryFilterFragment FilterFragment) {
        // Bit 0x20 makes the next pass rebuild the sort-view listener around the new fragment; the
        // five fixed callbacks need no rebind because they read mFilterFragment when clicked.
        this.mFilterFragment = FilterFragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        // Only stores the value; executeBindings does not read mView.
        this.mView = View;
    }
    @Override
    public void setShowSale(@Nullable java.lang.Boolean ShowSale) {
        // Bit 0x80 drives ryPrice's visibility.
        this.mShowSale = ShowSale;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so there is nothing to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits that trigger the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local so every block sees the same value even if a
        // setter runs meanwhile.
        java.lang.Boolean showStock = mShowStock;
        java.lang.Integer spanCount = mSpanCount;
        java.lang.Boolean showBrand = mShowBrand;
        java.lang.Boolean showPrice = mShowPrice;
        com.talveren.greemall2.category.view.CategoryFilterFragment filterFragment = mFilterFragment;
        java.lang.Boolean showSale = mShowSale;
        int showStockVisibility = 0;
        int tvSortDefaultColor = 0;
        int tvSortSalesColor = 0;
        int tvCountColor = 0;
        int tvSortPriceColor = 0;
        int hideBrandVisibility = 0;
        int showBrandVisibility = 0;
        int showPriceVisibility = 0;
        OnClickListenerImpl filterFragmentSelectSortKey = null;
        int showSaleVisibility = 0;

        // Each block runs when its variable's bit or the full-rebind bit 0x100 is set. safeUnbox
        // turns a null Boolean into false, so a null showStock hides tvSortDefault.
        if ((dirtyFlags & 0x101L) != 0) {
                // read ViewDataBinding.safeUnbox(showStock)
                boolean safeUnboxShowStock = androidx.databinding.ViewDataBinding.safeUnbox(showStock);
                if ((dirtyFlags & 0x101L) != 0) {
                    dirtyFlags |= safeUnboxShowStock ? 0x400000L : 0x200000L;
                }
                // read ViewDataBinding.safeUnbox(showStock) ? View.VISIBLE : View.GONE
                showStockVisibility = ((safeUnboxShowStock) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x102L) != 0) {
                // read ViewDataBinding.safeUnbox(spanCount)
                int safeUnboxSpanCount = androidx.databinding.ViewDataBinding.safeUnbox(spanCount);
                // At most one of these four can be true. For example, spanCount 30 gives
                // tvSortSales color_EF2F2F and the other three color_666666; null unboxes to 0,
                // matches none of them, and leaves all four at color_666666.
                boolean spanCount40 = safeUnboxSpanCount == 40;
                boolean spanCount30 = safeUnboxSpanCount == 30;
                boolean spanCount20 = safeUnboxSpanCount == 20;
                boolean spanCount10 = safeUnboxSpanCount == 10;
                if ((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= spanCount40 ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= spanCount30 ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= spanCount20 ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= spanCount10 ? 0x1000L : 0x800L;
                }
                // the selected sort entry is red, the others grey
                tvSortDefaultColor = ((spanCount40) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvSortDefault, com.talveren.greemall2.R.color.color_EF2F2F)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvSortDefault, com.talveren.greemall2.R.color.color_666666)));
                tvSortSalesColor = ((spanCount30) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvSortSales, com.talveren.greemall2.R.color.color_EF2F2F)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvSortSales, com.talveren.greemall2.R.color.color_666666)));
                tvCountColor = ((spanCount20) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvCount, com.talveren.greemall2.R.color.color_EF2F2F)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvCount, com.talveren.greemall2.R.color.color_666666)));
                tvSortPriceColor = ((spanCount10) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvSortPrice, com.talveren.greemall2.R.color.color_EF2F2F)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvSortPrice, com.talveren.greemall2.R.color.color_666666)));
        }
        // layPrice always takes the opposite visibility of layBrand and layButtons. For example,
        // showBrand true shows layBrand and layButtons and hides layPrice; false or null does the
        // reverse.
        if ((dirtyFlags & 0x104L) != 0) {
                // read ViewDataBinding.safeUnbox(showBrand)
                boolean safeUnboxShowBrand = androidx.databinding.ViewDataBinding.safeUnbox(showBrand);
                if ((dirtyFlags & 0x104L) != 0) {
                    dirtyFlags |= safeUnboxShowBrand ? 0x10000L : 0x8000L;
                }
                // read ViewDataBinding.safeUnbox(showBrand) ? View.VISIBLE : View.GONE
                showBrandVisibility = ((safeUnboxShowBrand) ? (View.VISIBLE) : (View.GONE));
                // read !ViewDataBinding.safeUnbox(showBrand)
                boolean notShowBrand = !safeUnboxShowBrand;
                if ((dirtyFlags & 0x104L) != 0) {
                    dirtyFlags |= notShowBrand ? 0x400L : 0x200L;
                }
                // read !ViewDataBinding.safeUnbox(showBrand) ? View.VISIBLE : View.GONE
                hideBrandVisibility = ((notShowBrand) ? (View.VISIBLE) : (View.GONE));
        }
        // showPrice decides flBrand's visibility; a null value hides it.
        if ((dirtyFlags & 0x108L) != 0) {
                // read ViewDataBinding.safeUnbox(showPrice)
                boolean safeUnboxShowPrice = androidx.databinding.ViewDataBinding.safeUnbox(showPrice);
                if ((dirtyFlags & 0x108L) != 0) {
                    dirtyFlags |= safeUnboxShowPrice ? 0x1000000L : 0x800000L;
                }
                // read ViewDataBinding.safeUnbox(showPrice) ? View.VISIBLE : View.GONE
                showPriceVisibility = ((safeUnboxShowPrice) ? (View.VISIBLE) : (View.GONE));
        }
        // This block is skipped when the fragment is null, so filterFragmentSelectSortKey stays
        // null and the listener block below removes the sort listeners. A single
        // OnClickListenerImpl is created lazily and reused, with only its fragment swapped.
        if (((dirtyFlags & 0x120L) != 0) && (filterFragment != null)) {
                // read filterFragment::selectSortKey
                if (mPriceClickAndroidViewViewOnClickListener == null) {
                        mPriceClickAndroidViewViewOnClickListener = (new OnClickListenerImpl());
                }
                filterFragmentSelectSortKey = mPriceClickAndroidViewViewOnClickListener.setValue(filterFragment);
        }
        // showSale decides ryPrice's visibility; a null value hides it.
        if ((dirtyFlags & 0x180L) != 0) {
                // read ViewDataBinding.safeUnbox(showSale)
                boolean safeUnboxShowSale = androidx.databinding.ViewDataBinding.safeUnbox(showSale);
                if ((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= safeUnboxShowSale ? 0x100000L : 0x80000L;
                }
                // read ViewDataBinding.safeUnbox(showSale) ? View.VISIBLE : View.GONE
                showSaleVisibility = ((safeUnboxShowSale) ? (View.VISIBLE) : (View.GONE));
        }
        // The fixed callbacks are set only on a full rebind, because they never change after
        // construction.
        if ((dirtyFlags & 0x100L) != 0) {
            this.flowLayout.setOnClickListener(mCallback3);
            this.ivReset.setOnClickListener(mCallback1);
            this.ivCheck.setOnClickListener(mCallback2);
            this.flBrand.setOnClickListener(mCallback4);
            this.layDrawer.setOnClickListener(mCallback5);
        }
        // Views are updated only after all values are computed. Each update uses the same mask as
        // the block that computed its value, so a value is never applied at its zero default.
        if ((dirtyFlags & 0x104L) != 0) {
            this.layPrice.setVisibility(hideBrandVisibility);
            this.layBrand.setVisibility(showBrandVisibility);
            this.layButtons.setVisibility(showBrandVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.flBrand.setVisibility(showPriceVisibility);
        }
        // The same listener goes on all four views; selectSortKey receives whichever view was
        // clicked.
        if ((dirtyFlags & 0x120L) != 0) {
            this.flPrice.setOnClickListener(filterFragmentSelectSortKey);
            this.tvSortDefault.setOnClickListener(filterFragmentSelectSortKey);
            this.tvSortPrice.setOnClickListener(filterFragmentSelectSortKey);
            this.tvCount.setOnClickListener(filterFragmentSelectSortKey);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.ryPrice.setVisibility(showSaleVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.tvSortDefault.setTextColor(tvSortDefaultColor);
            this.tvSortPrice.setTextColor(tvSortPriceColor);
            this.tvSortSales.setTextColor(tvSortSalesColor);
            this.tvCount.setTextColor(tvCountColor);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.tvSortDefault.setVisibility(showStockVisibility);
        }
    }

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is ivReset, 2 ivCheck, 3 flowLayout, 4 flBrand and 5 layDrawer; 4 and 5 both
        // end in openDrawer. With no fragment set, every click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.talveren.greemall2.category.view.CategoryFilterFragment filterFragment = mFilterFragment;
                if (filterFragment != null) {
                    filterFragment.closeHostActivity();
                }
                break;
            }
            case 2: {
                // Each case reads mFilterFragment at click time, so a fragment set after the last
                // rebind is still the one called.
                com.talveren.greemall2.category.view.CategoryFilterFragment filterFragment = mFilterFragment;
                if (filterFragment != null) {
                    filterFragment.toggleLayoutMode();
                }
                break;
            }
            case 3: {
                com.talveren.greemall2.category.view.CategoryFilterFragment filterFragment = mFilterFragment;
                if (filterFragment != null) {
                    filterFragment.goToSearch();
                }
                break;
            }
            case 4: {
                com.talveren.greemall2.category.view.CategoryFilterFragment filterFragment = mFilterFragment;
                if (filterFragment != null) {
                    filterFragment.openDrawer();
                }
                break;
            }
            case 5: {
                com.talveren.greemall2.category.view.CategoryFilterFragment filterFragment = mFilterFragment;
                if (filterFragment != null) {
                    filterFragment.openDrawer();
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that onClick forwards to; setValue replaces it on each pass where the
         * fragment bit or a full rebind is set.
         */
        private com.talveren.greemall2.category.view.CategoryFilterFragment value;
        /**
         * Returns null for a null fragment so the caller installs no listener; otherwise it
         * returns this for direct use in setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.talveren.greemall2.category.view.CategoryFilterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the only caller passes a non-null fragment, and
            // setValue hands out this only in that case.
            this.value.selectSortKey(arg0);
        }
    }
}
