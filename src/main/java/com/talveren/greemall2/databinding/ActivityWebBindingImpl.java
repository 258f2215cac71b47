/*
 * Fills the five view slots through mapBindings and keeps all pending work in one dirty-flag word
 * guarded by the object's lock. Setters and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then does its work outside it. Only
 * the full-rebind bit does anything: it installs the close button's listener once. That listener
 * reads mActivity when clicked, so a later setActivity needs no new listener.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root and slot 1 the close button (found by tag); the rest by id.
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.web_view, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * bind can run.
   */
  private long mDirtyFlags = -1L;

  public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the close button and the three views listed by id. The layout includes
    // no other layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
  }

  private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.tencent.smtt.sdk.WebView) bindings[4]
        );
    // Clears the binding tag that only marked this view for mapBindings.
    this.closeArea.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be retrieved from the view later.
    setRootTag(root);
    // Schedules the first executeBindings with the full-rebind bit, which installs the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0: activity. Bit 1: the initial full rebind.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including bit 0, which executeBindings does not act on.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the activity variable. Any other id returns false, which tells the caller this
    // layout has no such variable.
    if (2 == variableId) {
      setActivity((com.talveren.greemall2.mine.view.WebActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.talveren.greemall2.mine.view.WebActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // executeBindings never tests bit 0. For example, setActivity(a) after the first bind leaves
      // the flags at 0x1, and 0x1 & 0x2 = 0, so nothing is reinstalled, yet the next click calls
      // closePage on a.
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
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass keeps its
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The close button closes the page through whichever activity is bound at click time.
      this.closeArea.setOnClickListener(v -> {
        com.talveren.greemall2.mine.view.WebActivity activity = mActivity;
        if (activity != null) {
          activity.closePage();
        }
      });
    }
  }
}
