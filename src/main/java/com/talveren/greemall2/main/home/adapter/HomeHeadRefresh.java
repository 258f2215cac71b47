/*
 * Drives the pull-to-refresh header at the top of the home feed. convert only caches the header's
 * ImageView; the host then calls setRefreshHint with the refresh state text and setRefreshImg with
 * pull frames. On the first "refreshing" hint of a cycle it plays an intro frame sequence, and if
 * the refresh is still running when that ends, it starts a second sequence. A "complete" or
 * "failure" hint ends the cycle and releases both sequences.
 */
package com.talveren.greemall2.main.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.utils.AppUtils;
import com.talveren.greemall2.widget.FrameAnimation;
import com.talveren.greemall2.constant.ItemTypeConstant;

class HomeHeadRefresh implements ItemViewDelegate<BaseTypeBean> {

    private Context mContext;
    private FrameAnimation frameAnimationStart, frameAnimation;

    /**
     * True between cycles and set to false when the intro starts, so later "refreshing" hints in
     * the same cycle do nothing. The intro's end callback reads it to tell whether the refresh has
     * already finished.
     */
    private boolean isFirst = true;

    private ImageView ivRefresh;

    public HomeHeadRefresh(Context context) {
        mContext = context;
    }

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_HOME_REFRESH;  //返回布局相对应的typeId
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean item, int position) {
        // Only the first bound holder's view is cached, so later binds keep using that same image
        // view.
        if (ivRefresh == null) {
            ivRefresh = holder.getView(R.id.iv_refresh_animation);
        }
    }

    public void setRefreshHint(String refreshHint) {
        // The hint is matched by text against string resources, so callers must pass exactly those
        // strings. Hints that match neither branch are ignored.
        if (refreshHint.equals(StringUtils.getString(R.string.is_refreshing))) {
            if (ivRefresh == null) return;
            if (isFirst) {
                isFirst = false;
                int[] imgRes = AppUtils.getImgRes(mContext, R.array.gree_refresh_1);
                frameAnimationStart = new FrameAnimation(ivRefresh, imgRes, 1, false);
                frameAnimationStart.setAnimationListener(new FrameAnimation.AnimationListener() {
                    @Override
                    public void onAnimationStart() {
                        LogUtils.d("gree_refresh_1", "onAnimationStart");
                    }

                    @Override
                    public void onAnimationEnd() {
                        LogUtils.d("gree_refresh_1", "onAnimationEnd");
                        // The intro releases itself when it finishes. If the cycle has already
                        // ended, isFirst is true again and the second sequence is not started.
                        frameAnimationStart.release();
                        if (isFirst) {
                            LogUtils.d("动画执行完成，但已经刷新完成了");
                        } else {
                            int[] imgRes2 = AppUtils.getImgRes(mContext, R.array.gree_refresh_2);
                            frameAnimation = new FrameAnimation(ivRefresh, imgRes2, 30, true);
                        }
                    }

                    @Override
                    public void onAnimationRepeat() {
                        LogUtils.d("gree_refresh_1", "onAnimationRepeat");
                    }
                });
            }
        } else if (refreshHint.equals(StringUtils.getString(R.string.refresh_complete))
                || refreshHint.equals(StringUtils.getString(R.string.refresh_failure))) {
            isFirst = true;
            if (frameAnimationStart != null)
                frameAnimationStart.release();
            if (frameAnimation != null)
                frameAnimation.release();
            LogUtils.d("刷新完成");
        }
    }

    public void setRefreshImg(int resId) {
        if (ivRefresh == null) return;
        // gree_refresh_000 clears the background instead of drawing that frame. Nothing is drawn
        // until convert has cached the view.
        if (resId == R.drawable.gree_refresh_000)
            ivRefresh.setBackground(null);
        else ivRefresh.setBackgroundResource(resId);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_head_refresh;//本头部布局
    }

}
