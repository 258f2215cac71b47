/*
 * Declares the typed binding for the activity_trial_details layout, holding eighteen final view
 * references, a bindable activity and response, and static factories. The factories pass
 * R.layout.activity_trial_details to ViewDataBinding, which inflates or binds the layout and
 * returns the concrete subclass. That subclass hands the resolved views to the protected
 * constructor in its parameter order. The variable setters are abstract, so storing a value and
 * scheduling the rebind happen in the subclass, and the getters here just return the stored
 * fields.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.LevelAverageView;
import com.cyviro.baselibrary.view.countdownview.CountdownView;
import com.cyviro.baselibrary.view.text.TextFlagView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.TrialDetailsResponse;
import com.talveren.greemall2.newtry.details.TrialDetailsActivity;

public abstract class ActivityTrialDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView cvTime;

  @NonNull
  public final FancyButton fbApplyTrial;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LevelAverageView lvvProcess;

  @NonNull
  public final TextView tvApplicantNumberEnd;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvTrialRule;

  @NonNull
  public final TextFlagView tvGoodsDetails;

  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSkuAd;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrialPrice;

  /**
   * Read at click time for both the product button and the trial-rule text, so these clicks reach
   * whichever activity is set then and do nothing while it is null.
   */
  @Bindable
  protected TrialDetailsActivity mActivity;

  /**
   * On rebind, its apply count, SKU ad, SKU name and trial price strings fill four text views; it
   * is also passed as it stands when the product button is clicked.
   */
  @Bindable
  protected TrialDetailsResponse mResponse;

  /**
   * Views are matched by position, not by name, and this parameter order differs from the field
   * order above.
   */
  protected ActivityTrialDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView cvTime, FancyButton fbApplyTrial, FrameLayout flRoot, ImageView ivIcon,
      LevelAverageView lvvProcess, TextView tvSkuAd, TextView tvApplyCount,
      TextView tvApplicantNumberEnd, TextFlagView tvGoodsDetails, TextView tvHtml, TextView tvLimit,
      TextView tvSkuName, TextView tvOldPrice, TextView tvTrialPrice, TextView tvPriceTitle,
      TextView tvTrialRule, TextView tvTimeTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTime = cvTime;
    this.fbApplyTrial = fbApplyTrial;
    this.flRoot = flRoot;
    this.ivIcon = ivIcon;
    this.lvvProcess = lvvProcess;
    this.tvApplicantNumberEnd = tvApplicantNumberEnd;
    this.tvApplyCount = tvApplyCount;
    this.tvTrialRule = tvTrialRule;
    this.tvGoodsDetails = tvGoodsDetails;
    this.tvHtml = tvHtml;
    this.tvLimit = tvLimit;
    this.tvOldPrice = tvOldPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSkuAd = tvSkuAd;
    this.tvSkuName = tvSkuName;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvTrialPrice = tvTrialPrice;
  }

  /**
   * Implementations store the activity, mark it dirty and request a rebind.
   */
  public abstract void setActivity(@Nullable TrialDetailsActivity activity);

  @Nullable
  public TrialDetailsActivity getActivity() {
    return mActivity;
  }

  /**
   * Implementations store the response, mark it dirty and request a rebind; the text views change
   * only once executeBindings runs.
   */
  public abstract void setResponse(@Nullable TrialDetailsResponse response);

  @Nullable
  public TrialDetailsResponse getResponse() {
    return mResponse;
  }

  @NonNull
  public static ActivityTrialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityTrialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the layout to root only when attachToRoot is true, and returns the
    // binding for its root view.
    return ViewDataBinding.<ActivityTrialDetailsBinding>inflateInternal(inflater, R.layout.activity_trial_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTrialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrialDetailsBinding>inflateInternal(inflater, R.layout.activity_trial_details, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of an activity_trial_details layout.
   */
  public static ActivityTrialDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrialDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrialDetailsBinding)bind(component, view, R.layout.activity_trial_details);
  }
}
