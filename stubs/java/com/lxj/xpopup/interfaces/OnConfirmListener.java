// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry here serves: the confirm button's callback.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
