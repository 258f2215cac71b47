package com.talveren.greemall2.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The refresh header of the team buying list: the base header, whose text colour and loading
 * image the list sets for its light background.
 */
public class TeamBuyRefreshHeader extends BaseRefreshHeader {

    public TeamBuyRefreshHeader(@NonNull Context context) {
        super(context);
    }

    public TeamBuyRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TeamBuyRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
