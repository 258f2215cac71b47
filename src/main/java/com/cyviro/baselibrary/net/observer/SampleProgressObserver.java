/*
 * Observer base that shows a loading dialog from subscription until completion or error, and
 * disposes the subscription when the dialog reports a cancel. Subclasses receive failures through
 * onFailure after the dialog is closed.
 */
package com.cyviro.baselibrary.net.observer;

import android.content.Context;
import android.util.Log;

import io.reactivex.disposables.Disposable;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.view.dialog.ProgressCancelListener;
import com.cyviro.baselibrary.view.dialog.SimpleLoadDialog;

/**
 * 对Http请求结果进行统一的预处理,对错误信息进行统一的处理
 */

public abstract class SampleProgressObserver<T> extends MyObserver<T> implements
        ProgressCancelListener {
    private SimpleLoadDialog dialogHandler;
    private Disposable mDisposable;

    protected SampleProgressObserver(Context context) {
        dialogHandler = new SimpleLoadDialog(context, this, true);
    }

    private void dismissProgressDialog() {
        if (dialogHandler != null) {
            dialogHandler.dismiss();
            // Nulling the handler makes later show or dismiss calls no-ops, so the dialog appears
            // at most once per observer.
            dialogHandler = null;
        }
    }

    /**
     * Reads mDisposable, so it expects onSubscribe to have run first.
     */
    public void cancel() {
        if (!mDisposable.isDisposed()) {
            Log.i("TAG", "cancel取消了订阅");
            mDisposable.dispose();
        }
    }

    @Override
    public void onCancelProgress() {
        cancel();
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    protected abstract void onFailure(ApiException apiException);

    @Override
    protected void onError(ApiException apiException) {
        apiException.printStackTrace();
        dismissProgressDialog();
        // onFailure runs after the dialog is dismissed, so subclasses can show their own UI.
        onFailure(apiException);
        Log.e("base", "ApiException= " + apiException.getCode() + " meg=" +
                apiException.getDisplayMessage());
    }


    @Override
    public void onSubscribe(Disposable disposable) {
        // Kept so a cancel from the dialog can dispose this subscription.
        mDisposable = disposable;
        showProgressDialog();
    }

    public void showProgressDialog() {
        if (dialogHandler != null) {
            dialogHandler.show();
        }
    }

}
