/*
 * Declares the view fields and bindable variables of the delivery-message row, and a concrete
 * subclass fills them in. Callers get an instance through the static inflate or bind methods,
 * which go through ViewDataBinding with the item_msg_delivery layout. They then pass a record, a
 * view and an adapter through the abstract setters. The getters return the protected fields those
 * setters assign.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.talveren.greemall2.bean.response.MessageDeliveryResponse;
import com.talveren.greemall2.mine.adapter.MessageDeliveryAdapter;
import com.talveren.greemall2.widget.RoundImageView;

public abstract class ItemMsgDeliveryBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final RoundImageView imgPicture;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layGoods;

  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the row data the subclass reads when it binds the texts, the picture and the status
   * icon; it may be null.
   */
  @Bindable
  protected MessageDeliveryResponse.RecordsBean mRecord;

  /**
   * Assigned through setV and returned by getView.
   */
  @Bindable
  protected View mView;

  /**
   * Receives the row's click handlers in the subclass; while it is null, clicks do nothing.
   */
  @Bindable
  protected MessageDeliveryAdapter mAdapter;

  /**
   * Takes the views the subclass has already located and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected ItemMsgDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetail, View dividingLine, RoundImageView imgPicture, ImageView ivMore,
      LinearLayout layGoods, ConstraintLayout layContent, TextView tvContent, TextView tvDate,
      TextView tvShopName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.dividingLine = dividingLine;
    this.imgPicture = imgPicture;
    this.ivMore = ivMore;
    this.layGoods = layGoods;
    this.layContent = layContent;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
  }

  public abstract void setRecord(@Nullable MessageDeliveryResponse.RecordsBean record);

  @Nullable
  public MessageDeliveryResponse.RecordsBean getRecord() {
    return mRecord;
  }

  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setAdapter(@Nullable MessageDeliveryAdapter adapter);

  @Nullable
  public MessageDeliveryAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemMsgDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_msg_delivery under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ItemMsgDeliveryBinding>inflateInternal(inflater, R.layout.item_msg_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new view is not added to any hierarchy.
    return ViewDataBinding.<ItemMsgDeliveryBinding>inflateInternal(inflater, R.layout.item_msg_delivery, null, false, component);
  }

  public static ItemMsgDeliveryBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind call is cast to this type.
    return (ItemMsgDeliveryBinding)bind(component, view, R.layout.item_msg_delivery);
  }
}
