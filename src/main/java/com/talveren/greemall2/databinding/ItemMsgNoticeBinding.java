/*
 * Declares the four text views and three bindable variables of the notice-message row, and a
 * concrete subclass fills them in. Instances come from the static inflate or bind methods, which
 * resolve the item_msg_notice layout through ViewDataBinding. Callers then set a record, a view
 * and an adapter through the abstract setters. The getters return the protected fields those
 * setters assign.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.MessageNoticeResponse;
import com.talveren.greemall2.mine.adapter.MessageNoticeAdapter;

public abstract class ItemMsgNoticeBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass for the row's texts and visibilities; it may be null.
   */
  @Bindable
  protected MessageNoticeResponse.RecordsBean mRecord;

  /**
   * Assigned through setV and returned by getView.
   */
  @Bindable
  protected View mView;

  /**
   * Receives the accept and reject clicks in the subclass; while it is null, clicks do nothing.
   */
  @Bindable
  protected MessageNoticeAdapter mAdapter;

  /**
   * Stores the views the subclass located and passes _localFieldCount to ViewDataBinding
   * unchanged.
   */
  protected ItemMsgNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetail, TextView tvContent, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setRecord(@Nullable MessageNoticeResponse.RecordsBean record);

  @Nullable
  public MessageNoticeResponse.RecordsBean getRecord() {
    return mRecord;
  }

  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setAdapter(@Nullable MessageNoticeAdapter adapter);

  @Nullable
  public MessageNoticeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_msg_notice under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemMsgNoticeBinding>inflateInternal(inflater, R.layout.item_msg_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, and returns the binding of the new view.
    return ViewDataBinding.<ItemMsgNoticeBinding>inflateInternal(inflater, R.layout.item_msg_notice, null, false, component);
  }

  public static ItemMsgNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one; the result of the library
    // bind call is cast to this type.
    return (ItemMsgNoticeBinding)bind(component, view, R.layout.item_msg_notice);
  }
}
