/*
 * Writes a SettingBean's name and icon into a tool cell, using dirty flags guarded by
 * synchronized(this). setSetting stores the bean, sets bit 0x1, announces the change and requests
 * a rebind. executeBindings snapshots and clears the flags, reads the name and icon once, then
 * updates both views together. Replacing the adapter alone changes nothing on screen.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 setting, 0x2 adapter (stored only), 0x4 full rebind. The row shows the setting's
 * icon and name; clicks are bound by the adapter on the row itself.
 */
public class ItemSettingToolBindingImpl extends ItemSettingToolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.view.ViewGroup mboundView0;

  /**
   * All bits start set, so the binding counts as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemSettingToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots from mapBindings: 0 the root group, 1 the icon, 2 the name, each found by its
    // binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSettingToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    // The binding tags are only needed during mapping, so they are cleared from all three views.
    this.mboundView0.setTag(null);
    this.icon.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so a cell with no setting still gets its text and image
    // cleared.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces, not ORs, the flags, because a full rebind already covers the setting bit.
      mDirtyFlags = 0x4L;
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
    // Any id other than these two returns false, so the caller knows the variable is not part of
    // this layout.
    if (4 == variableId) {
      setSetting((com.talveren.greemall2.bean.entity.SettingBean) variable);
    }
    else if (54 == variableId) {
      setAdapter((com.talveren.greemall2.mine.adapter.MallToolAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSetting(@Nullable com.talveren.greemall2.bean.entity.SettingBean Setting) {
    this.mSetting = Setting;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.MallToolAdapter Adapter) {
    // Only stored: no dirty bit and no rebind request.
    this.mAdapter = Adapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot-then-clear under the lock lets a setSetting made during binding schedule a new
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talveren.greemall2.bean.entity.SettingBean setting = mSetting;
    java.lang.String settingName = null;
    // 0 is not a valid resource id, so it doubles as the "no icon" value when the setting is null
    // or has none.
    int settingIcon = 0;
    // 0x5 is setting bit 0x1 plus full bit 0x4. The first pass has flags 0x4, giving 0x4 & 0x5 =
    // 0x4, so both views are written.
    if ((dirtyFlags & 0x5L) != 0) {
      if (setting != null) {
        settingName = setting.getName();
        // The icon is read in the same null check as the name, so a null setting leaves both the
        // text and the image empty.
        settingIcon = setting.getIcon();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, settingName);
      // A row without an icon (0) keeps the image view empty.
      if (settingIcon != 0) {
        this.icon.setImageResource(settingIcon);
      } else {
        // Without this line, the image view would keep whatever picture it showed before this
        // bind.
        this.icon.setImageDrawable(null);
      }
    }
  }
}
