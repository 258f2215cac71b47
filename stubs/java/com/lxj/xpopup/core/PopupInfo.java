// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry here serves: the options that
// XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Width of the popup in px; 0 keeps the popup's own width. */
    public int popupWidth;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean isDismissOnBackPressed = true;
}
