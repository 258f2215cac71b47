/*
 * Declares the typed view fields and variable accessors for the fragment_address_add layout. The
 * setters are abstract, so a concrete subclass decides how a new value leads to a rebind. The
 * static inflate and bind methods build an instance through ViewDataBinding. The protected
 * constructor receives each view already looked up and stores it in a final field. Callers inflate
 * or bind first, then push variables such as the address, mode, tag type and fragment through the
 * setters. The getters only return the last stored value.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.text.TextFlagView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.mine.view.AddOrModifyAddressFragment;
import com.suke.widget.SwitchButton;

/**
 * Exposes each bound view as a public final field, so callers reach widgets without findViewById;
 * the fields are fixed at construction and never reassigned.
 */
public abstract class FragmentAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton btnAddressDefault;

  @NonNull
  public final FancyButton btnSubmit;

  @NonNull
  public final ImageView btnSubmitMap;

  @NonNull
  public final View btnSubmitMapExplode;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final TextView etAreaExplode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTag;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final FrameLayout layoutAddressDefault;

  @NonNull
  public final ConstraintLayout layoutAddressDetail;

  @NonNull
  public final ConstraintLayout layoutAddressTag;

  @NonNull
  public final FrameLayout layoutTag;

  @NonNull
  public final FrameLayout layoutTagInput;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the binding of the included title layout rather than a plain view, so it carries its own
   * variables and its own rebinding.
   */
  @NonNull
  public final IbaseTitleBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDefault;

  @NonNull
  public final TextView tvAddressTag;

  @NonNull
  public final TextView tvAddressTagExplode;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextFlagView tvTagAdd;

  @NonNull
  public final TextFlagView tvTagHome;

  @NonNull
  public final TextFlagView tvTagLogic;

  @NonNull
  public final TextFlagView tvTagStore;

  /**
   * The m-prefixed fields hold the values last passed to the setters; subclasses write them and
   * the getters read them back unchanged, including null.
   */
  @Bindable
  protected TitleBean mTitle;

  @Bindable
  protected AddressInfoBean mAddressInfo;

  @Bindable
  protected Boolean mHasFocus;

  @Bindable
  protected Integer mMode;

  @Bindable
  protected Integer mTagType;

  @Bindable
  protected AddOrModifyAddressFragment mFragment;

  @Bindable
  protected View mView;

  /**
   * Receives the views already resolved by the subclass, in this parameter order, and forwards the
   * root and the observed local field count to ViewDataBinding; swapping two arguments of the same
   * type would still compile but would wire the wrong widget to a field.
   */
  protected FragmentAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton btnAddressDefault, FancyButton btnSubmit, ImageView btnSubmitMap,
      View btnSubmitMapExplode, EditText etArea, TextView etAreaExplode, EditText etName,
      EditText etPhone, EditText etTag, ImageView ivDelete, FrameLayout layoutAddressDefault,
      ConstraintLayout layoutAddressDetail, ConstraintLayout layoutAddressTag,
      FrameLayout layoutTag, FrameLayout layoutTagInput, ConstraintLayout root,
      IbaseTitleBinding title, TextView tvAddress, TextView tvAddressDefault,
      TextView tvAddressTag, TextView tvAddressTagExplode, TextView tvLogout, TextView tvName,
      TextView tvPhone, TextFlagView tvTagAdd, TextFlagView tvTagHome, TextFlagView tvTagLogic,
      TextFlagView tvTagStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddressDefault = btnAddressDefault;
    this.btnSubmit = btnSubmit;
    this.btnSubmitMap = btnSubmitMap;
    this.btnSubmitMapExplode = btnSubmitMapExplode;
    this.etArea = etArea;
    this.etAreaExplode = etAreaExplode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTag = etTag;
    this.ivDelete = ivDelete;
    this.layoutAddressDefault = layoutAddressDefault;
    this.layoutAddressDetail = layoutAddressDetail;
    this.layoutAddressTag = layoutAddressTag;
    this.layoutTag = layoutTag;
    this.layoutTagInput = layoutTagInput;
    this.root = root;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddressDefault = tvAddressDefault;
    this.tvAddressTag = tvAddressTag;
    this.tvAddressTagExplode = tvAddressTagExplode;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTagAdd = tvTagAdd;
    this.tvTagHome = tvTagHome;
    this.tvTagLogic = tvTagLogic;
    this.tvTagStore = tvTagStore;
  }

  /**
   * Each abstract setter is expected to store its value in the matching field and schedule a
   * rebind; the getter beside it returns that field without touching any view.
   */
  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  public abstract void setAddressInfo(@Nullable AddressInfoBean addressInfo);

  @Nullable
  public AddressInfoBean getAddressInfo() {
    return mAddressInfo;
  }

  public abstract void setHasFocus(@Nullable Boolean hasFocus);

  @Nullable
  public Boolean getHasFocus() {
    return mHasFocus;
  }

  public abstract void setMode(@Nullable Integer mode);

  @Nullable
  public Integer getMode() {
    return mMode;
  }

  public abstract void setTagType(@Nullable Integer tagType);

  @Nullable
  public Integer getTagType() {
    return mTagType;
  }

  public abstract void setFragment(@Nullable AddOrModifyAddressFragment fragment);

  @Nullable
  public AddOrModifyAddressFragment getFragment() {
    return mFragment;
  }

  /**
   * setV writes mView, which getView returns.
   */
  public abstract void setV(@Nullable View v);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_address_add and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentAddressAddBinding>inflateInternal(inflater, R.layout.fragment_address_add, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressAddBinding>inflateInternal(inflater, R.layout.fragment_address_add, null, false, component);
  }

  /**
   * Resolves the binding for a view that was already inflated from fragment_address_add, using the
   * default component.
   */
  public static FragmentAddressAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressAddBinding)bind(component, view, R.layout.fragment_address_add);
  }
}
