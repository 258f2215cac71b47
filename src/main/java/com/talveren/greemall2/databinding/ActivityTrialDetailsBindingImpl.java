/*
 * Implements the trial details binding with one dirty-flag word. setResponse and setActivity set a
 * bit and request a rebind, and executeBindings then copies four response strings into text views
 * and, on a full rebind, attaches two click listeners. Clicks arrive in _internalCallbackOnClick
 * with the callback id: id 1 passes the current response to navigateToProduct, and id 2 calls
 * openTrialRule. The constructor resolves the views into a 19-slot array, clears their layout tags
 * and calls invalidateAll, so the first pass does all the work.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class ActivityTrialDetailsBindingImpl extends ActivityTrialDetailsBinding implements com.talveren.greemall2.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_icon, 7);
    sViewsWithIds.put(R.id.tv_price_title, 8);
    sViewsWithIds.put(R.id.tv_old_price, 9);
    sViewsWithIds.put(R.id.tv_limit, 10);
    sViewsWithIds.put(R.id.tv_applicant_number_end, 11);
    sViewsWithIds.put(R.id.tv_title, 12);
    sViewsWithIds.put(R.id.lvv_process, 13);
    sViewsWithIds.put(R.id.tv_goods_details, 14);
    sViewsWithIds.put(R.id.tv_html, 15);
    sViewsWithIds.put(R.id.tv_time_title, 16);
    sViewsWithIds.put(R.id.cv_time, 17);
    sViewsWithIds.put(R.id.fb_apply_trial, 18);
  }
  // views
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @NonNull
  private final com.cyviro.baselibrary.view.FancyButton mboundView1;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Bit 0x1 marks the response, 0x2 the activity and 0x4 a full rebind; the initial -1 is replaced
   * when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityTrialDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the size of the bindings array, covering slots 0 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludedLayouts, sViewsWithIds));
  }
  private ActivityTrialDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.cyviro.baselibrary.view.countdownview.CountdownView) bindings[17]
        , (com.cyviro.baselibrary.view.FancyButton) bindings[18]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[7]
        , (com.cyviro.baselibrary.view.LevelAverageView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        );
    // The root and the expression-bound views have their layout tags cleared, and setRootTag
    // stores this binding on the root view.
    this.flRoot.setTag(null);
    this.mboundView1 = (com.cyviro.baselibrary.view.FancyButton) bindings[1];
    this.mboundView1.setTag(null);
    this.tvApplyCount.setTag(null);
    this.tvSkuAd.setTag(null);
    this.tvSkuName.setTag(null);
    this.tvTrialRule.setTag(null);
    this.tvTrialPrice.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns the value instead of OR-ing it; 0x4 alone is enough because both view
        // updates in executeBindings test masks that include 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 goes to setResponse and id 2 to setActivity; any other id returns false.
    if (5 == variableId) {
      setResponse((com.talveren.greemall2.bean.response.TrialDetailsResponse) variable);
    }
    else if (2 == variableId) {
      setActivity((com.talveren.greemall2.newtry.details.TrialDetailsActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.talveren.greemall2.newtry.details.TrialDetailsActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setResponse(@Nullable com.talveren.greemall2.bean.response.TrialDetailsResponse Response) {
    this.mResponse = Response;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a setter that runs during this pass sets
      // fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String responseApplyCountStr = null;
    java.lang.String responseSkuAd = null;
    java.lang.String responseSkuName = null;
    java.lang.String responseTrialPrice = null;
    com.talveren.greemall2.bean.response.TrialDetailsResponse response = mResponse;

    // 0x5 is the response bit plus the full-rebind bit. With a null response, all four strings
    // stay null and are passed to the text views as null.
    if ((dirtyFlags & 0x5L) != 0) {



        if (response != null) {
          // read response.applyCountStr
          responseApplyCountStr = response.getApplyCountStr();
          // read response.skuName
          responseSkuName = response.getSkuName();
          // read response.skuAd
          responseSkuAd = response.getSkuAd();
          // read response.trialPrice
          responseTrialPrice = response.getTrialPrice();
        }
    }
    // Example: setResponse alone leaves 0x1 dirty, so 0x1 & 0x4 is 0 and the listeners are not
    // attached again. setActivity alone leaves 0x2 dirty, and neither mask matches, so the pass
    // does no view work.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView1.setOnClickListener(mCallback1);
        this.tvTrialRule.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyCount, responseApplyCountStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkuAd, responseSkuAd);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkuName, responseSkuName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrialPrice, responseTrialPrice);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId tells the two callbacks apart: 1 comes from mboundView1 and 2 from tvTrialRule.
    switch(sourceId) {
      case 1: {
        // activity
        com.talveren.greemall2.newtry.details.TrialDetailsActivity activity = mActivity;
        // response
        com.talveren.greemall2.bean.response.TrialDetailsResponse response = mResponse;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // The response is read at click time and may be null if setResponse was never called.
            activity.navigateToProduct(response);
        }
        break;
      }
      case 2: {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.talveren.greemall2.newtry.details.TrialDetailsActivity activity = mActivity;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



          activity.openTrialRule();
        }
        break;
      }
    }
  }
}
