/*
 * Changes the hint texts of the library's classic load-more footer by writing its protected
 * pulling and release text fields. setNoMore picks between two pairs of texts, and resetHintText
 * takes the pulling text from resources. Both then write the pulling text straight into mTitleText
 * so it shows at once.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.talveren.greemall2.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public class SeckillClassicsFooter extends ClassicsFooter {

    public SeckillClassicsFooter(Context context) {
        this(context, null);
    }

    public SeckillClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetHintText() {
        mTextPulling = getResources().getString(R.string.pull_up_to_load);
        mTextRelease = "释放立即加载";
        mTitleText.setText(mTextPulling);
    }

    public void setNoMore(boolean noMore) {
        if (noMore) {
            mTextPulling = "上拉切换到下一场次";
            mTextRelease = "释放切换到下一场次";
        } else {
            mTextPulling = "上拉加载更多";
            mTextRelease = "释放立即加载";
        }
        mTitleText.setText(mTextPulling);
    }
}
