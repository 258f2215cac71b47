/*
 * Exposes typed references to the views of the fragment_old_for_new_no_self_shop_info_register
 * layout, plus three bindable variables: a TitleBean, a View and the registration fragment. Every
 * static inflate and bind method ends in ViewDataBinding, which builds the concrete binding for
 * that layout and hands each view to the constructor. Those view fields are final, so they stay
 * fixed for the binding's lifetime. Variables are written only through the abstract setters, which
 * a subclass implements to record the change and schedule a rebind. The getters just read the
 * protected fields back.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.old_for_new.view.OldForNewInfoNoSelfRegisterFragment;

public abstract class FragmentOldForNewNoSelfShopInfoRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final CheckBox consentCheck;

  @NonNull
  public final ConstraintLayout brandRootLayout;

  @NonNull
  public final ConstraintLayout storeLayout;

  @NonNull
  public final ConstraintLayout brandTagLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView newStoreIcon;

  @NonNull
  public final ImageView registerTitleImage;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText addressDetailInput;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText phoneCodeInput;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView shopInput;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final ImageView registerTitleIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Held as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View stepView;

  @NonNull
  public final ConstraintLayout noSelfRegisterLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView registerSuccessIcon;

  /**
   * Binding of a layout included inside this one. The subclass forwards the View and TitleBean
   * variables into it and runs its pending bindings along with its own.
   */
  @NonNull
  public final IbaseTitleBinding titleBinding;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView newStoreName;

  @NonNull
  public final TextView registerSuccessText;

  @NonNull
  public final TextView registerSuccessTipText;

  @NonNull
  public final TextView storePhoneText;

  /**
   * Written only through setTitleBean and null until a value is bound.
   */
  @Bindable
  protected TitleBean mTitleBean;

  /**
   * Holds the value passed to setV. getView returns this field, not the layout root, which getRoot
   * provides.
   */
  @Bindable
  protected View mView;

  /**
   * Receiver for click actions. While it is null, the subclass ignores clicks.
   */
  @Bindable
  protected OldForNewInfoNoSelfRegisterFragment mFragment;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Each view argument
   * is stored once in a final field and never reassigned.
   */
  protected FragmentOldForNewNoSelfShopInfoRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout agreementLayout, CheckBox consentCheck,
      ConstraintLayout brandRootLayout, ConstraintLayout storeLayout,
      ConstraintLayout brandTagLayout, ImageView iconImage, ImageView newStoreIcon,
      ImageView registerTitleImage, EditText addressInput, EditText addressDetailInput,
      TextView addressTitle, EditText nameInput, TextView nameTitle, EditText phoneInput,
      EditText phoneCodeInput, TextView phoneTitle, TextView shopInput, TextView shopTitle,
      ImageView registerTitleIcon, ConstraintLayout rootLayout, View stepView,
      ConstraintLayout noSelfRegisterLayout, ImageView backImage, ImageView registerSuccessIcon,
      IbaseTitleBinding titleBinding, TextView confirmText, TextView submitText, TextView backText,
      TextView newStoreName, TextView registerSuccessText, TextView registerSuccessTipText,
      TextView storePhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementLayout = agreementLayout;
    this.consentCheck = consentCheck;
    this.brandRootLayout = brandRootLayout;
    this.storeLayout = storeLayout;
    this.brandTagLayout = brandTagLayout;
    this.iconImage = iconImage;
    this.newStoreIcon = newStoreIcon;
    this.registerTitleImage = registerTitleImage;
    this.addressInput = addressInput;
    this.addressDetailInput = addressDetailInput;
    this.addressTitle = addressTitle;
    this.nameInput = nameInput;
    this.nameTitle = nameTitle;
    this.phoneInput = phoneInput;
    this.phoneCodeInput = phoneCodeInput;
    this.phoneTitle = phoneTitle;
    this.shopInput = shopInput;
    this.shopTitle = shopTitle;
    this.registerTitleIcon = registerTitleIcon;
    this.rootLayout = rootLayout;
    this.stepView = stepView;
    this.noSelfRegisterLayout = noSelfRegisterLayout;
    this.backImage = backImage;
    this.registerSuccessIcon = registerSuccessIcon;
    this.titleBinding = titleBinding;
    this.confirmText = confirmText;
    this.submitText = submitText;
    this.backText = backText;
    this.newStoreName = newStoreName;
    this.registerSuccessText = registerSuccessText;
    this.registerSuccessTipText = registerSuccessTipText;
    this.storePhoneText = storePhoneText;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating views at once.
   */
  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  /**
   * The setter is named setV while the getter is getView; both work on mView.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Passing null leaves the views bound but turns their clicks into no-ops in the subclass.
   */
  public abstract void setFragment(
      @Nullable OldForNewInfoNoSelfRegisterFragment fragment);

  @Nullable
  public OldForNewInfoNoSelfRegisterFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the component registered through DataBindingUtil.setDefaultComponent, which is null if
   * none was registered.
   */
  @NonNull
  public static FragmentOldForNewNoSelfShopInfoRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent supplies layout params for the
   * root.
   */
  @NonNull
  public static FragmentOldForNewNoSelfShopInfoRegisterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view tree of this layout using the default component.
   */
  public static FragmentOldForNewNoSelfShopInfoRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload, passing this layout's resource id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentOldForNewNoSelfShopInfoRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOldForNewNoSelfShopInfoRegisterBinding>inflateInternal(inflater, R.layout.fragment_old_for_new_no_self_shop_info_register, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot set to false.
   */
  @NonNull
  @Deprecated
  public static FragmentOldForNewNoSelfShopInfoRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOldForNewNoSelfShopInfoRegisterBinding>inflateInternal(inflater, R.layout.fragment_old_for_new_no_self_shop_info_register, null, false, component);
  }

  /**
   * Casts the result of the base bind, which resolves the binding by this layout's resource id.
   */
  @Deprecated
  public static FragmentOldForNewNoSelfShopInfoRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOldForNewNoSelfShopInfoRegisterBinding)bind(component, view, R.layout.fragment_old_for_new_no_self_shop_info_register);
  }
}
