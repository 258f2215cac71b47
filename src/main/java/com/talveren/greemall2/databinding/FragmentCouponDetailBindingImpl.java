/*
 * Maps the inflated coupon detail layout into fields, tracks which inputs changed in a bit mask,
 * and on executeBindings copies coupon text, colors, visibility and a background from the bean
 * into the views. Each setter except setEmpty stores its value, ORs a bit into mDirtyFlags under a
 * lock and requests a rebind; executeBindings takes and clears that mask, then updates only the
 * view groups whose bits are set. Two click listeners route back through _internalCallbackOnClick
 * to whichever fragment is current at click time. The included title layout is a child binding
 * that receives v, titleBean, the lifecycle owner and invalidation, and its own bindings run at
 * the end of every pass.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so the two OnClickListener instances can call
 * _internalCallbackOnClick with their source id.
 */
public class FragmentCouponDetailBindingImpl extends FragmentCouponDetailBinding implements com.talveren.greemall2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps into 27 slots; slot 0 is the root, which includes the ibase_title layout
        // whose binding lands in slot 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {19},
            new int[] {com.talveren.greemall2.R.layout.ibase_title});
        // Views that have an id but no bound expression get slots 20 to 26 so they can still be
        // handed to the superclass constructor as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.layout_left, 20);
        sViewsWithIds.put(com.talveren.greemall2.R.id.layout_amount, 21);
        sViewsWithIds.put(com.talveren.greemall2.R.id.layout_right, 22);
        sViewsWithIds.put(com.talveren.greemall2.R.id.layout_coupon_info, 23);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_coupon, 24);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_coupon_state_, 25);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_coupon_rule, 26);
    }
    // views
    private final android.widget.TextView mboundView13;
    /**
     * Views that take bound values but have no id keep their slot number in the name; their slots
     * (4, 6 and 13 to 17) are read in the private constructor.
     */
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;

    public FragmentCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns the 27-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument of 1 reserves one observed local field, the title binding, handled as case
        // 0 in onFieldChange; the slot indices that follow must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (com.cyviro.baselibrary.view.FancyButton) bindings[18]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, once each view has been
        // captured in a field.
        this.btnSkip.setTag(null);
        this.dividingLine.setTag(null);
        this.layoutCoupon.setTag(null);
        this.layoutRoot.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers title as a child binding so its changes and pending work are tied to this
        // binding.
        setContainedBinding(this.title);
        this.tvAmount.setTag(null);
        this.tvCouponId.setTag(null);
        this.tvCouponName.setTag(null);
        this.tvCouponRange.setTag(null);
        this.tvCouponState.setTag(null);
        this.tvCouponTime.setTag(null);
        this.tvCouponType.setTag(null);
        this.tvDescription.setTag(null);
        // Attaches this binding to the root view so it can be looked up later from that view.
        setRootTag(root);
        // listeners
        mCallback82 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Source id 1 is the listener later put on tvCouponType and id 2 the one put on btnSkip;
        // the id picks the branch in _internalCallbackOnClick.
        mCallback83 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass also attaches the listeners,
        // which happens only when bit 0x40 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 alone satisfies every mask
                // executeBindings tests (0x40, 0x60, 0x48 and 0x50).
                mDirtyFlags = 0x40L;
        }
        // The child binding keeps its own flags, so it must be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this mask or the title binding's flags are nonzero; the
            // title check runs outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by numeric id to its typed setter and returns false for any other id so
        // the caller knows it was not applied; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (8 == variableId) {
            setEmpty((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setView((com.talveren.greemall2.mine.view.CouponDetailFragment) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (4 == variableId) {
            setBean((com.talveren.greemall2.bean.response.CouponDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmpty(@Nullable Boolean Empty) {
        this.mEmpty = Empty;
    }

    @Override
    public void setView(@Nullable com.talveren.greemall2.mine.view.CouponDetailFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 marks the fragment; clicks read mView fresh each time, so a new fragment
            // takes effect without re-attaching listeners.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers under id 54, the same id setVariable uses for the fragment.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setV(@Nullable android.view.View V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x8 makes the 0x48 check in executeBindings pass, which forwards v to the title
            // binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitleBean(@Nullable com.talveren.greemall2.bean.entity.TitleBean titleBean) {
        this.mTitleBean = titleBean;
        synchronized(this) {
            // Bit 0x10 makes the 0x50 check pass, which hands titleBean to the title binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.talveren.greemall2.bean.response.CouponDetailResponse bean) {
        this.mBean = bean;
        synchronized(this) {
            // Bit 0x20 makes the 0x60 checks pass, which reread every bean field and restyle the
            // coupon views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the title binding follows the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talveren.greemall2.databinding.IbaseTitleBinding Title, int fieldId) {
        // Setting 0x1 and returning true asks for a rebind; the title's own bindings then run
        // through executeBindingsOn(title), which is called on every pass.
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
        // Takes and clears the mask in one locked step, so a setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingInbooleansCouponName = null;
        boolean bindingInbooleansIsEnable = false;
        java.lang.String bindingInbooleansGetInfo = null;
        int bindViewAndroidColorColorEF2F2FGetColorContextMboundView6DisabledColor0 = 0;
        int bindViewAndroidColorColorEF2F2FGetColorContextTvCouponRangeDisabledColor0 = 0;
        boolean bindingInbooleansCouponType3 = false;
        com.talveren.greemall2.mine.view.CouponDetailFragment view = mView;
        java.lang.String bindingBooleansCouponExplain = null;
        android.view.View v = mV;
        com.talveren.greemall2.bean.entity.TitleBean titleBean = mTitleBean;
        com.talveren.greemall2.bean.response.CouponDetailResponse bean = mBean;
        java.lang.String bindingBooleansCouponEffectTime = null;
        boolean bindingInbooleansIsDescription = false;
        int bindViewAndroidColorColor1AColor999999BindingInbooleansIsEnable = 0;
        int bindingBooleansCouponType2GoneVISIBLE = 0;
        java.lang.String bindingInbooleansCouponGetTime = null;
        int bindViewAndroidColorColorEF2F2FGetColorContextTvDescriptionDisabled1Color0 = 0;
        int bindViewAndroidColorColorEF2F2FGetColorContextTvAmountDisabledColor0 = 0;
        boolean bindingInbooleansCouponType2 = false;
        java.lang.String bindingInbooleansCouponAmount = null;
        java.lang.String bindingBooleansSaleCondition = null;
        int bindingBooleansCouponType1 = 0;
        java.lang.String bindingInbooleansCouponUsingRange = null;
        int bindingInbooleansDescriptionNullGoneVISIBLE = 0;
        java.lang.String bindingBooleansDescription = null;
        int bindViewAndroidColorColorEF2F2FGetColorContextMboundView4DisabledColor0 = 0;
        java.lang.String bindingInbooleansCouponState = null;
        java.lang.String bindingBooleansCouponId = null;
        android.graphics.drawable.Drawable layoutCouponInfoComGreeGreemallResDrawableIcCard = null;
        java.lang.String bindingInbooleansCouponTime = null;
        int bindingInbooleansCouponType1 = 0;

        // 0x60 means bean (0x20) or full invalidation (0x40). Example: after only setBean,
        // dirtyFlags is 0x20, so this block and the coupon view updates run while the listener
        // (0x40), v (0x48) and title (0x50) branches are skipped.
        if ((dirtyFlags & 0x60L) != 0) {



                // With a null bean every value keeps its default: strings null, isDescriptionNull
                // and isEnable false, couponType 0. The description then shows, the disabled
                // colors and ic_card_gray apply, mboundView4 shows and mboundView6 is hidden.
                if (bean != null) {
                    // read bean.couponTime
                    bindingInbooleansCouponTime = bean.getCouponTime();
                    // read bean.couponUsingRangeStr
                    bindingInbooleansCouponUsingRange = bean.getCouponUsingRangeStr();
                    // read bean.couponExplain
                    bindingBooleansCouponExplain = bean.getCouponExplain();
                    // read bean.isDescriptionNull()
                    bindingInbooleansIsDescription = bean.isDescriptionNull();
                    // read bean.couponState
                    bindingInbooleansCouponState = bean.getCouponState();
                    // read bean.couponEffectTime
                    bindingBooleansCouponEffectTime = bean.getCouponEffectTime();
                    // read bean.couponGetTime
                    bindingInbooleansCouponGetTime = bean.getCouponGetTime();
                    // read bean.getInfo
                    bindingInbooleansGetInfo = bean.getGetInfo();
                    // read bean.couponId
                    bindingBooleansCouponId = bean.getCouponId();
                    // read bean.isEnable()
                    bindingInbooleansIsEnable = bean.isEnable();
                    // read bean.couponAmountStr
                    bindingInbooleansCouponAmount = bean.getCouponAmountStr();
                    // read bean.saleConditionStr
                    bindingBooleansSaleCondition = bean.getSaleConditionStr();
                    // read bean.couponType
                    bindingInbooleansCouponType1 = bean.getCouponType();
                    // read bean.description
                    bindingBooleansDescription = bean.getDescription();
                    // read bean.couponName
                    bindingInbooleansCouponName = bean.getCouponName();
                }
            if ((dirtyFlags & 0x60L) != 0) {
                // These bits go only into the local copy and record which branch of each condition
                // was taken; mDirtyFlags is not changed by them.
                if(bindingInbooleansIsDescription) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(bindingInbooleansIsEnable) {
                        dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                }
            }
                // read isDescriptionNull()? View.GONE : View.VISIBLE
                bindingInbooleansDescriptionNullGoneVISIBLE = ((bindingInbooleansIsDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // tvDescription and dividingLine share one visibility value, so both hide together
                // when isDescriptionNull is true. Enabled coupons color these texts with
                // color_EF2F2F and disabled ones with fff, each resolved against the view it will
                // be applied to.
                bindViewAndroidColorColorEF2F2FGetColorContextMboundView4DisabledColor0 = getColorFromResource(mboundView4, (bindingInbooleansIsEnable) ? (com.talveren.greemall2.R.color.color_EF2F2F) : (com.talveren.greemall2.R.color.fff));
                bindViewAndroidColorColorEF2F2FGetColorContextTvAmountDisabledColor0 = getColorFromResource(tvAmount, (bindingInbooleansIsEnable) ? (com.talveren.greemall2.R.color.color_EF2F2F) : (com.talveren.greemall2.R.color.fff));
                bindViewAndroidColorColorEF2F2FGetColorContextTvDescriptionDisabled1Color0 = getColorFromResource(tvDescription, (bindingInbooleansIsEnable) ? (com.talveren.greemall2.R.color.color_EF2F2F) : (com.talveren.greemall2.R.color.fff));
                // The coupon name uses its own pair: color_1A1A1A when enabled, color_999999 when
                // not.
                bindViewAndroidColorColor1AColor999999BindingInbooleansIsEnable = getColorFromResource(tvCouponName, (bindingInbooleansIsEnable) ? (com.talveren.greemall2.R.color.color_1A1A1A) : (com.talveren.greemall2.R.color.color_999999));
                // read isEnable()? ic_card : ic_card_gray
                layoutCouponInfoComGreeGreemallResDrawableIcCard = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutCoupon.getContext(), (bindingInbooleansIsEnable) ? (com.talveren.greemall2.R.drawable.ic_card) : (com.talveren.greemall2.R.drawable.ic_card_gray));
                bindViewAndroidColorColorEF2F2FGetColorContextMboundView6DisabledColor0 = getColorFromResource(mboundView6, (bindingInbooleansIsEnable) ? (com.talveren.greemall2.R.color.color_EF2F2F) : (com.talveren.greemall2.R.color.fff));
                bindViewAndroidColorColorEF2F2FGetColorContextTvCouponRangeDisabledColor0 = getColorFromResource(tvCouponRange, (bindingInbooleansIsEnable) ? (com.talveren.greemall2.R.color.color_EF2F2F) : (com.talveren.greemall2.R.color.fff));
                // read bindingInbooleans.couponType!=3
                bindingInbooleansCouponType2 = bindingInbooleansCouponType1!=3;
                // read bindingInbooleans.couponType==3
                bindingInbooleansCouponType3 = bindingInbooleansCouponType1==3;
            // The two couponType flags are opposites, so exactly one of mboundView4 and
            // mboundView6 is visible: couponType 3 shows mboundView6, any other value, including 0
            // from a null bean, shows mboundView4.
            if((dirtyFlags & 0x60L) != 0) {
                if(bindingInbooleansCouponType2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(bindingInbooleansCouponType3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read bindingInbooleans.couponType!=3? View.VISIBLE : View.GONE
                bindingBooleansCouponType1 = bindingInbooleansCouponType2? android.view.View.VISIBLE : android.view.View.GONE;
                // read bindingInbooleans.couponType==3? View.VISIBLE : View.GONE
                bindingBooleansCouponType2GoneVISIBLE = bindingInbooleansCouponType3? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on full invalidation, which the constructor triggers, so
            // they are set during the first pass.
            this.btnSkip.setOnClickListener(mCallback83);
            this.tvCouponType.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Every view fed from the bean is written in this block, so a null bean passes null
            // text and the disabled styling to all of them.
            this.dividingLine.setVisibility(bindingInbooleansDescriptionNullGoneVISIBLE);
            // The card drawable was resolved with layoutCoupon's context and is applied as its
            // background, ic_card when enabled and ic_card_gray when not.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutCoupon, layoutCouponInfoComGreeGreemallResDrawableIcCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, bindingBooleansSaleCondition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, bindingBooleansCouponEffectTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, bindingInbooleansCouponGetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, bindingInbooleansGetInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, bindingBooleansCouponExplain);
            this.mboundView4.setTextColor(bindViewAndroidColorColorEF2F2FGetColorContextMboundView4DisabledColor0);
            this.mboundView4.setVisibility(bindingBooleansCouponType1);
            this.mboundView6.setTextColor(bindViewAndroidColorColorEF2F2FGetColorContextMboundView6DisabledColor0);
            this.mboundView6.setVisibility(bindingBooleansCouponType2GoneVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, bindingInbooleansCouponAmount);
            this.tvAmount.setTextColor(bindViewAndroidColorColorEF2F2FGetColorContextTvAmountDisabledColor0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponId, bindingBooleansCouponId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponName, bindingInbooleansCouponName);
            this.tvCouponName.setTextColor(bindViewAndroidColorColor1AColor999999BindingInbooleansIsEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponRange, bindingInbooleansCouponUsingRange);
            this.tvCouponRange.setTextColor(bindViewAndroidColorColorEF2F2FGetColorContextTvCouponRangeDisabledColor0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponState, bindingInbooleansCouponState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponTime, bindingInbooleansCouponTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, bindingBooleansDescription);
            this.tvDescription.setTextColor(bindViewAndroidColorColorEF2F2FGetColorContextTvDescriptionDisabled1Color0);
            this.tvDescription.setVisibility(bindingInbooleansDescriptionNullGoneVISIBLE);
        }
        // 0x48 means v (0x8) or full invalidation.
        if ((dirtyFlags & 0x48L) != 0) {
                this.title.setV(v);
        }
        // 0x50 means titleBean (0x10) or full invalidation.
        if ((dirtyFlags & 0x50L) != 0) {
                this.title.setTitle(titleBean);
        }
        // Runs after the title's variables have been set, so the title applies the new v and
        // titleBean in the same pass.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.talveren.greemall2.mine.view.CouponDetailFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Shared entry for both click listeners: sourceId 1 calls copy on the fragment and 2 calls
        // btnOnClick; an unknown id or a null fragment does nothing.
        switch(sourceId) {
            case 1: {
                // view
                view = mView;

                // mView is read at click time, so a listener attached once always reaches the
                // current fragment and is silently ignored while none is set.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.copy();
                }
                break;
            }
            case 2: {
                // view
                view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.btnOnClick();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Created in the constructor with source id 2 and attached to btnSkip when bit 0x40 is
     * processed.
     */
    private final android.view.View.OnClickListener mCallback83;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
