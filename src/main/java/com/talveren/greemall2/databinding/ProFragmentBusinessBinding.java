/*
 * Exposes the views of the inquiry form as public final fields and creates or attaches the binding
 * through static factory methods. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.pro_fragment_business, and every bind overload ends in ViewDataBinding.bind with
 * the same id. In both cases the layout's root tag decides which concrete binding comes back. The
 * protected constructor is filled by the concrete binding, which passes the views in the order of
 * its slot table.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * Binding for R.layout.pro_fragment_business: the enterprise purchase inquiry form (quantity, contact, customer type, project information, remark).
 */
public abstract class ProFragmentBusinessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBusinessForm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBuyNumTitle;

  @NonNull
  public final ImageView ivAddSub;

  @NonNull
  public final EditText etBuyNum;

  @NonNull
  public final ImageView ivAddNum;

  @NonNull
  public final TextView tvRealNameTitle;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout llProjectInfo;

  @NonNull
  public final TextView tvUserTypeTitle;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvProjectNameTitle;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final TextView tvArchitecturalNatureTitle;

  @NonNull
  public final EditText etArchitecturalNature;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final TextView tvProjectAddressTitle;

  @NonNull
  public final TextView tvProjectAddress;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final Button btnCommit;

  /**
   * Argument order must match the casts in ProFragmentBusinessBindingImpl, bindings[1] to
   * bindings[22]. Swapping two views of one type still compiles but hands the wrong view to a
   * field, for example etRealName and etPhoneNumber, which are both EditTexts.
   */
  protected ProFragmentBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBusinessForm, ImageView ivClose, TextView tvBuyNumTitle, ImageView ivAddSub, EditText etBuyNum, ImageView ivAddNum, TextView tvRealNameTitle, EditText etRealName, TextView tvPhoneTitle, EditText etPhoneNumber, LinearLayout llProjectInfo, TextView tvUserTypeTitle, TextView tvUserType, TextView tvProjectNameTitle, EditText etProjectName, TextView tvArchitecturalNatureTitle, EditText etArchitecturalNature, EditText etAddress, TextView tvProjectAddressTitle, TextView tvProjectAddress, EditText etRemark, Button btnCommit) {
    // The concrete binding passes 0 here, as the layout has no observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBusinessForm = llBusinessForm;
    this.ivClose = ivClose;
    this.tvBuyNumTitle = tvBuyNumTitle;
    this.ivAddSub = ivAddSub;
    this.etBuyNum = etBuyNum;
    this.ivAddNum = ivAddNum;
    this.tvRealNameTitle = tvRealNameTitle;
    this.etRealName = etRealName;
    this.tvPhoneTitle = tvPhoneTitle;
    this.etPhoneNumber = etPhoneNumber;
    this.llProjectInfo = llProjectInfo;
    this.tvUserTypeTitle = tvUserTypeTitle;
    this.tvUserType = tvUserType;
    this.tvProjectNameTitle = tvProjectNameTitle;
    this.etProjectName = etProjectName;
    this.tvArchitecturalNatureTitle = tvArchitecturalNatureTitle;
    this.etArchitecturalNature = etArchitecturalNature;
    this.etAddress = etAddress;
    this.tvProjectAddressTitle = tvProjectAddressTitle;
    this.tvProjectAddress = tvProjectAddress;
    this.etRemark = etRemark;
    this.btnCommit = btnCommit;
  }

  @NonNull
  public static ProFragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProFragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view; with attachToRoot true the view is
    // also added to root, and the binding for the new root view is returned either way.
    return ViewDataBinding.<ProFragmentBusinessBinding>inflateInternal(inflater, R.layout.pro_fragment_business, root, attachToRoot, component);
  }

  @NonNull
  public static ProFragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProFragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout attributes are not turned into layout params until
    // the view is added to some container.
    return ViewDataBinding.<ProFragmentBusinessBinding>inflateInternal(inflater, R.layout.pro_fragment_business, null, false, component);
  }

  public static ProFragmentBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProFragmentBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding mapper chooses the concrete class from the view's layout tag for this layout id,
    // so a view inflated from another layout does not yield this type.
    return (ProFragmentBusinessBinding)bind(component, view, R.layout.pro_fragment_business);
  }
}
