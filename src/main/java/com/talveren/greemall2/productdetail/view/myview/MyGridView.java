/*
 * A GridView that, inside a scrolling parent, grows to the full height of all its rows instead of
 * scrolling by itself.
 */
package com.talveren.greemall2.productdetail.view.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 让高度随内容全部展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 fits the 30 bits a MeasureSpec keeps for size, since the top two
        // bits hold the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
