/*
 * Binds a trade-in detail screen. It maps the inflated layout's views into fields, turns fields of
 * an OldForNewDetailResponse into text for six text views, passes a TitleBean into the included
 * title layout, and routes three click sources to the bound TradeInInfoFragment. Setters store a
 * value, OR a bit into mDirtyFlags under the object lock and request a rebind. executeBindings
 * later copies and clears those bits and updates only the views whose bits are set. Bit 0x20 is
 * set by invalidateAll and stands for everything, and it is the only bit that attaches click
 * listeners.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.response.OldForNewDetailResponse;
import com.talveren.greemall2.mine.view.TradeInInfoFragment;

/**
 * Implements ClickCallback so each OnClickListener built in the constructor can report a click
 * back here with its source id, which onViewClick switches on.
 */
public class FragmentTradeInInfoBindingImpl extends FragmentTradeInInfoBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the size of the bindings array that mapBindings fills, so every slot index used
        // below and in the constructor casts must be under 33.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The ibase_title layout included in the root (index 0) lands in slot 10 as its own
        // binding object, which the constructor passes on as titleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {10},
            new int[] {R.layout.ibase_title});
        // Maps view ids to slots 11 to 32. Views reached only through these ids get a field in the
        // parent class but no bound data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tradeInInfo, 11);
        sViewsWithIds.put(R.id.brandTitle, 12);
        sViewsWithIds.put(R.id.numberTitle, 13);
        sViewsWithIds.put(R.id.typeTitle, 14);
        sViewsWithIds.put(R.id.piNumTitle, 15);
        sViewsWithIds.put(R.id.isCompleteTitle, 16);
        sViewsWithIds.put(R.id.userNameTitle, 17);
        sViewsWithIds.put(R.id.isInvoicingTitle, 18);
        sViewsWithIds.put(R.id.subsidyAmountTitle, 19);
        sViewsWithIds.put(R.id.statusTitle, 20);
        sViewsWithIds.put(R.id.invoiceInfo, 21);
        sViewsWithIds.put(R.id.companyName, 22);
        sViewsWithIds.put(R.id.companyNameInfo, 23);
        sViewsWithIds.put(R.id.idNumber, 24);
        sViewsWithIds.put(R.id.idNumberInfo, 25);
        sViewsWithIds.put(R.id.addressPhone, 26);
        sViewsWithIds.put(R.id.addressPhoneInfo, 27);
        sViewsWithIds.put(R.id.accountBank, 28);
        sViewsWithIds.put(R.id.account, 29);
        sViewsWithIds.put(R.id.receivingAddress, 30);
        sViewsWithIds.put(R.id.priceTitle, 31);
        sViewsWithIds.put(R.id.receiptNumber, 32);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 to 6 receive, in order, the brand, machine number, type, integrity, user name and
     * invoice texts in executeBindings. mboundView8 is the image that acts as the second copy
     * source.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * The three listeners carry source ids 2, 1 and 3. executeBindings puts id 1 on copyButton, id
     * 2 on mboundView8 and id 3 on saveButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentTradeInInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 33-slot array from the tagged
        // views, sIncludes and sViewsWithIds. The private constructor then casts each slot into
        // its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentTradeInInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and onFieldChange treats field 0 as
        // titleBinding. The slot index in each cast must match the numbers given in sIncludes,
        // sViewsWithIds and the layout's tagged views, or the cast picks the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag that marked each bound view for mapBindings.
        this.copyButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.saveButton.setTag(null);
        // Registers the included title binding as contained in this one.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first executeBindings hands
        // them to the views.
        mCallback12 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x20. The first pass
        // therefore sets the listeners, the texts and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (25 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.TradeInInfoFragment) variable);
        }
        else if (24 == variableId) {
            setRecord((com.talveren.greemall2.bean.response.OldToNewDetailBean.PageInfoDTO.RecordsDTO) variable);
        }
        else if (17 == variableId) {
            setResponse((com.talveren.greemall2.bean.response.OldForNewDetailResponse) variable);
        }
        else if (47 == variableId) {
            setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.TradeInInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setRecord(@Nullable com.talveren.greemall2.bean.response.OldToNewDetailBean.PageInfoDTO.RecordsDTO Record) {
        this.mRecord = Record;
    }
    @Override
    public void setResponse(@Nullable com.talveren.greemall2.bean.response.OldForNewDetailResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable com.talveren.greemall2.bean.entity.TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talveren.greemall2.databinding.IbaseTitleBinding TitleBinding, int fieldId) {
        // Only field id 0 counts. It sets bit 0x1, which makes hasPendingBindings report work.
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
        long dirtyFlags;
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // adds its bit to a fresh mask and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so the whole pass uses one consistent pair even if a
        // setter replaces them meanwhile.
        OldForNewDetailResponse response = mResponse;
        TitleBean title = mTitle;
        String brandText = null;
        String userName = null;
        String machineNumber = null;
        String typeText = null;
        String integrityText = null;
        String canInvoiceText = null;
        // 0x28 means the response changed or everything was invalidated. Example: after
        // setResponse alone, dirtyFlags is 0x8. Then 0x8 & 0x28 = 0x8, so the texts are rebuilt;
        // 0x8 & 0x20 = 0, so the listeners stay; and 0x8 & 0x30 = 0, so the title is untouched.
        if ((dirtyFlags & 0x28L) != 0) {
            int type = 0;
            int integrity = 0;
            int brand = 0;
            int canInvoice = 0;
            // With a null response every int stays 0 and both strings stay null, so each label
            // takes its non-1 branch.
            if (response != null) {
                type = response.type;
                userName = response.userName;
                integrity = response.integrity;
                machineNumber = response.oldMachineNumberStr();
                brand = response.brand;
                canInvoice = response.canInvoice;
            }
            dirtyFlags |= type == 1 ? 0x200L : 0x100L;
            dirtyFlags |= integrity == 1 ? 0x2000L : 0x1000L;
            dirtyFlags |= brand == 1 ? 0x800L : 0x400L;
            dirtyFlags |= canInvoice == 1 ? 0x80L : 0x40L;
            // Each label is one of two fixed strings, chosen by whether the int equals exactly 1.
            // Any other value, including 0 and negatives, gives the second string. Integrity and
            // invoice use the same pair of strings.
            typeText = type == 1 ? "\u6302\u673a" : "\u67dc\u673a";
            canInvoiceText = canInvoice == 1 ? "\u662f" : "\u5426";
            brandText = brand == 1 ? "\u661f\u79be" : "\u975e\u661f\u79be";
            integrityText = integrity == 1 ? "\u662f" : "\u5426";
        }
        // Listeners are set only on a full invalidation, as in the constructor, because the
        // listener objects never change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.copyButton.setOnClickListener(mCallback11);
            this.mboundView8.setOnClickListener(mCallback12);
            this.saveButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null name or machine number is passed straight to the adapter.
            TextViewBindingAdapter.setText(this.mboundView1, brandText);
            TextViewBindingAdapter.setText(this.mboundView2, machineNumber);
            TextViewBindingAdapter.setText(this.mboundView3, typeText);
            TextViewBindingAdapter.setText(this.mboundView4, integrityText);
            TextViewBindingAdapter.setText(this.mboundView5, userName);
            TextViewBindingAdapter.setText(this.mboundView6, canInvoiceText);
        }
        // 0x30 means the title changed or everything was invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
            this.titleBinding.setTitle(title);
        }
        // Runs the title binding's pending work on every pass, after its title was set above, so
        // the new value is shown in this same pass.
        executeBindingsOn(titleBinding);
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source 1 is copyButton.
            case 1: {
                TradeInInfoFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.copyCompanyInfo();
                }
                break;
            }
            // Source 2 is the image view `mboundView8`. It makes the same `copyCompanyInfo` call as
            // source 1.
            case 2: {
                TradeInInfoFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.copyCompanyInfo();
                }
                break;
            }
            // Source 3 is saveButton.
            case 3: {
                TradeInInfoFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onSaveClick();
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
