/*
 * Binds the views of one layout to nullable variables: user info, account counts, a message total,
 * several visibility flags, a title, and a MineFragment that receives clicks. Most setters store
 * their value, OR one bit into mDirtyFlags under the object lock, and request a rebind.
 * setVariable routes numeric ids to those setters. executeBindings later snapshots and clears the
 * flags, derives visibilities and display strings only for dirty inputs, and writes them into the
 * views. Bit 0x2000 from invalidateAll forces every block to run. Null inputs fall back to
 * defaults such as GONE, a login-prompt name and "0" counters, and two cached listeners forward
 * taps to the fragment's skip and memberSkip methods.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyviro.baselibrary.view.text.BadgeView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.MessageResponse;
import com.talveren.greemall2.bean.response.MyInfoResponse;
import com.talveren.greemall2.bean.response.UserInfoResponse;
import com.talveren.greemall2.mine.view.MineFragment;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null because no included layouts are bound; it is passed straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array so mapBindings can place id-only views, e.g.
     * R.id.parallax into slot 39; this table fills slots 39 to 63, and the constructor reads slots
     * 0 to 38 for the remaining views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parallax, 39);
        sViewsWithIds.put(R.id.refreshLayout, 40);
        sViewsWithIds.put(R.id.header, 41);
        sViewsWithIds.put(R.id.scrollView, 42);
        sViewsWithIds.put(R.id.layout_top, 43);
        sViewsWithIds.put(R.id.loginStateCl, 44);
        sViewsWithIds.put(R.id.iv_message, 45);
        sViewsWithIds.put(R.id.tv_my_order, 46);
        sViewsWithIds.put(R.id.lay_pay, 47);
        sViewsWithIds.put(R.id.iv_order_pay, 48);
        sViewsWithIds.put(R.id.iv_order_take, 49);
        sViewsWithIds.put(R.id.iv_order_recive, 50);
        sViewsWithIds.put(R.id.iv_order_comment, 51);
        sViewsWithIds.put(R.id.iv_order_return, 52);
        sViewsWithIds.put(R.id.tv_logistics_info, 53);
        sViewsWithIds.put(R.id.bv_delivery, 54);
        sViewsWithIds.put(R.id.tv_store_member, 55);
        sViewsWithIds.put(R.id.tv_store, 56);
        sViewsWithIds.put(R.id.rcyView_store, 57);
        sViewsWithIds.put(R.id.tv_my_tools, 58);
        sViewsWithIds.put(R.id.rcyView, 59);
        sViewsWithIds.put(R.id.fragment_container, 60);
        sViewsWithIds.put(R.id.layout_title, 61);
        sViewsWithIds.put(R.id.tv_title, 62);
        sViewsWithIds.put(R.id.iv_message_black, 63);
    }

    /**
     * Cached across binding passes: executeBindings swaps the fragment inside these instead of
     * allocating new listeners each time the fragment changes.
     */
    private OnClickListenerImpl mFragmentMemberSkipAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentSkipAndroidViewViewOnClickListener;

    /**
     * Views held by this class rather than the superclass; the constructor fills them from fixed
     * slots of the bindings array.
     */
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final TextView favoriteCountText;
    @NonNull
    private final TextView browHistoryCountText;
    @NonNull
    private final TextView userCardCountText;
    @NonNull
    private final BadgeView waitingPaymentBadge;
    @NonNull
    private final BadgeView waitingDeliveredBadge;
    @NonNull
    private final BadgeView waitingReceivedBadge;
    @NonNull
    private final BadgeView waitingCommentBadge;
    @NonNull
    private final BadgeView afterSaleBadge;
    @NonNull
    private final LinearLayout orderSectionLayout;
    @NonNull
    private final TextView employeeCouponText;

    /**
     * Forwards clicks to MineFragment.memberSkip; executeBindings attaches it to the member card,
     * logged-out image, level image, arrow and member text.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MineFragment value;
        /**
         * Returns null for a null fragment, so the caller's setOnClickListener call clears the
         * listener instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // executeBindings only calls setValue with a non-null fragment, so value is set
            // whenever this listener is attached to a view.
            this.value.memberSkip(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to MineFragment.skip, the handler for most
     * clickable views here.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private MineFragment value;
        public OnClickListenerImpl1 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.skip(arg0);
        }
    }

    /**
     * Pending-change bits, guarded by this object's lock: 0x2 loginVisible, 0x4 fragment, 0x8
     * showCoupon, 0x10 showStore, 0x20 userInfo, 0x40 message, 0x80 myInfo, 0x400 loggedIn, 0x1000
     * title, 0x2000 full refresh. It starts at -1 (all bits) until the constructor's invalidateAll
     * narrows it to 0x2000.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // mapBindings walks the root hierarchy into a 64-slot array, using sViewsWithIds for
        // id-only views; the private constructor then casts each slot to its view type.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable objects to track, which is why
        // onFieldChange has nothing to handle. Each slot index must match the position mapBindings
        // assigned, or a cast throws ClassCastException or the wrong view is bound.
        super(bindingComponent, root, 0
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[3]
            , (com.talveren.greemall2.widget.BannerView) bindings[54]
            , (com.cyviro.baselibrary.view.text.BadgeView) bindings[37]
            , (com.cyviro.baselibrary.view.text.BadgeView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[60]
            , (com.talveren.greemall2.widget.AnimationHeader) bindings[41]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[49]
            , (com.talveren.greemall2.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[42]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[4]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag of each captured bound view before the first bind.
        this.authFlagView.setTag(null);
        this.titleMessageBadge.setTag(null);
        this.messageBadge.setTag(null);
        this.messageLayout.setTag(null);
        this.titleMessageLayout.setTag(null);
        this.couponImage.setTag(null);
        this.orderArrowImage.setTag(null);
        this.memberCardImage.setTag(null);
        this.memberLoggedOutImage.setTag(null);
        this.memberLevelImage.setTag(null);
        this.memberArrowImage.setTag(null);
        this.avatarImage.setTag(null);
        this.headerActionImage.setTag(null);
        this.titleActionImage.setTag(null);
        this.browHistoryLayout.setTag(null);
        this.cardCouponLayout.setTag(null);
        this.favoriteLayout.setTag(null);
        this.storeLayout.setTag(null);
        this.waitingCommentLayout.setTag(null);
        this.waitingPaymentLayout.setTag(null);
        this.waitingReceivedLayout.setTag(null);
        this.afterSaleLayout.setTag(null);
        this.waitingDeliveredLayout.setTag(null);
        // Fields declared in this class come from slots 0, 9, 11, 13, 15, 19, 21, 23, 25, 27 and
        // 35; they are assigned here because they are final.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.favoriteCountText = (android.widget.TextView) bindings[11];
        this.favoriteCountText.setTag(null);
        this.browHistoryCountText = (android.widget.TextView) bindings[13];
        this.browHistoryCountText.setTag(null);
        this.userCardCountText = (android.widget.TextView) bindings[15];
        this.userCardCountText.setTag(null);
        this.waitingPaymentBadge = (com.cyviro.baselibrary.view.text.BadgeView) bindings[19];
        this.waitingPaymentBadge.setTag(null);
        this.waitingDeliveredBadge = (com.cyviro.baselibrary.view.text.BadgeView) bindings[21];
        this.waitingDeliveredBadge.setTag(null);
        this.waitingReceivedBadge = (com.cyviro.baselibrary.view.text.BadgeView) bindings[23];
        this.waitingReceivedBadge.setTag(null);
        this.waitingCommentBadge = (com.cyviro.baselibrary.view.text.BadgeView) bindings[25];
        this.waitingCommentBadge.setTag(null);
        this.afterSaleBadge = (com.cyviro.baselibrary.view.text.BadgeView) bindings[27];
        this.afterSaleBadge.setTag(null);
        this.orderSectionLayout = (android.widget.LinearLayout) bindings[35];
        this.orderSectionLayout.setTag(null);
        this.employeeCouponText = (android.widget.TextView) bindings[9];
        this.employeeCouponText.setTag(null);
        this.employeeCouponLayout.setTag(null);
        this.titleFlagView.setTag(null);
        this.memberText.setTag(null);
        this.allOrderText.setTag(null);
        this.nickNameText.setTag(null);
        // Stores this binding on the root view so the binding library can find it from the view
        // later.
        setRootTag(root);
        // Sets only the 0x2000 bit and schedules a rebind, so the first executeBindings pass
        // pushes every variable into the views, null or not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 is part of every variable test in
                // executeBindings, so this bit alone makes every block run and any other pending
                // bits add nothing.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, meaning a change has not yet reached the views;
     * executeBindings clears the flags when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter and returns false for unknown ids, so the
     * caller can tell the variable does not belong to this layout. For a known id, a value of the
     * wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setVipFlag((Boolean) variable);
        }
        else if (38 == variableId) {
            setLoginVisible((Boolean) variable);
        }
        else if (54 == variableId) {
            setFragment((MineFragment) variable);
        }
        else if (20 == variableId) {
            setShowCoupon((Boolean) variable);
        }
        else if (21 == variableId) {
            setShowStore((Boolean) variable);
        }
        else if (50 == variableId) {
            setUserInfo((UserInfoResponse) variable);
        }
        else if (26 == variableId) {
            setMessage((MessageResponse) variable);
        }
        else if (27 == variableId) {
            setMyInfo((MyInfoResponse) variable);
        }
        else if (12 == variableId) {
            setTabIndex((Integer) variable);
        }
        else if (1 == variableId) {
            setV((View) variable);
        }
        else if (35 == variableId) {
            setLoggedIn((Boolean) variable);
        }
        else if (45 == variableId) {
            setRefreshing((Boolean) variable);
        }
        else if (10 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipFlag(@Nullable Boolean VipFlag) {
        this.mVipFlag = VipFlag;
    }
    @Override
    public void setLoginVisible(@Nullable Boolean LoginVisible) {
        this.mLoginVisible = LoginVisible;
        // Sets bit 0x2 under the lock, so a concurrent executeBindings snapshot either picks it up
        // or leaves it for the next pass. The property notification and rebind request happen
        // outside the lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered on this binding that variable id 38 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * A fragment change (bit 0x4) only rewires click listeners; no view content depends on it.
     */
    @Override
    public void setFragment(@Nullable MineFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setShowCoupon(@Nullable Boolean ShowCoupon) {
        this.mShowCoupon = ShowCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setShowStore(@Nullable Boolean ShowStore) {
        this.mShowStore = ShowStore;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the nickname text, the auth description text and the auth flag's visibility.
     */
    @Override
    public void setUserInfo(@Nullable UserInfoResponse UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable MessageResponse message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives the three counters, the five order badges and the employee coupon section.
     */
    @Override
    public void setMyInfo(@Nullable MyInfoResponse MyInfo) {
        this.mMyInfo = MyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setTabIndex(@Nullable Integer TabIndex) {
        this.mTabIndex = TabIndex;
    }
    @Override
    public void setV(@Nullable View V) {
        this.mV = V;
    }
    /**
     * Bit 0x400 toggles the member views; the logged-out image shows exactly when the other four
     * hide.
     */
    @Override
    public void setLoggedIn(@Nullable Boolean LoggedIn) {
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(@Nullable Boolean Refreshing) {
        this.mRefreshing = Refreshing;
    }
    /**
     * Bit 0x1000 refreshes only titleFlagView's text.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, because the superclass gets a local field count of
        // 0, so there is no field change to react to.
        return false;
    }

    /**
     * Runs when the library processes a scheduled rebind. It turns each dirty input into locals
     * and adds derived bits to the local dirtyFlags copy to record which null/non-null or
     * true/false branch was taken. It then writes views only in blocks whose bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock: a setter running during this pass sets its bit
        // in the fresh mDirtyFlags and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied once, so every block in this pass sees the same values even if a
        // setter replaces a field meanwhile.
        java.lang.Boolean loginVisible = mLoginVisible;
        com.talveren.greemall2.mine.view.MineFragment fragment = mFragment;
        java.lang.Boolean showCoupon = mShowCoupon;
        java.lang.Boolean showStore = mShowStore;
        com.talveren.greemall2.bean.response.UserInfoResponse userInfo = mUserInfo;
        com.talveren.greemall2.bean.response.MessageResponse message = mMessage;
        com.talveren.greemall2.bean.response.MyInfoResponse myInfo = mMyInfo;
        java.lang.Boolean loggedIn = mLoggedIn;
        java.lang.String title = mTitle;
        // Defaults are 0 (View.VISIBLE) or null; each is written to a view only inside a block
        // guarded by the same bits that computed it.
        int loginVisibleViewVisibility = 0;
        OnClickListenerImpl fragmentMemberSkipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentSkipAndroidViewViewOnClickListener = null;
        int showCouponViewVisibility = 0;
        int showStoreViewVisibility = 0;
        boolean userInfoIsNull = false;
        int userInfoViewVisibility = 0;
        java.lang.String messageTotalStr = null;
        boolean myInfoIsNull = false;
        java.lang.String myInfoWaitingCommentOrderCount = null;
        java.lang.String myInfoAfterSaleOrderCount = null;
        java.lang.String myInfoWaitingReceivedOrderCount = null;
        java.lang.String myInfoWaitingPaymentOrderCount = null;
        java.lang.String myInfoWaitingDeliveredOrderCount = null;
        int loggedInViewVisibility = 0;
        int notLoggedInViewVisibility = 0;
        // safeUnbox turns a null Boolean into false. For example, loginVisible null becomes false,
        // which becomes GONE for the order section.
        if ((dirtyFlags & 0x2002L) != 0) {
            boolean loginVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(loginVisible);
            if((dirtyFlags & 0x2002L) != 0) {
                // Records the chosen branch in the local copy only; mDirtyFlags is not touched
                // here.
                dirtyFlags |= loginVisibleValue ? 0x800000L : 0x400000L;
            }
            loginVisibleViewVisibility = loginVisibleValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // With a null fragment both listener locals stay null, and the 0x2004 block below then
        // removes click handling from every listed view.
        if ((dirtyFlags & 0x2004L) != 0 && fragment != null) {
            // Creates each listener once and reuses it; setValue swaps in the current fragment and
            // returns the same listener.
            fragmentMemberSkipAndroidViewViewOnClickListener = ((mFragmentMemberSkipAndroidViewViewOnClickListener == null) ? (mFragmentMemberSkipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentMemberSkipAndroidViewViewOnClickListener).setValue(fragment);
            fragmentSkipAndroidViewViewOnClickListener = ((mFragmentSkipAndroidViewViewOnClickListener == null) ? (mFragmentSkipAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentSkipAndroidViewViewOnClickListener).setValue(fragment);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            boolean showCouponValue = androidx.databinding.ViewDataBinding.safeUnbox(showCoupon);
            if((dirtyFlags & 0x2008L) != 0) {
                dirtyFlags |= showCouponValue ? 0x20000000000L : 0x10000000000L;
            }
            showCouponViewVisibility = showCouponValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            boolean showStoreValue = androidx.databinding.ViewDataBinding.safeUnbox(showStore);
            if((dirtyFlags & 0x2010L) != 0) {
                dirtyFlags |= showStoreValue ? 0x20000000L : 0x10000000L;
            }
            showStoreViewVisibility = showStoreValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Here the derived bits matter: 0x4000 and 0x40000000 mark a non-null user, so the
        // nickname and auth description getters run further down; 0x8000, 0x80000 and 0x80000000
        // mark the null case.
        if ((dirtyFlags & 0x2020L) != 0) {
            userInfoIsNull = (userInfo == null);
            if((dirtyFlags & 0x2020L) != 0) {
                if (userInfoIsNull) {
                    dirtyFlags |= 0x8000L | 0x80000L | 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x4000L | 0x40000L | 0x40000000L;
                }
            }
            // authFlagView is hidden when there is no user.
            userInfoViewVisibility = userInfoIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // A null message leaves messageTotalStr null, and both message badges are then given that
        // null text.
        if ((dirtyFlags & 0x2040L) != 0 && message != null) {
            messageTotalStr = message.getTotalStr();
        }
        // Order badge counts are read straight from myInfo and stay null when it is null, unlike
        // the three counters below, which fall back to "0".
        if ((dirtyFlags & 0x2080L) != 0) {
            if (myInfo != null) {
                myInfoWaitingCommentOrderCount = myInfo.getWaitingCommentOrderCount();
                myInfoAfterSaleOrderCount = myInfo.getAfterSaleOrderCount();
                myInfoWaitingReceivedOrderCount = myInfo.getWaitingReceivedOrderCount();
                myInfoWaitingPaymentOrderCount = myInfo.getWaitingPaymentOrderCount();
                myInfoWaitingDeliveredOrderCount = myInfo.getWaitingDeliveredOrderCount();
            }
            myInfoIsNull = (myInfo == null);
            if((dirtyFlags & 0x2080L) != 0) {
                if (myInfoIsNull) {
                    dirtyFlags |= 0x200000000L | 0x800000000L | 0x2000000000L | 0x8000000000L;
                }
                else {
                    // A non-null myInfo sets 0x100000000 (card and coupon count), 0x400000000
                    // (favorite count), 0x1000000000 (employee coupon) and 0x4000000000 (browse
                    // history count). Each bit guards one getter call later on.
                    dirtyFlags |= 0x100000000L | 0x400000000L | 0x1000000000L | 0x4000000000L;
                }
            }
        }
        // A null loggedIn unboxes to false. For example, true gives VISIBLE member card, level,
        // arrow and member text with a GONE logged-out image; false or null gives the reverse.
        if ((dirtyFlags & 0x2400L) != 0) {
            boolean loggedInValue = androidx.databinding.ViewDataBinding.safeUnbox(loggedIn);
            if((dirtyFlags & 0x2400L) != 0) {
                dirtyFlags |= loggedInValue ? 0x200000L : 0x100000L;
            }
            loggedInViewVisibility = loggedInValue ? android.view.View.VISIBLE : android.view.View.GONE;
            boolean notLoggedIn = !loggedInValue;
            if((dirtyFlags & 0x2400L) != 0) {
                dirtyFlags |= notLoggedIn ? 0x20000L : 0x10000L;
            }
            notLoggedInViewVisibility = notLoggedIn ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each getter runs only if its derived bit was set above, which means myInfo or userInfo
        // was dirty and non-null in this pass; otherwise the value stays null.
        java.lang.String myInfoBrowHistoryCount = ((dirtyFlags & 0x4000000000L) != 0 && myInfo != null) ? myInfo.getBrowHistoryCount() : null;
        java.lang.String myInfoUserCardAndCouponCount = ((dirtyFlags & 0x100000000L) != 0 && myInfo != null) ? myInfo.getUserCardAndCouponCount() : null;
        java.lang.String myInfoMyFavoriteCount = ((dirtyFlags & 0x400000000L) != 0 && myInfo != null) ? myInfo.getMyFavoriteCount() : null;
        java.lang.String userInfoAuthDes = ((dirtyFlags & 0x40000000L) != 0 && userInfo != null) ? userInfo.getAuthDes() : null;
        java.lang.String userInfoNickName = ((dirtyFlags & 0x4000L) != 0 && userInfo != null) ? userInfo.getNickName() : null;
        java.lang.String myInfoEmployeeCoupon = null;
        boolean employeeCouponIsEmpty = false;
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (myInfo != null) {
                myInfoEmployeeCoupon = myInfo.getEmployeeCoupon();
            }
            // "".equals accepts null, so a null coupon from a non-null myInfo counts as not empty:
            // the coupon layout stays visible and its text is set to null. Only an exact empty
            // string counts as empty.
            employeeCouponIsEmpty = "".equals(myInfoEmployeeCoupon);
        }
        // Nickname and auth text are finalised only when userInfo is dirty; the else branch nulls
        // the nickname, and no view reads it outside the 0x2020 block.
        java.lang.String userInfoAuthText = null;
        if ((dirtyFlags & 0x2020L) != 0) {
            // without a user the name view shows the login prompt
            if (userInfoIsNull) {
                userInfoNickName = this.nickNameText.getResources().getString(R.string.login_title);
            }
            // With no user, the auth text is an empty string instead of the auth description.
            userInfoAuthText = userInfoIsNull ? "" : userInfoAuthDes;
        }
        else {
            userInfoNickName = null;
        }
        int employeeCouponViewVisibility = 0;
        // A null myInfo replaces the three counters with "0" and forces the coupon section hidden.
        // For example, with myInfo null the favorite, browse and card counts show "0", the order
        // badges get null text, employeeCouponLayout is GONE and employeeCouponText shows "0".
        if ((dirtyFlags & 0x2080L) != 0) {
            if (myInfoIsNull) {
                myInfoUserCardAndCouponCount = "0";
                myInfoMyFavoriteCount = "0";
                employeeCouponIsEmpty = true;
                myInfoBrowHistoryCount = "0";
            }
            if((dirtyFlags & 0x2080L) != 0) {
                // 0x1000000 marks a non-empty coupon and guards the coupon fetch just below.
                dirtyFlags |= employeeCouponIsEmpty ? (0x2000000L | 0x8000000L) : (0x1000000L | 0x4000000L);
            }
            employeeCouponViewVisibility = employeeCouponIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            // When myInfo is not dirty these are cleared; the views that would show them are
            // written only when myInfoChanged holds.
            myInfoUserCardAndCouponCount = null;
            myInfoBrowHistoryCount = null;
            myInfoMyFavoriteCount = null;
        }
        if ((dirtyFlags & 0x1000000L) != 0 && myInfo != null) {
            myInfoEmployeeCoupon = myInfo.getEmployeeCoupon();
        }
        boolean myInfoChanged = (dirtyFlags & 0x2080L) != 0;
        // An empty coupon displays "0", otherwise the coupon string itself. For example, coupon
        // "3" gives text "3" with the layout VISIBLE; coupon "" gives text "0" with the layout
        // GONE.
        java.lang.String employeeCouponDisplay = myInfoChanged ? (employeeCouponIsEmpty ? "0" : myInfoEmployeeCoupon) : null;
        // Most views route to skip; the member card, logged-out image, level image, arrow and
        // member text route to memberSkip. A null listener here removes any earlier one.
        if ((dirtyFlags & 0x2004L) != 0) {
            this.authFlagView.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.messageLayout.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.titleMessageLayout.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.orderArrowImage.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.memberCardImage.setOnClickListener(fragmentMemberSkipAndroidViewViewOnClickListener);
            this.memberLoggedOutImage.setOnClickListener(fragmentMemberSkipAndroidViewViewOnClickListener);
            this.memberLevelImage.setOnClickListener(fragmentMemberSkipAndroidViewViewOnClickListener);
            this.memberArrowImage.setOnClickListener(fragmentMemberSkipAndroidViewViewOnClickListener);
            this.avatarImage.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.headerActionImage.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.titleActionImage.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.browHistoryLayout.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.cardCouponLayout.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.favoriteLayout.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.storeLayout.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.waitingCommentLayout.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.waitingPaymentLayout.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.waitingReceivedLayout.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.afterSaleLayout.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.waitingDeliveredLayout.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.employeeCouponLayout.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.memberText.setOnClickListener(fragmentMemberSkipAndroidViewViewOnClickListener);
            this.allOrderText.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.nickNameText.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
        }
        // Auth text, auth visibility and nickname are written together from the same userInfo
        // snapshot.
        if ((dirtyFlags & 0x2020L) != 0) {
            TextViewBindingAdapter.setText(this.authFlagView, userInfoAuthText);
            this.authFlagView.setVisibility(userInfoViewVisibility);
            TextViewBindingAdapter.setText(this.nickNameText, userInfoNickName);
        }
        // Both message badges show the same total.
        if ((dirtyFlags & 0x2040L) != 0) {
            this.titleMessageBadge.setText(messageTotalStr);
            this.messageBadge.setText(messageTotalStr);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.couponImage.setVisibility(showCouponViewVisibility);
        }
        // memberLoggedOutImage always gets the opposite visibility of the other four member views,
        // since it comes from the negated flag.
        if ((dirtyFlags & 0x2400L) != 0) {
            this.memberCardImage.setVisibility(loggedInViewVisibility);
            this.memberLoggedOutImage.setVisibility(notLoggedInViewVisibility);
            this.memberLevelImage.setVisibility(loggedInViewVisibility);
            this.memberArrowImage.setVisibility(loggedInViewVisibility);
            this.memberText.setVisibility(loggedInViewVisibility);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.storeLayout.setVisibility(showStoreViewVisibility);
        }
        // Counters, order badges and the employee coupon section share the myInfo bit, so they are
        // refreshed as one group.
        if (myInfoChanged) {
            TextViewBindingAdapter.setText(this.favoriteCountText, myInfoMyFavoriteCount);
            TextViewBindingAdapter.setText(this.browHistoryCountText, myInfoBrowHistoryCount);
            TextViewBindingAdapter.setText(this.userCardCountText, myInfoUserCardAndCouponCount);
            this.waitingPaymentBadge.setText(myInfoWaitingPaymentOrderCount);
            this.waitingDeliveredBadge.setText(myInfoWaitingDeliveredOrderCount);
            this.waitingReceivedBadge.setText(myInfoWaitingReceivedOrderCount);
            this.waitingCommentBadge.setText(myInfoWaitingCommentOrderCount);
            this.afterSaleBadge.setText(myInfoAfterSaleOrderCount);
            TextViewBindingAdapter.setText(this.employeeCouponText, employeeCouponDisplay);
            this.employeeCouponLayout.setVisibility(employeeCouponViewVisibility);
        }
        // orderSectionLayout is VISIBLE only when loginVisible is Boolean.TRUE.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.orderSectionLayout.setVisibility(loginVisibleViewVisibility);
        }
        // 0x3000 combines setTitle's bit 0x1000 with the full-refresh bit 0x2000; the title string
        // is passed to setText as it is.
        if ((dirtyFlags & 0x3000L) != 0) {
            TextViewBindingAdapter.setText(this.titleFlagView, title);
        }
    }
}
