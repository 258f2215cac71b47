/*
 * Implements the team-buy list binding with one dirty-flag word that records which inputs changed
 * since the last pass. The setters for the title bean and the activity set a bit and request a
 * rebind, and executeBindings then consumes the bits to set viewLine's visibility and attach the
 * tvBaseAction click listener. A click goes through the callback OnClickListener into
 * _internalCallbackOnClick, which reads the current activity and calls onRuleClick on it. The
 * constructor resolves the views into a 17-slot array, clears their layout tags and finishes with
 * invalidateAll, so the first pass does all the work.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class ActivityTeamBuyListBindingImpl extends ActivityTeamBuyListBinding implements com.talveren.greemall2.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  /**
   * Maps view ids to slots 3 to 16 of the bindings array; slots 0 to 2 are absent because they
   * hold the root and the two views bound by expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_title, 3);
    sViewsWithIds.put(R.id.rl_base_title, 4);
    sViewsWithIds.put(R.id.iv_base_back, 5);
    sViewsWithIds.put(R.id.tv_base_title, 6);
    sViewsWithIds.put(R.id.fl_empty, 7);
    sViewsWithIds.put(R.id.iv_empty, 8);
    sViewsWithIds.put(R.id.tv_empty, 9);
    sViewsWithIds.put(R.id.fl_go_shopping, 10);
    sViewsWithIds.put(R.id.fl_refresh_net, 11);
    sViewsWithIds.put(R.id.srl_refresh, 12);
    sViewsWithIds.put(R.id.baseRefreshHeader, 13);
    sViewsWithIds.put(R.id.ll_content, 14);
    sViewsWithIds.put(R.id.rv_seckill_title, 15);
    sViewsWithIds.put(R.id.vp_content, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Created once in the constructor and attached only during a full rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Bit 0x2 marks the title bean, 0x4 the activity and 0x8 a full rebind; the initial -1 is
   * replaced when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityTeamBuyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the size of the bindings array, covering slots 0 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludedLayouts, sViewsWithIds));
  }
  private ActivityTeamBuyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.talveren.greemall2.widget.TeamBuyRefreshHeader) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.cyviro.baselibrary.view.FrameRoundLayout) bindings[10]
        , (com.cyviro.baselibrary.view.FrameRoundLayout) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (com.talveren.greemall2.widget.NoSwipeViewPager) bindings[16]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root and the two expression-bound views have their layout tags cleared, and setRootTag
    // stores this binding on the root so it can be found from the view.
    this.mboundView0.setTag(null);
    this.tvBaseAction.setTag(null);
    this.viewLine.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns the value instead of OR-ing it; 0x8 alone is enough because every view
        // update in executeBindings tests a mask that includes 0x8.
        mDirtyFlags = 0x8L;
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
    // Ids 1, 47 and 54 go to setV, setTitleBean and setActivity; any other id returns false,
    // telling the caller that the variable does not exist here.
    if (1 == variableId) {
      setV((android.view.View) variable);
    }
    else if (47 == variableId) {
      setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
    }
    else if (54 == variableId) {
      setActivity((com.talveren.greemall2.team_buy.view.TeamBuyListActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleBean(@Nullable com.talveren.greemall2.bean.entity.TitleBean TitleBean) {
    this.mTitleBean = TitleBean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setV(@Nullable android.view.View V) {
    this.mV = V;
  }
  @Override
  public void setActivity(@Nullable com.talveren.greemall2.team_buy.view.TeamBuyListActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(54);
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
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean titleBeanShowLine = false;
    int titleBeanShowLineViewGONEViewVISIBLE = 0;
    com.talveren.greemall2.bean.entity.TitleBean titleBean = mTitleBean;

    // 0xa is the title bean bit (0x2) plus the full-rebind bit (0x8). Example: setTitleBean with
    // showLine false leaves 0x2 dirty, so 0x2 & 0xa is non-zero and viewLine becomes GONE, while
    // 0x2 & 0x8 is 0 and the listener is not attached again.
    if ((dirtyFlags & 0xaL) != 0) {



        if (titleBean != null) {
          // read TitleBean.showLine
          titleBeanShowLine = titleBean.isShowLine();
        }
        // The 0x20 and 0x10 bits change only the local copy, and nothing later in this method
        // reads them.
        if((dirtyFlags & 0xaL) != 0) {
          if(titleBeanShowLine) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
            // read TitleBean.showLine ? View.VISIBLE : View.GONE
        titleBeanShowLineViewGONEViewVISIBLE = ((titleBeanShowLine) ? (View.VISIBLE) : (View.GONE));
    }
    // Only a full rebind attaches the listener; the activity is read at click time, so an activity
    // change (0x4) needs no view work in this method.
    if ((dirtyFlags & 0x8L) != 0) {

        this.tvBaseAction.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.viewLine.setVisibility(titleBeanShowLineViewGONEViewVISIBLE);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Activity != null
    boolean ActivityJavaLangObjectNull = false;
    // activity
    com.talveren.greemall2.team_buy.view.TeamBuyListActivity activity = mActivity;


    // sourceId is not checked; this binding creates only callback 1.
    ActivityJavaLangObjectNull = (activity) != (null);
    if (ActivityJavaLangObjectNull) {



      activity.onRuleClick();
    }
  }
}
