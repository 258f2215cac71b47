/*
 * Maps the product-detail layout into a 37-slot array and hands the views to
 * FragmentProductDetailBinding in constructor order. Slot 0 is the tagged RelativeLayout root, and
 * slots 1 to 36 come from the id table below. The layout has no variables or binding expressions,
 * so mDirtyFlags only marks a pending first pass. invalidateAll sets 0x1, requestRebind schedules
 * executeBindings, and that pass just clears the flag.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is the slot the constructor reads; for example, R.id.btn_add_to_cart
        // maps to 10, which becomes btnAddToCart, the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_detail_bottom, 1);
        sViewsWithIds.put(R.id.tv_buy_tip, 2);
        sViewsWithIds.put(R.id.cl_customer_service, 3);
        sViewsWithIds.put(R.id.tv_customer_service, 4);
        sViewsWithIds.put(R.id.bv_service_num, 5);
        sViewsWithIds.put(R.id.cl_shop_cart, 6);
        sViewsWithIds.put(R.id.tv_shop_cart, 7);
        sViewsWithIds.put(R.id.bv_cart_number, 8);
        sViewsWithIds.put(R.id.cl_normal, 9);
        sViewsWithIds.put(R.id.btn_add_to_cart, 10);
        sViewsWithIds.put(R.id.btn_buy_now, 11);
        sViewsWithIds.put(R.id.group_two_btn, 12);
        sViewsWithIds.put(R.id.btn_single, 13);
        sViewsWithIds.put(R.id.group_normal, 14);
        sViewsWithIds.put(R.id.cl_business, 15);
        sViewsWithIds.put(R.id.btn_cooperation, 16);
        sViewsWithIds.put(R.id.btn_negotiation, 17);
        sViewsWithIds.put(R.id.srl_detail_refresh, 18);
        sViewsWithIds.put(R.id.rv_pro_detail, 19);
        sViewsWithIds.put(R.id.fab_to_top, 20);
        sViewsWithIds.put(R.id.ll_top_bar, 21);
        sViewsWithIds.put(R.id.fl_title_parent, 22);
        sViewsWithIds.put(R.id.ll_title_gray, 23);
        sViewsWithIds.put(R.id.iv_back_gary, 24);
        sViewsWithIds.put(R.id.iv_share_gary, 25);
        sViewsWithIds.put(R.id.iv_more_gary, 26);
        sViewsWithIds.put(R.id.ll_title_white, 27);
        sViewsWithIds.put(R.id.iv_back_white, 28);
        sViewsWithIds.put(R.id.mi_head_nav, 29);
        sViewsWithIds.put(R.id.iv_share_white, 30);
        sViewsWithIds.put(R.id.iv_more_white, 31);
        sViewsWithIds.put(R.id.bv_more_number, 32);
        sViewsWithIds.put(R.id.ll_eva_title, 33);
        sViewsWithIds.put(R.id.iv_eva_back, 34);
        sViewsWithIds.put(R.id.mi_graphic_tab, 35);
        sViewsWithIds.put(R.id.fl_content, 36);
    }
    /**
     * Every bit is set so the binding reports pending work until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is slot 0 for the root plus the 36 id entries; a new id needs both a table entry and
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. A wrong slot of a
        // different type fails with ClassCastException, while two views of the same type would
        // swap silently.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[13]
            , (com.cyviro.baselibrary.view.text.BadgeView) bindings[8]
            , (com.cyviro.baselibrary.view.text.BadgeView) bindings[32]
            , (com.cyviro.baselibrary.view.text.BadgeView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
            , (android.widget.FrameLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[35]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[29]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[4]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[7]
            );
        // Only the root carried a mapping tag; it is cleared after capture.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules one pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; clearing under the lock keeps the flag consistent
        // with a concurrent invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
