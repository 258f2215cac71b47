// Stand-in for SmartRefreshLayout's horizontal add-on (com.scwang.smart.refresh.horizontal), which no registry
// here serves: the base of a header of SmartRefreshHorizontal (the strip that shows when the content is dragged
// to the right). The app's headers subclass it with their own views.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class HorizontalHeader extends SimpleComponent implements RefreshHeader {

    public HorizontalHeader(Context context) {
        this(context, null);
    }

    public HorizontalHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
