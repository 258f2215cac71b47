/*
 * Exposes typed, final references to the views of the fill_order_invoice_vat layout, plus static
 * methods that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one, which passes the layout
 * resource to the library. The subclass built by the library fills every field through the
 * protected constructor. No bindable variables are declared, so the object only holds view
 * handles: nine EditText inputs, each with a TextView and a View of matching suffix, two
 * guidelines and an address-choice row.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public abstract class FillOrderInvoiceVatBinding extends ViewDataBinding {
  /**
   * Numbered suffixes run from 2 to 10 with no 1, and every suffix in that range has one EditText,
   * one tvTip TextView and one line View.
   */
  @NonNull
  public final EditText etData10;

  @NonNull
  public final EditText etData2;

  @NonNull
  public final EditText etData3;

  @NonNull
  public final EditText etData4;

  @NonNull
  public final EditText etData5;

  @NonNull
  public final EditText etData6;

  @NonNull
  public final EditText etData7;

  @NonNull
  public final EditText etData8;

  @NonNull
  public final EditText etData9;

  @NonNull
  public final Guideline guideBegin;

  @NonNull
  public final Guideline guideMid;

  @NonNull
  public final View line10;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final View lineChooseAddress;

  @NonNull
  public final TextView tvChooseAddrTip;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvMid1;

  @NonNull
  public final TextView tvTip10;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTip5;

  @NonNull
  public final TextView tvTip6;

  @NonNull
  public final TextView tvTip7;

  @NonNull
  public final TextView tvTip8;

  @NonNull
  public final TextView tvTip9;

  /**
   * Parameters come in field-name string order, not layout order, so etData10 sorts before
   * etData2. The subclass casts each one from its bindings array in this exact order, so adding,
   * removing or reordering a parameter needs the same change there. _localFieldCount is passed to
   * the library as the number of observed fields.
   */
  protected FillOrderInvoiceVatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etData10, EditText etData2, EditText etData3, EditText etData4, EditText etData5,
      EditText etData6, EditText etData7, EditText etData8, EditText etData9, Guideline guideBegin,
      Guideline guideMid, View line10, View line2, View line3, View line4, View line5, View line6,
      View line7, View line8, View line9, View lineChooseAddress, TextView tvChooseAddrTip,
      TextView tvChooseAddress, TextView tvMid1, TextView tvTip10, TextView tvTip2, TextView tvTip3,
      TextView tvTip4, TextView tvTip5, TextView tvTip6, TextView tvTip7, TextView tvTip8,
      TextView tvTip9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etData10 = etData10;
    this.etData2 = etData2;
    this.etData3 = etData3;
    this.etData4 = etData4;
    this.etData5 = etData5;
    this.etData6 = etData6;
    this.etData7 = etData7;
    this.etData8 = etData8;
    this.etData9 = etData9;
    this.guideBegin = guideBegin;
    this.guideMid = guideMid;
    this.line10 = line10;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.lineChooseAddress = lineChooseAddress;
    this.tvChooseAddrTip = tvChooseAddrTip;
    this.tvChooseAddress = tvChooseAddress;
    this.tvMid1 = tvMid1;
    this.tvTip10 = tvTip10;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
    this.tvTip6 = tvTip6;
    this.tvTip7 = tvTip7;
    this.tvTip8 = tvTip8;
    this.tvTip9 = tvTip9;
  }

  /**
   * Inflates with a null parent and attachToRoot false, the same as the three-argument overload
   * called with null and false. A caller that wants the root inside a container must add it
   * itself.
   */
  @NonNull
  public static FillOrderInvoiceVatBinding inflate(@NonNull LayoutInflater inflater) {
    return FillOrderInvoiceVatBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root, but the returned binding still
   * wraps the layout's own root view, not root.
   */
  @NonNull
  public static FillOrderInvoiceVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FillOrderInvoiceVatBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the non-deprecated overloads pass the default component here.
   */
  @Deprecated
  @NonNull
  public static FillOrderInvoiceVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fill_order_invoice_vat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FillOrderInvoiceVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fill_order_invoice_vat, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FillOrderInvoiceVatBinding bind(@NonNull View view) {
    return FillOrderInvoiceVatBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillOrderInvoiceVatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library selects the binding class by layout id, and the id here
    // is always fill_order_invoice_vat.
    return (FillOrderInvoiceVatBinding)bind(component, view, R.layout.fill_order_invoice_vat);
  }
}
