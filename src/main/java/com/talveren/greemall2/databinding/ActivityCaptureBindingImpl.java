/*
 * Maps the capture layout's views into 13 slots, the root at slot 0 and twelve views found by id,
 * and passes them to the parent in its constructor order. With no variables and no listeners, a
 * binding pass has no views to update and only clears the dirty flag.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class ActivityCaptureBindingImpl extends ActivityCaptureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are not in the parent constructor's order; the constructor reorders them, so
    // slot 1 becomes capturePreview and slot 2 becomes captureContainer.
    sViewsWithIds.put(R.id.capture_preview, 1);
    sViewsWithIds.put(R.id.capture_container, 2);
    sViewsWithIds.put(R.id.layout_title, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.capture_crop_view, 5);
    sViewsWithIds.put(R.id.capture_scan_line, 6);
    sViewsWithIds.put(R.id.iv_light, 7);
    sViewsWithIds.put(R.id.tv_info, 8);
    sViewsWithIds.put(R.id.tv_result, 9);
    sViewsWithIds.put(R.id.capture_mask_bottom, 10);
    sViewsWithIds.put(R.id.capture_mask_left, 11);
    sViewsWithIds.put(R.id.capture_mask_right, 12);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root at slot 0 plus slots 1 to 12 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[5]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (SurfaceView) bindings[1]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    // The root has no id entry; it is slot 0 and is kept privately here rather than exposed by the
    // parent.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding sets, so any invalidation leaves exactly one pending
        // bit.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No views depend on variables, so a pass just clears the flags, and hasPendingBindings then
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
