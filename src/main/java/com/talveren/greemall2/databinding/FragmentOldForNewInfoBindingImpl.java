/*
 * Concrete binding for the old-for-new info screen. It maps six view slots, installs click
 * listeners on the update and register-list images, and forwards those clicks to the info
 * fragment. There are no includes and no observed fields, so all pending state lives in
 * mDirtyFlags. Of the three setters, only setInfoFragment marks a bit and requests a rebind.
 * executeBindings acts on the full-refresh bit alone to set both listeners, and the fragment
 * itself is read when a click fires.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.generated.callback.OnClickListener;
import com.talveren.greemall2.old_for_new.view.OldForNewInfoFragment;

public class FragmentOldForNewInfoBindingImpl extends FragmentOldForNewInfoBinding implements OnClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // This screen has no included layouts.
    sIncludes = null;
    // Only slots 4 and 5 are found by id. Slots 0–3 are taken by index and have their tags cleared
    // in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.talveren.greemall2.R.id.ll_step, 4);
    sViewsWithIds.put(com.talveren.greemall2.R.id.oldForNewMessageStep, 5);
  }
  /**
   * Holds the root view of slot 0, which the parent type exposes through no field.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  public FragmentOldForNewInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentOldForNewInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 0 observed local fields, so onFieldChange never has work to do.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (android.view.View) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      );
    // All bits are set; invalidateAll below narrows the value to 0x8.
    this.mDirtyFlags = -1L;
    this.contentLayout.setTag(null);
    this.registerListImage.setTag(null);
    this.updateImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new OnClickListener(this, 1);
    mCallback6 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the only bit executeBindings tests, so a full refresh is what installs the
        // listeners.
        mDirtyFlags = 0x8L;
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
    // Unknown ids return false. A value of the wrong type throws ClassCastException.
    if (47 == variableId) {
      setTitleBean((TitleBean) variable);
    }
    else if (54 == variableId) {
      setInfoFragment((OldForNewInfoFragment) variable);
    }
    else if (1 == variableId) {
      setV((android.view.View) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitleBean(@Nullable TitleBean TitleBean) {
    // Only stores the value; no bit is set and no rebind is requested.
    this.titleBean = TitleBean;
  }
  @Override
  public void setInfoFragment(@Nullable OldForNewInfoFragment InfoFragment) {
    this.infoFragment = InfoFragment;
    synchronized(this) {
        // Bit 0x2 is not tested in executeBindings. The clicks read infoFragment when they fire,
        // so the new fragment takes effect without rebinding.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  @Override
  public void setV(@Nullable android.view.View ContentView) {
    // Only stores the value; no bit is set and no rebind is requested.
    this.contentView = ContentView;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing together under the lock means a concurrent setter's bit carries over to
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setInfoFragment alone the flags are 0x2, and 0x2 & 0x8 is 0, so nothing is
    // reapplied.
    if ((dirtyFlags & 0x8L) != 0) {
            this.registerListImage.setOnClickListener(mCallback6);
            this.updateImage.setOnClickListener(mCallback5);
    }
  }

  // Dispatches clicks by listener id: 1 = update image, 2 = register list image
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is read once into a local that serves both the null check and the
                // call. A click before a fragment is set does nothing.
                OldForNewInfoFragment infoFragment = this.infoFragment;
                if (infoFragment != null) {
                    infoFragment.openUpdateRegisterInfo();
                }
                break;
            }
            case 2: {
                OldForNewInfoFragment infoFragment = this.infoFragment;
                if (infoFragment != null) {
                    infoFragment.showRegisterListDialog();
                }
                break;
            }
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
