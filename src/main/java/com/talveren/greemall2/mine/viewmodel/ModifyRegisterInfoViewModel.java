/*
 * ViewModel with no state or requests of its own; it only passes the Application to BaseViewModel.
 */
package com.talveren.greemall2.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.talveren.greemall2.base.BaseViewModel;

public class ModifyRegisterInfoViewModel extends BaseViewModel {
    public ModifyRegisterInfoViewModel(@NonNull Application application) {
        super(application);
    }
}
