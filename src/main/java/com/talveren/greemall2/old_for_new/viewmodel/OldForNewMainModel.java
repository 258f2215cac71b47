/*
 * Adds nothing to BaseViewModel beyond passing the Application to its constructor.
 */
package com.talveren.greemall2.old_for_new.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.talveren.greemall2.base.BaseViewModel;

public class OldForNewMainModel extends BaseViewModel {
    public OldForNewMainModel(@NonNull Application application) {
        super(application);
    }
}
