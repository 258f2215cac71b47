package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.team_buy.view.TeamBuyDetailFragment;

/**
 * Binds fragment_team_bus_detail. Besides the root there is one included title bar, and two
 * buttons forward clicks to the TeamBuyDetailFragment held in mFragment.
 */
public class FragmentTeamBusDetailBindingImpl extends FragmentTeamBusDetailBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 28 must match the slot count given to mapBindings. Root slot 0 includes
        // ibase_title into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {5},
            new int[] {com.talveren.greemall2.R.layout.ibase_title});
        // Maps each view id to its slot in the bindings array. Slots 0–3 have no entry here, so
        // they are located through their layout tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.self_shop_flag_fl, 4);
        sViewsWithIds.put(R.id.fl_empty, 6);
        sViewsWithIds.put(R.id.iv_empty, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
        sViewsWithIds.put(R.id.fl_go_refresh, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.conside_lay, 11);
        sViewsWithIds.put(R.id.iv_icon, 12);
        sViewsWithIds.put(R.id.tv_new_person_team, 13);
        sViewsWithIds.put(R.id.tv_goods_name, 14);
        sViewsWithIds.put(R.id.tv_group_price, 15);
        sViewsWithIds.put(R.id.tv_sales, 16);
        sViewsWithIds.put(R.id.ll_team_buy_des, 17);
        sViewsWithIds.put(R.id.tv_team_buy_des, 18);
        sViewsWithIds.put(R.id.countDownView, 19);
        sViewsWithIds.put(R.id.ll_team_buy_avatar, 20);
        sViewsWithIds.put(R.id.person_icon_1, 21);
        sViewsWithIds.put(R.id.person_icon_2, 22);
        sViewsWithIds.put(R.id.person_icon_3, 23);
        sViewsWithIds.put(R.id.person_icon_4, 24);
        sViewsWithIds.put(R.id.person_icon_5, 25);
        sViewsWithIds.put(R.id.rcyView_team_buy_person, 26);
        sViewsWithIds.put(R.id.fragment_join_team_buy, 27);
    }
    // dirty bits: 0x1 title bar, 0x2 v, 0x4 title bean, 0x8 fragment, 0x10 full rebind
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentTeamBusDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest slot index, 27, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentTeamBusDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is titleBar, local field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.talveren.greemall2.widget.GroupBuyingTimeCountView) bindings[19]
            , (android.widget.FrameLayout) bindings[6]
            , (com.cyviro.baselibrary.view.FrameRoundLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (com.talveren.greemall2.widget.RoundImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (com.talveren.greemall2.widget.RoundImageView) bindings[21]
            , (com.talveren.greemall2.widget.RoundImageView) bindings[22]
            , (com.talveren.greemall2.widget.RoundImageView) bindings[23]
            , (com.talveren.greemall2.widget.RoundImageView) bindings[24]
            , (com.talveren.greemall2.widget.RoundImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[5]
            // priceText, titleText, countText and memberText take the group price, goods name,
            // sales and team description views that TeamBuyDetailFragment writes them as.
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // These are the tag-located views. Their tags are cleared once mapping is done, and
        // setRootTag then ties this binding to root.
        this.backButton.setTag(null);
        this.buyButton.setTag(null);
        this.infoLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Makes titleBar a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass attaches the listeners and pushes every
        // variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Every mask tested in executeBindings includes
                // 0x10, so earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // The title bar's own expressions run through executeBindingsOn, so it has to be
        // invalidated too.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending pass in the included title bar also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 47 and 54 match the ids passed to notifyPropertyChanged in the setters. Any other
        // id returns false and leaves every field untouched.
        if (1 == variableId) {
            setV((View) variable);
        }
        else if (47 == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else if (54 == variableId) {
            setTeamBuyDetailFragment((TeamBuyDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable View V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 reaches titleBar.setV through the 0x12 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitleBean(@Nullable TitleBean titleBean) {
        this.mTitleBean = titleBean;
        synchronized(this) {
            // Bit 0x4 reaches titleBar.setTitle through the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTeamBuyDetailFragment(@Nullable TeamBuyDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings tests 0x8. The fragment is read when a click arrives, so
            // replacing it takes effect without waiting for a pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.talveren.greemall2.databinding.IbaseTitleBinding TitleBar, int fieldId) {
        // Only field id 0, a change of the whole object, marks this binding dirty. Other titleBar
        // property ids return false.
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
        // Snapshot and clear under the lock. A setter called during the pass then sets bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean titleBean = mTitleBean;
        android.view.View v = mV;

        // Listeners are attached only on a full rebind. The callback fields are final, so later
        // passes never need to re-attach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.buyButton.setOnClickListener(mCallback2);
        }
        // 0x12 is the v bit 0x2 or full rebind 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleBar.setV(v);
        }
        // 0x14 is the title bean bit 0x4 or full rebind 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleBar.setTitle(titleBean);
        }
        // Runs after titleBar's variables are set, so the new values are applied in this same
        // pass.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Id 2 (buyButton) calls goToHome and id 1 (backButton) calls onJoinButtonClick. A click
        // that arrives while mFragment is null is dropped.
        if (sourceId == 2) {
            // localize variables for thread safety
            com.talveren.greemall2.team_buy.view.TeamBuyDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragment.goToHome();
            }
        }
        else if (sourceId == 1) {
            // localize variables for thread safety
            com.talveren.greemall2.team_buy.view.TeamBuyDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragment.onJoinButtonClick();
            }
        }
    }
}
