// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry here serves: a popup at the bottom
// of the screen, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }
}
