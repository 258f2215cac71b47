/*
 * Implements the test binding with no variables and no expressions: the constructor resolves the
 * two views, and executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class ActivityTestBindingImpl extends ActivityTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only rv_content is looked up by id; slot 0 is the root SmartRefreshLayout.
    sViewsWithIds.put(R.id.rv_content, 1);
  }
  private long mDirtyFlags = -1L;

  public ActivityTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the size of the bindings array, covering slot 0 (the root) and slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
  }
  private ActivityTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        );
    this.srlRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Until the first executeBindings, this bit keeps hasPendingBindings returning true.
        mDirtyFlags = 0x1L;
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
      // Reports true for any id while storing nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
