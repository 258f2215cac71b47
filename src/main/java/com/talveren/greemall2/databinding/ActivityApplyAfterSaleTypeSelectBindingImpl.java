/*
 * Resolves the after-sale type select layout's views into an array, passes them to the abstract
 * parent, and wires each of the three option rows to a click callback that forwards to the bound
 * activity. A long of dirty flags records pending work: bit 0x1 marks the activity variable and
 * bit 0x2 marks a full invalidation. executeBindings attaches the listeners only when 0x2 is set,
 * which happens in the constructor and on any later invalidateAll. A click reaches
 * _internalCallbackOnClick with the source id of its listener and does nothing if no activity is
 * set.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.FrameRoundLayout;
import com.talveren.greemall2.R;
import com.talveren.greemall2.generated.callback.OnClickListener;
import com.talveren.greemall2.order.aftersales.apply.ApplyAfterSaleTypeSelectActivity;

/**
 * Implements ClickCallback so this binding can be handed to each OnClickListener as its callback
 * target.
 */
public class ActivityApplyAfterSaleTypeSelectBindingImpl extends ActivityApplyAfterSaleTypeSelectBinding implements OnClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 to 3 are not listed because the root and the three rows are found by tag rather than
    // id; the constructor clears those tags afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_refund, 4);
    sViewsWithIds.put(R.id.tv_refund_title, 5);
    sViewsWithIds.put(R.id.tv_refund_hint, 6);
    sViewsWithIds.put(R.id.view_divider, 7);
    sViewsWithIds.put(R.id.iv_return_goods, 8);
    sViewsWithIds.put(R.id.tv_return_goods_title, 9);
    sViewsWithIds.put(R.id.tv_return_goods_hint, 10);
    // view_divider1 lands in slot 11, which the constructor passes on as viewDividerSecond.
    sViewsWithIds.put(R.id.view_divider1, 11);
    sViewsWithIds.put(R.id.iv_exchange, 12);
    sViewsWithIds.put(R.id.tv_exchange_title, 13);
    sViewsWithIds.put(R.id.tv_exchange_hint, 14);
  }
  // views
  @NonNull
  private final FrameRoundLayout rootLayout;
  /**
   * mCallback1, 2 and 3 carry source ids 1, 2 and 3; executeBindings puts them on the refund,
   * return goods and exchange rows.
   */
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback1;

  public ActivityApplyAfterSaleTypeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots cover indexes 0 to 14, the highest being tv_exchange_hint at 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityApplyAfterSaleTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: slot 3 becomes
    // layoutExchange, slot 1 layoutRefund and slot 2 layoutReturnGoods. The 0 means no observable
    // fields are tracked, matching onFieldChange returning false.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[12]
        , (ImageView) bindings[4]
        , (ImageView) bindings[8]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (View) bindings[7]
        , (View) bindings[11]
        );
    this.layoutExchange.setTag(null);
    this.layoutRefund.setTag(null);
    this.layoutReturnGoods.setTag(null);
    this.rootLayout = (FrameRoundLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so 0x2 is the only pending bit after invalidation and the next
        // pass attaches every listener.
        mDirtyFlags = 0x2L;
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
    // Variable id 2 is the activity; any other id returns false so the caller knows this layout
    // has no such variable.
    if (2 == variableId) {
      setActivity((ApplyAfterSaleTypeSelectActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable ApplyAfterSaleTypeSelectActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
        // Bit 0x1 is never tested by executeBindings, so a new activity changes no views; the
        // click handler still picks it up because it reads the field on each click.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means flags set by another thread after this point wait
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction the flags are 0x2, so the listeners are attached; after
    // only setActivity they are 0x1, 0x1 & 0x2 is 0, and nothing is reattached.
    if ((dirtyFlags & 0x2L) != 0) {
      this.layoutExchange.setOnClickListener(mCallback3);
      this.layoutRefund.setOnClickListener(mCallback1);
      this.layoutReturnGoods.setOnClickListener(mCallback2);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Source id 1 calls onOnlyRefundClick, 2 calls onReturnAndRefundClick and 3 calls
    // onExchangeClick; an unknown id falls through and does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        ApplyAfterSaleTypeSelectActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onOnlyRefundClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        ApplyAfterSaleTypeSelectActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onReturnAndRefundClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        ApplyAfterSaleTypeSelectActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onExchangeClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
