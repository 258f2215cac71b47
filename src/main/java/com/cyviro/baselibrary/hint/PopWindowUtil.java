/*
 * Manages one shared PopupWindow: a create call (createPopup, setContentViewWrapContent,
 * setContentViewFullWidth or setContentView) builds it with a transparent background, focus and
 * dismissal on outside touch, then a show method places it. The create calls also store width and
 * height, which showLocationWithAnimation and showAboveAnchor use to center the popup over an
 * anchor. The show methods and setSoftInputAdjustResize use popupWindow directly, so a create call
 * must come first. dismiss closes the popup and also clears the static instance, so the next
 * getInstance returns a fresh object with zero sizes and no listener.
 */
package com.cyviro.baselibrary.hint;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * pop工具
 */

public class PopWindowUtil {
    /**
     * Pixel size used for positioning: the measured content size, or createPopup's arguments as
     * given.
     */
    private int width;
    private int height;
    private PopupWindow popupWindow;
    private static PopWindowUtil instance = null;


    public interface PopDismissListener {
        void onDismiss();
    }

    /**
     * Called only from the dismiss callback that showAtBottom installs, after the window alpha is
     * restored.
     */
    private PopDismissListener dismissListener;

    private PopWindowUtil() {
    }

    public static PopWindowUtil getInstance() {
        if (instance == null) {
            synchronized (PopWindowUtil.class) {
                if (instance == null) {
                    instance = new PopWindowUtil();
                }
            }
        }
        return instance;
    }

    /**
     * PopwindowUtil取消
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
            // Only reached when a popup exists; code still holding the old reference keeps using a
            // detached object.
            instance = null;
        }
    }

    public PopWindowUtil createPopup(View contentView, int width, int height) {
        // A popup that is currently showing is reused, ignoring the new contentView and sizes;
        // otherwise a new popup is built and width and height are stored.
        if (this.popupWindow == null || !this.popupWindow.isShowing()) {
            this.width = width;
            this.height = height;
            this.popupWindow = new PopupWindow(contentView, this.width, this.height);
        }
        // These settings run in both branches, so a reused popup gets them again.
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.popupWindow.setFocusable(true);
        this.popupWindow.setTouchable(true);
        this.popupWindow.setOutsideTouchable(true);
        return instance;
    }


    /**
     * @param contentView 布局view
     *                    width,height = WRAP_CONTEN
     *                    backgRound 透明 样式默认
     * @return 实例
     */
    public PopWindowUtil setContentViewWrapContent(View contentView) {

        this.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measuring with UNSPECIFIED yields the content's natural size before it is shown, giving
        // real pixel values for the above-anchor methods instead of the WRAP_CONTENT constant.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        width = contentView.getMeasuredWidth();
        height = contentView.getMeasuredHeight();
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.popupWindow.setFocusable(true);
        this.popupWindow.setTouchable(true);
        this.popupWindow.setOutsideTouchable(true);
        return instance;
    }

    /**
     * 设置布局pop(满屏宽度样式)
     *
     * @param contentView 布局view 必须
     */
    public PopWindowUtil setContentViewFullWidth(View contentView) {
        // false selects the full-width branch of setContentView.
        return setContentView(contentView, false);
    }


    public PopWindowUtil setContentView(View contentView, boolean isWrapContent) {
        // true wraps both dimensions; false makes the popup as wide as its parent while the height
        // still wraps.
        if (isWrapContent) {
            this.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            this.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Even in the full-width case the stored width is the content's natural width, not the
        // popup's width.
        width = contentView.getMeasuredWidth();
        height = contentView.getMeasuredHeight();
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.popupWindow.setFocusable(true);
        this.popupWindow.setTouchable(true);
        this.popupWindow.setOutsideTouchable(true);
        return instance;
    }


    /**
     * 默认anchor的正下方显示
     *
     * @param anchor
     */
    public void showAsDropDown(View anchor) {
        this.showDropDown(anchor, 0, 0);
    }


    /**
     * @param anchor 参考的view
     *               在anchor上方居中显示
     */
    public void showLocationWithAnimation(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Centers the popup over the anchor with its bottom at the anchor's top: anchor at (100,
        // 500), 200 wide, popup 120×80 gives x = 100 + 100 − 60 = 140, y = 500 − 80 = 420.
        this.popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
                location[0] + anchor.getWidth() / 2 - width / 2, location[1] - height);

    }


    /**
     * @param anchor 参考的view
     *               带偏移量的显示
     */
    public void showDropDown(View anchor, int offsetX, int offsetY) {
        this.popupWindow.showAsDropDown(anchor, offsetX, offsetY);

    }


    /**
     * @param anchor    锚的view
     * @param animStyle 动画样式
     * @param ctx       上下文
     *                  底部显示带动画
     */
    public void showAtBottom( Context ctx, View anchor, int animStyle) {
        this.popupWindow.setAnimationStyle(animStyle);

        // ctx must be an Activity, or this cast throws ClassCastException.
        final Activity activity = (Activity) ctx;
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup shows at the bottom.
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        this.popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);

        /*设置消失监听*/
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                // Runs however the popup closes, including outside touches, so the alpha is
                // restored before the external listener is told.
                WindowManager.LayoutParams lp = ((Activity) ctx).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) ctx).getWindow().setAttributes(lp);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
    }


    /**
     * @param anchor 锚view
     *               偏移量
     *               上方的偏移量
     */
    public void showAboveAnchor(View anchor, int offsetX, int offsetY) {

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Same centering as showLocationWithAnimation plus offsets: offsetX = 10 and offsetY = −8
        // move the earlier example to (150, 412).
        this.popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() / 2 - width / 2 + offsetX, location[1] - height + offsetY);

    }

    /**
     * 设置软键盘的属性
     */

    public PopWindowUtil setSoftInputAdjustResize() {
        // Lets the popup resize when the soft keyboard opens; needs a created popup.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return instance;
    }

    /**
     * 外部监听popWindow取消
     */
    public void setOnDissmissListener(PopDismissListener listener) {
        // Stored on the current instance only, and used only by showAtBottom's dismiss callback.
        this.dismissListener = listener;
    }


}
