/*
 * Abstract data-binding class for the add-trial-report layout. It holds final references to the
 * layout's three text editors, two photo grids, labels, goods icon and submit button, plus one
 * bindable AddTrialReportActivity variable. Every static inflate and bind factory ends in
 * ViewDataBinding. The inflate forms inflate R.layout.activity_add_trial_report, and the bind
 * forms attach to a view already inflated from it. Each uses the default binding component unless
 * one is passed. ActivityAddTrialReportBindingImpl supplies the located views to the constructor
 * and implements setActivity, which is how clicks reach the activity.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.edittext.EditTextWithScrollView;
import com.cyviro.baselibrary.view.grid.QuickGridView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.newtry.report.AddTrialReportActivity;

public abstract class ActivityAddTrialReportBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithScrollView adviceContent;

  @NonNull
  public final EditTextWithScrollView detailsContent;

  @NonNull
  public final EditTextWithScrollView entiretyContent;

  @NonNull
  public final FancyButton submitButton;

  @NonNull
  public final ImageView goodsIcon;

  @NonNull
  public final QuickGridView detailsPhoto;

  @NonNull
  public final QuickGridView entiretyPhoto;

  @NonNull
  public final TextView adviceNumber;

  @NonNull
  public final TextView adviceTitle;

  @NonNull
  public final TextView detailsHint;

  @NonNull
  public final TextView detailsNumber;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final TextView entiretyHint;

  @NonNull
  public final TextView entiretyNumber;

  @NonNull
  public final TextView entiretyTitle;

  @NonNull
  public final TextView goodsName;

  /**
   * Written only by the subclass's setActivity; getActivity returns the last value set, which is
   * null until then.
   */
  @Bindable
  protected AddTrialReportActivity activity;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the base class tracks, and the subclass passes 0 because nothing in this layout is
   * observed.
   */
  protected ActivityAddTrialReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithScrollView adviceContent, EditTextWithScrollView detailsContent,
      EditTextWithScrollView entiretyContent, FancyButton submitButton, ImageView goodsIcon,
      QuickGridView detailsPhoto, QuickGridView entiretyPhoto, TextView adviceNumber,
      TextView adviceTitle, TextView detailsHint, TextView detailsNumber, TextView detailsTitle,
      TextView entiretyHint, TextView entiretyNumber, TextView entiretyTitle, TextView goodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContent = adviceContent;
    this.detailsContent = detailsContent;
    this.entiretyContent = entiretyContent;
    this.submitButton = submitButton;
    this.goodsIcon = goodsIcon;
    this.detailsPhoto = detailsPhoto;
    this.entiretyPhoto = entiretyPhoto;
    this.adviceNumber = adviceNumber;
    this.adviceTitle = adviceTitle;
    this.detailsHint = detailsHint;
    this.detailsNumber = detailsNumber;
    this.detailsTitle = detailsTitle;
    this.entiretyHint = entiretyHint;
    this.entiretyNumber = entiretyNumber;
    this.entiretyTitle = entiretyTitle;
    this.goodsName = goodsName;
  }

  /**
   * Implementations store the activity and request a rebind; the click callback reads the stored
   * value at click time, not at bind time.
   */
  public abstract void setActivity(@Nullable AddTrialReportActivity activity);

  @Nullable
  public AddTrialReportActivity getActivity() {
    return activity;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot false, root only supplies
   * layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityAddTrialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTrialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id through the data binding machinery and returns
    // the binding it creates for that view tree.
    return ViewDataBinding.<ActivityAddTrialReportBinding>inflateInternal(inflater, R.layout.activity_add_trial_report, root, attachToRoot, component);
  }

  /**
   * Same as passing no parent and attachToRoot false, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityAddTrialReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTrialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, so the inflated tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAddTrialReportBinding>inflateInternal(inflater, R.layout.activity_add_trial_report, null, false, component);
  }

  /**
   * For a view tree that is already inflated; the view must come from
   * R.layout.activity_add_trial_report, since that layout id selects the binding class built for
   * it.
   */
  public static ActivityAddTrialReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTrialReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the cast relies on the layout id above mapping
    // to this class.
    return (ActivityAddTrialReportBinding)bind(component, view, R.layout.activity_add_trial_report);
  }
}
