/*
 * Typed entry point for item_after_sales_goods_info, carrying eighteen view fields and one
 * bindable AfterSalesDetailResponse. A caller inflates or binds the layout through the static
 * overloads, then hands in the response with setDetail. That setter is abstract and left to a
 * concrete subclass. getDetail returns the field as last stored, or null until a value is stored.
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
 * Binding for R.layout.item_after_sales_goods_info; its views and variables are those ItemAfterSalesGoodsInfoBindingImpl binds.
 */
public abstract class ItemAfterSalesGoodsInfoBinding extends ViewDataBinding {
  /**
   * The only ImageView; the other seventeen view fields are TextViews.
   */
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView addressTitle;

  @NonNull
  public final android.widget.TextView addressValue;

  @NonNull
  public final android.widget.TextView afterSalesIdValue;

  @NonNull
  public final android.widget.TextView afterSalesNumberValue;

  @NonNull
  public final android.widget.TextView itemAttributesValue;

  @NonNull
  public final android.widget.TextView tvAfterSalesTypeTitle;

  @NonNull
  public final android.widget.TextView itemNameValue;

  @NonNull
  public final android.widget.TextView reasonValue;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.widget.TextView tvNumberTitle;

  @NonNull
  public final android.widget.TextView refundAmountValue;

  @NonNull
  public final android.widget.TextView tvRefundAmountTitle;

  @NonNull
  public final android.widget.TextView refundTitleValue;

  @NonNull
  public final android.widget.TextView serviceTypeValue;

  @NonNull
  public final android.widget.TextView tvRefundReasonTitle;

  @NonNull
  public final android.widget.TextView timeValue;

  @NonNull
  public final android.widget.TextView tvTimeTitle;

  @Bindable
  protected com.talveren.greemall2.bean.response.AfterSalesDetailResponse mDetail;

  /**
   * Parameters come in the same order as the fields. Swapping two TextView arguments would still
   * compile, yet each field would then hold the other's view.
   */
  protected ItemAfterSalesGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView addressTitle,
      android.widget.TextView addressValue,
      android.widget.TextView afterSalesIdValue,
      android.widget.TextView afterSalesNumberValue,
      android.widget.TextView itemAttributesValue,
      android.widget.TextView tvAfterSalesTypeTitle,
      android.widget.TextView itemNameValue,
      android.widget.TextView reasonValue,
      android.widget.TextView tvNumber,
      android.widget.TextView tvNumberTitle,
      android.widget.TextView refundAmountValue,
      android.widget.TextView tvRefundAmountTitle,
      android.widget.TextView refundTitleValue,
      android.widget.TextView serviceTypeValue,
      android.widget.TextView tvRefundReasonTitle,
      android.widget.TextView timeValue,
      android.widget.TextView tvTimeTitle) {
    // The base class holds the root and the component. The local field count is the number of
    // observed objects the subclass reports.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.addressTitle = addressTitle;
    this.addressValue = addressValue;
    this.afterSalesIdValue = afterSalesIdValue;
    this.afterSalesNumberValue = afterSalesNumberValue;
    this.itemAttributesValue = itemAttributesValue;
    this.tvAfterSalesTypeTitle = tvAfterSalesTypeTitle;
    this.itemNameValue = itemNameValue;
    this.reasonValue = reasonValue;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.refundAmountValue = refundAmountValue;
    this.tvRefundAmountTitle = tvRefundAmountTitle;
    this.refundTitleValue = refundTitleValue;
    this.serviceTypeValue = serviceTypeValue;
    this.tvRefundReasonTitle = tvRefundReasonTitle;
    this.timeValue = timeValue;
    this.tvTimeTitle = tvTimeTitle;
  }

  /**
   * Accepts null per its annotation; the body belongs to a concrete subclass.
   */
  public abstract void setDetail(@Nullable com.talveren.greemall2.bean.response.AfterSalesDetailResponse detail);

  @Nullable
  public com.talveren.greemall2.bean.response.AfterSalesDetailResponse getDetail() {
    // Returns the stored reference directly, null until a value is stored.
    return mDetail;
  }

  @NonNull
  public static ItemAfterSalesGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterSalesGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemAfterSalesGoodsInfoBinding>inflateInternal(inflater, R.layout.item_after_sales_goods_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAfterSalesGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterSalesGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root itself.
    return ViewDataBinding.<ItemAfterSalesGoodsInfoBinding>inflateInternal(inflater, R.layout.item_after_sales_goods_info, null, false, component);
  }

  public static ItemAfterSalesGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterSalesGoodsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout, then casts it
    // to this type.
    return (ItemAfterSalesGoodsInfoBinding)bind(component, view, R.layout.item_after_sales_goods_info);
  }
}
