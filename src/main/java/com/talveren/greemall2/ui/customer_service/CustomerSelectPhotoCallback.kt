package com.talveren.greemall2.ui.customer_service

import android.net.Uri

/**
 * 拍照或从相册获取选中相片回调
 */
interface CustomerSelectPhotoCallback {
    /**
     * 拍照获取成功
     */
    fun onGetUriSuccess(photoUri: Uri?)

    /**
     * 点击了取消
     */
    fun onCancel()
}
