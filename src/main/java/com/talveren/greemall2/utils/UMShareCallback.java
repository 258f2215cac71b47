/*
 * Share listener that toasts failures with the throwable's message appended and toasts a fixed
 * string on cancel, while start and result events do nothing.
 */
package com.talveren.greemall2.utils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareCallback implements UMShareListener {
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // A throwable with no message shows the word null after the dash, as string concatenation
        // does.
        ToastUtils.showShort("分享失败-"+throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtils.showShort(StringUtils.getString(R.string.pro_detail_share_canel));
    }
}
