/*
 * Holds typed references to the views of the after-sales logistics entry layout, including text
 * inputs, a FancyButton, an image, a QuickGridView photo grid and text views, plus one bindable
 * activity variable. The subclass passes each view into the protected constructor once, so every
 * public view field is final and fixed for the binding's life. Callers get an instance through
 * inflate, which creates the views from R.layout.activity_after_sales_write_logistics, or through
 * bind, which wraps views already inflated. Both routes end in ViewDataBinding and use
 * DataBindingUtil's default component unless one is given.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * Binding for R.layout.activity_after_sales_write_logistics; its views and variables are those ActivityAfterSalesWriteLogisticsBindingImpl binds.
 */
public abstract class ActivityAfterSalesWriteLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etLogisticsCompany;

  @NonNull
  public final android.widget.EditText etLogisticsNumber;

  @NonNull
  public final android.widget.EditText etSender;

  @NonNull
  public final android.widget.EditText etSenderPhone;

  @NonNull
  public final com.cyviro.baselibrary.view.FancyButton submitButton;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final com.cyviro.baselibrary.view.grid.QuickGridView qgvPhoto;

  @NonNull
  public final android.widget.TextView tvAttr;

  @NonNull
  public final android.widget.TextView tvGoodsName;

  @NonNull
  public final android.widget.TextView tvLogisticsCompany;

  @NonNull
  public final android.widget.TextView tvLogisticsNumber;

  @NonNull
  public final android.widget.TextView tvSender;

  @NonNull
  public final android.widget.TextView tvSenderPhone;

  @NonNull
  public final android.widget.TextView tvUploadDocuments;

  @Bindable
  protected com.talveren.greemall2.order.aftersales.detail.AfterSalesWriteLogisticsActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The other arguments
   * are stored as they arrive, so the subclass must pass them in this parameter order, not in
   * layout order.
   */
  protected ActivityAfterSalesWriteLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etLogisticsCompany,
      android.widget.EditText etLogisticsNumber,
      android.widget.EditText etSender,
      android.widget.EditText etSenderPhone,
      com.cyviro.baselibrary.view.FancyButton submitButton,
      android.widget.ImageView ivIcon,
      com.cyviro.baselibrary.view.grid.QuickGridView qgvPhoto,
      android.widget.TextView tvAttr,
      android.widget.TextView tvGoodsName,
      android.widget.TextView tvLogisticsCompany,
      android.widget.TextView tvLogisticsNumber,
      android.widget.TextView tvSender,
      android.widget.TextView tvSenderPhone,
      android.widget.TextView tvUploadDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLogisticsCompany = etLogisticsCompany;
    this.etLogisticsNumber = etLogisticsNumber;
    this.etSender = etSender;
    this.etSenderPhone = etSenderPhone;
    this.submitButton = submitButton;
    this.ivIcon = ivIcon;
    this.qgvPhoto = qgvPhoto;
    this.tvAttr = tvAttr;
    this.tvGoodsName = tvGoodsName;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.tvSender = tvSender;
    this.tvSenderPhone = tvSenderPhone;
    this.tvUploadDocuments = tvUploadDocuments;
  }

  /**
   * Left abstract, so the subclass decides how a new activity reaches the views; null is allowed.
   */
  public abstract void setActivity(@Nullable com.talveren.greemall2.order.aftersales.detail.AfterSalesWriteLogisticsActivity activity);

  @Nullable
  public com.talveren.greemall2.order.aftersales.detail.AfterSalesWriteLogisticsActivity getActivity() {
    // Returns the stored field as is, with no fallback while it is null.
    return mActivity;
  }

  @NonNull
  public static ActivityAfterSalesWriteLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one was set there, so this overload adds
    // no component of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSalesWriteLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching the tree to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityAfterSalesWriteLogisticsBinding>inflateInternal(inflater, R.layout.activity_after_sales_write_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSalesWriteLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSalesWriteLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: no parent layout parameters apply, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityAfterSalesWriteLogisticsBinding>inflateInternal(inflater, R.layout.activity_after_sales_write_logistics, null, false, component);
  }

  public static ActivityAfterSalesWriteLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSalesWriteLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // R.layout.activity_after_sales_write_logistics.
    return (ActivityAfterSalesWriteLogisticsBinding)bind(component, view, R.layout.activity_after_sales_write_logistics);
  }
}
