/*
 * Shows the dialog fragment through commitAllowingStateLoss, so showing it after the host has
 * saved its state does not throw. Before committing, reflection marks the base class's private
 * fields as shown and not dismissed.
 */
package com.cyviro.baselibrary.view.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

/**
 * 解决 DialogFragment Can not perform this action after onSaveInstanceState
 */
public abstract class AllowingStateLossDialogFragment extends DialogFragment {

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {

            Class<?> clz = Class.forName("androidx.fragment.app.DialogFragment");

            // These names must match the private fields of the androidx DialogFragment. If a
            // lookup or set fails, the catch below skips the commit and the dialog never appears.
            Field mDismissed = clz.getDeclaredField("mDismissed");
            Field mShownByMe = clz.getDeclaredField("mShownByMe");
            mDismissed.setAccessible(true);
            mShownByMe.setAccessible(true);
            mDismissed.set(this, false);
            mShownByMe.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // Allowing state loss means this add can be lost if the host is later restored from
            // its saved state.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
