/*
 * Declares typed handles to every id'd view of the fill_order_invoice_normal layout, plus the
 * static methods that create or attach a binding for it. The layout holds twelve EditText inputs,
 * each paired by number with a TextView and a plain View, along with radio buttons, groups and
 * guidelines. The inflate overloads and bind all route into ViewDataBinding with that layout id,
 * falling back to DataBindingUtil's default component when none is given. Fields are final and set
 * only by the protected constructor, which takes the views in exactly the order they are declared.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public abstract class FillOrderInvoiceNormalBinding extends ViewDataBinding {
  /**
   * The EditTexts, like the line and tvTip fields, are in string order, so etData10 to etData12
   * sit between etData1 and etData2. The number in a name, not its position, identifies the row.
   */
  @NonNull
  public final EditText etData1;

  @NonNull
  public final EditText etData10;

  @NonNull
  public final EditText etData11;

  @NonNull
  public final EditText etData12;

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

  /**
   * Each Group is a ConstraintLayout helper: setting its visibility applies to every view it
   * references at once.
   */
  @NonNull
  public final Group groupDataCompany;

  @NonNull
  public final Group groupDataPerson;

  @NonNull
  public final Group groupNotSelf;

  @NonNull
  public final Group groupSelf;

  /**
   * Guidelines are invisible ConstraintLayout anchors that other views constrain to. They draw
   * nothing and hold no input.
   */
  @NonNull
  public final Guideline guideBegin;

  @NonNull
  public final Guideline guideMid;

  /**
   * line1 to line12 and lineChooseAddress are typed only as View, so only View methods are
   * available on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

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

  /**
   * RadioGroup.getCheckedRadioButtonId returns the checked button's id or -1 when none is checked.
   * That id can be compared with rbCompany.getId() or rbPersonal.getId().
   */
  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbPersonal;

  @NonNull
  public final RadioGroup rgInvoiceType;

  @NonNull
  public final TextView tvChooseAddrTip;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvMid1;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip10;

  @NonNull
  public final TextView tvTip11;

  @NonNull
  public final TextView tvTip12;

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
   * Takes 49 views after _localFieldCount: 12 EditTexts, 4 Groups, 2 Guidelines, 13 Views, 2
   * RadioButtons, 1 RadioGroup and 15 TextViews. Many share a type, so a misplaced argument
   * compiles and silently binds the wrong widget. For example, passing row 2's EditText where
   * etData10 is expected leaves etData10 pointing at row 2.
   */
  protected FillOrderInvoiceNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etData1, EditText etData10, EditText etData11,
      EditText etData12, EditText etData2, EditText etData3, EditText etData4, EditText etData5,
      EditText etData6, EditText etData7, EditText etData8, EditText etData9,
      Group groupDataCompany, Group groupDataPerson, Group groupNotSelf, Group groupSelf,
      Guideline guideBegin, Guideline guideMid, View line1, View line10, View line11, View line12,
      View line2, View line3, View line4, View line5, View line6, View line7, View line8,
      View line9, View lineChooseAddress, RadioButton rbCompany, RadioButton rbPersonal,
      RadioGroup rgInvoiceType, TextView tvChooseAddrTip, TextView tvChooseAddress, TextView tvMid1,
      TextView tvTip1, TextView tvTip10, TextView tvTip11, TextView tvTip12, TextView tvTip2,
      TextView tvTip3, TextView tvTip4, TextView tvTip5, TextView tvTip6, TextView tvTip7,
      TextView tvTip8, TextView tvTip9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etData1 = etData1;
    this.etData10 = etData10;
    this.etData11 = etData11;
    this.etData12 = etData12;
    this.etData2 = etData2;
    this.etData3 = etData3;
    this.etData4 = etData4;
    this.etData5 = etData5;
    this.etData6 = etData6;
    this.etData7 = etData7;
    this.etData8 = etData8;
    this.etData9 = etData9;
    this.groupDataCompany = groupDataCompany;
    this.groupDataPerson = groupDataPerson;
    this.groupNotSelf = groupNotSelf;
    this.groupSelf = groupSelf;
    this.guideBegin = guideBegin;
    this.guideMid = guideMid;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.lineChooseAddress = lineChooseAddress;
    this.rbCompany = rbCompany;
    this.rbPersonal = rbPersonal;
    this.rgInvoiceType = rgInvoiceType;
    this.tvChooseAddrTip = tvChooseAddrTip;
    this.tvChooseAddress = tvChooseAddress;
    this.tvMid1 = tvMid1;
    this.tvTip1 = tvTip1;
    this.tvTip10 = tvTip10;
    this.tvTip11 = tvTip11;
    this.tvTip12 = tvTip12;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
    this.tvTip6 = tvTip6;
    this.tvTip7 = tvTip7;
    this.tvTip8 = tvTip8;
    this.tvTip9 = tvTip9;
  }

  @NonNull
  public static FillOrderInvoiceNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FillOrderInvoiceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false. The caller then owns adding the returned
    // root to a hierarchy.
    return (FillOrderInvoiceNormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fill_order_invoice_normal, null, false, component);
  }

  @NonNull
  public static FillOrderInvoiceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FillOrderInvoiceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent before the binding is
    // returned. With false, parent only supplies layout parameters.
    return (FillOrderInvoiceNormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fill_order_invoice_normal, parent, attachToParent, component);
  }

  public static FillOrderInvoiceNormalBinding bind(@NonNull View view) {
    // Binds a view already inflated from fill_order_invoice_normal instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillOrderInvoiceNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component argument goes first to ViewDataBinding.bind, ahead of the view.
    return (FillOrderInvoiceNormalBinding)ViewDataBinding.bind(component, view, R.layout.fill_order_invoice_normal);
  }
}
