/*
 * Declares the typed view holder for the item_pro_combo_buy_dialog layout. It holds twelve final
 * view references, among them a check box, a ShapeableImageView, a sold-out layout with its text,
 * and attribute and price rows with their texts. It also has bindable ComboBuyDetailBean and
 * ComboDialogDetailAdapter variables, and unlike the coupon bindings it has no View variable. The
 * static inflate and bind helpers pass this layout's id to ViewDataBinding and cast the result;
 * data then goes in through the abstract setters.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.ComboBuyDetailBean;
import com.talveren.greemall2.productdetail.adapter.ComboDialogDetailAdapter;

public abstract class ItemProComboBuyDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ShapeableImageView subComboImage;

  @NonNull
  public final LinearLayout subAttrsLayout;

  @NonNull
  public final LinearLayout subPriceLayout;

  @NonNull
  public final RelativeLayout soldOutLayout;

  @NonNull
  public final TextView comboPriceTitleText;

  @NonNull
  public final TextView soldOutText;

  @NonNull
  public final TextView rmbSymbolText;

  @NonNull
  public final TextView subAttrsText;

  @NonNull
  public final TextView subComboNameText;

  @NonNull
  public final TextView subComboPriceText;

  @NonNull
  public final TextView subSalePriceText;

  /**
   * Read through getComboBuyDetail and written through the abstract setComboBuyDetail that the
   * subclass implements.
   */
  @Bindable
  protected ComboBuyDetailBean comboBuyDetail;

  /**
   * Holds a ComboDialogDetailAdapter reference, read through getComboDialogAdapter and written
   * through setComboDialogAdapter.
   */
  @Bindable
  protected ComboDialogDetailAdapter comboDialogAdapter;

  /**
   * Twelve view parameters follow the base arguments. The subclass passes them from fixed slots of
   * its bindings array, so parameter order and slot mapping must agree or a cast fails.
   */
  protected ItemProComboBuyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, ShapeableImageView subComboImage,
      LinearLayout subAttrsLayout, LinearLayout subPriceLayout, RelativeLayout soldOutLayout,
      TextView comboPriceTitleText, TextView soldOutText, TextView rmbSymbolText,
      TextView subAttrsText, TextView subComboNameText, TextView subComboPriceText,
      TextView subSalePriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.subComboImage = subComboImage;
    this.subAttrsLayout = subAttrsLayout;
    this.subPriceLayout = subPriceLayout;
    this.soldOutLayout = soldOutLayout;
    this.comboPriceTitleText = comboPriceTitleText;
    this.soldOutText = soldOutText;
    this.rmbSymbolText = rmbSymbolText;
    this.subAttrsText = subAttrsText;
    this.subComboNameText = subComboNameText;
    this.subComboPriceText = subComboPriceText;
    this.subSalePriceText = subSalePriceText;
  }

  public abstract void setComboBuyDetail(@Nullable ComboBuyDetailBean comboBuyDetail);

  @Nullable
  public ComboBuyDetailBean getComboBuyDetail() {
    return comboBuyDetail;
  }

  public abstract void setComboDialogAdapter(@Nullable ComboDialogDetailAdapter comboDialogAdapter);

  @Nullable
  public ComboDialogDetailAdapter getComboDialogAdapter() {
    return comboDialogAdapter;
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static ItemProComboBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProComboBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemProComboBuyDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pro_combo_buy_dialog, null, false, bindingComponent);
  }

  /**
   * root may be null. attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ItemProComboBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-supplied binding component instead of the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ItemProComboBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemProComboBuyDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pro_combo_buy_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds to a view already inflated from item_pro_combo_buy_dialog rather than inflating a new
   * one.
   */
  public static ItemProComboBuyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component in place of the default one.
   */
  @Deprecated
  public static ItemProComboBuyDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemProComboBuyDialogBinding)bind(bindingComponent, view, R.layout.item_pro_combo_buy_dialog);
  }
}
