/*
 * Fills the cancellation-reason row. The constructor maps the root, tvReason and dividing_line
 * from a 3-slot bindings array, and invalidateAll queues the first bind. Setting the text marks
 * bit 0x2 and requests a rebind, and executeBindings writes it to tvReason when that bit or the
 * full-refresh bit 0x4 is set. The adapter is only stored.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCancellationReasonBindingImpl extends ItemCancellationReasonBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // dividing_line takes slot 2; the root is slot 0 and tvReason slot 1.
    sViewsWithIds.put(com.talveren.greemall2.R.id.dividing_line, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCancellationReasonBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCancellationReasonBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvReason.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    // Id 4 routes to setText here, while in the item_brow binding the same id sets the date
    // values. Unknown ids return false.
    if (54 == variableId) {
      setAdapter((com.talveren.greemall2.mine.adapter.CancellationAdapter) variable);
    } else if (4 == variableId) {
      setText((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable java.lang.String Text) {
    this.text = Text;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property id 4, the id setVariable maps to setText, and then schedules the rebind
    // that writes the text.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.CancellationAdapter Adapter) {
    // Sets no dirty bit, because the adapter feeds no view.
    this.adapter = Adapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing together under the lock leaves a concurrent setText's bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    java.lang.String text = this.text;

    // Mask 0x6 covers the text bit 0x2 and the full refresh 0x4. For example, after setText alone,
    // 0x2 & 0x6 = 0x2, so the text is written.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, text);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
