/*
 * Binds the fragment_address_add layout. It maps the inflated view tree into indexed slots, keeps
 * seven variables, and redraws only the parts whose inputs changed. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, computes colours, visibility, listeners and texts from that
 * snapshot, then applies each group whose mask matches. Bit 0x100 marks a full refresh and is part
 * of every mask. Clicks reach the fragment's tag or onClick methods through two cached listener
 * objects; layoutTag instead uses a callback that asks the fragment to show the delete
 * confirmation.
 */
package com.talveren.greemall2.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.text.TextFlagView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.generated.callback.OnClickListener;
import com.talveren.greemall2.mine.view.AddOrModifyAddressFragment;
import com.suke.widget.SwitchButton;

public class FragmentAddressAddBindingImpl extends FragmentAddressAddBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    /**
     * Describes the one include: the view in slot 0 contains an ibase_title include whose binding
     * goes to slot 15, out of 29 slots in total.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 16 to 28, so mapBindings can
     * place them by id; slots 0 to 14 hold the views this class writes to, and slot 15 holds the
     * include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {15},
            new int[] {com.talveren.greemall2.R.layout.ibase_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_address, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
        sViewsWithIds.put(R.id.tv_phone, 18);
        sViewsWithIds.put(R.id.tv_area, 19);
        sViewsWithIds.put(R.id.tv_address, 20);
        sViewsWithIds.put(R.id.et_area, 21);
        sViewsWithIds.put(R.id.layout_address_tag, 22);
        sViewsWithIds.put(R.id.tv_address_tag, 23);
        sViewsWithIds.put(R.id.layout_input_tag, 24);
        sViewsWithIds.put(R.id.tv_tag_add, 25);
        sViewsWithIds.put(R.id.tv_address_default, 26);
        sViewsWithIds.put(R.id.btn_address_default, 27);
        sViewsWithIds.put(R.id.tv_logout, 28);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView9;
    /**
     * Click listener with source id 1, built once in the constructor and given to layoutTag; its
     * clicks arrive in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl mFragmentTagAndroidViewViewOnClickListener;
    /**
     * Listener wrappers are created on first use and then reused on later passes, with only the
     * fragment inside them replaced.
     */
    private OnClickListenerImpl1 mFragmentOnClickAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and returns the 29-slot array that the private constructor
     * casts into fields.
     */
    public FragmentAddressAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentAddressAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the included title binding, which
        // onFieldChange handles; each index below must match the slot given in sIncludes or
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (SwitchButton) bindings[27]
            , (FancyButton) bindings[14]
            , (ImageView) bindings[12]
            , (View) bindings[11]
            , (EditText) bindings[3]
            , (TextView) bindings[21]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[10]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[8]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[22]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[24]
            , (ConstraintLayout) bindings[0]
            , (IbaseTitleBinding) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[28]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextFlagView) bindings[25]
            , (TextFlagView) bindings[6]
            , (TextFlagView) bindings[5]
            , (TextFlagView) bindings[7]
            );
        // The tags that let mapBindings find these views are cleared now that the views are held
        // in fields.
        this.btnSubmit.setTag(null);
        this.btnSubmitMap.setTag(null);
        this.btnSubmitMapExplode.setTag(null);
        this.etArea.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etTag.setTag(null);
        this.ivDelete.setTag(null);
        this.layoutAddressDefault.setTag(null);
        this.layoutTag.setTag(null);
        this.root.setTag(null);
        this.mboundView9 = (ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches the included title binding as a child of this binding.
        setContainedBinding(this.title);
        this.tvTagHome.setTag(null);
        this.tvTagLogic.setTag(null);
        this.tvTagStore.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view can return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (42 == variableId) {
            setTagType((Integer) variable);
        }
        else if (44 == variableId) {
            setMode((Integer) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.AddOrModifyAddressFragment) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (47 == variableId) {
            setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (43 == variableId) {
            setHasFocus((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setAddressInfo((com.talveren.greemall2.bean.response.object.AddressInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its own dirty bit under the lock,
     * notify observers of that property id, then request a rebind. The bits are 0x2 tag type, 0x4
     * mode, 0x8 fragment, 0x10 V, 0x20 title, 0x40 focus and 0x80 address.
     */
    @Override
    public void setTagType(@Nullable Integer TagType) {
        this.mTagType = TagType;
        synchronized(this) {
            // The lock pairs with the locked snapshot in executeBindings, so a bit set while a
            // pass runs survives for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setMode(@Nullable Integer Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.AddOrModifyAddressFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View V) {
        this.mView = V;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable com.talveren.greemall2.bean.entity.TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setHasFocus(@Nullable java.lang.Boolean HasFocus) {
        this.mHasFocus = HasFocus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setAddressInfo(@Nullable com.talveren.greemall2.bean.response.object.AddressInfoBean AddressInfo) {
        this.mAddressInfo = AddressInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talveren.greemall2.databinding.IbaseTitleBinding Title, int fieldId) {
        // Field id 0 is the whole-object change of the include; only that id sets bit 0x1 and
        // returns true to request a rebind.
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
        // Snapshots and clears the bits in one locked step, so changes made during the pass set
        // fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals, so every view in this pass sees one consistent set of
        // values.
        java.lang.Integer tagType = mTagType;
        java.lang.Integer mode = mMode;
        com.talveren.greemall2.mine.view.AddOrModifyAddressFragment fragment = mFragment;
        android.view.View v = mView;
        com.talveren.greemall2.bean.entity.TitleBean title = mTitle;
        java.lang.Boolean hasFocus = mHasFocus;
        com.talveren.greemall2.bean.response.object.AddressInfoBean addressInfo = mAddressInfo;
        int tvTagHomeTextColor = 0;
        int tvTagHomeBgColor = 0;
        int tvTagHomeStrokeColor = 0;
        int tvTagLogicTextColor = 0;
        int tvTagLogicBgColor = 0;
        int tvTagLogicStrokeColor = 0;
        int tvTagStoreTextColor = 0;
        int tvTagStoreBgColor = 0;
        int tvTagStoreStrokeColor = 0;
        int layoutAddressDefaultVisibility = 0;
        int mboundView9Visibility = 0;
        OnClickListenerImpl fragmentTagAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnClickAndroidViewViewOnClickListener = null;
        Drawable btnSubmitMapBackground = null;
        int btnSubmitMapExplodeColor = 0;
        int etTagTextColor = 0;
        java.lang.String addressInfoContactPhone = null;
        java.lang.String addressInfoDetailAddress = null;
        java.lang.String addressInfoContactPerson = null;

        // Runs on a tag type change or a full refresh. safeUnbox turns null into 0, which matches
        // none of 1, 2 or 3, so all three chips take the second resource of each pair. Example:
        // with tagType 2, tvTagHome takes the first resource of each pair and the store and logic
        // chips take the second.
        if ((dirtyFlags & 0x102L) != 0) {
                // read safeUnbox(tagType)
                int safeUnboxTagType = ViewDataBinding.safeUnbox(tagType);
            // read tagType == 3
            boolean tagTypeInt3 = safeUnboxTagType == 3;
            // read tagType == 2
            boolean tagTypeInt2 = safeUnboxTagType == 2;
            // read tagType == 1
            boolean tagTypeInt1 = safeUnboxTagType == 1;
            if((dirtyFlags & 0x102L) != 0) {
                if(tagTypeInt3) {
                        dirtyFlags |= 0x400L | 0x10000L | 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x8000L | 0x80000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(tagTypeInt2) {
                        dirtyFlags |= 0x40000L | 0x1000000L | 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000L | 0x800000L | 0x20000000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(tagTypeInt1) {
                        dirtyFlags |= 0x400000L | 0x4000000L | 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000L | 0x2000000L | 0x200000000L;
                }
            }

                    // store tag is highlighted when tagType == 3
                    tvTagStoreBgColor = tagTypeInt3 ? getColorFromResource(this.tvTagStore, R.color.color_E7F1FF) : getColorFromResource(this.tvTagStore, R.color.fff);
                    tvTagStoreStrokeColor = tagTypeInt3 ? getColorFromResource(this.tvTagStore, R.color.color_E7F1FF) : getColorFromResource(this.tvTagStore, R.color.color_F2F2F2);
                    tvTagStoreTextColor = tagTypeInt3 ? getColorFromResource(this.tvTagStore, R.color.color_1476FF) : getColorFromResource(this.tvTagStore, R.color.color_333333);
                    // home tag is highlighted when tagType == 2
                    tvTagHomeTextColor = tagTypeInt2 ? getColorFromResource(this.tvTagHome, R.color.color_1476FF) : getColorFromResource(this.tvTagHome, R.color.color_333333);
                    tvTagHomeStrokeColor = tagTypeInt2 ? getColorFromResource(this.tvTagHome, R.color.color_E7F1FF) : getColorFromResource(this.tvTagHome, R.color.color_F2F2F2);
                    tvTagHomeBgColor = tagTypeInt2 ? getColorFromResource(this.tvTagHome, R.color.color_E7F1FF) : getColorFromResource(this.tvTagHome, R.color.fff);
                    // logic tag is highlighted when tagType == 1
                    tvTagLogicBgColor = tagTypeInt1 ? getColorFromResource(this.tvTagLogic, R.color.color_E7F1FF) : getColorFromResource(this.tvTagLogic, R.color.fff);
                    tvTagLogicStrokeColor = tagTypeInt1 ? getColorFromResource(this.tvTagLogic, R.color.color_E7F1FF) : getColorFromResource(this.tvTagLogic, R.color.color_F2F2F2);
                    tvTagLogicTextColor = tagTypeInt1 ? getColorFromResource(this.tvTagLogic, R.color.color_1476FF) : getColorFromResource(this.tvTagLogic, R.color.color_333333);
        }
        // Mode 0, which is also what a null mode unboxes to, shows layoutAddressDefault and hides
        // mboundView9; any other mode does the reverse, so exactly one of the two is visible.
        if ((dirtyFlags & 0x104L) != 0) {
                // read safeUnbox(mode)
                int safeUnboxMode = ViewDataBinding.safeUnbox(mode);
            // read mode == 0
            boolean modeInt0 = safeUnboxMode == 0;
            // read mode != 0
            boolean modeNotInt0 = safeUnboxMode != 0;
            if((dirtyFlags & 0x104L) != 0) {
                if(modeInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x104L) != 0) {
                if(modeNotInt0) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

                layoutAddressDefaultVisibility = modeInt0 ? View.VISIBLE : View.GONE;
                mboundView9Visibility = modeNotInt0 ? View.VISIBLE : View.GONE;
        }
        // With a null fragment both listener locals stay null, and the apply step below then
        // removes the click handlers from every view in this group.
        if ((dirtyFlags & 0x108L) != 0) {

                // The cached wrapper is reused, and setValue returns it with the new fragment
                // inside.
                if (fragment != null) {
                    // read fragment::tag
                    fragmentTagAndroidViewViewOnClickListener = (((mFragmentTagAndroidViewViewOnClickListener == null) ? (mFragmentTagAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentTagAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // A null focus flag unboxes to false, so the map button, its strip and the tag text take
        // their unfocused resources.
        if ((dirtyFlags & 0x140L) != 0) {
                // read safeUnbox(hasFocus)
                boolean safeUnboxHasFocus = ViewDataBinding.safeUnbox(hasFocus);
            if((dirtyFlags & 0x140L) != 0) {
                    if(safeUnboxHasFocus) {
                            dirtyFlags |= 0x4000L | 0x10000000L | 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L | 0x8000000L | 0x800000000L;
                    }
            }

                // Loads the drawable through the button's own context, choosing the focused
                // variant when the flag is true.
                btnSubmitMapBackground = AppCompatResources.getDrawable(this.btnSubmitMap.getContext(), safeUnboxHasFocus ? R.drawable.white_half_round_20dp_focused_bg : R.drawable.white_half_round_20dp_bg);
                btnSubmitMapExplodeColor = safeUnboxHasFocus ? getColorFromResource(this.btnSubmitMapExplode, R.color.color_3996EC) : getColorFromResource(this.btnSubmitMapExplode, R.color.color_F2F2F2);
                etTagTextColor = safeUnboxHasFocus ? getColorFromResource(this.etTag, R.color.color_1476FF) : getColorFromResource(this.etTag, R.color.color_222222);
        }
        // With a null address the three strings stay null and are still written below, so the
        // area, name and phone fields are emptied.
        if ((dirtyFlags & 0x180L) != 0) {

                if (addressInfo != null) {
                    // read addressInfo.contactPhone
                    addressInfoContactPhone = addressInfo.getContactPhone();
                    // read addressInfo.detailAddress
                    addressInfoDetailAddress = addressInfo.getDetailAddress();
                    // read addressInfo.contactPerson
                    addressInfoContactPerson = addressInfo.getContactPerson();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x108L) != 0) {
            // Submit and delete go to the fragment's onClick; the map button, tag field, default
            // row and the three tag chips go to its tag method.
            this.btnSubmit.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.btnSubmitMap.setOnClickListener(fragmentTagAndroidViewViewOnClickListener);
            this.etTag.setOnClickListener(fragmentTagAndroidViewViewOnClickListener);
            this.ivDelete.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.layoutAddressDefault.setOnClickListener(fragmentTagAndroidViewViewOnClickListener);
            this.tvTagHome.setOnClickListener(fragmentTagAndroidViewViewOnClickListener);
            this.tvTagLogic.setOnClickListener(fragmentTagAndroidViewViewOnClickListener);
            this.tvTagStore.setOnClickListener(fragmentTagAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Applies the focus state: the background drawable, the strip colour turned into a
            // drawable, and the tag field's text colour.
            ViewBindingAdapter.setBackground(this.btnSubmitMap, btnSubmitMapBackground);
            ViewBindingAdapter.setBackground(this.btnSubmitMapExplode, Converters.convertColorToDrawable(btnSubmitMapExplodeColor));
            this.etTag.setTextColor(etTagTextColor);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.etArea, addressInfoDetailAddress);
            TextViewBindingAdapter.setText(this.etName, addressInfoContactPerson);
            TextViewBindingAdapter.setText(this.etPhone, addressInfoContactPhone);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.layoutAddressDefault.setVisibility(layoutAddressDefaultVisibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Set only on a full refresh, because mCallback1 reads mFragment at click time and
            // needs no update when the fragment changes.
            this.layoutTag.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // V and the title reach the included binding only when their own bit or the
            // full-refresh bit is set.
            this.title.setV(v);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.title.setTitle(title);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Writes the colours chosen above to each chip's text, fill and outline.
            this.tvTagHome.setTextColor(tvTagHomeTextColor);
            this.tvTagHome.setTf_bgColor(tvTagHomeBgColor);
            this.tvTagHome.setTf_strokeColor(tvTagHomeStrokeColor);
            this.tvTagLogic.setTextColor(tvTagLogicTextColor);
            this.tvTagLogic.setTf_bgColor(tvTagLogicBgColor);
            this.tvTagLogic.setTf_strokeColor(tvTagLogicStrokeColor);
            this.tvTagStore.setTextColor(tvTagStoreTextColor);
            this.tvTagStore.setTf_bgColor(tvTagStoreBgColor);
            this.tvTagStore.setTf_strokeColor(tvTagStoreStrokeColor);
        }
        // Runs the included title binding's own pass after its variables were set above, so it
        // draws with those values.
        executeBindingsOn(this.title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks; it is replaced on each pass in which the fragment
         * changed.
         */
        private AddOrModifyAddressFragment value;
        /**
         * Returns null for a null fragment, so the view gets no listener instead of one that has
         * no fragment to call.
         */
        public OnClickListenerImpl setValue(AddOrModifyAddressFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's tag method.
            this.value.tag(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but calls the fragment's onClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AddOrModifyAddressFragment value;
        public OnClickListenerImpl1 setValue(AddOrModifyAddressFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.talveren.greemall2.mine.view.AddOrModifyAddressFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // Reads mFragment when the click happens, so layoutTag follows the current fragment, and a
        // click while it is null does nothing; sourceId is not checked because mCallback1 is the
        // only callback created.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.showDeleteConfirmDialog();
        }
    }
}
