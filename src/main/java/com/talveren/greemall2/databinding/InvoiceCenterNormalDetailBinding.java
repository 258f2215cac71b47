package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The normal-invoice form of the invoice center: the personal/company radio group, the personal title (a) and the company fields (b to g).
 */
public abstract class InvoiceCenterNormalDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText a;

  @NonNull
  public final android.widget.EditText b;

  @NonNull
  public final android.widget.EditText c;

  @NonNull
  public final android.widget.EditText d;

  @NonNull
  public final android.widget.EditText e;

  @NonNull
  public final android.widget.EditText f;

  @NonNull
  public final android.widget.EditText g;

  @NonNull
  public final android.widget.LinearLayout h;

  @NonNull
  public final android.widget.LinearLayout i;

  @NonNull
  public final android.widget.RadioButton s;

  @NonNull
  public final android.widget.RadioButton t;

  @NonNull
  public final android.widget.RadioGroup u;

  protected InvoiceCenterNormalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.EditText a, android.widget.EditText b, android.widget.EditText c, android.widget.EditText d, android.widget.EditText e, android.widget.EditText f, android.widget.EditText g, android.widget.LinearLayout h, android.widget.LinearLayout i, android.widget.RadioButton s, android.widget.RadioButton t, android.widget.RadioGroup u) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.s = s;
    this.t = t;
    this.u = u;
  }

  @NonNull
  public static InvoiceCenterNormalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceCenterNormalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object factoryComponent) {
    return ViewDataBinding.<InvoiceCenterNormalDetailBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.invoice_center_normal_detail, null, false, factoryComponent);
  }

  @NonNull
  public static InvoiceCenterNormalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceCenterNormalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoiceCenterNormalDetailBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.invoice_center_normal_detail, root, attachToRoot, component);
  }

  public static InvoiceCenterNormalDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceCenterNormalDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (InvoiceCenterNormalDetailBinding)bind(bindingComponent, view, com.talveren.greemall2.R.layout.invoice_center_normal_detail);
  }
}
