// Stand-in for SmartRefreshLayout's horizontal add-on (com.scwang.smart.refresh.horizontal), which no registry
// here serves: the base of a footer of SmartRefreshHorizontal (the strip that shows when the content is dragged
// to the left). The app's footers subclass it with their own views.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class HorizontalFooter extends SimpleComponent implements RefreshFooter {

    public HorizontalFooter(Context context) {
        this(context, null);
    }

    public HorizontalFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
