/*
 * Binds one row of the item_brow list to a date-values record and an adapter. Setting either
 * variable records a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and, when the record bit 0x8 or the full-refresh bit 0x10 is
 * set, recomputes every text, image, colour and visibility from the record. Two click listeners
 * are created once in the constructor; they call _internalCallbackOnClick, which forwards to
 * whatever adapter is set at click time.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class ItemBrowBindingImpl extends ItemBrowBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The self_shop_flag_fl view is looked up by id into slot 14 and passed to the base class as
    // divider, making the bindings array 15 long.
    sViewsWithIds.put(com.talveren.greemall2.R.id.self_shop_flag_fl, 14);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView12;

  /**
   * Source id 1; it is attached to flagView, and its click calls adapter.editItem.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  /**
   * Source id 2; it is attached to tvAction, and its click calls adapter.confirmDelete.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public ItemBrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ItemBrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (android.widget.CheckBox) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.view.View) bindings[14]
        , (com.cyviro.baselibrary.view.slide.SwipeItemLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.tvAction.setTag(null);
    this.checkBox.setTag(null);
    this.containerLayout.setTag(null);
    this.imageView.setTag(null);
    this.tvInStore.setTag(null);
    this.mboundView12 = (android.widget.LinearLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.layoutContent.setTag(null);
    this.swipeLayout.setTag(null);
    this.tvDate.setTag(null);
    this.flagView.setTag(null);
    this.tvSlogan.setTag(null);
    this.tvSkuName.setTag(null);
    this.tvPrice.setTag(null);
    this.tvGuidePrice.setTag(null);
    setRootTag(root);
    // The listeners must exist before the first executeBindings, which attaches them only when bit
    // 0x10 is set.
    mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
    mCallback3 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the full-refresh bit. It passes both the 0x18 view mask and the 0x10 listener
      // check in executeBindings.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 19 and 1 only store their value, while 54 and 4 also schedule a rebind; unknown ids
    // return false.
    if (19 == variableId) {
      setSelected((java.lang.Boolean) variable);
    } else if (1 == variableId) {
      setV((android.view.View) variable);
    } else if (54 == variableId) {
      setAdapter((com.talveren.greemall2.mine.adapter.BrowAdapter) variable);
    } else if (4 == variableId) {
      setDateValues((com.talveren.greemall2.bean.response.BrowListResponse.RecordsBean.DateValuesBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDateValues(
      @Nullable com.talveren.greemall2.bean.response.BrowListResponse.RecordsBean.DateValuesBean DateValues) {
    this.dateValues = DateValues;
    synchronized (this) {
      // For example, on an already bound row setDateValues leaves 0x8. Since 0x8 & 0x18 is nonzero
      // every view is rewritten, and since 0x8 & 0x10 is zero the listeners are left alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable java.lang.Boolean Selected) {
    // Sets no dirty bit and requests no rebind, so changing the selection alone touches no view.
    this.selected = Selected;
  }

  @Override
  public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.BrowAdapter Adapter) {
    this.adapter = Adapter;
    synchronized (this) {
      // 0x4 & 0x18 is zero, so a new adapter redraws nothing. It still takes effect, because the
      // click handlers read this.adapter when clicked.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void setV(@Nullable android.view.View View) {
    this.view = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // Copies the fields to locals so the null check and the call see the same adapter.
        // dateValues is passed even when null, leaving that case to the adapter.
        com.talveren.greemall2.mine.adapter.BrowAdapter adapter = this.adapter;
        com.talveren.greemall2.bean.response.BrowListResponse.RecordsBean.DateValuesBean dateValues = this.dateValues;
        // adapter != null
        boolean adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
          adapter.editItem(dateValues);
        }
        break;
      }
      case 2: {
        com.talveren.greemall2.mine.adapter.BrowAdapter adapter = this.adapter;
        com.talveren.greemall2.bean.response.BrowListResponse.RecordsBean.DateValuesBean dateValues = this.dateValues;
        // adapter != null
        boolean adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
          adapter.confirmDelete(dateValues);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a setter running during this pass
    // sets its bit for the next pass instead of losing it.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talveren.greemall2.bean.response.BrowListResponse.RecordsBean.DateValuesBean dateValues = this.dateValues;
    java.lang.String thumbUrlDateValuesThumbUrl = null;
    java.lang.String itemPriceStrDateValuesItemPriceStr = null;
    java.lang.String inStoreStrDateValuesIsInStoreStr = null;
    java.lang.String dateKeyDateValuesDateKey = null;
    java.lang.String skuNameDateValuesSkuName = null;
    java.lang.String skuSloganDateValuesSkuSlogan = null;
    java.lang.String skuGuidePriceStrDateValuesSkuGuidePriceStr = null;
    int tvActionEditVisibilityInt = 0;
    int checkBoxEditVisibilityInt = 0;
    int dateKeyNotNullVisibilityInt = 0;
    int inStoreVisibilityInt = 0;
    int selfShopVisibilityInt = 0;
    int dateKeyNullInt = 0;
    int tvPriceTextColor = 0;

    if ((dirtyFlags & 0x18L) != 0) {
      boolean dateKeyNull = false;
      boolean editDateValuesEdit = false;
      boolean onSell = false;
      boolean selfShop = false;

      // With no record, every string stays null and every boolean false. The row then shows
      // tvDate, tvAction, flagView and tvInStore, hides containerLayout, mboundView12, checkBox
      // and divider, and colours the price with color_999999.
      if (dateValues != null) {
        dateKeyNull = dateValues.isDateKeyNull();
        itemPriceStrDateValuesItemPriceStr = dateValues.getItemPriceStr();
        inStoreStrDateValuesIsInStoreStr = dateValues.isInStoreStr();
        dateKeyDateValuesDateKey = dateValues.getDateKey();
        skuNameDateValuesSkuName = dateValues.getSkuName();
        thumbUrlDateValuesThumbUrl = dateValues.getThumbUrl();
        skuSloganDateValuesSkuSlogan = dateValues.getSkuSlogan();
        skuGuidePriceStrDateValuesSkuGuidePriceStr = dateValues.getSkuGuidePriceStr();
        editDateValuesEdit = dateValues.isEdit();
        onSell = dateValues.isOnSell();
        selfShop = dateValues.isSelfShop();
      }
      if ((dirtyFlags & 0x18L) != 0) {
        if (dateKeyNull) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }
      if ((dirtyFlags & 0x18L) != 0) {
        if (editDateValuesEdit) {
          dirtyFlags |= 0x100L | 0x1000L;
        } else {
          dirtyFlags |= 0x80L | 0x800L;
        }
      }
      if ((dirtyFlags & 0x18L) != 0) {
        if (onSell) {
          dirtyFlags |= 0x400L | 0x40000L;
        } else {
          dirtyFlags |= 0x200L | 0x20000L;
        }
      }
      if ((dirtyFlags & 0x18L) != 0) {
        if (selfShop) {
          dirtyFlags |= 0x4000L;
        } else {
          dirtyFlags |= 0x2000L;
        }
      }
      // tvDate and the containerLayout/mboundView12 pair exclude each other: dateKeyNull true
      // hides tvDate and shows the pair, and false does the reverse.
      boolean dateKeyNotNull = !dateKeyNull;
      dateKeyNullInt = (dateKeyNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
      // Edit mode swaps the controls: edit true shows checkBox and hides tvAction and flagView,
      // and false does the opposite.
      checkBoxEditVisibilityInt = (editDateValuesEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
      tvActionEditVisibilityInt = (editDateValuesEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
      // onSell picks the price colour resource and hides tvInStore; when the item is not on sale,
      // tvInStore shows the isInStoreStr text.
      tvPriceTextColor = getColorFromResource(this.tvPrice,
          onSell ? R.color.color_EF2F2F : R.color.color_999999);
      inStoreVisibilityInt = (onSell) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
      selfShopVisibilityInt = (selfShop) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
      if ((dirtyFlags & 0x18L) != 0) {
        if (dateKeyNotNull) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      dateKeyNotNullVisibilityInt = (dateKeyNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
    }
    // Only a full refresh attaches the listeners. They read the fields at click time, so record
    // changes need no reattaching.
    if ((dirtyFlags & 0x10L) != 0) {
      this.tvAction.setOnClickListener(mCallback3);
      this.flagView.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.tvAction.setVisibility(tvActionEditVisibilityInt);
      this.checkBox.setVisibility(checkBoxEditVisibilityInt);
      this.containerLayout.setVisibility(dateKeyNotNullVisibilityInt);
      // The URL is null when no record is set, and it is handed to the loader unchanged.
      com.talveren.greemall2.constant.UnusualConstant.loadImage(this.imageView, thumbUrlDateValuesThumbUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInStore, inStoreStrDateValuesIsInStoreStr);
      this.tvInStore.setVisibility(inStoreVisibilityInt);
      this.mboundView12.setVisibility(dateKeyNotNullVisibilityInt);
      this.divider.setVisibility(selfShopVisibilityInt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateKeyDateValuesDateKey);
      this.tvDate.setVisibility(dateKeyNullInt);
      this.flagView.setVisibility(tvActionEditVisibilityInt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlogan, skuSloganDateValuesSkuSlogan);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkuName, skuNameDateValuesSkuName);
      this.tvPrice.setTextColor(tvPriceTextColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemPriceStrDateValuesItemPriceStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuidePrice, skuGuidePriceStrDateValuesSkuGuidePriceStr);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
