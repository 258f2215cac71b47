/*
 * Holds a title string, a show-line flag and an OnBackCallBack, so a title view can trigger the
 * back action through back() without knowing who handles it.
 */
package com.talveren.greemall2.bean.entity;

/**
 * titlebean，包含返回键
 */
public class TitleBean {

    private String titleName;//标题名
    private boolean isShowLine;//是否展示线,(左边有图标)
    private OnBackCallBack onBackCallBack;//返回回去的事件

    /**
     * Delegates straight to onBackCallBack, so setOnBackCallBack must run before back() or the
     * call throws NullPointerException.
     */
    public void back() {
        onBackCallBack.back();
    }

    public OnBackCallBack getOnBackCallBack() {
        return onBackCallBack;
    }

    public String getTitleName() {
        return titleName;
    }

    public boolean isShowLine() {
        return isShowLine;
    }

    public void setOnBackCallBack(OnBackCallBack onBackCallBack) {
        this.onBackCallBack = onBackCallBack;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public interface OnBackCallBack {
        void back();
    }
}
