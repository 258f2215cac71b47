/*
 * A RecyclerView holder whose item view is itself a TextView, cast once at construction; any other
 * kind of item view makes the constructor throw a ClassCastException.
 */
package com.talveren.greemall2.login.view.phonarea;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LetterHolder extends RecyclerView.ViewHolder {

    public final TextView textView;

    public LetterHolder(@NonNull View itemView) {
        super(itemView);
        textView = ((TextView) itemView);
    }

}
