/*
 * ViewModel base that runs RxJava requests on an IO thread, handles results on the main thread,
 * and reports state to observers through LiveData: a loading-dialog flag, failure messages or
 * errors, exceptions, and string-resource codes. request shows the dialog, subscribes and keeps
 * the Disposable. handleResponse hides the dialog, passes a successful ApiResponse to the caller's
 * consumer, and otherwise posts the server message. onCleared disposes pending requests and nulls
 * the dialog and message LiveData, which is why the helpers check those fields for null.
 */
package com.talveren.greemall2.base;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.talveren.greemall2.bean.entity.DialogBean;
import com.talveren.greemall2.bean.response.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseViewModel extends AndroidViewModel {
    protected String tag = getClass().getSimpleName();
    protected MutableLiveData<ApiException> exceptionLiveData;
    protected MutableLiveData<Integer> codeLiveData;
    protected DialogLiveData<DialogBean> dialogLiveData;
    protected MutableLiveData<Object> messageLiveData;
    public CompositeDisposable disposables;
    public ApiRequester requestHelper;

    protected void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable would dispose anything added to it immediately, so a new
        // container is created instead.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public BaseViewModel(@NonNull Application application) {
        super(application);
        requestHelper = new ApiRequester();
        exceptionLiveData = new MutableLiveData<>();
        codeLiveData = new MutableLiveData<>();
        dialogLiveData = new DialogLiveData<>();
        messageLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ApiException> getExceptionLiveData() {
        return exceptionLiveData;
    }

    public void observeMessage(LifecycleOwner owner, Observer<Object> observer) {
        if (messageLiveData != null) {
            messageLiveData.observe(owner, observer);
        }
    }

    public void observeDialog(LifecycleOwner owner, Observer<DialogBean> observer) {
        if (dialogLiveData != null) {
            dialogLiveData.observe(owner, observer);
        }
    }

    public MutableLiveData<Integer> getCodeLiveData() {
        return codeLiveData;
    }

    public void postException(ApiException exception) {
        // setValue must be called on the main thread.
        exceptionLiveData.setValue(exception);
    }

    public void postEmptyMessage() {
        if (messageLiveData != null) {
            // A null value still notifies observers, who receive an empty message.
            messageLiveData.setValue(null);
        }
    }

    public void postStringRes(@StringRes int stringRes) {
        codeLiveData.setValue(stringRes);
    }

    public void showDialog(boolean show) {
        if (dialogLiveData != null) {
            dialogLiveData.updateShow(show);
        }
    }

    /**
     * Runs on the main thread because of observeOn in request. The dialog is hidden before
     * branching, so it closes on both success and failure, and failed responses never reach the
     * consumer.
     */
    private void handleResponse(ResponseConsumer consumer, ApiResponse response) throws Exception {
        if (dialogLiveData != null) {
            dialogLiveData.updateShow(false);
        }
        if (response.isSuccess()) {
            Log.d(tag, "task sucess :" + response.getCode() + "--" + response.getMsg());
            consumer.setValue(response);
        } else {
            Log.d(tag, "task Failed :" + response.getCode() + "--" + response.getMsg());
            if (messageLiveData != null) {
                messageLiveData.setValue(response.getMsg());
            }
        }
    }

    /**
     * The error object itself is posted as the message, so message observers may get either a
     * String from handleResponse or an error object here, and must check the type.
     */
    private void handleError(Object error) throws Exception {
        Log.d(tag, "task error!" + error.toString());
        if (messageLiveData != null) {
            messageLiveData.setValue(error);
        }
        if (dialogLiveData != null) {
            dialogLiveData.updateShow(false);
        }
    }

    public void request(Observable observable, final ResponseConsumer<ApiResponse> consumer) {
        if (dialogLiveData != null) {
            // The dialog opens before subscribing; handleResponse or handleError closes it when
            // the request ends.
            dialogLiveData.updateShowWithMessage(true, "加载中");
        }
        // The lambda casts each emitted item to ApiResponse, so the observable passed in must emit
        // that type.
        addDisposable(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleResponse(consumer, (ApiResponse) response), error -> handleError(error)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels in-flight requests so their callbacks never reach a cleared model.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        // After this, showDialog, observeDialog, observeMessage and postEmptyMessage do nothing
        // because of their null checks.
        dialogLiveData = null;
        messageLiveData = null;
    }

    interface ResponseConsumer<T> {
        void setValue(T value);
    }
}
