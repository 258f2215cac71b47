/*
 * MutableLiveData for the loading dialog that reuses one DialogBean: each update changes its show
 * flag and message and posts the same object. postValue delivers on the main thread and keeps only
 * the latest pending value, so two quick updates reach observers as one.
 */
package com.talveren.greemall2.base;

import androidx.lifecycle.MutableLiveData;

import com.talveren.greemall2.bean.entity.DialogBean;

public final class DialogLiveData<T> extends MutableLiveData<T> {
    private DialogBean dialogBean = new DialogBean();

    public void updateShow(boolean show) {
        dialogBean.setShow(show);
        // Clears any message left from an earlier updateShowWithMessage.
        dialogBean.setMsg("");
        // Unchecked cast: T is expected to be DialogBean.
        postValue((T) dialogBean);
    }

    public void updateShowWithMessage(boolean show, String msg) {
        dialogBean.setShow(show);
        dialogBean.setMsg(msg);
        postValue((T) dialogBean);
    }
}
